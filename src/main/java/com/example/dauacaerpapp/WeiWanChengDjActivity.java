/*
 * Lists uncompleted documents within a date range typed into two fields. onCreate wires the
 * adapter to a LinearLayout and asks for data at once. The select button and any return from a
 * child activity repeat that request. onTaskComplete hands the returned list to the adapter.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.UncompleteData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.WeiWanChengDJLVAdapter;

import java.util.List;

public class WeiWanChengDjActivity extends BaseActivity {
	GridView xiaoshouTjGv;
	WeiWanChengDJLVAdapter _WeiWanChengDJLVAdapter;
	LinearLayout listrootView;
	EditText txt_selectDate1;
	EditText txt_selectDate2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_weiwanchengdj_artivity);
		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		// The adapter renders its rows inside listrootView instead of the GridView field.
		_WeiWanChengDJLVAdapter = new WeiWanChengDJLVAdapter(listrootView, this);
		txt_selectDate1 = (EditText) findViewById(R.id.dyaca_txt_selectDate1);
		txt_selectDate2 = (EditText) findViewById(R.id.dyaca_txt_selectDate2);

		SetBtnClick();
		Request(0);
	}

	void SetBtnClick() {
		ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				WeiWanChengDjActivity.this.finish();
			}
		});
		Button btnSelect = (Button) findViewById(R.id.dyaca_btn_select);
		btnSelect.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Request(0);
			}
		});
	}

	public void BindListView(List<UncompleteData> dataList) {
		_WeiWanChengDJLVAdapter.loadData(dataList);
	}

	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {
			case 0:
				// Prefixing "" turns each Editable into a String. Both dates must be non-empty, or
				// the request is cancelled with a toast and the wait dialog is closed.
				if (("" + txt_selectDate1.getText()).equals("")
						|| ("" + txt_selectDate2.getText()).equals("")) {
					Toast.makeText(this, "请输入查询日期！", Toast.LENGTH_SHORT).show();
					finishWaitDialog();
					return;
				}
				taskRequst(
						TagGetUncompleteData,
						wcfData.GetUncompleteData(""
								+ txt_selectDate1.getText(),
								"" + txt_selectDate2.getText()));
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
			case TagGetUncompleteData:
				if (obj != null) {
					// An empty list is still passed to the adapter before the "no data" toast is
					// shown.
					BindListView((List<UncompleteData>) obj);
					if (((List<UncompleteData>) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
		}
	}

	/**
	 * Reloads after any child activity returns, whatever the requestCode or resultCode.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Request(0);
	}
}
