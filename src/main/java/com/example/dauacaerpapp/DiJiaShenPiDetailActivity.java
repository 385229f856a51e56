/*
 * Shows the detail lines of one bill, named by the "billno" extra, and sends status changes for
 * its entries. Request(0) loads the lines, and each reply builds a new detail adapter over the
 * list layout. upsale_PriceAnalysisStatus sends one status change together with the stored
 * invoicetype, and its reply triggers a reload so the lines show the new state.
 */
package com.example.dauacaerpapp;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.net.wcfData;
import com.example.dyaca.adapter.DiJiaShenPiLVDetailAdapter;

import java.util.ArrayList;

public class DiJiaShenPiDetailActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {
	ImageButton btnfinish;
	DiJiaShenPiLVDetailAdapter _lvAdapter;
	String billno, invoicetype;

	private SwipeRefreshLayout mSwipeLayout;

	@Override
	public void onRefresh() {
		Request(0);
		mSwipeLayout.setRefreshing(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_dijiashenpidetaillayout);

		// Both extras are read before the first request, because the detail and status calls take
		// billno and invoicetype from these fields.
		billno = getIntent().getStringExtra("billno");
		invoicetype = getIntent().getStringExtra("invoicetype");
		Request(0);
		setbtnClick();

		mSwipeLayout = (SwipeRefreshLayout) this
				.findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	void setbtnClick() {
		btnfinish = (ImageButton) findViewById(R.id.dyaca_caigoupay_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void Request(int IsCheckType) {
		// 打开进度框
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			// 关闭进度框
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (IsCheckType) {
		case 0:
			taskRequst(TagGetUpsale_PriceAnalysisDetail,
					wcfData.GetUpsale_PriceAnalysisDetail(billno));
			break;
		}
	}
	
	/**
	 * Unlike Request, this opens no wait dialog and does no network check. Its reply still goes
	 * through onTaskComplete, which closes the dialog and reloads the details.
	 */
	public void upsale_PriceAnalysisStatus(String agreelowsell,String billserial){
		taskRequst(Tagupsale_PriceAnalysisStatus, wcfData.upsale_PriceAnalysisStatus(agreelowsell,billserial,invoicetype));
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetUpsale_PriceAnalysisDetail:
				if (obj != null) {
					// A new adapter is created on each reply, with this activity passed in, so no
					// adapter state carries over between loads.
					_lvAdapter = new DiJiaShenPiLVDetailAdapter(findViewById(R.id.dyaca_linear_lv), null, this);
					_lvAdapter.loadData((ArrayList) obj);
					if(((ArrayList) obj).size() == 0){
						Toast.makeText(this,"暂无数据！",Toast.LENGTH_SHORT).show();
					}
				}
				break;
				
			case Tagupsale_PriceAnalysisStatus:
				if (obj != null) {
					// Here success is the text "1" with its quote marks included, and any other
					// reply is shown as it is. The details are reloaded in both cases.
					if(obj.equals("\"1\"")){
						Toast.makeText(this,"提交成功！",Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(this,obj.toString(),Toast.LENGTH_SHORT).show();
					}
					Request(0);
				}
				break;
			}

		}
	}

}
