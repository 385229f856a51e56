/*
 * Lists sendbatch_apfhData records and lets the user add a vehicle arrangement with a start time,
 * a memo and a vehicle chosen from a spinner. Request picks one of three server calls by key: 0
 * loads the list, 1 loads vehicle numbers into the spinner, and 2 submits the form. Each reply
 * comes back to onTaskComplete under its tag. onCreate issues keys 0 and 1 together, and a
 * successful submission reloads only the list.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.sendbatch_apfhData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.AnPaiFH_PC_LBLVAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnPaiFH_PCActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {

	LinearLayout listrootView;
	AnPaiFH_PC_LBLVAdapter _LVAdapter;
	Spinner _spinner;
	private SwipeRefreshLayout mSwipeLayout;
	EditText txt_startDate,txt_memo;
	@Override
	public void onRefresh() {
		Request(0);
		// Stops the swipe indicator immediately; only the list (key 0) is reloaded, not the
		// vehicles.
		mSwipeLayout.setRefreshing(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_anpaifh_pc_lb_activity);

		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		_LVAdapter = new AnPaiFH_PC_LBLVAdapter(listrootView, null, this);

		SetBtnClick();
		Request(0);
		// Both requests are in flight at once; their replies may arrive in either order and are
		// told apart by tag.
		Request(1);

		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark, // 设置刷新指示器的颜色渐变
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	void SetBtnClick() {
		ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		_spinner=(Spinner) findViewById(R.id.dyaca_anpaifh_pc_sp_vehicleNum);
		txt_startDate=(EditText) findViewById(R.id.dyaca_anpaifh_pc_txt_startDate);
		 // The start field is prefilled with the current time as 24-hour hour:minute, e.g. 14:05,
		 // and the user may edit it before submitting.
		 SimpleDateFormat formatter=new SimpleDateFormat("HH:mm");       
	     String sim=formatter.format(new Date());
		txt_startDate.setText(sim);
		txt_memo=(EditText) findViewById(R.id.dyaca_anpaifh_pc_txt_memo);
		Button btn_add=(Button) findViewById(R.id.dyaca_anpaifh_pc_btn_add);
		btn_add.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				Request(2);
			}
		});
	}
	void BindSpinner(List<sendbatch_apfhData> plist){
		List<String> arrlist=new ArrayList<String>();
		// The spinner gets one entry per record, holding only its vehicleNum, in reply order. The
		// selection is read at submit time, so the empty listener plays no part in it.
		for(sendbatch_apfhData item:plist){
			arrlist.add(item.vehicleNum);
		}
		ArrayAdapter<String> arr_adapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrlist);  
		arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        _spinner.setAdapter(arr_adapter);  
        
        _spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){  
  
            @Override 
            public void onItemSelected(AdapterView<?> parent, View view, int position,  
                    long id) {  
            }  
  
            @Override  
            public void onNothingSelected(AdapterView<?> parent) {  
            	  
            }  
        });  
	}
	public void BindListView(List<sendbatch_apfhData> dataList) {
		_LVAdapter.loadData(dataList);
	}

	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {
			case 0:
				taskRequst(TagGetSend_sendbatch, wcfData.GetSend_sendbatch());
				break;
			case 1:
				taskRequst(TagGetVehicleNum, wcfData.GetVehicleNum());
				break;
			case 2:
				// Concatenating with "" turns the field text and the selected item into Strings.
				// With no spinner entry selected, the vehicle sent is the text "null".
				String time=""+txt_startDate.getText();
				String memo=""+txt_memo.getText();
				String vehicleNum=""+_spinner.getSelectedItem();
				taskRequst(Tagupsend_InsertVehicleArrangeAndBill, wcfData.upsend_InsertVehicleArrangeAndBill(time, memo, vehicleNum));
				break;
			default:
				break;
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (flags) {
		case TagGetSend_sendbatch:
			if (obj != null) {
				BindListView((List<sendbatch_apfhData>) obj);
				if (((List<sendbatch_apfhData>) obj).size() == 0) {
					Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
				}
			}
			break;
			
		case TagGetVehicleNum:
			if (obj != null) {
				BindSpinner((List<sendbatch_apfhData>) obj);
				if (((List<sendbatch_apfhData>) obj).size() == 0) {
					Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		// Three tags share one handler: the quoted "1" reply means success and reloads the list,
		// and any other reply is shown as the toast text.
		case Tagupsend_ConfirmSendbatch:
		case Tagupsend_DeleteSendBatch:
		case Tagupsend_InsertVehicleArrangeAndBill:
			if (obj.equals("\"1\"")) {
				Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
				Request(0);
			} else {
				Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every returning activity reloads the batch list but not the vehicle spinner.
		Request(0);
	}
}
