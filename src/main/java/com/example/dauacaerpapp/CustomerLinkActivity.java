/*
 * Loads the contacts of the customer whose id arrives in the "accid" extra and keeps lv_main
 * showing the current list. onCreate wires the two buttons and sends the first load through
 * Request. The answer returns in onTaskComplete under the same tag and is drawn by a
 * CustomerLinkAdapter. The add form is started for a result, and a successful add or any other "1"
 * answer triggers a new list request.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.app.data.ClientContactData;
import com.app.data.Constants;
import com.app.net.wcfData;
import com.example.dyaca.adapter.CustomerLinkAdapter;

import java.util.List;

/**
 * 联系人: the contacts of the customer handed in as "accid"; the rows delete a contact or permit
 * its log-on, and every change reloads the list.
 */
public class CustomerLinkActivity extends BaseActivity {
	/**
	 * Set to 0 when the extra is missing; it is handed to the add form and sent with each list
	 * request.
	 */
	private int accid;
	private ListView lv_main;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_customerlink_activity);
		accid = getIntent().getIntExtra("accid", 0);
		lv_main = (ListView) findViewById(R.id.dyaca_customlink_lv_main);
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
		Button btnadd = (Button) findViewById(R.id.dyaca_customerlink_btn_add);
		btnadd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CustomerLinkActivity.this, CustomerLink_AddActivity.class);
				intent.putExtra("accid", accid);
				// Request code 102 is the one onActivityResult waits for; changing one means
				// changing the other.
				startActivityForResult(intent, 102);
			}
		});
	}

	/**
	 * The argument is never read, so every call reloads the list. Without a network the wait
	 * dialog is closed at once and nothing is sent.
	 */
	public void Request(int IsCheckType) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		taskRequst(TagGetClientContactData, wcfData.GetClientContactData(accid));
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// Constants.timeout is a shared flag: it is cleared here so the next answer is not also
		// taken as a timeout, and the timed-out answer is dropped.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
			return;
		}
		// A null answer only closes the wait dialog; the list keeps its rows.
		if (obj == null) return;
		switch (flags) {
		case TagGetClientContactData:
			// An empty list still replaces the adapter, so old rows disappear before the toast
			// shows.
			lv_main.setAdapter(new CustomerLinkAdapter(this, (List<ClientContactData>) obj));
			if (((List<ClientContactData>) obj).size() == 0)
				Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
			break;
		case TagDelClientContact:
		case TagUpClient_KHDLogonPermit:
			// Delete and log-on permit answer "1" on success; any other text is the error.
			if ("1".equals(obj.toString()))
				Request(0);
			else
				Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a form started with code 102 that ends with RESULT_OK reloads; a cancelled form
		// leaves the list as it is.
		if (requestCode == 102 && resultCode == RESULT_OK)
			Request(0);
	}
}
