/*
 * Fills a LinearLayout with one inflated row per delivery batch, each showing batch number, send
 * time, vehicle number, remark and sender. The owning WuLiuInfo_PCActivity supplies the inflater
 * and receives the button actions. The delivery-detail button opens WuLiuInfo_HZActivity for a
 * result, and the finish button issues a network task through taskRequst. Which buttons a row
 * shows depends on the row's sendfinish and inceptfinish flags. Unlike the summary adapter,
 * loadData does not keep the list it was given.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.app.data.sendbatchData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.WuLiuInfo_HZActivity;
import com.example.dauacaerpapp.WuLiuInfo_PCActivity;

import java.util.List;

public class WuLiuInfo_PCAdapter {
	private LinearLayout myListView;

	private WuLiuInfo_PCActivity _WuLiuInfoActivity;
	LayoutInflater mInflater;

	/**
	 * headerView is accepted but not stored; only the container and the activity are used later.
	 */
	public WuLiuInfo_PCAdapter(View listrootView, View headerView,
			WuLiuInfo_PCActivity activity) {
		_WuLiuInfoActivity = activity;
		myListView = (LinearLayout) listrootView;

	}

	public void removeAllViews() {
		myListView.removeAllViews();
	}

	public void loadData(List<sendbatchData> dataList) {
		createPriceList(dataList);
	}

	public static final String[] TH = new String[] { "第一列", "第二列", "Tag", "第四列" };
	public static final int SPACE = 10;
	public static final int screenWidth=480;

	public void createTHViewForList(Activity context,
			LinearLayout headerView) {
		// Gives each header title (480 - 10) / 4 = 117 pixels by integer division, with a fixed
		// height of 40 pixels.
		int width = (screenWidth - SPACE) / TH.length;
		headerView.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams Params = new LayoutParams(width, 40);
		for (String title : TH) {
			headerView.addView(createTHTextView(title, context), Params);
		}
	}

	public static TextView createTHTextView(String Text, Activity context) {
		TextView textView = new TextView(context);
		textView.setText(Text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		textView.setTextColor(Color.BLACK);
		TextPaint tp = textView.getPaint();
		tp.setFakeBoldText(true);
		return textView;
	}

	/**
	 * Builds one row without recycling. A new view is inflated on each call, tagged with its data
	 * item, filled from the data and wired to the activity. Its button visibilities are then
	 * settled from the two finish flags.
	 */
	public View createPriceListItem(final sendbatchData data) {
		mInflater = (LayoutInflater) _WuLiuInfoActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View convertView = mInflater.inflate(R.layout.dyaca_wuliu_lv_pc_item,
				null);
		convertView.setTag(data);
		ViewHolder holder = new ViewHolder();
		holder.txt_sendbatchno = (TextView) convertView
				.findViewById(R.id.dyaca_wuliu_pc_txt_sendbatchno);
		holder.txt_sendtime = (TextView) convertView
				.findViewById(R.id.dyaca_wuliu_pc_txt_sendtime);
		holder.txt_vehicleNum = (TextView) convertView
				.findViewById(R.id.dyaca_wuliu_pc_txt_vehicleNum);
		holder.txt_remark = (TextView) convertView
				.findViewById(R.id.dyaca_wuliu_pc_txt_remark);
		holder.txt_sender2 = (TextView) convertView
				.findViewById(R.id.dyaca_wuliu_pc_txt_sender2);

		// The batch number is read through its getter here, while the click handlers below read
		// the field directly.
		holder.txt_sendbatchno.setText(data.getSendbatchno());
		holder.txt_sendtime.setText(data.sendtime);
		holder.txt_vehicleNum.setText(data.vehicleNum);
		holder.txt_remark.setText(data.remark);
		holder.txt_sender2.setText(data.sender2);

		holder.btn_fhmx = (Button) convertView
				.findViewById(R.id.dyaca_wuliu_pc_btn_fhmx);
		holder.btn_fhmx.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent _intent = new Intent();
					_intent.setClass(_WuLiuInfoActivity,
							WuLiuInfo_HZActivity.class);
					Bundle _bundle = new Bundle();
					// The detail screen is opened for this row's batch, with status fixed at "1".
					_bundle.putString("sendbatchno", data.sendbatchno);
					_bundle.putString("status", "1");
					_intent.putExtras(_bundle);
					// The request code lets the activity recognise the return from the detail
					// screen.
					_WuLiuInfoActivity.startActivityForResult(_intent,
							R.id.wuliuinfoactivitycallback);

				} catch (Exception e) {
					Log.e("dyaca", e.getMessage());
				}
			}

		});
		holder.btn_thmx = (Button) convertView
				.findViewById(R.id.dyaca_wuliu_pc_btn_thmx);
		holder.btn_thmx.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		holder.btn_wcpc = (Button) convertView
				.findViewById(R.id.dyaca_wuliu_pc_btn_wcpc);
		
		holder.btn_wcpc.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Asks the server to mark this batch finished; the button is only visible once
				// both finish flags are true, as set below.
				_WuLiuInfoActivity.taskRequst(TaskConstants.Tagupsend_FinishSendBatchResult,wcfData.upsend_FinishSendBatchResult(data.sendbatchno));
			}
		});
		
		//完成配次：发货装车，用户收货
		if(data.inceptfinish&&data.sendfinish){
			// Example: sendfinish true and inceptfinish false hides the delivery-detail and finish
			// buttons and shows the return-detail button. With both flags true, only the finish
			// button shows.
			holder.btn_wcpc.setVisibility(View.VISIBLE);
		}else{
			holder.btn_wcpc.setVisibility(View.GONE);
		}
		//控制退货配次显隐
		if(data.inceptfinish){
			// Once the customer side is finished, the return-detail button is hidden.
			holder.btn_thmx.setVisibility(View.GONE);
		}else{
			holder.btn_thmx.setVisibility(View.VISIBLE);
		}
		//控制发货配次显隐
		if(data.sendfinish){
			// Once the delivery side is finished, the delivery-detail button is hidden, so the
			// detail screen can only be opened for unfinished deliveries.
			holder.btn_fhmx.setVisibility(View.GONE);
		}else{
			holder.btn_fhmx.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

	/**
	 * Clears old rows first, then appends one row per item in list order; an empty list leaves the
	 * container empty.
	 */
	public void createPriceList(List<sendbatchData> dataModelList) {
		myListView.removeAllViews();
		for (int n = 0; n < dataModelList.size(); n++) {
			sendbatchData data = dataModelList.get(n);
			View convertView = createPriceListItem(data);
			myListView.addView(convertView);
		}
	}

	class ViewHolder {
		TextView txt_sendbatchno;
		TextView txt_sendtime;
		TextView txt_vehicleNum;
		TextView txt_remark;
		TextView txt_sender2;
		Button btn_fhmx;
		Button btn_thmx;
		Button btn_wcpc;
	}
}
