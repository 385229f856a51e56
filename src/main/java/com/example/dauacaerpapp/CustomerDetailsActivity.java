/*
 * Reuses CustomerAddActivity's form and lookups, and adds three things. It fills the fields from
 * the ClientInfoData passed in. It moves each spinner to the customer's stored code when that
 * spinner's list arrives. It routes the save to the quick edit call. Request type 8 is the save,
 * and other types run the parent's loads. The edit's reply is passed to the parent under the
 * insert tag, so both screens share one reply path.
 */
package com.example.dauacaerpapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.app.data.ClientInfoData;
import com.app.net.wcfData;

import java.util.List;
import java.util.Map;

/**
 * The add form filled with the customer handed in as "data"; its lists start on the customer's
 * values and the submit saves through UpClient_Edit_Quick, which has no short code or warehouse.
 */
public class CustomerDetailsActivity extends CustomerAddActivity {
	private ClientInfoData data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate, so the overrides below that use data do not find it null if
		// the parent's setup calls them.
		data = (ClientInfoData) getIntent().getSerializableExtra("data");
		super.onCreate(savedInstanceState);
		findViewById(R.id.dyaca_customer_accsimplecode).setVisibility(View.GONE);
		findViewById(R.id.dyaca_customer_waredepid).setVisibility(View.GONE);
		setText(R.id.dyaca_customer_edittext_accname, data.accname);
		setText(R.id.dyaca_customer_edittext_acccode, data.acccode);
		setText(R.id.dyaca_customer_edittext_teleareacode, data.teleareacode);
		setText(R.id.dyaca_customer_edittext_address, data.address);
		setText(R.id.dyaca_customer_edittext_linkphone, data.linkphone);
		setText(R.id.dyaca_customer_edittext_operphone, data.operphone);
		setText(R.id.dyaca_customer_edittext_remark, data.remark);
		((CheckBox) findViewById(R.id.dyaca_customer_checkbox_changebillway)).setChecked("1".equals(data.changebillway));
		((CheckBox) findViewById(R.id.dyaca_customer_checkbox_changeinvoice)).setChecked("1".equals(data.changeinvoice));
	}

	private void setText(int id, String text) {
		((EditText) findViewById(id)).setText(text);
	}

	@Override
	protected void bindSpinner(List<String> dataList, int spinnerNo, Spinner spinner, ArrayAdapter<String> adapter) {
		// The parent binds first. The selection is then moved to the row whose name maps to the
		// customer's stored code.
		super.bindSpinner(dataList, spinnerNo, spinner, adapter);
		// map turns a display name from dataList into its code. For dataList ["请选择", "A", "B"]
		// with B mapped to "07" and a stored code "07", row 2 is selected.
		Map<String, String> map;
		String code;
		switch (spinnerNo) {
		case R.id.dyaca_customer_spinner_clientclime:
			map = climeMap;
			code = data.clientclime;
			break;
		case R.id.dyaca_customer_spinner_province:
			map = provinceMap;
			code = data.province;
			break;
		case R.id.dyaca_customer_spinner_areacode:
			map = areaMap;
			code = data.areacode;
			break;
		case R.id.dyaca_customer_spinner_billway:
			map = billwayMap;
			code = data.billway;
			break;
		case R.id.dyaca_customer_spinner_invoicetype:
			map = invoicetypeMap;
			code = data.invoicetype;
			break;
		case R.id.dyaca_customer_spinner_guesttype:
			map = guesttypeMap;
			code = data.guesttype;
			break;
		case R.id.dyaca_customer_spinner_delivermodality:
			map = delivermodalityMap;
			code = data.delivermodality;
			break;
		default:
			// Spinners not listed keep the parent's selection.
			return;
		}
		for (int i = 0; i < dataList.size(); i++) {
			// A null code, or one that no row maps to, leaves the parent's selection. If several
			// rows map to the code, the last one wins.
			if (code != null && code.equals(map.get(dataList.get(i))))
				((Spinner) findViewById(spinnerNo)).setSelection(i);
		}
	}

	@Override
	public void Request(int IsCheckType) {
		// Only type 8, the save, is replaced; lookups keep the parent's handling.
		if (IsCheckType != 8) {
			super.Request(IsCheckType);
			return;
		}
		startWaitDialog();
		// Here the spinner fields hold display names, and each map turns a name into the code the
		// service takes. data.accid picks the record to update. The two check flags are sent as
		// text by string concatenation.
		taskRequst(TagUpClient_Edit_Quick, wcfData.UpClient_Edit_Quick(data.accid, accname, acccode, teleareacode, climeMap.get(clientclime),
				provinceMap.get(province), areaMap.get(areacode), address, remark, linkman, operphone, billwayMap.get(billway),
				"" + changebillway, invoicetypeMap.get(invoicetype), "" + changeinvoice, guesttypeMap.get(guesttype),
				delivermodalityMap.get(delivermodality)));
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		// The edit answers as the add does: a text with "error" is shown, anything else closes
		// the form with RESULT_OK.
		super.onTaskComplete(flags == TagUpClient_Edit_Quick ? TagUpClient_Insert_Quick : flags, obj);
	}
}
