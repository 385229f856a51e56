/*
 * Shows the detail rows of one quote, named by the "quoteno" Intent extra, and lets the user
 * submit that quote. Request picks a service URL by key (0 loads the rows, 1 submits) and starts
 * it with taskRequst under a tag. onTaskComplete matches that tag as flags and sends the result
 * either to the list adapter or to a success or failure toast. The wait dialog opened in Request
 * is closed in onTaskComplete, or at once on the no-network path.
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
import com.app.data.sale_quotepricedetailData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.KeHuOrderDetail_LBLVAdapter;

import java.util.List;

public class KeHuOrderDetail_LBActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
	/**
	 * Created once in onCreate around listrootView and reused; each load only passes new data to
	 * it through BindListView.
	 */
	KeHuOrderDetail_LBLVAdapter _LVAdapter;
	LinearLayout listrootView; 
	/**
	 * Read from the "quoteno" extra in onCreate, and sent as is by both requests, so it is null if
	 * the extra is absent.
	 */
	String quoteno;
	private SwipeRefreshLayout mSwipeLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_kehuorder_detail_lb_activity);
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		_LVAdapter = new KeHuOrderDetail_LBLVAdapter(listrootView, null, this);	
		quoteno=getIntent().getStringExtra("quoteno");
		SetBtnClick();
		// The first load starts before mSwipeLayout is looked up, which works only because Request
		// never touches mSwipeLayout.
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
		// The spinner is stopped as soon as the request starts, not when the reply arrives; the
		// wait dialog shows progress instead.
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
		
		TextView txt_qrzd=(TextView)findViewById(R.id.dyaca_khorder_lb_txt_qrzd);
		txt_qrzd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tapping this text submits the quote with key 1; the reply comes back under
				// Tagup_QuotePriceToTempQuoteDetial.
				Request(1);
				
			}
		});
	}	
		
		
	public void BindListView(List<sale_quotepricedetailData> dataList)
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
    			 strurl = wcfData.GetSale_quotepricedetailByQuoteno(quoteno);
    			taskRequst(TagGetSale_quotepricedetailByQuoteno, strurl);	
    			break;
            case 1:
    			 strurl = wcfData.up_QuotePriceToTempQuoteDetial(quoteno);
    			taskRequst(Tagup_QuotePriceToTempQuoteDetial, strurl);	
    			break;		
            }
        }
        else
        {
        	// With no network no task starts, so the dialog must be closed here or it would stay
        	// open.
        	finishWaitDialog();
        	Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
        }
	}
	
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// Constants.timeout is a shared static flag; it is reset here so the next reply is not
		// also reported as a timeout, and this reply's data is dropped.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();;
		} else {
			switch (flags) {
			case TagGetSale_quotepricedetailByQuoteno:
				// A null result leaves the rows as they are; an empty list is still passed to the
				// adapter before the no-data toast.
				if (obj!=null) {
					BindListView((List<sale_quotepricedetailData>)obj);
					 if(((List<sale_quotepricedetailData>)obj).size()==0)
					 {
						 Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					 }
				}				
				break;
				
			case Tagup_QuotePriceToTempQuoteDetial:
				// Success is the literal text "1" with its double quotes; a reply of "1" closes
				// this screen, and any other reply is shown unchanged in a toast.
				if (obj.equals("\"1\"")) {
					Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show();
					finish();
				}else {
					Toast.makeText(this,obj.toString(), Toast.LENGTH_SHORT).show();
				}				
				break;
			}
		}	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any return from a started activity reloads the rows, whatever request or result code it
		// carries.
		Request(0);
	}
}
