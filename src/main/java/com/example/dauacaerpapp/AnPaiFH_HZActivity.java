/*
 * Lists sendbatch_apfhData records from wcfData.GetHuoZan, which takes no parameters, and loads
 * them on create, on swipe refresh and whenever a started activity returns. Request checks
 * connectivity before sending. The reply is bound to the adapter in onTaskComplete under
 * TagGetHuoZan, and an empty list keeps the screen open with a no-data toast.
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
import com.app.data.sendbatch_apfhData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.AnPaiFH_HZ_LBLVAdapter;

import java.util.List;

public class AnPaiFH_HZActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	LinearLayout listrootView;
	AnPaiFH_HZ_LBLVAdapter _LVAdapter;
	private SwipeRefreshLayout mSwipeLayout;
	
	public String sendbatchno;
	@Override
	public void onRefresh() {
		Request(0);
		// Stops the swipe indicator at once; the reply is handled later in onTaskComplete.
		mSwipeLayout.setRefreshing(false);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_anpaifh_hz_lb_activity);
		
		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		_LVAdapter=new AnPaiFH_HZ_LBLVAdapter(listrootView, null, this);
		
		sendbatchno=getIntent().getStringExtra("sendbatchno");
		
		SetBtnClick();
		Request(0);
		
		mSwipeLayout=(SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark, //设置刷新指示器的颜色渐变
				android.R.color.holo_green_light, 
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}
	void SetBtnClick(){
		ImageButton btnfinish=(ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               finish();
            }  
		});
	}
	public void BindListView(List<sendbatch_apfhData> dataList) {
		_LVAdapter.loadData(dataList);
	}
	void Request(int key) {
		// The wait dialog opens before the connectivity check, so the offline branch has to close
		// it again.
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		}
		else{
			switch (key) {
			case 0:
				taskRequst(TagGetHuoZan, wcfData.GetHuoZan());
				break;
			
			default:
				break;
			}
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// The shared static timeout flag is reset before returning so the next reply is not also
		// reported as a timeout.
		if(Constants.timeout){
			Constants.timeout=false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
			return;
		}
		switch(flags){
			case TagGetHuoZan:
				if(obj!=null){
					BindListView((List<sendbatch_apfhData>)obj);
					// Unlike the per-transport list screen, an empty reply here only shows a toast
					// and leaves the screen open.
					if(((List<sendbatch_apfhData>)obj).size()==0){
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returning activity reloads the list, regardless of request or result code.
		Request(0);
	}
}
