/*
 * Lists the bills returned by wcfData.GetUpsale_PriceAnalysisBillno. onCreate binds a list adapter
 * to a LinearLayout and requests the list, and onTaskComplete passes the returned rows to that
 * adapter. Both pull-to-refresh and any return from a started activity request the list again.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.sellbillData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.DiJiaShenPiLVAdapter;

import java.util.List;

public class DiJiaShenPiActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

	LinearLayout listrootView;
	DiJiaShenPiLVAdapter _LVAdapter;

	private SwipeRefreshLayout mSwipeLayout;

	@Override
	public void onRefresh() {
		// The refresh indicator is cleared at once, and the wait dialog opened by Request stands
		// in for it during the load.
		Request(0);
		mSwipeLayout.setRefreshing(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_dijiashenpi_activity);

		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		_LVAdapter = new DiJiaShenPiLVAdapter(listrootView, null, this);


		SetBtnClick();
		Request(0);

		mSwipeLayout = (SwipeRefreshLayout) this.findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
	}

	void SetBtnClick() {
		ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void BindListView(List<sellbillData> dataList) {
		_LVAdapter.loadData(dataList);
	}


	/**
	 * Opens the wait dialog and, when a network is available, requests the bill list for key 0.
	 */
	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (key) {
		case 0:
			taskRequst(TagGetUpsale_PriceAnalysisBillno, wcfData.GetUpsale_PriceAnalysisBillno("",""));
			break;
		default:
			break;
		}
	}


	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// Constants.timeout is a shared static flag that is reset before the timeout toast, so
		// later replies are handled normally.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetUpsale_PriceAnalysisBillno:
				if (obj != null) {
					BindListView((List<sellbillData>)obj);
					// An empty list is still passed to the adapter before the no-data toast is
					// shown.
					if(((List<sellbillData>)obj).size() == 0){
						Toast.makeText(this,"暂无数据！",Toast.LENGTH_SHORT).show();
					}
				}
				break;

			}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Reloads for every request and result code, so changes made on any started screen show
		// without a manual refresh.
		Request(0);
	}

}
