/*
 * Static helper that shows an inflated layout as a full-width popup at the bottom of the screen.
 * It dims the calling activity's window while the popup is open. The context, popup and view are
 * kept in static fields and replaced on each call. The dismiss listener reads them back to restore
 * the window.
 */
package com.app.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MyPopWindow {
    //上下文，即该类使用处的上下文
    public static Context context;
    //PopupWindow
    public static PopupWindow popupWindow ;
    //自定义的布局
    public static View popupView;

    //显示窗口
    //view是要填充的内容的布局
    public static void showPopupWindow(Context myContext, int view) {
        // Stored statically because setAlpha, including the call from the dismiss listener, reads
        // this field and not a parameter.
        context = myContext;
        //设置布局view
        popupView = LayoutInflater.from(context).inflate(view,
                null);
        popupWindow = new PopupWindow(context);
        //设置弹出窗口的宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popupView);
        // A second, separate inflation of the same layout; it is only passed to showAtLocation as
        // the anchor view.
        View parent = LayoutInflater.from(context).inflate(view,
                null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        //背景变暗
        setAlpha(0.2f);
        //当popupwindow消失的时候，恢复正常的背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity to the window darkened to 0.2 when the popup opened.
                setAlpha(1.0f);
            }
        });
    }


    /**
     * Changes the whole window's alpha through its layout attributes. The stored context is cast
     * to Activity, so it must be one.
     */
    public static void setAlpha(float alpha){
        WindowManager.LayoutParams lp=((Activity)context).getWindow().getAttributes();
        lp.alpha=alpha;
        ((Activity)context).getWindow().setAttributes(lp);
    }

}
