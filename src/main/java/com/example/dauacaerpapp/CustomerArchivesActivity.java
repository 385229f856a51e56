/*
 * Request sends one of four queries through taskRequst, and onTaskComplete sorts the answers by
 * tag. The customer list fills lv_main, and the other three fill the filter popup's spinners. The
 * spinners chain: opening the popup loads the climes, a clime pick loads provinces and a province
 * pick loads areas. Each pick stores that row's code in a field. Both the search button and the
 * popup's confirm query with the filter fields as they stand.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.data.ClientAreaData;
import com.app.data.ClientInfoData;
import com.app.data.Constants;
import com.app.data.DataContent;
import com.app.data.ProvinceData;
import com.app.net.wcfData;
import com.app.widget.MyPopWindow;
import com.example.dyaca.adapter.CustomerArchivesAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 客档维护: the customer list, searched by name or by the filter popup; code 102 brings back the
 * add and modify screens and reloads the list.
 */
public class CustomerArchivesActivity extends BaseActivity {
	private ListView lv_main;
	private EditText edit_select;
	/**
	 * Sent with every list query. They keep their values between searches, so a plain name search
	 * still applies the codes and texts from the last popup confirm.
	 */
	private String accname = "", acccode = "", teleareacode = "", clientclime = "", province = "", areacode = "", phone = "";
	// Codes behind the filter spinners' rows; row 0 is "请选择" with the code "".
	private List<String> climeCodes, provinceCodes, areaCodes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_customerarchives_activity);
		lv_main = (ListView) findViewById(R.id.dyaca_custom_lv_main);
		edit_select = (EditText) findViewById(R.id.dyaca_customer_edittext_select);
		SetBtnClick();
		// The first load runs with every filter empty.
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
		Button btnadd = (Button) findViewById(R.id.dyaca_customer_btn_add);
		btnadd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 102 lets onActivityResult reload the list after a save.
				startActivityForResult(new Intent(CustomerArchivesActivity.this, CustomerAddActivity.class), 102);
			}
		});
		Button btnselect = (Button) findViewById(R.id.dyaca_customer_btn_select);
		btnselect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				accname = edit_select.getText().toString();
				Request(0);
			}
		});
		ImageButton btnshaixuan = (ImageButton) findViewById(R.id.dyaca_customer_imgbtn_shaixuan);
		btnshaixuan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyPopWindow.showPopupWindow(CustomerArchivesActivity.this, R.layout.dyaca_customerscreen_layout);
				// The popup opens with fresh spinners, so the old codes are cleared. Otherwise
				// they would filter by choices the user cannot see.
				clientclime = province = areacode = "";
				// Type 1 loads the clime list; provinces and areas load only after picks.
				Request(1);
				Button btnscreen = (Button) MyPopWindow.popupView.findViewById(R.id.dyaca_cusadd_btn_select);
				btnscreen.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The spinners' codes are kept as they are picked; the texts are read here.
						accname = popupText(R.id.dyaca_cusadd_edit_accname);
						acccode = popupText(R.id.dyaca_cusadd_edit_acccode);
						teleareacode = popupText(R.id.dyaca_cusadd_edit_teleareacode);
						phone = popupText(R.id.dyaca_cusadd_edit_phone);
						// Copies the popup's name into the search box, so the box shows the name
						// the query uses.
						edit_select.setText(accname);
						MyPopWindow.popupWindow.dismiss();
						Request(0);
					}
				});
			}
		});
	}

	/**
	 * Reads from the popup MyPopWindow currently holds, so it only works while that popup's views
	 * exist.
	 */
	private String popupText(int id) {
		return ((EditText) MyPopWindow.popupView.findViewById(id)).getText().toString();
	}

	/** Binds names to a filter spinner; picking a clime loads its provinces, a province its areas. */
	private void bindSpinner(final int spinnerNo, List<String> names) {
		Spinner spinner = (Spinner) MyPopWindow.popupView.findViewById(spinnerNo);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				switch (spinnerNo) {
				case R.id.dyaca_cusadd_spinner_clientclime:
					// position indexes the names and the codes alike, because both were built in
					// the same loop starting with "请选择" and "". Choosing row 0 clears the code and
					// skips the next load.
					clientclime = climeCodes.get(position);
					if (!"".equals(clientclime)) Request(2);
					break;
				case R.id.dyaca_cusadd_spinner_province:
					province = provinceCodes.get(position);
					if (!"".equals(province)) Request(3);
					break;
				default:
					areacode = areaCodes.get(position);
					break;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * IsCheckType==0 客户列表, 1 客户属性, 2 省份, 3 地区
	 */
	public void Request(int IsCheckType) {
		// The dialog starts before the network check, so the no-network branch has to close it
		// again.
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (IsCheckType) {
		case 0:
			// clientclime, province and areacode are codes from the spinners; the other four are
			// typed text.
			taskRequst(TagGetClientInfoData, wcfData.GetClientInfoData(accname, acccode, teleareacode, clientclime, province, areacode, phone));
			break;
		case 1:
			taskRequst(TagGetPub_datacontent_clientclime, wcfData.GetPub_datacontent_clientclime());
			break;
		case 2:
			// Asks for the provinces under the clime code just picked.
			taskRequst(TagGetProvinceData, wcfData.GetProvinceData(clientclime));
			break;
		case 3:
			taskRequst(TagGetClientAreaData, wcfData.GetClientAreaData(province));
			break;
		default:
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// The timeout flag is shared. Clearing it keeps the next answer from also being treated as
		// a timeout.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
			return;
		}
		// A null result stops here, with the dialog closed and nothing on screen changed.
		if (obj == null) return;
		// Every spinner list starts with "请选择", paired below with the code "", so names and codes
		// share positions.
		List<String> names = new ArrayList<String>();
		names.add("请选择");
		switch (flags) {
		case TagGetClientInfoData:
			// A new adapter replaces the old one each time, so a new search's rows never mix with
			// the previous one's.
			lv_main.setAdapter(new CustomerArchivesAdapter(this, (List<ClientInfoData>) obj));
			if (((List<ClientInfoData>) obj).size() == 0)
				Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
			break;
		case TagGetPub_datacontent_clientclime:
			// Rebuilt on every load. The listener set by bindSpinner reads this list by position.
			climeCodes = new ArrayList<String>();
			climeCodes.add("");
			for (DataContent clime : (List<DataContent>) obj) {
				names.add(clime.dataname);
				climeCodes.add(clime.datavalue);
			}
			bindSpinner(R.id.dyaca_cusadd_spinner_clientclime, names);
			break;
		case TagGetProvinceData:
			provinceCodes = new ArrayList<String>();
			provinceCodes.add("");
			for (ProvinceData p : (List<ProvinceData>) obj) {
				names.add(p.provincename);
				provinceCodes.add(p.provincecode);
			}
			bindSpinner(R.id.dyaca_cusadd_spinner_province, names);
			break;
		case TagGetClientAreaData:
			areaCodes = new ArrayList<String>();
			areaCodes.add("");
			for (ClientAreaData area : (List<ClientAreaData>) obj) {
				names.add(area.areaname);
				areaCodes.add(area.areacode);
			}
			bindSpinner(R.id.dyaca_cusadd_spinner_areacode, names);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK under code 102 reloads, and it uses the current filters.
		if (requestCode == 102 && resultCode == RESULT_OK)
			Request(0);
	}
}
