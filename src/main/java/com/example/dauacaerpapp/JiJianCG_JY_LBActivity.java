/*
 * Lists JJCG_JYData rows for the fittingscoding passed in the intent. The rows are loaded through
 * GetJJCG_JY and drawn into a LinearLayout by JiJianCG_JY_LBLVAdapter. Request(0) runs on create
 * and on each pull-to-refresh. onTaskComplete closes the wait dialog, handles the shared timeout
 * flag, and hands any non-null list to the adapter.
 */
package com.example.dauacaerpapp;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.JJCG_JYData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.JiJianCG_JY_LBLVAdapter;

import java.util.List;

public class JiJianCG_JY_LBActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
	
	JiJianCG_JY_LBLVAdapter _LVAdapter;
	LinearLayout listrootView;
	/**
	 * Read in onCreate before the first Request(0), which sends it on every query; null if the
	 * extra is missing.
	 */
	public String fittingscoding;
	private SwipeRefreshLayout mSwipeLayout;
	@Override
	public void onRefresh() {
		Request(0);
		// The swipe spinner is cleared at once, and the wait dialog shows progress instead.
		mSwipeLayout.setRefreshing(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_jijiancg_jy_lb_activity);
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		// Starts with null data; the list root is filled later by loadData.
		_LVAdapter = new JiJianCG_JY_LBLVAdapter(listrootView,null,this);
		fittingscoding = getIntent().getStringExtra("fittingscoding");

		SetBtnClick();
		Request(0);
		
		mSwipeLayout = (SwipeRefreshLayout) this.findViewById(R.id.id_swipe_ly);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
	}
	void SetBtnClick(){
		ImageButton btnfinish = (ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
	public void BindListView(List<JJCG_JYData> dataList){
		_LVAdapter.loadData(dataList);
	}
	
	void Request(int key){
		startWaitDialog();
		// When offline, this closes the wait dialog itself, since no completion callback will
		// come.
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (key) {
		case 0:
			taskRequst(TagGetJJCG_JY,wcfData.GetJJCG_JY(fittingscoding));
			break;
		}
	}
	
	
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
	    // The static timeout flag is reset after being reported, so it affects only this one
	    // completion.
	    if (Constants.timeout) {
	    	Constants.timeout = false;
	    	Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
	    } else {
	    	switch (flags) {
			case TagGetJJCG_JY:
				if(obj != null){
					BindListView((List<JJCG_JYData>)obj);
					// An empty list is still bound, which clears old rows, and then the no-data
					// toast is shown.
					if(((List<JJCG_JYData>)obj).size()==0)
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}
}
