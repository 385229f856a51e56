/*
 * Searches urgent-purchase items by the text in the dyaca_kufangyewu_edittext_shangjia field and
 * lists what comes back. Request(0) reads that field when it runs and builds the URL with
 * wcfData.GetUrgentPurchaseAccname. onTaskComplete closes the wait dialog and binds the returned
 * list. onCreate, the search button, pull-to-refresh and a return from another activity all run
 * this same request with the field's text at that moment.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.UrgentPurchaseData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.KuFangYeWuListAdapter;

import java.util.List;

public class KuFangYeWuListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
	KuFangYeWuListAdapter _KuFangYeWuListAdapter;
	private SwipeRefreshLayout mSwipeLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_kufangyewulist_artivity);
		SetBtnClick();
		
		// The first load uses whatever text the field holds when the layout is inflated.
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
		// The spinner stops at once; the wait dialog stays up until the reply.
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
		// Searching again needs only Request(0), since the query is read from the field on each
		// call.
		Button btnSelect=(Button)findViewById(R.id.dyaca_kufangyewu_btn_select);
		btnSelect.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Request(0);
			}
		});
	}
		
		
	public void BindListView(List<UrgentPurchaseData> dataList)
	{
		// A fresh adapter is built for each result, so earlier results are replaced.
		_KuFangYeWuListAdapter=new KuFangYeWuListAdapter(findViewById(R.id.dyaca_linear_lv), null, this);
		_KuFangYeWuListAdapter.loadData(dataList);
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
            	 // The field is looked up on every call, and its text is sent untrimmed.
            	 EditText edt_name=(EditText)findViewById(R.id.dyaca_kufangyewu_edittext_shangjia);
    			 strurl = wcfData.GetUrgentPurchaseAccname(edt_name.getText().toString());
    			taskRequst(TagGetUrgentPurchaseAccname, strurl);	
    			break;
            }
        }
        else
        {
        	// No task started, so the dialog is closed here.
        	finishWaitDialog();
        	Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
        }
	}
	
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// The timeout flag is shared, so it is reset before the next reply can be read.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();;
		} else {
			switch (flags) {
			case TagGetUrgentPurchaseAccname:
				// A null result keeps the previous rows; an empty list is bound and then a no-data
				// toast is shown.
				if (obj!=null) {
					BindListView((List<UrgentPurchaseData>)obj);
					 if(((List<UrgentPurchaseData>)obj).size()==0)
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
		// Returning from any started activity repeats the search with the field's current text.
		Request(0);
	}
	
}
