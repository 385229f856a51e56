/*
 * Shows the list of shipping box records for one transport serial passed in the Intent, and
 * reloads it on create, on swipe refresh and whenever a started activity returns. Each load goes
 * through Request, which checks connectivity and hands a wcfData request tagged TagGetFaHuo to
 * taskRequst. The reply comes back in onTaskComplete under that tag and is bound to the adapter.
 * An empty result closes the screen.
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
import com.app.data.sendboxinfoData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.AnPaiFH_FH_LBLVAdapter;

import java.util.List;

public class AnPaiFH_FHActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	LinearLayout listrootView;
	AnPaiFH_FH_LBLVAdapter _LVAdapter;
	private SwipeRefreshLayout mSwipeLayout;
	public String transportserial;
	public String sendbatchno;
	@Override
	public void onRefresh() {
		Request(0);
		// Stops the swipe indicator straight away rather than when the reply arrives.
		mSwipeLayout.setRefreshing(false);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_anpaifh_fh_lb_activity);
		
		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		_LVAdapter=new AnPaiFH_FH_LBLVAdapter(listrootView, null, this);
		
		transportserial=getIntent().getStringExtra("transportserial");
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
	public void BindListView(List<sendboxinfoData> dataList) {
		_LVAdapter.loadData(dataList);
	}
	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		}
		else{
			switch (key) {
			case 0:
				taskRequst(TagGetFaHuo, wcfData.GetFaHuo(transportserial));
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
		// Constants.timeout is a shared static flag, and clearing it before returning keeps the
		// next reply from also being reported as a timeout.
		if(Constants.timeout){
			Constants.timeout=false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
			return;
		}
		switch(flags){
			case TagGetFaHuo:
				if(obj!=null){
					// The list is bound before the size check, so an empty reply is still passed
					// to the adapter before the screen closes.
					BindListView((List<sendboxinfoData>)obj);
					if(((List<sendboxinfoData>)obj).size()==0){
						finish();
					}
				}
				break;
			case Tagupsend_AddtoSendbatch:
				// Success is the reply text "1" including its double quotes, and it triggers a
				// reload; any other reply is shown as the toast text.
				if(obj.equals("\"1\"")){
					Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
					Request(0);
				}
				else{
					Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returning activity reloads the list, whatever its request or result code.
		Request(0);
	}
}
