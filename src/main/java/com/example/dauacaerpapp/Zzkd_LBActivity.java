/*
 * Lists zzkdData records fetched with GetZZKDList and refreshes them on start, on pull-to-refresh
 * and on return from another screen. Request sends the query through taskRequst, and
 * onTaskComplete hands the list to the adapter created once in onCreate. onTaskComplete also
 * handles a TagupZZKDJieShou reply: "1" means success and reloads the list, and any other reply
 * text is shown as is.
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
import com.app.data.zzkdData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.Zzkd_LBLVAdapter;

import java.util.List;

public class Zzkd_LBActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {

	// 声明LisView
	LinearLayout listrootView;
	Zzkd_LBLVAdapter _LVAdapter;
	private SwipeRefreshLayout mSwipeLayout;

	@Override
	public void onRefresh() {
		Request(0);
		// The swipe indicator is stopped at once; the wait dialog from Request covers the query.
		mSwipeLayout.setRefreshing(false);
	}

	/**
	 * 活动被创建
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_zzkd_lb_activity); // 内容
		// LisView设置
		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		// 加载适配器
		_LVAdapter = new Zzkd_LBLVAdapter(listrootView, null, this);

		SetBtnClick();

		// Sent before the swipe layout is set up; the query does not depend on it.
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
	}

	/**
	 * 获取listView数据
	 */
	public void BindListView(List<zzkdData> dataList) {
		_LVAdapter.loadData(dataList);
	}

	/**
	 * Only key 0 sends a query; it takes no filter arguments.
	 */
	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {
			case 0:
				taskRequst(TagGetZZKDList,
						wcfData.GetZZKDList());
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

		// Shared static timeout flag; reset so later replies are handled normally.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetZZKDList:
				if (obj != null) {
					BindListView((List<zzkdData>) obj);
					if (((List<zzkdData>) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case TagupZZKDJieShou:
				// The reply is compared as text. Exactly "1" counts as success and reloads the
				// list; any other value is shown to the user word for word.
				if (obj.toString().equals("1")) {// 接收成功
					Toast.makeText(this, "接收成功", Toast.LENGTH_SHORT).show();
					Request(0);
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
		// Any return from another screen reloads the full list.
		Request(0);
	}

}
