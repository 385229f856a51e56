/*
 * Screen listing expense reports waiting for department approval. onCreate inflates the layout,
 * wires the back button and pull-to-refresh, and calls Request(0), which shows the wait dialog
 * and, when online, requests the list under code 4. onTaskComplete receives the results: it binds
 * the list through the adapter or, for approval results (code 7, sent by
 * upcash_BXReportDepSubmit), shows a toast and reloads. Returning from another activity and
 * pulling to refresh also reload the list.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.data.BXinfoData;
import com.app.data.Constants;
import com.app.net.wcfData;
import com.example.dyaca.adapter.BuMenShenPiLVAdapter;

import java.util.List;

public class BuMenShenPiActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {
	BuMenShenPiLVAdapter baoXiaoCheckLVAdapter;
	LinearLayout listrootView;
	private SwipeRefreshLayout mSwipeLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_bumenshenpi_activity);
		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		baoXiaoCheckLVAdapter = new BuMenShenPiLVAdapter(listrootView, null,
				BuMenShenPiActivity.this);
		SetBtnClick();
		Request(0);
		// 给外布局设置监听器
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);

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

	/**
	 * 绑定报销列表
	 * 
	 * @param dataList
	 */
	public void BindListView(List<BXinfoData> dataList) {
		baoXiaoCheckLVAdapter.loadData(dataList);
	}

	/**
	 * 部门审批
	 * 
	 * @param BXno
	 *            报销单号
	 * @param submitresult
	 *            通过/不通过
	 * @param submitremark
	 *            不通过原因
	 */
	public void upcash_BXReportDepSubmit(String BXno, Boolean submitresult,
			String submitremark) {
		// The result comes back to onTaskComplete under requst_upcash_BXinfoSubmit (7).
		taskRequst(requst_upcash_BXinfoSubmit,
				wcfData.upcash_BXinfoSubmit(BXno, submitresult, submitremark));
	}
	
	/**
	 * Both values are constant variables, so they can serve as case labels in onTaskComplete; each
	 * must match the code passed to taskRequst.
	 */
	final int requst_upcash_BXinfoSubmit = 7;
	final int requst_Getcash_BXinfo = 4;

	void Request(int key) {
		// On the offline path the dialog is closed right away; otherwise onTaskComplete closes it.
		startWaitDialog();
		if (!BuMenShenPiActivity.this.isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {

			case 0: // 查询报销单列表
				taskRequst(requst_Getcash_BXinfo, wcfData.Getcash_BXinfo());
				break;
			}
		}

	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// Constants.timeout is a shared static flag; it is read and cleared here first, so a
		// timeout suppresses handling for any request code.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case requst_Getcash_BXinfo:// 查询待部门审核的报销单
				if (obj != null) {
					// The list is bound even when it is empty, and then a toast reports that there
					// is no data.
					BindListView((List<BXinfoData>) obj);
					if (((List<BXinfoData>) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT)
								.show();
					}
				}
				break;

			case requst_upcash_BXinfoSubmit: // 部门领导提交报销单审批结果
				if (obj != null) {
					// Success only when the response equals the string "1" including its quotation
					// marks; any other response is shown as a toast.
					if (obj.equals("\"1\"")) {
						Toast.makeText(this, "审批成功！", Toast.LENGTH_SHORT)
								.show();
						// 刷新数据
						Request(0);
					} else {
						Toast.makeText(this, "" + obj, Toast.LENGTH_SHORT)
								.show();
					}
				}
				break;
			}
		}
	}

	/**
	 * 返回后刷新列表
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads for any request or result code, including cancellation.
		Request(0);
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		Request(0);
		// The swipe spinner stops at once, without waiting for the request; the wait dialog shows
		// the progress instead.
		mSwipeLayout.setRefreshing(false);
	}

}
