/*
 * Lists items for one department. onCreate sends Request(1) for the department list; BindSpinner
 * turns the reply into a spinner, selects the first department and sends Request(0) for that
 * department's items. Changing the spinner selection, pulling to refresh and returning from
 * another activity also rerun Request(0). Its reply builds a fresh FanLiCheckAdapter over
 * dyaca_linear_lv. upcash_SubmitBackhander sends a submission and reloads the list when the reply
 * is the quoted string "1". myDepData, the currently selected department, is the state that links
 * these steps.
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
import com.example.dyaca.adapter.FanLiCheckAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利审核
 */
public class FanLiCheckActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {

	ImageButton btnfinish;
	Spinner _depSpinner;
	DepData myDepData;
	FanLiCheckAdapter loader;
	private SwipeRefreshLayout mSwipeLayout;

	// 下拉刷新
	@Override
	public void onRefresh() {
		Request(0);
		mSwipeLayout.setRefreshing(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dyaca_fanlichecklayout);
		setbtnClick();
		Request(1);
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	void BindSpinner(final List<DepData> pl) {

		// A null or empty list leaves myDepData null and builds no spinner, so later Request(0)
		// calls send nothing.
		if (pl == null || pl.size() <= 0)
			return;
		// The first department is preselected to match the spinner's initial position 0, so the
		// Request(0) at the end has a depid to send.
		myDepData = pl.get(0);
		_depSpinner = (Spinner) this.findViewById(R.id.dyaca_cgfk_sp_dep);
		ArrayList<String> mItems = new ArrayList<String>();
		for (DepData item : pl) {
			mItems.add(item.depname);
		}
		ArrayAdapter<String> _Adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, mItems);
		_depSpinner.setAdapter(_Adapter);
		_depSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Positions line up with pl because mItems was built from pl in the same
						// order; for example, choosing the third name uses pl.get(2).
						myDepData = pl.get(position);
						Request(0);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		Request(0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Shows a refresh toast and then reloads, regardless of the request and result codes.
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

	@SuppressWarnings("unused")
	public void Request(int IsCheckType) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (IsCheckType) {
			case 0:
				// Needs myDepData to be set; it is null until the departments have been bound, and
				// until then there is nothing to query.
				if (myDepData == null) {
					finishWaitDialog();
					break;
				}
				taskRequst(TagGetCashAskpaycheckFanLi,
						wcfData.GetCashAskpaycheckFanLi(myDepData.depid));
				break;
			case 1:
				taskRequst(TagGetDep, wcfData.GetDep());
				break;
			}
		}
	}

	/*
	 * 付款
	 */
	public void upcash_SubmitBackhander(int serial, int submitresult,
			int submitlevel, String paysum, String remark) {
		// The reply arrives in onTaskComplete under Tagupcash_SubmitBackhander, where a "1" reply
		// reloads the list for the current myDepData.
		taskRequst(
				Tagupcash_SubmitBackhander,
				wcfData.upcash_SubmitBackhander(serial, submitresult,
						submitlevel, paysum, remark));
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetDep:
				if (obj != null) {
					BindSpinner((ArrayList<DepData>) obj);
					// BindSpinner returns early on an empty list, so in that case the no-data
					// toast is the only visible result.
					if (((ArrayList<DepData>) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case TagGetCashAskpaycheckFanLi:
				if (obj != null) {
					// A new adapter is created for each reply and loads into the same
					// dyaca_linear_lv view.
					loader = new FanLiCheckAdapter(
							findViewById(R.id.dyaca_linear_lv), null, this);
					loader.loadData((ArrayList) obj);
					if (((ArrayList) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case Tagupcash_SubmitBackhander:
				if (obj != null) {
					// Only the exact text 1 wrapped in double quotes counts as success. Any other
					// reply, such as an error message, is shown as a toast, and the list is left
					// unchanged.
					if (obj.equals("\"1\""))
						Request(0);
					else
						Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT)
								.show();
				}
				break;
			}

		}

	}

	private TitlePopup titlePopup;

	private ImageButton titleBtn;

	private void initView() {
		titleBtn = (ImageButton) findViewById(R.id.dyaca_movingpoint_imgbtn_shaixuan);
		// 给标题栏弹窗按钮设置弹窗内容、事件处理
		titleBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				titlePopup.show(v);
			}
		});

		// 实例化标题栏弹窗
		titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// A popup item click only shows a toast with the item's title; position follows the order
		// in which initData adds the items.
		titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {

			@Override
			public void onItemClick(ActionItem item, int position) {
				showToast(item.mTitle.toString());
			}
		});

		initData();
	}

	/**
	 * 给标题栏弹窗添加子类
	 */
	private void initData() {
		// Items are added in this order, so positions 0 to 3 map to these four titles in sequence.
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
