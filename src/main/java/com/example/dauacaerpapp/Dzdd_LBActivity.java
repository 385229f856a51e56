/*
 * Shows a list fetched from the server. onCreate wires the back button, sends Request(0) and sets
 * up pull-to-refresh. The reply reaches onTaskComplete, which hands the list to Dzdd_LBLVAdapter
 * to render into the dyaca_linear_lv layout. onRefresh and onActivityResult reload the list
 * through Request(0) in the same way, behind the wait dialog that Request opens and
 * finishWaitDialog closes.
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
import com.app.data.dzddData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.Dzdd_LBLVAdapter;

import java.util.List;

/**
 * 电子订货单列表
 */
public class Dzdd_LBActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {

	Dzdd_LBLVAdapter _LVAdapter;
	LinearLayout listrootView;
	private SwipeRefreshLayout mSwipeLayout;

	// 下拉刷新
	@Override
	public void onRefresh() {
		// The swipe indicator is hidden at once; the wait dialog started by Request shows progress
		// until the reply arrives.
		Request(0);
		mSwipeLayout.setRefreshing(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_dzdd_lb_activity);

		listrootView = (LinearLayout) this
				.findViewById(R.id.dyaca_linear_lv);
		// The adapter starts with no data and fills listrootView each time loadData receives a
		// reply.
		_LVAdapter = new Dzdd_LBLVAdapter(listrootView, null, this);
		
		SetBtnClick();
		Request(0);
		
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	void SetBtnClick() {
		ImageButton btnfinish = (ImageButton) this
				.findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	public void BindListView(List<dzddData> dataList) {
		_LVAdapter.loadData(dataList);
	}

	void Request(int key) {
		// The wait dialog opens before the network check, so the no-network branch has to close it
		// again.
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {
			case 0:
				taskRequst(TagGetDianZiDDList, wcfData.GetDianZiDDList());
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetDianZiDDList:
				if (obj != null) {
					BindListView((List<dzddData>) obj);
					// An empty list is still passed to the adapter and is followed by a no-data
					// toast. A null reply is ignored, leaving the list as it was.
					if (((List<dzddData>) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case TagupDzddZhuanDan:
				if (obj.toString().contains("ok"))
				{
					Toast.makeText(this, "转单成功-" + obj.toString(),
							Toast.LENGTH_SHORT).show();
					Request(0);
				} else
					Toast.makeText(this, obj.toString(),
							Toast.LENGTH_SHORT).show();
				break;
			}

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any return from a started activity reloads the list, whatever the request and result
		// codes.
		Request(0);
	}
}
