/*
 * Lets the user pick a receiving address for a sales bill. onCreate reads accid, billno and key
 * from the launching Intent. When key is "JHDZ", Request asks the server, through the inherited
 * taskRequst, for the addresses of account accid. onTaskComplete binds that reply into the
 * adapter. upSellbillDaefat sends a chosen address together with billno, and onTaskComplete
 * reports the server's answer to it as a toast.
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
import com.app.data.clientconsignmentplaceData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.SaleBill_JHDZLVAdapter;

import java.util.List;

/**
 * 
 * @see 接货地址选择
 */
public class SaleBill_JHDZActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
	LinearLayout listrootView;
	SaleBill_JHDZLVAdapter _LVAdapter;
	public String key;
	/**
	 * Account whose addresses are listed; it is 0 when the Intent has no "accid" extra.
	 */
	int accid;
	/**
	 * Bill number that upSellbillDaefat sends with every address change.
	 */
	String billno;
	
	private SwipeRefreshLayout mSwipeLayout;
	
	@Override  
    public void onRefresh() {
		Request(0);
        // The swipe spinner is stopped at once, because the wait dialog opened by Request shows
        // progress instead.
        mSwipeLayout.setRefreshing(false);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dyaca_salebill_pub_activity);
		
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		_LVAdapter = new SaleBill_JHDZLVAdapter(listrootView, null, this);
		
		SetBtnClick();
		TextView txtTitle = (TextView)findViewById(R.id.dyaca_title_txt);
		accid=getIntent().getIntExtra("accid", 0);
		billno=getIntent().getStringExtra("billno");
		
		key =getIntent().getStringExtra("key");
		// Only the key "JHDZ" loads data; any other key leaves the title and list as the layout
		// defines them.
		if(key.equals("JHDZ"))//接货地址
		{
			txtTitle.setText("接货地址选择");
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
				SaleBill_JHDZActivity.this.finish();
			}
		});
	}
	
	/**
	 * 绑定客户地址信息
	 * @param dataList
	 */
	public void BindListView(List<clientconsignmentplaceData> dataList)
	{
		 
		_LVAdapter.loadData(dataList);
	}
	
	/**
	 * 修改接货地
	 * @param serial 流水号
	 * @param Daefat 接收方账号
	 * @param DaefatTelephone 电话
	 * @param DaefatLinkman 联系人
	 * @param DaefatAdress 详细地址
	 */
	public void upSellbillDaefat(int serial,int Daefat,
			String DaefatTelephone,
			String DaefatLinkman,
			String DaefatAdress
			)
	{
		// The server's answer comes back to onTaskComplete under TagupSellbillDaefat.
		taskRequst(TagupSellbillDaefat, wcfData.upSellbillDaefat(serial, Daefat, DaefatTelephone, DaefatLinkman, DaefatAdress, billno));
	}

	/**
	 * 服务端获取数据
	 * @param key
	 * 0 获取接货地址
	 */
	void Request(int key)
	{
		// Inside this method the int parameter hides the String field key. When offline, the
		// dialog just opened is closed again and no request is sent.
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT)
					.show();
		} else {
			switch (key) {
			case 0:
				taskRequst(TagGetClientconsignmentplace,wcfData.GetClientconsignmentplace(accid));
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
		// Constants.timeout is a static flag, so it is cleared here; otherwise the next reply
		// would also be reported as a timeout.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetClientconsignmentplace:
				if (obj != null) {
					BindListView((List<clientconsignmentplaceData>)obj);
					// An empty list is still bound before the no-data toast is shown.
					if (((List<clientconsignmentplaceData>)obj).size() == 0) 
					   Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagupSellbillDaefat:
				// A reply of "1" means success; any other reply text is shown after the "接货地:"
				// prefix.
				if(obj.equals("1"))
				  Toast.makeText(this,"接货地提交成功", Toast.LENGTH_SHORT).show();
				else
				  Toast.makeText(this,"接货地:"+obj.toString(), Toast.LENGTH_SHORT).show();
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
