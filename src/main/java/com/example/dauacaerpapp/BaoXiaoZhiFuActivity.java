/*
 * Lists expense claims awaiting payment and sends a payment confirmation for one claim. Request(0)
 * fetches the claims through taskRequst. onTaskComplete casts the reply to a list of
 * PaymentExaminationData and passes it to the adapter created in onCreate. A confirmation sent by
 * upcash_BXReportDepSubmit completes under TagUpdate_Bxcheck, which calls Request(0) so the list
 * reloads. Pull-to-refresh and returning from another activity also reload the list.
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
import com.app.data.PaymentExaminationData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.BaoXiaoZhiFuAdapter;

import java.util.List;

public class BaoXiaoZhiFuActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	private SwipeRefreshLayout mSwipeLayout;	// 下拉刷新
	LinearLayout listrootView;				//  报销明细
	BaoXiaoZhiFuAdapter _BaoXiaoZhiFuAdapter;
	@Override
	public void onRefresh() {//下拉刷新
		Request(0);
		
		// The swipe spinner stops as soon as the request is sent, without waiting for the reply;
		// the wait dialog started in Request shows progress instead.
		mSwipeLayout.setRefreshing(false);  
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_baoxiaozhifu_activity);
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		// The adapter starts with null data and receives its rows later through loadData in
		// BindListView.
		_BaoXiaoZhiFuAdapter = new BaoXiaoZhiFuAdapter(listrootView,null,this);// 报销明细
		SetBtnClick();
		Request(0);
		
		mSwipeLayout = (SwipeRefreshLayout) this.findViewById(R.id.id_swipe_ly);  
		mSwipeLayout.setOnRefreshListener(this);  
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark, android.R.color.holo_green_light,  
	            android.R.color.holo_orange_light, android.R.color.holo_red_light);

	}
	
	void SetBtnClick(){
		ImageButton btnfinish = (ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	public void BindListView(final List<PaymentExaminationData> dataList) {
		_BaoXiaoZhiFuAdapter.loadData(dataList);
		
	}
	
	// 报销明细确认支付
	public void upcash_BXReportDepSubmit(String serial,Boolean submitresult,String submitremark){
		// serial selects the claim, and submitresult and submitremark carry the decision; the
		// reply triggers a list reload in onTaskComplete.
		taskRequst(TagUpdate_Bxcheck, wcfData.Update_Bxcheck(serial, submitresult, submitremark)); // 报销明细确认支付
	}
	
	
	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！",
					Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {

				case 0:
					taskRequst(TagGetPaymentExaminationData, wcfData.GetPaymentExaminationData()); // 报销明细列表
					break;
				default:
					break;
			}
		}
		
		
	}
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// The same shared timeout flag is cleared here, so only this reply is reported as a
		// timeout.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {

				case TagGetPaymentExaminationData:
					if (obj != null) {
						// The reply arrives as a list object rather than JSON text; an empty list
						// is still bound, which clears the rows before the toast, while a null
						// reply leaves the old rows shown.
						BindListView((List<PaymentExaminationData>) obj);
						if(((List<PaymentExaminationData>) obj).size()==0)
							Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show(); 
					}
					break;
				case TagUpdate_Bxcheck: //报销明细确认支付
					Request(0);
					break;
				default:
					break;
			}
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Reloads on every return, whatever the request or result code.
	    Request(0);
	}
	
	
}
