/*
 * Builds the rows of a logistics list inside a plain LinearLayout, one inflated item view per
 * sendbatchData, with no view recycling. loadData clears the container, inflates every row through
 * createPriceListItem, and then keeps the list for GetList. Each row reads the activity's showFlag
 * to choose between a summary block and a batch-number block. Its buttons call back into the
 * owning activity: one starts a detail screen for a result, and the other two issue network tasks
 * through taskRequst. The activity's showFlag and status must be non-null before rows are built,
 * since both are compared with equals.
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
import com.example.dauacaerpapp.WuLiuInfoActivity;
import com.example.dauacaerpapp.WuLiuInfo_HZActivity;

import java.util.List;

public class WuLiuInfo_HZAdapter {
	private LinearLayout myListView;
	private WuLiuInfo_HZActivity _WuLiuInfoActivity;
	LayoutInflater mInflater;
	public static final int screenWidth=480;
	private List<sendbatchData> plist;
	/**
	 * Returns the list passed to the most recent loadData, or null if loadData has not run yet.
	 */
	public List<sendbatchData> GetList()
	{
	
		return plist;
	}
	/**
	 * Only the list container and the activity are kept; headerView is accepted but not stored.
	 */
	public WuLiuInfo_HZAdapter(View listrootView,View headerView,WuLiuInfo_HZActivity activity) {
		_WuLiuInfoActivity = activity;
		myListView = (LinearLayout)listrootView;
	
	}
	public void removeAllViews() {
		myListView.removeAllViews();
	}
	/**
	 * The rows are built before the list is stored, so if building throws, GetList still returns
	 * the previous list.
	 */
	public void loadData(List<sendbatchData> dataList){
		createPriceList(dataList);
		plist=dataList;
	}
	public static final String[] TH = new String[] { "第一列", "第二列", "Tag", "第四列" };
	public static final int SPACE = 10;	
	public void createTHViewForList(Activity context,LinearLayout headerView){
		// Splits the fixed 480-pixel width evenly among the header titles: (480 - 10) / 4 = 117 by
		// integer division, with each title 40 pixels tall.
		int width = (screenWidth - SPACE) / TH.length;
		headerView.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams Params = new LayoutParams(width, 40);		
		for (String title : TH) {
			headerView.addView(createTHTextView(title, context),Params);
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
	 * Inflates a fresh item view, tags it with its data item, and fills either the summary or the
	 * batch block. The ViewHolder is local and only bundles the view lookups while the row is
	 * built.
	 */
	public View createPriceListItem(final sendbatchData data) {
		mInflater = (LayoutInflater)_WuLiuInfoActivity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		View convertView = mInflater.inflate(R.layout.dyaca_wuliu_lv_hz_item, null);
		convertView.setTag(data);
		ViewHolder holder = new ViewHolder();
		holder.lay_hz=(LinearLayout)convertView.findViewById(R.id.dyaca_wuliu_hz_lay_hz);
		holder.txt_transplanname=(TextView)convertView.findViewById(R.id.dyaca_wuliu_hz_txt_transplanname);
		holder.lay_pc=(LinearLayout)convertView.findViewById(R.id.dyaca_wuliu_hz_lay_pc);
		holder.txt_sendbatchno=(TextView)convertView.findViewById(R.id.dyaca_wuliu_hz_txt_sendbatchno);
		// "0" selects the summary block, which shows the transport plan name; any other value
		// shows the batch number instead. The hidden block is set GONE so it takes no space.
		if(_WuLiuInfoActivity.showFlag.equals("0")){
			//显示汇总
			holder.lay_hz.setVisibility(View.VISIBLE);
			holder.lay_pc.setVisibility(View.GONE);
			// Appending "" gives setText a String whatever the field's type.
			holder.txt_transplanname.setText(data.transplanname+"");
		}else{
			//显示配次
			holder.lay_hz.setVisibility(View.GONE);
			holder.lay_pc.setVisibility(View.VISIBLE);
			holder.txt_sendbatchno.setText(data.sendbatchno+"");
		}
		
		holder.btn_mx=(Button)convertView.findViewById(R.id.dyaca_wuliu_hz_btn_mx);
		holder.btn_mx.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					Intent _intent=new Intent();
					_intent.setClass(_WuLiuInfoActivity, WuLiuInfoActivity.class);
					Bundle _bundle=new Bundle();
					// In summary mode the detail screen gets the activity's batch number plus this
					// row's transerial; in batch mode it gets this row's batch number and an empty
					// transerial.
					if(_WuLiuInfoActivity.showFlag.equals("0")){
						_bundle.putString("sendbatchno", _WuLiuInfoActivity.sendbatchno);
						_bundle.putString("transerial", data.transerial+"");
					}else{
						_bundle.putString("sendbatchno", data.sendbatchno);
						_bundle.putString("transerial", "");
					}
					_bundle.putString("status", _WuLiuInfoActivity.status);
					_intent.putExtras(_bundle);
					// The request code lets the activity's result handler recognise the return
					// from this detail screen.
					_WuLiuInfoActivity.startActivityForResult(_intent, R.id.wuliuinfoactivitycallback);
				}catch(Exception e){
					Log.e("dyaca",e.getMessage());
				}
			}
		});
		
		
		holder.btn_fhxx=(Button)convertView.findViewById(R.id.dyaca_wuliu_hz_btn_fhxx);
		holder.btn_fhxx.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				_WuLiuInfoActivity.taskRequst(TaskConstants.TagGetSend_packagebox, wcfData.GetSend_packagebox(data.sendbatchno, data.transerial));
			}
		});
		
		holder.btn_dc=(Button)convertView.findViewById(R.id.dyaca_wuliu_hz_btn_dc);
		// The export button is only switched to visible here when status is "0"; otherwise it
		// keeps the visibility the layout gives it.
		if(_WuLiuInfoActivity.status.equals("0")){
			holder.btn_dc.setVisibility(View.VISIBLE);
		}
		holder.btn_dc.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the export request with the activity's batch number, this row's transerial
				// and the activity's status, leaving the last three arguments empty.
				_WuLiuInfoActivity.taskRequst(TaskConstants.TagGetLogisticsData_Excel, wcfData.GetLogisticsData(_WuLiuInfoActivity.sendbatchno, data.transerial+"", _WuLiuInfoActivity.status, "","",""));
			}
		});
		
		
		return convertView;
	}
	/**
	 * Clears the container first so repeated loads do not stack rows. Rows are appended in list
	 * order, and an empty list leaves the container empty.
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
		LinearLayout lay_hz;
		TextView txt_transplanname;
		LinearLayout lay_pc;
		TextView txt_sendbatchno;
		Button btn_mx;
		Button btn_fhxx;
		Button btn_dc;
		
	}
}
