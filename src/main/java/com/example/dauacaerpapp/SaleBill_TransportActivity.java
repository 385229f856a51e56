/*
 * Lists shipping logistics choices for a sales bill. onCreate copies accid, areacode, depidw,
 * permitmoney and needunkonw from the Intent. When key is "Transport", Request(0) sends all five
 * to the server, and onTaskComplete binds the returned list into the adapter. A pull-down repeats
 * the same request with the same stored values.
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
import com.app.data.sendTransportData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.SaleBill_TransportLVAdapter;

import java.util.List;

/**
 * 
 * @see 运输方式选择
 */
public class SaleBill_TransportActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
	LinearLayout listrootView;
	SaleBill_TransportLVAdapter _LVAdapter;
	public String key;
	/**
	 * The int extras default to 0 when the Intent lacks them; a missing String extra leaves its
	 * field null.
	 */
	int accid;
	String areacode;
	String depidw;
	int permitmoney;
	int needunkonw;
	
	private SwipeRefreshLayout mSwipeLayout;
	
	@Override  
    public void onRefresh() {
		Request(0);
        // The spinner is cleared immediately; the wait dialog opened by Request shows progress
        // instead.
        mSwipeLayout.setRefreshing(false);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dyaca_salebill_pub_activity);
		
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		_LVAdapter = new SaleBill_TransportLVAdapter(listrootView, null, this);
		
		SetBtnClick();
		TextView txtTitle = (TextView)findViewById(R.id.dyaca_title_txt);
		accid=getIntent().getIntExtra("accid", 0);
		areacode=getIntent().getStringExtra("areacode");
		depidw=getIntent().getStringExtra("depidw");
		permitmoney=getIntent().getIntExtra("permitmoney", 0);
		needunkonw=getIntent().getIntExtra("needunkonw", 0);
		
		key =getIntent().getStringExtra("key");
		// Only the key "Transport" triggers the first load, but a pull-down calls Request(0)
		// whatever the key is.
		if(key.equals("Transport"))//运输方式
		{
			txtTitle.setText("发货物流选择");
			Request(0);//服务端获取数据
		}
		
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
				SaleBill_TransportActivity.this.finish();
			}
		});
	}
	
	
	public void BindListView(List<sendTransportData> dataList)
	{
		 
		_LVAdapter.loadData(dataList);
	}

	
	/**
	 * 服务端获取数据
	 * @param key
	 * 0 获取运输方式
	 */
	void Request(int key)
	{
		startWaitDialog();
		// When offline, the dialog is closed again and no request is sent.
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT)
					.show();
		} else {
			switch (key) {
			case 0:
				// The five values are passed in this order: accid, areacode, depidw, permitmoney,
				// needunkonw.
				taskRequst(TagGetSendTransport,wcfData.GetSendTransport(accid, areacode,depidw, permitmoney,needunkonw));
				break;
			default:
				break;
			}
		}
	};
	
	//请求WS结果返回 
	@Override
	@SuppressWarnings("unchecked")
	public void onTaskComplete(int flags,Object obj) {
		finishWaitDialog();
		if (Constants.timeout) {
			// Clears the static timeout flag so that only this reply counts as timed out.
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetSendTransport:
				if (obj != null) {
					BindListView((List<sendTransportData>)obj);
					// An empty list is still bound before the no-data toast is shown.
					if (((List<sendTransportData>)obj).size() == 0) 
					  Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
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
	 }
	
	
}
