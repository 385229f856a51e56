/*
 * Fills a LinearLayout by hand with one inflated row per sendbatch_apfhData record, working like a
 * list adapter without extending one. loadData rebuilds the rows through createList, which clears
 * the layout and calls createListItem for each record in order, then keeps the list for
 * getDataList. Each row shows four fields of its record and wires six buttons. Four buttons open
 * other activities with the record's sendbatchno in a Bundle, and two hand delete or confirm
 * requests to the owning AnPaiFH_PCActivity through taskRequst.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.sendbatch_apfhData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.AnPaiFH_HZActivity;
import com.example.dauacaerpapp.AnPaiFH_JYBActivity;
import com.example.dauacaerpapp.AnPaiFH_PCActivity;
import com.example.dauacaerpapp.AnPaiFH_WZXActivity;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.WuLiuInfo_HZActivity;

import java.util.List;

public class AnPaiFH_PC_LBLVAdapter {

	/**
	 * Collects the row's views only while createListItem wires them; it is not stored on the row,
	 * so each call looks the views up again.
	 */
	class ViewHolder {
		TextView txt_sendbatchno;
		TextView txt_vehicleNum;
		TextView txt_sendtime;
		TextView txt_remark;
		Button btn_smfh;
		Button btn_dfjl;
		Button btn_ckxx;
		Button btn_cxpc;
		Button btn_qrfh;
		Button btn_wzxh;
	}

	private AnPaiFH_PCActivity activity;
	private LinearLayout myListView;
	private List<sendbatch_apfhData> mydataList;

	public List<sendbatch_apfhData> getDataList() {
		return mydataList;
	}

	/**
	 * listrootView must be a LinearLayout, or the cast throws ClassCastException.
	 */
	public AnPaiFH_PC_LBLVAdapter(View listrootView, View headerView,
			AnPaiFH_PCActivity activity) {
		this.activity = activity;
		myListView = (LinearLayout) listrootView;

	}
	public void removeAllViews() {
		myListView.removeAllViews();
	}
	/**
	 * createList runs first, so getDataList still returns the previous list while rows are built;
	 * a null list throws in createList before the field changes.
	 */
	public void loadData(List<sendbatch_apfhData> dataList) {
		createList(dataList);
		mydataList = dataList;
	}

	public View createListItem(final sendbatch_apfhData data) {
		View view = activity.getLayoutInflater().inflate(
				R.layout.dyaca_anpaifh_pc_lb_lvitem, null);
		// The row is tagged with its record, so code holding the row view can get the record back.
		view.setTag(data);

		final ViewHolder holder = new ViewHolder();
		holder.txt_sendbatchno = (TextView) view
				.findViewById(R.id.dyaca_anpaifh_pc_lb_txt_sendbatchno);
		holder.txt_vehicleNum = (TextView) view
				.findViewById(R.id.dyaca_anpaifh_pc_lb_txt_vehicleNum);
		holder.txt_sendtime = (TextView) view
				.findViewById(R.id.dyaca_anpaifh_pc_lb_txt_sendtime);
		holder.txt_remark = (TextView) view
				.findViewById(R.id.dyaca_anpaifh_pc_lb_txt_remark);
		holder.btn_smfh = (Button) view
				.findViewById(R.id.dyaca_anpaifh_pc_lb_btn_smfh);
		holder.btn_dfjl = (Button) view
				.findViewById(R.id.dyaca_anpaifh_pc_lb_btn_dfjl);
		holder.btn_ckxx = (Button) view
				.findViewById(R.id.dyaca_anpaifh_pc_lb_btn_ckxx);
		holder.btn_cxpc = (Button) view
				.findViewById(R.id.dyaca_anpaifh_pc_lb_btn_cxpc);
		holder.btn_qrfh = (Button) view
				.findViewById(R.id.dyaca_anpaifh_pc_lb_btn_qrfh);
		holder.btn_wzxh = (Button) view
				.findViewById(R.id.dyaca_anpaifh_pc_lb_btn_wzxh);

		holder.txt_sendbatchno.setText(data.sendbatchno);
		holder.txt_vehicleNum.setText(data.vehicleNum);
		holder.txt_sendtime.setText(data.sendtime);
		holder.txt_remark.setText(data.remark);

		// Each listener captures this row's final data, so a click always acts on the record the
		// row was built for.
		holder.btn_dfjl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent _intent = new Intent();
				_intent.setClass(activity,AnPaiFH_HZActivity.class);
				Bundle _bundle = new Bundle();
				_bundle.putString("sendbatchno", data.sendbatchno);
				_intent.putExtras(_bundle);
				// The three launches that expect a result all use request code R.id.salebill_lb.
				activity.startActivityForResult(_intent, R.id.salebill_lb);
			}
		});

		holder.btn_smfh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent _intent = new Intent();
					_intent.setClass(activity, AnPaiFH_JYBActivity.class);
					Bundle _bundle = new Bundle();
					_bundle.putString("sendbatchno", data.sendbatchno);
					_intent.putExtras(_bundle);
					activity.startActivityForResult(_intent, R.id.salebill_lb);
				}
			});
		holder.btn_ckxx.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent _intent = new Intent();
				_intent.setClass(activity, WuLiuInfo_HZActivity.class);
				Bundle _bundle = new Bundle();
				_bundle.putString("sendbatchno", data.sendbatchno);
				// Only this launch passes status "0" in addition to the batch number.
				_bundle.putString("status", "0");
				_intent.putExtras(_bundle);
				activity.startActivityForResult(_intent, R.id.salebill_lb);
			}
		});
		holder.btn_cxpc.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Builds the delete payload for this batch and passes it with its task tag to the
				// activity, which runs the request; the row itself is not removed here.
				activity.taskRequst(TaskConstants.Tagupsend_DeleteSendBatch,wcfData.upsend_DeleteSendBatch(data.sendbatchno));
			}
		});
		holder.btn_qrfh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same pattern as the delete button, but with the confirm tag and payload for this
				// batch.
				activity.taskRequst(TaskConstants.Tagupsend_ConfirmSendbatch,wcfData.upsend_ConfirmSendbatch(data.sendbatchno));
			}
		});
		holder.btn_wzxh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent _intent = new Intent();
				_intent.setClass(activity,AnPaiFH_WZXActivity.class);
				Bundle _bundle = new Bundle();
				_bundle.putString("sendbatchno", data.sendbatchno);
				_intent.putExtras(_bundle);
				// Unlike the other launches this uses startActivity, so no result comes back to
				// the activity.
				activity.startActivity(_intent);
			}
		});
		return view;
	}

	public void createList(List<sendbatch_apfhData> dataModelList) {
		// Clearing first makes a reload replace the rows instead of appending; rows are added in
		// list order, so child index i matches record i.
		this.myListView.removeAllViews();
		for (int i = 0; i < dataModelList.size(); i++) {
			sendbatch_apfhData data = dataModelList.get(i);
			View view = createListItem(data);
			this.myListView.addView(view);
		}
	}
}
