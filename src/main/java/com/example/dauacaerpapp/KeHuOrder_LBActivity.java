/*
 * Lists the quotes returned by wcfData.GetSale_quotepriceByDepID, which takes no arguments from
 * this screen. Request(0) opens a wait dialog and starts the task tagged
 * TagGetSale_quotepriceByDepID. onTaskComplete closes the dialog, handles the shared timeout flag
 * and passes the list to the adapter. The same load runs on create, on pull-to-refresh and
 * whenever a started activity returns here.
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
import com.app.data.sale_quotepriceData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.KeHuOrder_LBLVAdapter;

import java.util.List;

public class KeHuOrder_LBActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
	KeHuOrder_LBLVAdapter _LVAdapter;
	LinearLayout listrootView; 
	private SwipeRefreshLayout mSwipeLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_kehuorder_lb_activity);
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		// The adapter is made once and kept; BindListView only feeds it each new list.
		_LVAdapter = new KeHuOrder_LBLVAdapter(listrootView, null, this);	
		SetBtnClick();
		// Request does not use mSwipeLayout, so loading before it is looked up below is fine.
		Request(0);
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
	    mSwipeLayout.setOnRefreshListener(this);
	    mSwipeLayout.setColorScheme(android.R.color.holo_green_dark, 
	            android.R.color.holo_green_light, 
	            android.R.color.holo_orange_light, 
	            android.R.color.holo_red_light);
	}
	
	@Override
	public void onRefresh() {	
		Request(0);
		// Refreshing stops right away; the wait dialog covers the running request.
		mSwipeLayout.setRefreshing(false);
	}
	
	void SetBtnClick()
	{
		ImageButton btnfinish=(ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}	
		
		
	public void BindListView(List<sale_quotepriceData> dataList)
	{
		_LVAdapter.loadData(dataList);		
		
	}
	
	void Request(int key)
	{
		startWaitDialog();
		//判断网络
        if (isNetworkConnected(this))
        {
        	String strurl="";
            switch (key) {
            case 0:	
    			 strurl = wcfData.GetSale_quotepriceByDepID();//获取订单
    			taskRequst(TagGetSale_quotepriceByDepID, strurl);	
    			break;
            }
        }
        else
        {
        	// No task is started here, so the dialog is closed now rather than in onTaskComplete.
        	finishWaitDialog();
        	Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
        }
	}
	
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// On a timeout the flag is reset and the list is left unchanged.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();;
		} else {
			switch (flags) {
			case TagGetSale_quotepriceByDepID:
				// A null result is ignored; an empty list is still bound before the no-data toast.
				if (obj!=null) {
					BindListView((List<sale_quotepriceData>)obj);
					 if(((List<sale_quotepriceData>)obj).size()==0)
					 {
						 Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					 }
				}				
				break;
				
				
			}
		}	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Coming back from any started activity reloads the quote list, regardless of result code.
		Request(0);
	}
	
}
