/*
 * Popup that asks for a user name and password and passes them to XTTSActivity.checkLogin when the
 * confirm button is tapped. The constructor applies the same window setup as the other bottom
 * popups: keyboard resize, full width, focusable, white background and consumed touches. It then
 * calls setPage to bind the fields and attach the close and confirm handlers.
 */
package com.app.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.XTTSActivity;

public class XTTS_YZLoginPopupWindow extends PopupWindow {

	private View mMenuView;
	
	
	EditText edit_username;
	EditText edit_pwd;
	//二次确认button
	Button btn_ercqr;
	
	/**
	 * Receiver of the entered credentials; the popup itself does no checking.
	 */
	XTTSActivity myContext;
	
	public XTTS_YZLoginPopupWindow(XTTSActivity context) {
		super(context);
		myContext = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.xtts_yzlogin_popupwindows, null);
		//解决popupWindow 不能智能挤压，键盘弹出后自动聚焦的问题--------------------------
		this.setInputMethodMode(INPUT_METHOD_NEEDED);
		// Lets the keyboard resize the popup so both fields remain visible while typing.
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		//------------------------------------------------------------------------
		this.setContentView(mMenuView);
		
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		this.setFocusable(true);
		//设置PopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		//实例化一个ColorDrawable颜色为白色
		ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
		//设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
	 
		//mMenuView消费所有触摸事件
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consumes every touch on the content view.
				return true;
			}
		});
		
		// Runs last, because it looks up views in mMenuView, which must already be inflated.
		setPage();

	}
	
	void setPage(){
	
		edit_username=(EditText) mMenuView.findViewById(R.id.dyaca_xtts_edit_username);
		edit_pwd=(EditText) mMenuView.findViewById(R.id.dyaca_xtts_edit_pwd);
		btn_ercqr=(Button) mMenuView.findViewById(R.id.dyaca_xtts_btn_ercqr);

		// Held only as a local, since nothing outside its click listener uses it.
		ImageView img_guanbi=(ImageView) mMenuView.findViewById(R.id.dyaca_img_guanbi);
		
		img_guanbi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		btn_ercqr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Adding "" turns each Editable into a String. The popup is not dismissed here; it
				// stays open until the close icon is tapped or it is dismissed elsewhere.
				myContext.checkLogin(edit_username.getText()+"",edit_pwd.getText()+"");
			}
		});
	}
	

}
