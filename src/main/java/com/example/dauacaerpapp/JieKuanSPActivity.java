/*
 * Lists loan approval entries and submits audit decisions. Request(0) fetches the list, and
 * onTaskComplete builds a fresh JieKuanSPAdapter over dyaca_linear_lv for each reply.
 * upcash_otheraskmoneyAudit sends one decision, and a successful result triggers another fetch.
 * Pull-to-refresh and returning from another activity also call Request(0).
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.net.wcfData;
import com.example.dyaca.adapter.JieKuanSPAdapter;

import java.util.ArrayList;

public class JieKuanSPActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {
	JieKuanSPAdapter loader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_jiekuansplayout);
		setbtnClick();
		Request(0);
		/**
		 * 下拉刷新
		 */
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Every return from a started activity shows a refresh toast and reloads the list,
		// whatever the requestCode or resultCode.
		Toast.makeText(this, "刷新", Toast.LENGTH_SHORT).show();
		Request(0);
	}

	void setbtnClick() {
		ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_caigoupay_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void Request(int IsCheckType) {

		startWaitDialog();
		if (!isNetworkConnected(this)) {
			this.finishWaitDialog();
			Toast.makeText(JieKuanSPActivity.this, "网络异常,请检查！",
					Toast.LENGTH_SHORT).show();
		} else {
			switch (IsCheckType) {
			case 0:
				// 获取借款审批的数据
				taskRequst(TagGet_upcash_otheraskExaminer,
						wcfData.Get_upcash_otheraskExaminer());
				break;

			default:
				break;
			}

		}
	}

	/**
	 * Passes serial, remark, paymoney and submitresult through unchanged. The reply arrives in
	 * onTaskComplete under Tagupcash_otheraskmoneyAudit.
	 */
	public void upcash_otheraskmoneyAudit(int serial, String remark,
			double paymoney, Boolean submitresult) {
		taskRequst(
				Tagupcash_otheraskmoneyAudit,
				wcfData.upcash_otheraskmoneyAudit(serial, remark, paymoney,
						submitresult));
	}

	public void onTaskComplete(int flags, Object obj) {
		this.finishWaitDialog();
		// The flag is shared and cleared here so only this reply is treated as a timeout.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGet_upcash_otheraskExaminer:
				if (obj != null) {
					// The adapter is rebuilt on every list reply rather than reloaded, and the new
					// instance replaces the previous one in loader.
					loader = new JieKuanSPAdapter(
							JieKuanSPActivity.this
									.findViewById(R.id.dyaca_linear_lv), null,
							this);
					loader.loadData((ArrayList) obj);
					if (((ArrayList) obj).size() == 0) {
						Toast.makeText(JieKuanSPActivity.this, "暂无数据！",
								Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case Tagupcash_otheraskmoneyAudit:

				// Success means the reply text is 1 wrapped in double quote characters, quotes
				// included. A bare 1 goes to the else branch and is shown as a toast.
				if (obj.toString().equals("\"1\"")) {
					Request(0);
					Toast.makeText(JieKuanSPActivity.this, "提交成功",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(JieKuanSPActivity.this, obj.toString(),
							Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}

		}

	}

	private SwipeRefreshLayout mSwipeLayout;

	@Override
	public void onRefresh() {
		Request(0);
		// The pull spinner is stopped right after Request returns, not when the reply arrives. The
		// wait dialog opened by Request covers the loading time.
		mSwipeLayout.setRefreshing(false);
	}
}
