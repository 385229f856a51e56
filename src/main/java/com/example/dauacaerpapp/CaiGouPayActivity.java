/*
 * Lists payment-check records for one department chosen from a spinner and reloads them on demand.
 * onCreate calls Request(1) to fetch departments; the TagGetDep reply goes to BindSpinner, which
 * selects the first department and calls Request(0) to load its records. Each
 * TagGetAskpaycheckNormal reply builds a new CaiGouPayAdapter over dyaca_linear_lv. A reply to
 * Exec_SubmitAskPayCheck, a swipe refresh, a spinner selection and a return from another activity
 * all reload the list. The title popup's menu items only toast their titles.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.DepData;
import com.app.net.wcfData;
import com.app.widget.ActionItem;
import com.app.widget.TitlePopup;
import com.example.dyaca.adapter.CaiGouPayAdapter;

import java.util.ArrayList;
import java.util.List;

/****
 * 采购付款
 * 
 */
public class CaiGouPayActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Replaced by a new adapter on every list reply.
	 */
	CaiGouPayAdapter loader;
	ImageButton btnfinish;
	private SwipeRefreshLayout mSwipeLayout;

	Spinner _depSpinner;

	/**
	 * Department whose records are listed; it stays null until a department reply has at least one
	 * entry, and Request(0) sends nothing until then.
	 */
	DepData myDepData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_caigoupaylayout);
		setbtnClick();
		initView();
		Request(1);

		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);

	}

	/**
	 * A null or empty list leaves the spinner unbound and myDepData unchanged.
	 */
	void BindSpinner(final List<DepData> pl) {

		if (pl != null&&pl.size()>0) {
			myDepData = pl.get(0);
			_depSpinner = (Spinner) findViewById(R.id.dyaca_cgfk_sp_dep);
			ArrayList<String> mItems = new ArrayList<String>();
			for (DepData item : pl) {
				mItems.add(item.depname);
			}
			ArrayAdapter<String> _Adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, mItems);
			_depSpinner.setAdapter(_Adapter);
			_depSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					// Positions match pl because mItems was built from pl in the same order.
					myDepData = pl.get(position);
					Request(0);
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}
			});

			// Loads the first department's records right away.
			Request(0);
		}
	}

	/**
	 * Reloads for any request or result code, including a cancelled result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Toast.makeText(this, "刷新", Toast.LENGTH_SHORT).show();
		Request(0);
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
	 * 点货方式
	 */
	private ImageButton titleBtn;
	private TitlePopup titlePopup;

	/**
	 * 0 loads the records of myDepData, 1 loads the departments; other values send nothing.
	 */
	public void Request(int IsCheckType) {

		startWaitDialog();
		if (!isNetworkConnected(this)) {// 判断网络是否连接
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (IsCheckType) {
			case 0:
				// no department loaded yet, nothing to query
				if (myDepData == null) {
					finishWaitDialog();
					break;
				}
				taskRequst(TagGetAskpaycheckNormal,
						wcfData.GetAskpaycheckNormal(myDepData.depid));
				break;
			case 1:
				taskRequst(TagGetDep, wcfData.GetDep());
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Passes its arguments unchanged, with paysum as a string, and opens no wait dialog; its reply
	 * only triggers a reload.
	 */
	public void Exec_SubmitAskPayCheck(String serial, Boolean submitresult,
			String paysum, String remark) {
		taskRequst(TagExec_SubmitAskPayCheck, wcfData
				.Exec_SubmitAskPayCheck(serial, submitresult, paysum, remark));
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		if (Constants.timeout) {// 判断是否超时
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {

			switch (flags) {
			case TagGetAskpaycheckNormal:
				if (obj != null) {
					loader = new CaiGouPayAdapter(
							findViewById(R.id.dyaca_linear_lv), null, this);
					loader.loadData((ArrayList) obj);
					if (((ArrayList) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;

			case TagExec_SubmitAskPayCheck:
				// Reloads whatever the reply holds; obj is not examined.
				Request(0);
				break;
			case TagGetDep:
				if (obj != null) {
					BindSpinner((ArrayList<DepData>) obj);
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

	/**
	 * The popup is created before any click can reach the button's listener, which uses it.
	 */
	private void initView() {
		titleBtn = (ImageButton) findViewById(R.id.dyaca_movingpoint_imgbtn_shaixuan);
		titleBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				titlePopup.show(v);
			}
		});
		titlePopup = new TitlePopup(this, ListPopupWindow.WRAP_CONTENT,
				ListPopupWindow.WRAP_CONTENT);
		titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
			@Override
			public void onItemClick(ActionItem item, int position) {
				showToast(item.mTitle.toString());
			}
		});
		initData();
	}

	/**
	 * Adds four menu entries in fixed order, at positions 0 to 3.
	 */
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

	@Override
	public void onRefresh() {
		Request(0);
		// Hides the swipe indicator as soon as the request is sent; the wait dialog shows progress
		// instead.
		mSwipeLayout.setRefreshing(false);
	}

}
