/*
 * Shows a customer's float points and adds new ones through a popup form. Request chooses the call
 * by kind: 0 loads the list, 1 and 2 load the car series and bound types for the popup's spinners,
 * and 3 inserts. onTaskComplete handles every answer. A list answer fills lv_main; a spinner
 * answer is kept in carseries or boundstypes and bound as names; an insert or delete answer of "1"
 * reloads the list. The popup lives in MyPopWindow's static popupView and popupWindow, which
 * bindSpinner, selected and the insert all read, so the add button must have opened it first.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.data.ClientFloatPointData;
import com.app.data.Constants;
import com.app.data.DataContent;
import com.app.data.FitCarseriesData;
import com.app.net.wcfData;
import com.app.widget.MyPopWindow;
import com.example.dyaca.adapter.CustomerSaleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售策略: the float points of the customer handed in as "accid"; the add button opens the add
 * form (dyaca_customersaleadd_activity) as a popup and inserts the new entry.
 */
public class CustomerSaleActivity extends BaseActivity {
	/**
	 * Taken from the "accid" extra, 0 when absent; it fills the popup's account field and is sent
	 * with the list and insert calls.
	 */
	private int accid;
	private ListView lv_main;
	/**
	 * Kept in the order their names were bound, so spinner row i is list entry i when the insert
	 * looks it up.
	 */
	private List<FitCarseriesData> carseries;
	private List<DataContent> boundstypes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_customersale_activity);
		accid = getIntent().getIntExtra("accid", 0);
		lv_main = (ListView) findViewById(R.id.dyaca_customersale_lv_main);
		SetBtnClick();
		Request(0);
	}

	void SetBtnClick() {
		ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button btnadd = (Button) findViewById(R.id.dyaca_customersale_btn_add);
		btnadd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyPopWindow.showPopupWindow(CustomerSaleActivity.this, R.layout.dyaca_customersaleadd_activity);
				// popupView is read right after showPopupWindow, which must have set it for this
				// popup.
				EditText edit_accid = (EditText) MyPopWindow.popupView.findViewById(R.id.dyaca_customersaleadd_txt_accid);
				edit_accid.setText("" + accid);
				// The insert sends the accid field, not this text, so the field only shows the
				// customer's id.
				edit_accid.setEnabled(false);
				MyPopWindow.popupView.findViewById(R.id.dyaca_imgbtn_finish).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MyPopWindow.popupWindow.dismiss();
					}
				});
				MyPopWindow.popupView.findViewById(R.id.dyaca_customersaleadd_btn_submit).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Request(3);
					}
				});
				// Both spinner lists are fetched only after the popup is shown, because their
				// answers bind into popupView.
				Request(1);
				Request(2);
			}
		});
	}

	/** The add form's spinners list the names; the submit takes the entry at the picked row. */
	private void bindSpinner(int spinnerNo, List<String> names) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		((Spinner) MyPopWindow.popupView.findViewById(spinnerNo)).setAdapter(adapter);
	}

	/**
	 * The row index returned here is used directly as the index into carseries or boundstypes.
	 */
	private int selected(int spinnerNo) {
		return ((Spinner) MyPopWindow.popupView.findViewById(spinnerNo)).getSelectedItemPosition();
	}

	/**
	 * IsCheckType==0 列表, 1 车系, 2 积分类型, 3 新增
	 */
	public void Request(int IsCheckType) {
		// The wait dialog is started before the network check, so each early return and each
		// failed parse must close it again.
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (IsCheckType) {
		case 0:
			taskRequst(TagGetClientFloatPointData, wcfData.GetClientFloatPointData(accid));
			break;
		case 1:
			taskRequst(TagGetFitCarseries, wcfData.GetFitCarseries());
			break;
		case 2:
			taskRequst(TagGetPub_datacontent_boundstype, wcfData.GetPub_datacontent_boundstype());
			break;
		case 3:
			// Like the update form, the float point must be a plain integer, or it is asked for again.
			String floatpoint = ((EditText) MyPopWindow.popupView.findViewById(R.id.dyaca_customersaleadd_txt_floatpoint)).getText().toString();
			try {
				taskRequst(TagUpClient_FloatPoint_Insert, wcfData.upClient_FloatPoint_Insert(accid,
						carseries.get(selected(R.id.dyaca_customersaleadd_spinner_carseries)).carseriescode,
						Integer.parseInt(floatpoint),
						boundstypes.get(selected(R.id.dyaca_customersaleadd_spinner_boundstype)).datavalue));
			} catch (NumberFormatException e) {
				finishWaitDialog();
				Toast.makeText(this, "请输入浮动点数！", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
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
		if (obj == null) return;
		// A new list is made for each answer, so names from one spinner never mix into the other.
		List<String> names = new ArrayList<String>();
		switch (flags) {
		case TagGetClientFloatPointData:
			lv_main.setAdapter(new CustomerSaleAdapter(this, (List<ClientFloatPointData>) obj, this));
			if (((List<ClientFloatPointData>) obj).size() == 0)
				Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
			break;
		case TagGetFitCarseries:
			carseries = (List<FitCarseriesData>) obj;
			for (FitCarseriesData c : carseries)
				names.add(c.carseriesname);
			bindSpinner(R.id.dyaca_customersaleadd_spinner_carseries, names);
			break;
		case TagGetPub_datacontent_boundstype:
			boundstypes = (List<DataContent>) obj;
			for (DataContent b : boundstypes)
				names.add(b.dataname);
			bindSpinner(R.id.dyaca_customersaleadd_spinner_boundstype, names);
			break;
		case TagUpClient_FloatPoint_Insert:
		case TagUpClient_FloatPoint_Delete:
			// Insert (from the add form) and delete (from the list's rows) answer "1" on success.
			if ("1".equals(obj.toString())) {
				// Only an insert comes from the popup, so only an insert closes it; a delete
				// answer leaves the popup alone.
				if (flags == TagUpClient_FloatPoint_Insert) MyPopWindow.popupWindow.dismiss();
				Request(0);
			} else {
				// Any other answer is the ERP's message, shown as it is. After a failed insert the
				// popup stays open, so the entry can be changed and sent again.
				Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A form started with code 102 that ends with RESULT_OK reloads the list; any other result
		// leaves it unchanged.
		if (requestCode == 102 && resultCode == RESULT_OK)
			Request(0);
	}
}
