/*
 * Shows the unsent packing boxes of one send batch and, when a box is tapped, that box's detail
 * lines. onCreate reads the batch number and calls Request(0), and Request sends one of two server
 * queries through taskRequst. onTaskComplete turns each reply's JSON array into data objects and
 * binds them to the box list or the detail list. A tap stores the box's packboxno in boxNo before
 * Request(1), so the detail query reads the field the click just set.
 */
package com.example.dauacaerpapp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.SendPackageboxDetailData;
import com.app.data.SendPackageboxWoSendData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.AnPaiFH_WZXInfoAdapter;
import com.example.dyaca.adapter.AnPaiFH_WZXListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>
 * Title: 安排发货
 * </p>
 */
public class AnPaiFH_WZXActivity extends BaseActivity {

	ListView listBoxView;//箱子
	ListView listInfoView;//箱子明细
	
	AnPaiFH_WZXListAdapter listBoxAdapter;
	AnPaiFH_WZXInfoAdapter listInfoAdapter;
	
	SendPackageboxWoSendData noSendBox;
	SendPackageboxDetailData boxDetails;
	
	String boxNo = "";
	String sendbatchno = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_anpaifh_wzx_activity);
		// getStringExtra gives null when the caller set no "sendbatchno" extra, which replaces the
		// empty default.
		sendbatchno= this.getIntent().getStringExtra("sendbatchno");
		Request(0);
		listBoxView = (ListView)findViewById(R.id.dyaca_anpaifh_linebox_main);
		listInfoView = (ListView)findViewById(R.id.dyaca_anpaifh_lineinfo_main);
		SetBtnClick();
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
	
	/**
	 * Each call builds a new adapter in place of the old one; the click listener captures this
	 * dataList, so position indexes exactly the boxes now shown.
	 */
	public void BindListBoxView(final List<SendPackageboxWoSendData> dataList) {
		listBoxAdapter = new AnPaiFH_WZXListAdapter(dataList,this);
		listBoxView.setAdapter(listBoxAdapter);
		listBoxView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 选中箱子后加载其明细
				boxNo =dataList.get(position).packboxno;
				// Must follow the boxNo assignment, because case 1 of Request reads boxNo to build
				// the detail query.
				Request(1);
			}
			
		});
		
		
	}
	
	public void BindListInfoView(final List<SendPackageboxDetailData> dataList) {
		listInfoAdapter = new AnPaiFH_WZXInfoAdapter(dataList,this);
		listInfoView.setAdapter(listInfoAdapter);
		
	}
	
	/**
	 * Key 0 queries unsent boxes for sendbatchno, key 1 queries details for boxNo, and other keys
	 * send no request.
	 */
	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！",
					Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {

			case 0:
				taskRequst(TagGetSend_packageboxIsNoSend,
						wcfData.GetSend_packageboxIsNoSend(sendbatchno));
				break;
			case 1:
				taskRequst(TagGetSend_packageboxdetailbyPackboxno,
						wcfData.GetSend_packageboxdetailbyPackboxno(boxNo));
				break;
				
			default:
				break;
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		JSONArray jsonArray;
		// Constants.timeout is shared state; clearing it keeps the next reply from also being
		// treated as a timeout, and on timeout nothing is bound.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时",
					Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetSend_packageboxIsNoSend:
				List<SendPackageboxWoSendData> boxList = new ArrayList<SendPackageboxWoSendData>();
				if (obj!= null) {
					try {
						// Items are added as they parse, so if the third object lacks "packboxno",
						// getString throws, the loop stops and the first two boxes are still
						// bound.
						jsonArray = new JSONArray(obj.toString());
						for (int i = 0; i < jsonArray.length(); i++) {
							// The noSendBox field is overwritten on each pass; the list keeps
							// every object, and the field ends up holding the last one.
							noSendBox = new SendPackageboxWoSendData();
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							noSendBox.setAccname(jsonObject.getString("accname"));
							noSendBox.setPackboxno(jsonObject.getString("packboxno"));
							boxList.add(noSendBox);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Runs even when obj is null, so a null reply binds an empty list.
				BindListBoxView(boxList);
				break;
			case TagGetSend_packageboxdetailbyPackboxno:
				List<SendPackageboxDetailData> boxInfoList = new ArrayList<SendPackageboxDetailData>();
				if (obj!= null) {
					try {
						jsonArray = new JSONArray(obj.toString());
						for (int i = 0; i < jsonArray.length(); i++) {
							boxDetails = new SendPackageboxDetailData();
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							boxDetails.setBillno(jsonObject.getString("billno"));
							boxDetails.setFittingscoding(jsonObject.getString("fittingscoding"));
							boxDetails.setFittingsname(jsonObject.getString("fittingsname"));
							boxDetails.setPackcount(jsonObject.getString("packcount"));
							boxInfoList.add(boxDetails);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Bound only for a non-null reply, so a null reply leaves the previous box's
					// details on screen.
					BindListInfoView(boxInfoList);
				}
				
				break;

			default:
				break;
			}
		}
	}

	
}
