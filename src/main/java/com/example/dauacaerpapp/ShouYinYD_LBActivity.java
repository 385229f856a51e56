/*
 * Lists the cash bills awaiting checking or collection. The list loads once in onCreate, again on
 * every pull-to-refresh, and again whenever any started screen returns. Each load goes through
 * Request(0) and then onTaskComplete, which passes the returned list to the adapter.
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
import com.app.data.cash_CashBillSearchData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.ShouYinYD_LBLVAdapter;

import java.util.List;

/***
 * 收银管理 验单/托收
 * */
public class ShouYinYD_LBActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {
	ShouYinYD_LBLVAdapter _LVAdapter;
	LinearLayout listrootView;

	// 下拉刷新
	private SwipeRefreshLayout mSwipeLayout;

	@Override
	public void onRefresh() {
		// The spinner is stopped right after the request is sent; the wait dialog shows progress
		// until the reply.
		Request(0);

		// 刷新完成
		mSwipeLayout.setRefreshing(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_shouyinyd_lb_activity);

		// 获取容器
		listrootView = (LinearLayout) this.findViewById(R.id.dyaca_linear_lv);
		_LVAdapter = new ShouYinYD_LBLVAdapter(listrootView, null, this);
		SetBtnClick();
		// The first load does not touch mSwipeLayout, so it can run before the layout below is
		// looked up.
		Request(0);

		// 下拉刷新
		mSwipeLayout = (SwipeRefreshLayout) this.findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		// The refresh spinner cycles through these four colors.
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	void SetBtnClick() {
		ImageButton btnfinish = (ImageButton) this
				.findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 在ListView上显示搜索结果
	 * 
	 * @param dataList
	 */
	public void BindListView(List<cash_CashBillSearchData> dataList) {
		_LVAdapter.loadData(dataList);
	}

	/**
	 * 网络请求
	 * 
	 * @param operation
	 *            0-查询列表
	 */
	void Request(int operation) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！",
					Toast.LENGTH_SHORT).show();
		} else
			switch (operation) {
			case 0:
				taskRequst(Tagupcash_CashBillSearch, wcfData.upcash_CashBillSearch());
				break;
			default:
				break;
			}
	}

	/**
	 * 拿到数据后的处理
	 */
	public void onTaskComplete(int taskId, Object result) {
		finishWaitDialog();
		// 超时
		if (Constants.timeout) {
			// Clearing the shared timeout flag first keeps the next reply from being treated as a
			// timeout.
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT)
					.show();
			return;
		} else
			switch (taskId) {
			case Tagupcash_CashBillSearch:
				if (result != null) {
					BindListView((List<cash_CashBillSearchData>) result);
					if (((List<cash_CashBillSearchData>) result).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT)
								.show();
					}
				}
				break;
			default:
				break;
			}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any returning screen triggers a reload, whatever its request or result code, so changes
		// made there show up in the list.
		super.onActivityResult(requestCode, resultCode, data);

		// 返回刷新数据
		Request(0);
	}
}
