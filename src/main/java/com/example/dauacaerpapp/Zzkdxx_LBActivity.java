/*
 * Shows the detail rows (zzkdData) of one record, identified by the billno extra of the starting
 * Intent, and lets the user receive that record. Request(0) loads the rows through GetZZKDXXList.
 * Request(1), sent from the receive button, calls upZZKDJieShou for the same billno.
 * onTaskComplete binds rows to the adapter made once in onCreate. It closes the screen when the
 * receive reply is "1" and otherwise shows the reply text.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.zzkdData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.Zzkdxx_LBLVAdapter;

import java.util.List;

public class Zzkdxx_LBActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {

	// 声明LisView
	LinearLayout listrootView;
	Zzkdxx_LBLVAdapter _LVAdapter;
	/**
	 * Read once from the starting Intent and sent unchanged with both the detail query and the
	 * receive request.
	 */
	String billno;// 流水号
	private SwipeRefreshLayout mSwipeLayout;

	@Override
	public void onRefresh() {
		Request(0);
		// The indicator is stopped at once; the wait dialog from Request shows progress.
		mSwipeLayout.setRefreshing(false);
	}

	/**
	 * 活动被创建
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_zzkdxx_lb_activity); // 内容
		// LisView设置
		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		// 加载适配器
		_LVAdapter = new Zzkdxx_LBLVAdapter(listrootView, null, this);
		Intent intent = this.getIntent();

		// Must be read before Request(0) below, because both request types send billno.
		billno = intent.getStringExtra("billno");

		SetBtnClick();

		Request(0);
		
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	/**
	 * 界面布局中的各种按钮事件
	 */
	void SetBtnClick() {
		// 返回
		ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// 接收
		Button btn_js = (Button) findViewById(R.id.dyaca_zzkdxx_btn_js);
		btn_js.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each click sends one receive request, with no confirmation step.
				Request(1);
			}
		});
	}

	/**
	 * 获取listView数据
	 */
	public void BindListView(List<zzkdData> dataList) {
		_LVAdapter.loadData(dataList);
	}

	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {
			case 0:
				taskRequst(TagGetZZKDXXList,
						wcfData.GetZZKDXXList(billno));
				break;
			case 1:// 接收
				taskRequst(TagupZZKDJieShou,
						wcfData.upZZKDJieShou(billno));
				break;
			default:
				break;
			}

		}
	}

	/**
	 * 当异步线程返回数据
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();

		// Shared static timeout flag; cleared so the next reply is processed normally.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetZZKDXXList:
				if (obj != null) {
					BindListView((List<zzkdData>) obj);
					if (((List<zzkdData>) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case TagupZZKDJieShou:
				if (obj.toString().equals("1")) {// 接收成功
					Toast.makeText(this, "接收成功", Toast.LENGTH_SHORT).show();
					// Success ends this screen instead of reloading it; any other reply text stays
					// on screen as a toast.
					finish();
				} else {
					Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT)
							.show();
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 从其他界面返回时刷新
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any return from another screen reloads the detail rows for the same billno.
		Request(0);
	}

}
