/*
 * Lists sales bills and lets the user start a new one. Request(0) fetches the bills with a call
 * that takes no argument, and onTaskComplete binds them into the adapter. The add text opens
 * SaleBill_DetailActivity with an empty billno. The list is fetched again after that screen
 * returns, after a pull-down, and after a Tagupsale_SellAffirmBill reply of "1" in quotes.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.sale_sellbillData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.SaleBill_LBLVAdapter;

import java.util.List;

public class SaleBill_LBActivity  extends BaseActivity  implements SwipeRefreshLayout.OnRefreshListener {
	LinearLayout listrootView;
	SaleBill_LBLVAdapter _LVAdapter;	 
	
	private SwipeRefreshLayout mSwipeLayout;
	
	@Override  
    public void onRefresh() {
		Request(0);
        // The spinner stops immediately, because the wait dialog opened by Request shows progress.
        mSwipeLayout.setRefreshing(false);
    }
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dyaca_salebill_lb_activity);
		
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		
		
		_LVAdapter = new SaleBill_LBLVAdapter(listrootView, null,this);
		
		 SetBtnClick();
		 // The first load runs before the swipe layout is wired up below.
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
				SaleBill_LBActivity.this.finish();
			}
		});
		
		TextView txt_add = (TextView)findViewById(R.id.dyaca_salebill_lb_txt_add);
		// The detail screen is started for a result, so that onActivityResult can reload the list
		// when it closes.
		txt_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent _intent=new Intent();
				_intent.setClass(SaleBill_LBActivity.this, SaleBill_DetailActivity.class);
				//新建单据 billno=""
				Bundle _bundle=new Bundle();				
				_bundle.putString("billno", "");
				_intent.putExtras(_bundle);
				// R.id.movingpointdetailcallback is used here only as the request code;
				// onActivityResult never checks it.
				SaleBill_LBActivity.this.startActivityForResult(_intent,R.id.movingpointdetailcallback);
			}
		});
		
	}
	
	public void BindListView(List<sale_sellbillData> dataList)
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
				taskRequst(TagGetSale_sellbill,wcfData.GetSale_sellbill());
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
			// Clears the static timeout flag so that only this reply is reported as a timeout.
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetSale_sellbill:
				if (obj != null) {
					 BindListView((List<sale_sellbillData>) obj);
					// An empty list is still bound, and then the no-data toast is shown.
					if (((List<sale_sellbillData>)obj).size() == 0) 
						 Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
				 }
				 break;
			case Tagupsale_SellAffirmBill:
				// Success is the reply text "1" with its double quotes; the list is then reloaded.
				// Any other text is shown as the message.
				if(obj.equals("\"1\"")){
				   Toast.makeText(this,"确认开单成功", Toast.LENGTH_SHORT).show();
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
		 // Reloads after every return, whatever the request or result code is.
		 Request(0);
	 }
	
}
