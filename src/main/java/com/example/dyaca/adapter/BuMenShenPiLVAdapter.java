/*
 * Renders reimbursement records as rows in a vertical LinearLayout and sends row actions back to
 * BuMenShenPiActivity. loadData clears and rebuilds the rows through createList, which inflates
 * each row with createListItem, and then keeps the list for getDataList. Tapping a row opens
 * BuMenShenPiDetailActivity for that record's BXno. The two buttons in each row share one
 * listener, which reads the row's remark box and calls the activity's upcash_BXReportDepSubmit.
 * Each button stores its list index, so rows must stay in list order inside the container.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.BXinfoData;
import com.example.dauacaerpapp.BuMenShenPiActivity;
import com.example.dauacaerpapp.BuMenShenPiDetailActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class BuMenShenPiLVAdapter  {

	private LinearLayout myListView;
	private BuMenShenPiActivity activity;
	private List<BXinfoData> mydataList;

	public List<BXinfoData> getDataList() {
		return mydataList;
	}

	public BuMenShenPiLVAdapter(View listrootView, View headerView ,
			BuMenShenPiActivity activity) {
		this.activity = activity;
		this.myListView = (LinearLayout) listrootView;
	}

	
	public void removeAllViews(){
		this.myListView.removeAllViews();
	}
	
	public void loadData(List<BXinfoData> dataList) {
		createList(dataList);
		mydataList=dataList;
	}

	/**
	 * Inflates the row without a parent and tags its root with the record; the amount is shown
	 * with two decimals, so 12.5 displays as 12.50.
	 */
	public View createListItem(BXinfoData data) {
		LayoutInflater mInflater;
		mInflater = activity.getLayoutInflater();
		View itemView = mInflater.inflate(R.layout.dyaca_bumenshenpi_lvitem,
				null);
		itemView.setTag(data);
		ViewHolder view = new ViewHolder();
		view.txt_BXno = (TextView) itemView
				.findViewById(R.id.dyaca_baoxiao_txt_BXno);
		view.txt_BXer = (TextView) itemView
				.findViewById(R.id.dyaca_baoxiao_txt_BXer);
		view.txt_allmoney = (TextView) itemView
				.findViewById(R.id.dyaca_baoxiao_txt_allmoney);
		view.txt_BXremark = (TextView) itemView
				.findViewById(R.id.dyaca_baoxiao_txt_BXremark);
		view.txt_BXno.setText(data.getBXno());
		view.txt_BXer.setText(data.getBXer());
		view.txt_allmoney.setText(String.format("%.2f", data.getAllmoney()));
		view.txt_BXremark.setText(data.getBXremark());
		return itemView;
	}

	public void createList(List<BXinfoData> dataModelList) {
		// Clearing first makes position i in dataModelList equal to child i of myListView, which
		// the button listener depends on when it looks up the remark box.
		this.myListView.removeAllViews();

		for (int i = 0; i < dataModelList.size(); i++) {
			BXinfoData mdata = dataModelList.get(i);
			final BXinfoData data = mdata;
			View itemView = createListItem(data);
			itemView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent _intent = new Intent();
					_intent.setClass(activity, BuMenShenPiDetailActivity.class);
					Bundle _bundle = new Bundle();
					_bundle.putString("BXno", data.getBXno());
					_intent.putExtras(_bundle);
					// The request code is a resource id, so the activity's result handling has to
					// match on R.id.movingpointdetailcallback.
					activity.startActivityForResult(_intent,					
							R.id.movingpointdetailcallback);
					
				}
			});
			Button btnok=(Button)itemView.findViewById(R.id.dyaca_baoxiao_btn_ok);
			btnok.setTag(R.id.tag_first, dataModelList.get(i));
			// tag_second holds the row index that btnokOnClick uses to reach this row's remark
			// EditText.
			btnok.setTag(R.id.tag_second, i);
			btnok.setOnClickListener(btnokOnClick);
			Button btnbty=(Button)itemView.findViewById(R.id.dyaca_baoxiao_btn_bty);
			btnbty.setTag(R.id.tag_first, dataModelList.get(i));
			btnbty.setTag(R.id.tag_second, i);
			// The second button shares the listener, which tells the two apart only by view id.
			btnbty.setOnClickListener(btnokOnClick);
			this.myListView.addView(itemView);
		}
	}
	View.OnClickListener btnokOnClick=new View.OnClickListener() {
		@Override
		public void onClick(View v) {		
			BXinfoData data = (BXinfoData) v.getTag(R.id.tag_first);
			
			EditText editRrmark=(EditText) myListView.getChildAt(Integer.valueOf(v.getTag(R.id.tag_second).toString()))
			.findViewById(R.id.dyaca_baoxiao_edittext_submitremark);
			
			
			try {
				// The ok button submits with any remark, including an empty one; the other button
				// submits only when the remark is non-empty and shows a short toast otherwise. The
				// approval flag passed on is true only for the ok button.
				if(v.getId()==(R.id.dyaca_baoxiao_btn_ok)||!(""+editRrmark.getText()).equals("")){				
					
						// 调用提交报销审核
	                activity.upcash_BXReportDepSubmit(data.BXno, v.getId()==(R.id.dyaca_baoxiao_btn_ok)? true:false, ""
							+ editRrmark.getText());
				}
				else{
					Toast.makeText(activity, "审批原因不能为空！", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				// Any failure in the row lookup or the submit call is only logged under the tag
				// dyaca.
				Log.e("dyaca", e.getMessage());
			}

		}
	};
	/**
	 * Holds the row's views only while createListItem fills them; nothing keeps it after the
	 * method returns.
	 */
	class ViewHolder {
		TextView txt_BXno;
		TextView txt_BXer;
		TextView txt_allmoney;
		TextView txt_BXremark;
		EditText edittext_submitremark;
		
	}
}
