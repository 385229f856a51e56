/*
 * Lists salary payment requests for one department and lets each request be sent back with a
 * decision. Startup first fetches the department list with Request(1). When it arrives,
 * BindSpinner fills the department spinner, picks the first entry and queries that department's
 * records with Request(0); choosing another entry queries again. onTaskComplete routes replies by
 * tag: departments feed the spinner, records feed a new XinZiCheckAdapter, and a submit reply from
 * upcash_Submitlaborask triggers a reload. Pull-to-refresh and returning from another screen also
 * reload the current department.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.DepData;
import com.app.net.wcfData;
import com.app.widget.ActionItem;
import com.app.widget.TitlePopup;
import com.example.dyaca.adapter.XinZiCheckAdapter;

import java.util.ArrayList;
import java.util.List;

public class XinZiCheckActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {

	ImageButton btnfinish;
	// 部门选择
	Spinner _depSpinner;
	/**
	 * Department whose depid is sent with each record query. It stays null until a non-empty
	 * department list arrives, and Request(0) skips the query while it is null.
	 */
	DepData myDepData;
	/**
	 * Replaced by a new adapter each time a record list arrives.
	 */
	XinZiCheckAdapter loader;
	private SwipeRefreshLayout mSwipeLayout;

	@Override
	public void onRefresh() {
		Request(0);
		// The swipe indicator is stopped straight away; the wait dialog opened by Request shows
		// progress instead.
		mSwipeLayout.setRefreshing(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_xinzichecklayout);
		setbtnClick();
		// Only the department list is requested here; record queries wait until BindSpinner has a
		// department to send.
		Request(1);
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	void BindSpinner(List<DepData> pl) {
		// A null or empty list leaves the spinner unbound and myDepData null, so no record query
		// is sent.
		if (pl != null && pl.size() > 0) {
			// Defaults to the first department so records can load before the user makes a choice.
			myDepData = pl.get(0);
			// 根据id获取下拉列表控件----申明一个下拉列表框的句柄
			_depSpinner = (Spinner) this.findViewById(R.id.dyaca_cgfk_sp_dep);
			// 定义一个字符串数组，为spiner提供数据
			ArrayList<String> mItems = new ArrayList<String>();
			for (DepData item : pl) {
				mItems.add(item.depname);
			}
			// 定义一个ArrayAdapter，使用spiner默认的布局
			ArrayAdapter<String> _Adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, mItems);
			// 把适配器放到spiner中
			_depSpinner.setAdapter(_Adapter);
			// 添加id监听器
			_depSpinner
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						// 重写选中方法
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							// position indexes mItems, which was filled in the same order as pl,
							// so pl.get(position) is the matching department.
							myDepData = pl.get(position);
							Request(0);
						}

						public void onNothingSelected(AdapterView<?> parent) {
						}
					});
			// Loads records for the default first department as soon as the spinner is filled.
			Request(0);
		}
	}

	/**
	 * 从其他界面返回时刷新
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Toast.makeText(this, "刷新", Toast.LENGTH_SHORT).show();
		Request(0);
	}

	void setbtnClick() {

		// 点击退出按钮的时候
		btnfinish = (ImageButton) this
				.findViewById(R.id.dyaca_caigoupay_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// 返回
				finish();
			}
		});

	}

	/**
	 * IsCheckType 0 queries records for myDepData and 1 queries the department list.
	 */
	public void Request(int IsCheckType) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (IsCheckType) {
			case 0:
				// No department bound yet, nothing to query.
				if (myDepData == null) {
					finishWaitDialog();
					break;
				}
				taskRequst(TagGetCashAskpaycheckXinZi,
						wcfData.GetCashAskpaycheckXinZi(myDepData.depid));
				break;
			case 1:
				taskRequst(TagGetDep,
						wcfData.GetDep());
				break;

			default:
				break;

			}
		}
	}

	/**
	 * Sends one decision with the given serial, result, level, amount and remark. Unlike Request,
	 * it neither opens the wait dialog nor checks the network. Its reply is handled in
	 * onTaskComplete, which reloads the list.
	 */
	public void upcash_Submitlaborask(int serial, int submitresult,
			int submitlevel, String paysum, String remark) {
		taskRequst(Tagupcash_Submitlaborask,
				wcfData.upcash_Submitlaborask(serial, submitresult, submitlevel,
						paysum, remark));
	}

	/**
	 * 当异步线程返回数据
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();

		// Shared static timeout flag; cleared so the next reply is not also reported as a timeout.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetDep:
				if (obj != null) {
					// 加载部门下拉
					BindSpinner((ArrayList<DepData>) obj);
					// An empty department list only raises this toast, because BindSpinner already
					// ignored it and left the spinner unbound.
					if (((ArrayList<DepData>) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case TagGetCashAskpaycheckXinZi:
				if (obj != null) {
					loader = new XinZiCheckAdapter(
							findViewById(R.id.dyaca_linear_lv), null, this);
					// The raw ArrayList is passed on unchecked; its element type is set by the
					// record request.
					loader.loadData((ArrayList) obj);
					if (((ArrayList) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case Tagupcash_Submitlaborask:
				// Whatever a submit reply contains, the current department's records are fetched
				// again.
				Request(0);
				break;
			default:
				break;
			}
		}
	}

	private ImageButton titleBtn;
	private TitlePopup titlePopup;

	/**
	 * Builds the title-bar popup with four filter actions. Choosing an action only shows its title
	 * as a toast.
	 */
	private void initView() {
		titleBtn = (ImageButton) findViewById(R.id.dyaca_movingpoint_imgbtn_shaixuan);
		titleBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// titlePopup is assigned below, before the button can be clicked.
				titlePopup.show(v);
			}
		});

		// 实例化标题栏弹窗
		titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {

			@Override
			public void onItemClick(ActionItem item, int position) {
				showToast(item.mTitle.toString());
			}
		});
		// The actions are added only after the popup and its listener exist.
		initData();
	}

	private void initData() {
		titlePopup.addAction(new ActionItem(this, "完成全部",
				R.drawable.mm_title_btn_compose_normal));
		titlePopup.addAction(new ActionItem(this, "显示全部",
				R.drawable.mm_title_btn_compose_normal));
		titlePopup.addAction(new ActionItem(this, "未点货",
				R.drawable.mm_title_btn_receiver_normal));
		titlePopup.addAction(new ActionItem(this, "异常点货",
				R.drawable.mm_title_btn_keyboard_normal));
	}
}
