/*
 * Loads a list for the quoteno string passed in the starting Intent and can submit that quoteno
 * with upDzddZhuanDan. Request(0) fetches the list through GetDianZiDDXXList, and Request(1), sent
 * from the dyaca_dzddxx_btn_zxxd button, sends the submission. Both replies return to
 * onTaskComplete, which binds the list to Dzddxx_LBLVAdapter or, when the submission reply
 * contains "ok", shows a toast and closes the screen.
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
import com.app.data.dzddData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.Dzddxx_LBLVAdapter;

import java.util.List;

/**
 * 电子订货单列表
 */
public class Dzddxx_LBActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {

	Dzddxx_LBLVAdapter _LVAdapter;
	LinearLayout listrootView;
	// 选择主订单号
	String quoteno;
	private SwipeRefreshLayout mSwipeLayout;

	// 下拉刷新
	@Override
	public void onRefresh() {
		Request(0);
		// Refresh only reloads the list with key 0; it never resends the submission.
		mSwipeLayout.setRefreshing(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_dzddxx_lb_activity);

		listrootView = (LinearLayout) this
				.findViewById(R.id.dyaca_linear_lv);
		_LVAdapter = new Dzddxx_LBLVAdapter(listrootView, null, this);
		
		SetBtnClick();
		// Must be read before Request(0) below, which sends it. A missing extra leaves it null,
		// and that null is then passed to both requests.
		quoteno = getIntent().getStringExtra("quoteno");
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
		Button btn_zxxd = (Button)this.findViewById(R.id.dyaca_dzddxx_btn_zxxd);
		btn_zxxd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 转销售单
				Request(1);
			}
		});
	}

	public void BindListView(List<dzddData> dataList) {
		_LVAdapter.loadData(dataList);
	}

	void Request(int key) {
		// The dialog opens before the network check, so the no-network branch closes it again and
		// shows a toast instead of sending.
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {
			case 0:
				taskRequst(TagGetDianZiDDXXList, wcfData.GetDianZiDDXXList(quoteno));
				break;

			case 1:
				taskRequst(TagupDzddZhuanDan, wcfData.upDzddZhuanDan(quoteno));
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
			case TagGetDianZiDDXXList:
				if (obj != null) {
					BindListView((List<dzddData>) obj);
					if (((List<dzddData>) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case TagupDzddZhuanDan:
				// Any reply containing "ok" counts as success and closes this screen. Any other
				// reply is shown as the message text, and the screen stays open so the button can
				// be pressed again.
				if (obj.toString().contains("ok")) {
					Toast.makeText(this, "转单成功-" + obj.toString(),
							Toast.LENGTH_SHORT).show();
					finish();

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
		// Returning from any started activity reloads the list for the same quoteno.
		Request(0);
	}
}
