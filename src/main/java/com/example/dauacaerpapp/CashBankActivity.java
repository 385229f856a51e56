/*
 * Loads the cash and bank records when the screen opens and on each swipe refresh, rendering them
 * through a new CashBankAdapter over dyaca_linear_lv. Request(0) opens the wait dialog and, if the
 * network is up, sends GetCash_bankInfo; onTaskComplete closes the dialog, then either reports a
 * timeout or builds the list.
 */
package com.example.dauacaerpapp;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.net.wcfData;
import com.example.dyaca.adapter.CashBankAdapter;

import java.util.ArrayList;

/****
 * 现金银行
 * 
 * 
 */
public class CashBankActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {
	CashBankAdapter loader;
	ImageButton btnfinish;
	private SwipeRefreshLayout mSwipeLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_cashbanklayout_activity);
		setbtnClick();
		Request(0);

		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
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

	/**
	 * Only 0 sends a request.
	 */
	public void Request(int IsCheckType) {

		startWaitDialog();
		if (!isNetworkConnected(this)) {// 判断网络是否连接
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (IsCheckType) {
			case 0:
				taskRequst(TagGetCash_bankInfo,
						wcfData.GetCash_bankInfo());
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// The timeout flag is static and shared with other screens, so it is cleared here once
		// reported.
		if (Constants.timeout) {// 判断是否超时
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {

			switch (flags) {
			case TagGetCash_bankInfo:
				if (obj != null) {
					loader = new CashBankAdapter(
							findViewById(R.id.dyaca_linear_lv), null, this);
					// A new adapter is built for every reply, so the list always shows only the
					// latest records.
					loader.loadData((ArrayList) obj);
					if (((ArrayList) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void onRefresh() {
		Request(0);
		// Hides the swipe indicator as soon as the request is sent.
		mSwipeLayout.setRefreshing(false);
	}
}
