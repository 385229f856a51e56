/*
 * Loads a list of GZCXSPData rows into a LinearLayout through GuaZhangCXSPAdapter. The list is
 * reloaded on pull-to-refresh, when any child activity returns, and after a successful
 * upcash_AffirmGuaranty call. Request(0) starts the fetch. onTaskComplete routes each result by
 * the tag given to taskRequst: lists go to the adapter, and the confirm reply decides between
 * reloading and showing the server's text.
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
import com.app.data.GZCXSPData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.GuaZhangCXSPAdapter;

import java.util.List;

public class GuaZhangCXSPActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    GuaZhangCXSPAdapter _LVAdapter;
    LinearLayout listrootView;
    
    private SwipeRefreshLayout mSwipeLayout;
	@Override
	public void onRefresh() {
		// The swipe spinner is hidden at once, and the wait dialog opened by Request shows
		// progress instead.
		Request(0);
		mSwipeLayout.setRefreshing(false);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_gzcxsp_activity);
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		
		// Starts with no data; rows arrive later through loadData.
		_LVAdapter = new GuaZhangCXSPAdapter(listrootView,null,this);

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
	public void BindListView(List<GZCXSPData> dataList){
		_LVAdapter.loadData(dataList);
	}

	/**
	 * Sends the serial straight away, without the network check or wait dialog that Request uses.
	 * The reply comes back to onTaskComplete under Tagupcash_AffirmGuaranty.
	 */
	public void upcash_AffirmGuaranty(int serial){
		taskRequst(Tagupcash_AffirmGuaranty,wcfData.upcash_AffirmGuaranty(serial));
	}
	
	void Request(int key){
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (key) {
		case 0:
			taskRequst(TagGet_upaccnt_guarantySearch,wcfData.Get_upaccnt_guarantySearch());
			break;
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
			case TagGet_upaccnt_guarantySearch:
				if(obj != null){
					BindListView((List<GZCXSPData>)obj);
					// An empty list is still bound, which replaces earlier rows, and the no-data
					// toast follows.
					if(((List<GZCXSPData>)obj).size()==0)
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
				}
				break;
			case Tagupcash_AffirmGuaranty:
				// Success is the exact text "1" including its quote characters; any other reply is
				// shown to the user unchanged.
				if(obj.toString().equals("\"1\"")){
					Request(0);
				}else{
					Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Reloads after any child activity returns, whatever the request or result code.
	    Request(0);
	}
}
