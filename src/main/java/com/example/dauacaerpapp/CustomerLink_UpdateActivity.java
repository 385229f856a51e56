/*
 * Edits an existing contact by reusing the add form and overriding three of its steps. The contact
 * arrives as the serializable "data" extra. onCreate copies it into the text fields, check boxes
 * and radio group. bindSpinner moves each list to the contact's code once the parent has bound the
 * names. Request sends the update with the contact's id, and its answer is passed up under the add
 * tag, so the add form's success path closes this form too.
 */
package com.example.dauacaerpapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.data.ClientContactData;
import com.app.net.wcfData;

import java.util.List;
import java.util.Map;

/**
 * The add form filled with the contact handed in as "data"; it shows the contact id, its lists
 * start on the contact's values and the submit saves through updateClientContact.
 */
public class CustomerLink_UpdateActivity extends CustomerLink_AddActivity {
	private ClientContactData data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate so data is already set if the add form's setup reaches the
		// overridden bindSpinner or Request.
		data = (ClientContactData) getIntent().getSerializableExtra("data");
		super.onCreate(savedInstanceState);
		findViewById(R.id.dyaca_customerslinkadd_ContactId).setVisibility(View.VISIBLE);
		// ContactId is turned into text here; the other fields are passed as they are, and a null
		// string shows as an empty field.
		setText(R.id.dyaca_customerslinkadd_txt_ContactId, "" + data.ContactId);
		setText(R.id.dyaca_customerlinkadd_txt_teleareacode, data.teleareacode);
		setText(R.id.dyaca_customerlinkadd_txt_phone, data.ContactBody);
		setText(R.id.dyaca_customerlinkadd_txt_ReceiverName, data.ReceiverName);
		setText(R.id.dyaca_customerlinkadd_edittext_remark, data.ReceiverMemo);
		// The listeners set by the add form keep defaulttel, permitlogon and LimitedComputer.
		((CheckBox) findViewById(R.id.dyaca_customerlinkadd_checkbox_defaulttel)).setChecked(data.defaulttel);
		((CheckBox) findViewById(R.id.dyaca_customerlinkadd_checkbox_permitlogon)).setChecked(data.permitlogon);
		((RadioGroup) findViewById(R.id.dyaca_customerlinkadd_radiogroup_LimitedComputer)).check(
				"1".equals(data.LimitedComputer) ? R.id.radiogroup_1 : "2".equals(data.LimitedComputer) ? R.id.radiogroup_3 : R.id.radiogroup_2);
	}

	private void setText(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}

	@Override
	protected void bindSpinner(List<String> dataList, int spinnerNo, Spinner spinner, ArrayAdapter<String> adapter) {
		super.bindSpinner(dataList, spinnerNo, spinner, adapter);
		// Each map takes a shown name to its code. Any spinner that is neither ContactType nor
		// telType falls through to SendInfoTypeMap and SendInfoType.
		Map<String, String> map = spinnerNo == R.id.dyaca_customerlinkadd_spinner_ContactType ? ContactTypeMap
				: spinnerNo == R.id.dyaca_customerlinkadd_spinner_telType ? telTypeMap : SendInfoTypeMap;
		String code = spinnerNo == R.id.dyaca_customerlinkadd_spinner_ContactType ? data.ContactType
				: spinnerNo == R.id.dyaca_customerlinkadd_spinner_telType ? data.telType : "" + data.SendInfoType;
		// The loop does not stop at a match, so when two names share the contact's code the last
		// one is selected. A null code selects nothing and leaves the parent's selection.
		for (int i = 0; i < dataList.size(); i++) {
			if (code != null && code.equals(map.get(dataList.get(i))))
				((Spinner) findViewById(spinnerNo)).setSelection(i);
		}
	}

	@Override
	public void Request(int IsCheckType) {
		// A non-zero kind is one of the add form's own requests and is handed to it unchanged.
		if (IsCheckType != 0) {
			super.Request(IsCheckType);
			return;
		}
		startWaitDialog();
		// Shown names are turned back into codes through the same maps. A name missing from its
		// map is sent as null.
		taskRequst(TagUpdateClientContact, wcfData.updateClientContact(data.ContactId, ContactTypeMap.get(ContactType), teleareacode, phone,
				ReceiverName, remark, telTypeMap.get(telType), defaulttel, permitlogon, LimitedComputer,
				SendInfoTypeMap.get(SendInfoType)));
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		// The update answers as the add does: "1" closes the form with RESULT_OK.
		super.onTaskComplete(flags == TagUpdateClientContact ? TagAddclientContact : flags, obj);
	}
}
