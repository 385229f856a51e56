/*
 * Shows one row per packing box for AnPaiFH_JYBActivity and drives each box's scan count through
 * that activity. loadData clears the container and builds each row with createPriceListItem. While
 * building, that method reads the activity's isScan and currentBoxNo and can call
 * UpdateBoxCountByNo. The ok button adds to a box behind a shared 500 ms debounce, and the cancel
 * button clears its count through ClearScancountByPackboxno. Both buttons first set isScan to
 * false and currentBoxNo to the row's box, and UserinfoData.DirectSend decides whether an
 * already-scanned box may be counted again.
 */
package com.example.dyaca.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.CheckPudInfoData;
import com.app.data.UserinfoData;
import com.example.dauacaerpapp.AnPaiFH_JYBActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class CheckPduLVAdapter {

    private LinearLayout myListView;
    private AnPaiFH_JYBActivity activity;
    public static final int screenWidth = 480;
    public static final String[] TH = { "第一列", "第二列", "Tag", "第四列" };
    public static final int SPACE = 10;
    /**
     * Shared by every row's ok button, so two taps on different rows within the interval count as
     * one; starting at 0 lets the first tap through.
     */
    private long lastClickTime = 0; // 上次点击的时间
    private static final long CLICK_TIME_INTERVAL = 500;

    public CheckPduLVAdapter(View listrootView, AnPaiFH_JYBActivity activity) {
        this.activity = activity;
        this.myListView = (LinearLayout) listrootView;
    }

    public void removeAllViews() {
        this.myListView.removeAllViews();
    }

    public void loadData(List<CheckPudInfoData> dataList) {
        createPriceList(dataList);
    }

    LayoutInflater mInflater;

    public View createPriceListItem(final CheckPudInfoData data) {
        mInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mInflater.inflate(R.layout.check_pdu_lv_item_layout,
                null);
        itemView.setTag(data);
        ViewHolder view = new ViewHolder();
        view.txt_packboxno = (TextView) itemView
                .findViewById(R.id.dyaca_checkpdu_lv_txt_packboxno);
        view.txt_scancount = (TextView) itemView
                .findViewById(R.id.dyaca_checkpdu_lv_txt_scancount);
        view.btn_ok = (Button) itemView
                .findViewById(R.id.dyaca_checkpdu_lv_btn_ok);
        view.btn_cancel = (Button) itemView
                .findViewById(R.id.dyaca_checkpdu_lv_btn_cancel);
        view.txt_yfh = (TextView) itemView
                .findViewById(R.id.dyaca_checkpdu_lv_txt_yfh);

        view.txt_packboxno.setText(data.packboxno);
        // Boxes marked AdvanceShipment lose both buttons and show the txt_yfh label instead.
        if (data.AdvanceShipment) {
            view.btn_ok.setVisibility(View.GONE);
            view.btn_cancel.setVisibility(View.GONE);
            view.txt_yfh.setVisibility(View.VISIBLE);
        }
        // A box whose unitesendboxserial is not "0" shows a dash instead of its scan count and
        // skips the scan handling below.
        if (!data.unitesendboxserial.equals("0")) {
            view.txt_scancount.setText("-");
        } else {
            view.txt_scancount.setText(data.scancount);
            // In scan mode, building the rows applies the scan. With DirectSend "0", only the row
            // for currentBoxNo is updated, and only while its scancount is "0"; otherwise a toast
            // is shown. With any other DirectSend, every row reaching this branch calls
            // UpdateBoxCountByNo for its own box.
            if (activity.isScan) {
                if ("0".equals(UserinfoData.DirectSend)) {
                    if (data.packboxno.equals(activity.currentBoxNo)) {
                        if ("0".equals(data.scancount)) {
                            activity.UpdateBoxCountByNo(data.packboxno);
                        } else {
                            Toast.makeText(activity, data.packboxno+"已完成扫码", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    activity.UpdateBoxCountByNo(data.packboxno);
                }
            }
        }

        // 设置按钮点击事件跟新箱子【+1】
        view.btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                long currentTime = System.currentTimeMillis();
                // Example: taps at 1000 and 1300 ms differ by 300, which is not over 500, so the
                // second is ignored; a tap at 1600 is 600 after the accepted one and goes through.
                if (currentTime - lastClickTime > CLICK_TIME_INTERVAL) {// 不在考虑0.5秒处理的
                    // While isScan stays false, rows built by createPriceListItem skip the scan
                    // branch.
                    activity.isScan = false;
                    activity.currentBoxNo = data.packboxno;
                    if ("0".equals(UserinfoData.DirectSend)) {
                        if ("0".equals(data.scancount)) {
                            activity.UpdateBoxCountByNo(data.packboxno);
                        } else {
                            Toast.makeText(activity, data.packboxno+"已完成扫码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        activity.UpdateBoxCountByNo(data.packboxno);
                    }
                    // Only accepted taps reset the reference time, so ignored taps do not extend
                    // the interval.
                    lastClickTime = currentTime;
                }
            }
        });

//cancel the scancount data
        view.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button has no debounce; each tap clears the box's count again.
                activity.isScan = false;
                activity.currentBoxNo = data.packboxno;
                activity.ClearScancountByPackboxno(data.packboxno);
            }
        });

        return itemView;
    }

    public void createPriceList(List<CheckPudInfoData> dataModelList) {
        this.myListView.removeAllViews();
        for (int i = 0; i < dataModelList.size(); i++) {
            CheckPudInfoData data = dataModelList.get(i);

            View itemView = createPriceListItem(data);
            this.myListView.addView(itemView);
        }
    }

    /**
     * Holds one row's views while createPriceListItem fills them and wires the buttons.
     */
    class ViewHolder {
        TextView txt_packboxno;
        TextView txt_scancount;
        Button btn_ok;
        Button btn_cancel;
        TextView txt_yfh; // 预发货
    }
}
