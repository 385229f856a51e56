/*
 * Shows logistics records for the sendbatchno, transerial and status taken from the intent,
 * narrowed by a keyword and a date range. The select button, pull-to-refresh and a matching
 * activity result all trigger the same query. When a ReceiveTelphone extra is present, the
 * returned rows are filtered by phone on the device. The two update_FinishWareSendResult methods
 * submit shipment confirmations; their results go through the same onTaskComplete, and that
 * handler reloads the list afterwards.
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
import com.app.data.T_LogisticsData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.WuLiuInfoAdapter;

import java.util.ArrayList;

public class WuLiuInfoActivity extends BaseActivity  implements SwipeRefreshLayout.OnRefreshListener {
	
	ImageButton btnfinish;
	String sendbatchno;
	String transerial;
	EditText txt_selectDate1;
	EditText txt_selectDate2;
	EditText txtSelectKey;
	WuLiuInfoAdapter loader;
	private SwipeRefreshLayout mSwipeLayout;
	public String ReceiveTelphone;
	public String WaybillNumber;
	public String yunfei;
	public String status;
	public String capturePath_Img;

	@Override
	public void onRefresh() {
		
		Request(0);
		// The spinner stops as soon as the request is issued, not when the result arrives; the
		// wait dialog shows progress instead.
		mSwipeLayout.setRefreshing(false);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_wuliulayout);
		sendbatchno = getIntent().getStringExtra("sendbatchno");
		transerial = getIntent().getStringExtra("transerial");
		status = getIntent().getStringExtra("status");
		txt_selectDate1 = (EditText) findViewById(R.id.dyaca_txt_selectDate1);
		txt_selectDate2 = (EditText) findViewById(R.id.dyaca_txt_selectDate2);
		txtSelectKey = (EditText) findViewById(R.id.dyaca_edittext_selectkey);
		setbtnClick();
		// This request goes out before ReceiveTelphone is read at the end of onCreate. The phone
		// filter uses whatever value the field holds when the result is handled.
		Request(0);
		
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark, android.R.color.holo_green_light,
								 android.R.color.holo_orange_light, android.R.color.holo_red_light);
				
				
				ReceiveTelphone= getIntent().getStringExtra("ReceiveTelphone");
				WaybillNumber= getIntent().getStringExtra("WaybillNumber");
				yunfei = getIntent().getStringExtra("yunfei");
				capturePath_Img= getIntent().getStringExtra("capturePath");
				
	}

	void setbtnClick() {
		btnfinish = (ImageButton) findViewById(R.id.dyaca_wuliu_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				WuLiuInfoActivity.this.finish();
			}
		});
		Button btnSelect = (Button) findViewById(R.id.dyaca_btn_select);
		btnSelect.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Request(0);
			}
		});
	}

	public void update_FinishWareSendResult(int resultserial,
											String consignmentnumber, String carnumber,
											String facthandlingcharge,String carriage,
											Boolean payer,String remark,
											Boolean hasinvoice, Boolean monthcredit,
											int packages){
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		}else{
			// The payer flag is inverted before sending, and it must be non-null because ! unboxes
			// it. The same rule holds for the _JYB variant.
			taskRequst(Tagupdate_FinishWareSendResult, wcfData.update_FinishWareSendResult(resultserial, consignmentnumber, carnumber, facthandlingcharge, carriage, !payer, remark, hasinvoice, monthcredit, packages));
		}
	}

	/**
	 * 物流发货信息确认
	 * @param resultserial 结果序号
	 * @param consignmentnumber 物流号
	 * @param factpackfee 实际包装费
	 * @param facthandlingcharge 实际搬运费
	 * @param carriage 实际运费
	 * @param payer 付款人
	 * @param remark 备注
	 * @param hasinvoice 有无发票
	 * @param monthcredit 月结
	 * @param packages 件数
	 * @param sender 送货
	 */
	public void update_FinishWareSendResult_JYB(int resultserial,
											String consignmentnumber, String factpackfee,
											String facthandlingcharge,String carriage,
											Boolean payer,String remark,
											Boolean hasinvoice, Boolean monthcredit,
											int packages, String sender){
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		}else{
			taskRequst(Tagupdate_FinishWareSendResult_JYB, wcfData.update_FinishWareSendResult_JYB(resultserial, consignmentnumber, factpackfee, facthandlingcharge, carriage, !payer, remark, hasinvoice, monthcredit, packages, sender));
		}
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results tagged with the wuliuinfoactivitycallback id cause a toast and a reload;
		// other request codes are ignored.
		if (requestCode == R.id.wuliuinfoactivitycallback) {
			Toast.makeText(this, "刷新", Toast.LENGTH_SHORT).show();
			Request(0);
		}
	}

	public void Request(int IsCheckType) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (IsCheckType) {
			case 0:
				// Unlike the uncompleted-documents screen, empty keyword or date fields are not
				// checked here; they are sent as "".
				String selectkey = "" + txtSelectKey.getText();
				String time1 = "" + txt_selectDate1.getText();
				String time2 = "" + txt_selectDate2.getText();
				taskRequst(
						TagGetLogisticsData,
						wcfData.GetLogisticsData(sendbatchno, transerial,
								status, selectkey, time1, time2));
				break;
			
			}
		}
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetLogisticsData:
				if (obj != null) {
					// A new adapter is built on every result and bound to the same container, with
					// null as its second argument.
					loader=new WuLiuInfoAdapter(findViewById(R.id.dyaca_linear_lv),null,this);
					ArrayList<T_LogisticsData> pl = new ArrayList<T_LogisticsData>();
					// Without a phone, the whole list is shown. Otherwise only items whose
					// notephone equals it are kept: for ReceiveTelphone "123", items with "123"
					// and "456" leave one row.
					if(ReceiveTelphone==null||ReceiveTelphone.equals("")){
						pl=(ArrayList<T_LogisticsData>)obj;
					}else{
						for(T_LogisticsData item:(ArrayList<T_LogisticsData>) obj){
							if(item.notephone.equals(ReceiveTelphone)){
								pl.add(item);
							}
						}
					}
					loader.loadData(pl);
					// The "no data" check uses the unfiltered result, so a phone filter that
					// removes every row shows an empty list with no toast.
					if (((ArrayList<T_LogisticsData>) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case Tagupsend_CancelSendboxFromSendBatch:
				// Success is the exact text "1" wrapped in double quotes, and only success
				// reloads. Any other reply is shown as a toast.
				if(obj.equals("\"1\"")){
					Toast.makeText(this,"提交成功" , Toast.LENGTH_SHORT).show();
					Request(0);
				}else
					Toast.makeText(this,obj.toString(),Toast.LENGTH_SHORT).show();
				break;
				
			case Tagupdate_FinishWareSendResult:
			// Both submit variants share one handler. The list is reloaded whether or not the
			// submission succeeded.
			case Tagupdate_FinishWareSendResult_JYB:
				if(obj.equals("\"1\"")){
					Toast.makeText(this, "提交物流发货信息成功！", Toast.LENGTH_SHORT).show();					
				}else
					Toast.makeText(this,obj.toString(),Toast.LENGTH_SHORT).show();
				Request(0);
				break;
			}
		}
	}
}
