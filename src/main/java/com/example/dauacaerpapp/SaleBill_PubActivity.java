/*
 * Shows one list of shared pick-list values, chosen by the "key" extra of the Intent. onCreate
 * maps each of seven key names to a title and a Request code from 1 to 7. Request stores that code
 * in listKey and sends the matching server call. onTaskComplete binds the reply. Five tags already
 * carry pub_datacontentData, while bank replies are converted to that type first, so that one
 * adapter can show every list.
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
import com.app.data.bankData;
import com.app.data.pub_datacontentData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.SaleBill_PubLVAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @see 公共数据选择
 */
public class SaleBill_PubActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
	LinearLayout listrootView;
	SaleBill_PubLVAdapter _LVAdapter;
	public String key;
	/** The Request code of the list shown, so that a pull reloads it. */
	int listKey;
	
	private SwipeRefreshLayout mSwipeLayout;
	
	@Override  
    public void onRefresh() {
		// Reloads the list that key chose in onCreate.
		Request(listKey);
        // The spinner is stopped at once; the wait dialog from Request stands in for it.
        mSwipeLayout.setRefreshing(false);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dyaca_salebill_pub_activity);
		
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		_LVAdapter = new SaleBill_PubLVAdapter(listrootView, null, this);
		
		SetBtnClick();
		TextView txtTitle = (TextView)findViewById(R.id.dyaca_title_txt);
		
		key =getIntent().getStringExtra("key");
		// Key names are compared exactly and case-sensitively. If none matches, no request is sent
		// and listKey stays 0, which falls to the default branch of Request's switch.
		if(key.equals("invoicetype"))//发票类型
		{
			txtTitle.setText("发票类型");
			Request(1);
		}
		else if(key.equals("billway"))//付款方式
		{
			txtTitle.setText("付款方式");
			Request(2);
		}
		else if(key.equals("delivermodality"))//配送方式
		{
			txtTitle.setText("配送形式");
			Request(3);
		}
		else if(key.equals("depidw"))//出库库房
		{
			txtTitle.setText("出库库房");
			Request(4);
		}
		else if(key.equals("cashbank"))//现金支付方式
		{
			txtTitle.setText("现金支付方式");
			Request(5);
		}
		else if(key.equals("bankcode"))//银行支付方式
		{
			txtTitle.setText("银行支付方式");
			Request(6);
		}
		else if(key.equals("AgreementType"))//销售渠道
		{
			txtTitle.setText("销售渠道");
			Request(7);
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
				SaleBill_PubActivity.this.finish();
			}
		});
	}
	
	
	public void BindListView(List<pub_datacontentData> dataList)
	{
		 
		_LVAdapter.loadData(dataList);
	}

	
	/**
	 * 服务端获取数据
	 * @param key
	 * 1 获取发票类型
	 * 2 获取付款方式
	 * 3 获取配送方式
	 * 4 获取出库库房
	 * 5 获取现金支付方式
	 * 6 获取银行支付方式
	 * 7 获取销售渠道
	 */
	void Request(int key)
	{
		// listKey is saved before the network check, so a pull-down after an offline attempt
		// retries the same list.
		listKey = key;
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT)
					.show();
		} else {
			switch (key) {
			case 1:
				taskRequst(TagGetPub_datacontentForInvoicetype, wcfData.GetPub_datacontentForInvoicetype());
				break;
			case 2:
				taskRequst(TagGetPub_datacontentForBillway, wcfData.GetPub_datacontentForBillway());
				break;
			case 3:
				taskRequst(TagGetPub_datacontentForDelivermodality, wcfData.GetPub_datacontentForDelivermodality());
				break;
			case 4:
				taskRequst(TagGetDepWares, wcfData.GetDepWares());
				break;
			case 5:
				// Cash (5) and bank (6) share TagGetBank and differ only in the argument, "1" or
				// "0". The reply therefore cannot tell which of the two was asked for.
				taskRequst(TagGetBank,wcfData.GetBank("1"));
				break;
			case 6:
				taskRequst(TagGetBank,wcfData.GetBank("0"));
				break;
			case 7:
				taskRequst(TagGetPub_datacontentForAgreementType, wcfData.GetPub_datacontentForAgreementType());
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
			// Clears the static timeout flag so that the next reply is handled normally.
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetPub_datacontentForInvoicetype:
			// These five tags fall through to one branch because each reply is a
			// List<pub_datacontentData>.
			case TagGetPub_datacontentForBillway:
			case TagGetPub_datacontentForDelivermodality:
			case TagGetDepWares:
			case TagGetPub_datacontentForAgreementType:
				if (obj != null) {
					BindListView((List<pub_datacontentData>)obj);
					if (((List<pub_datacontentData>)obj).size() == 0) 
					   Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagGetBank:
				if (obj != null) {
					// Each bankData becomes a pub_datacontentData, with bankname as dataname and
					// bankcode as datavalue, so the shared adapter can show banks like the other
					// lists.
					List<pub_datacontentData> plData = new ArrayList<pub_datacontentData>();
					List<bankData> pl=(List<bankData>)obj;
					 for(bankData data:pl)
					 {
						 pub_datacontentData _data = new pub_datacontentData();
						 _data.dataname = data.bankname;
						 _data.datavalue = data.bankcode;
						 plData.add(_data);
					 }
					 // Unlike the other lists, an empty bank list is bound without the no-data
					 // toast.
					 BindListView(plData);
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
