/*
 * Shows the quote detail lines of one sales bill. onCreate stores billno from the Intent and calls
 * Request(0), which asks the server for those lines; onTaskComplete binds the returned list into
 * the adapter. A pull-down, a return from any activity started from here, and a successful
 * Tagupsale_InsertBillDetailFromQuote reply each call Request(0) again.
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
import com.app.data.sale_billdetailquoteData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.SaleBill_KHLBLVAdapter;

import java.util.List;

public class SaleBill_KHLBActivity extends BaseActivity  implements SwipeRefreshLayout.OnRefreshListener {
	LinearLayout listrootView;
	SaleBill_KHLBLVAdapter _LVAdapter;
	
	String billno;
	
	private SwipeRefreshLayout mSwipeLayout;
	
	@Override  
    public void onRefresh() {
		Request(0);
        // The swipe spinner is cleared right away; the wait dialog from Request shows progress.
        mSwipeLayout.setRefreshing(false);
    }
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dyaca_salebill_khlb_activity);
		
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		
		
		_LVAdapter = new SaleBill_KHLBLVAdapter(listrootView, null,this);
		
		// billno must be set before Request(0) below, because the server call is built from it.
		billno=getIntent().getStringExtra("billno");
	 
		 SetBtnClick();
		 Request(0);
		 
		 mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
	     mSwipeLayout.setOnRefreshListener(this);
	     mSwipeLayout.setColorScheme(android.R.color.holo_green_dark, android.R.color.holo_green_light,
	                 android.R.color.holo_orange_light, android.R.color.holo_red_light);
		 
	}
	
	void SetBtnClick()
	{
		ImageButton btnfinish = (ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
		//关闭
		btnfinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SaleBill_KHLBActivity.this.finish();
			}
		});
		
	}
	

	
	public void BindListView(List<sale_billdetailquoteData> dataList)
	{
		_LVAdapter.loadData(dataList);
	}
	
	 
	/**
	 * 请求WS
	 */
	void Request(int key)
	{
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT)
					.show();
		} else {
			switch (key) {
			case 0:
				taskRequst(TagGetSale_billdetailquote,wcfData.GetSale_billdetailquote(billno));
				break;
			default:
				break;
			}
		}
	};
	
	@Override
	@SuppressWarnings("unchecked")
	public void onTaskComplete(int flags,Object obj) {
		finishWaitDialog();
		if (Constants.timeout) {
			// Clears the static timeout flag so that a later reply is not reported as a timeout
			// too.
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetSale_billdetailquote:
				if (obj != null) {
					 BindListView((List<sale_billdetailquoteData>) obj);
					// An empty list is still bound before the no-data toast appears.
					if (((List<sale_billdetailquoteData>)obj).size() == 0) 
						 Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
				 }
				 break;
			case Tagupsale_InsertBillDetailFromQuote:
				// Success here is the reply text "1" including its double quotes; any other text
				// is shown unchanged as the message.
				if(obj.equals("\"1\"")){
				   Toast.makeText(this,"提交成功", Toast.LENGTH_SHORT).show();
				   // Refetches the detail lines after a successful submit.
				   Request(0);
				}
				else{
				  Toast.makeText(this,obj.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		 // Reloads on every return, whatever requestCode or resultCode is passed.
		 Request(0);
	 }
	
}
