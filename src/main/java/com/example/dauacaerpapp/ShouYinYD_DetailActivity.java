/*
 * Shows one cash bill for checking and lets the user enter how it was paid, then submit it.
 * onCreate reads the bill number, bill type and total from the Intent and binds the views. For
 * type "0" it fetches the advance balance into the advance box, and types "2" and "3" allow an
 * adjustment. Tapping the cash account or bank label opens a picker screen; its result sets the
 * chosen code and fills that amount box with the bill total. Request(1) turns the boxes into
 * numbers and sends them with both picked codes, and onTaskComplete shows the outcome.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.cash_CashBillSearchData;
import com.app.data.pub_datacontentData;
import com.app.net.wcfData;

import java.util.List;

/**
 * 收银验单交款/托收 详情单据
 * */
public class ShouYinYD_DetailActivity extends BaseActivity {

	LinearLayout listrootView;
	Button btn_tj;
	TextView txt_billno, txt_billsum, txt_cashbank, txt_bankcode;
	EditText edit_dist, edit_adjust, edit_cash, edit_bankcheck,
			edit_arrivedtime, edit_advance, edit_remark;
	String billno, billway, billwayName;
	/**
	 * Amounts are parsed from the boxes at submit time; billsum comes from the Intent and defaults
	 * to 0.
	 */
	double dist, adjust, cash, bankcheck, advance, billsum;
	/**
	 * cashbank and bankcode hold the codes chosen in the picker while the labels show their names;
	 * they stay null until picked.
	 */
	String cashbank, bankcode, remark, arrivedtime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_shouyinyd_detail_activity);
		// 获取容器
		listrootView = (LinearLayout) this.findViewById(R.id.dyaca_linear_lv);

		billway = this.getIntent().getStringExtra("billway");
		billwayName = this.getIntent().getStringExtra("billwayName");
		billno = this.getIntent().getStringExtra("billno");
		billsum = this.getIntent().getDoubleExtra("billsum", 0);

		// SetBtnClick has to run before the checks below, because it binds edit_adjust and the
		// other boxes they and the advance reply use. It also writes billno and billsum to the
		// labels, so the extras must already be read.
		SetBtnClick();

		LinearLayout ln = (LinearLayout) findViewById(R.id.dyaca_ln_xianxiao);
		// Only type "0" shows the advance section and asks for the advance sum.
		if (billway.equals("0")) {// 现销单验单才查询预付款
			ln.setVisibility(android.view.View.VISIBLE);
			Request(0);
		} else {
			ln.setVisibility(android.view.View.GONE);
		}

		// Adjustment is editable only for types "2" and "3"; for other types the box stays
		// disabled but is still parsed at submit.
		if (billway.equals("2") || billway.equals("3")) {
			edit_adjust.setEnabled(true);
		} else {
			edit_adjust.setEnabled(false);
		}

	};

	void SetBtnClick() {
		ImageButton btnfinish = (ImageButton) this
				.findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		Button btn_tj = (Button) findViewById(R.id.dyaca_shyd_btn_tj);
		btn_tj.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Request(1);
			}
		});

		txt_billno = (TextView) this.findViewById(R.id.dyaca_shyd_txt_billno);
		txt_billsum = (TextView) this.findViewById(R.id.dyaca_shyd_txt_billsum);
		txt_cashbank = (TextView) this
				.findViewById(R.id.dyaca_salebill_detail_txt_cashbank);
		txt_bankcode = (TextView) this
				.findViewById(R.id.dyaca_salebill_detail_txt_bankcode);

		txt_billno.setText(billno);
		txt_billsum.setText(billsum + "");
		txt_cashbank.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toActivity("cashbank");
			}
		});
		txt_bankcode.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toActivity("bankcode");
			}
		});

		edit_dist = (EditText) this.findViewById(R.id.dyaca_shyd_edit_dist);
		edit_adjust = (EditText) this.findViewById(R.id.dyaca_shyd_edit_adjust);
		edit_cash = (EditText) this.findViewById(R.id.dyaca_shyd_edit_cash);
		edit_bankcheck = (EditText) this
				.findViewById(R.id.dyaca_shyd_edit_bankcheck);
		edit_arrivedtime = (EditText) this
				.findViewById(R.id.dyaca_shyd_edit_arrivedtime);
		edit_advance = (EditText) this
				.findViewById(R.id.dyaca_shyd_edit_advance);
		edit_remark = (EditText) this.findViewById(R.id.dyaca_shyd_edit_remark);
	}

	void toActivity(String key) {
		Intent _intent = new Intent();
		_intent.setClass(this, SaleBill_PubActivity.class);
		Bundle _bundle = new Bundle();
		_bundle.putString("key", key);
		_intent.putExtras(_bundle);
		// R.id.salebill serves as the request code that onActivityResult checks; the key goes both
		// ways, so the reply says which label was picked.
		startActivityForResult(_intent, R.id.salebill);
	}

	/**
	 * 在ListView上显示搜索结果
	 * 
	 * @param dataList
	 */
	public void BindListView(List<cash_CashBillSearchData> dataList) {
	}

	/**
	 * 网络请求
	 * 
	 * @param operation
	 *            0-查询预付款 1-提交验单
	 */
	void Request(int operation) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！",
					Toast.LENGTH_SHORT).show();
		} else
			switch (operation) {
			case 0:
				taskRequst(Tagupcash_cashBillGetpaysum, wcfData.upcash_cashBillGetpaysum());
				break;
			case 1:
				// A blank box counts as 0, e.g. "" gives 0.0 and "12.5" gives 12.5; a lone "-" or "."
				// is no amount, and nothing is sent.
				try {
					adjust=Double.valueOf((""+edit_adjust.getText()).equals("")?"0":""+edit_adjust.getText());
					cash=Double.valueOf((""+edit_cash.getText()).equals("")?"0":""+edit_cash.getText());
					bankcheck=Double.valueOf((""+edit_bankcheck.getText()).equals("")?"0":""+edit_bankcheck.getText());
					advance=Double.valueOf((""+edit_advance.getText()).equals("")?"0":""+edit_advance.getText());
					dist=Double.valueOf((""+edit_dist.getText()).equals("")?"0":""+edit_dist.getText());
				} catch (NumberFormatException e) {
					finishWaitDialog();
					Toast.makeText(this, "请输入正确的金额", Toast.LENGTH_SHORT).show();
					break;
				}
				// Date and remark are sent as typed, with no checks.
				arrivedtime=""+edit_arrivedtime.getText();
				remark=""+edit_remark.getText();
				// Both codes go out as last picked; the advance box may hold the fetched balance
				// or a user edit.
				taskRequst(Tagupcash_CashBillAffirm_APP,
						wcfData.upcash_CashBillAffirm_APP(billno, adjust, cash,
								bankcode, bankcheck, arrivedtime, advance,
								remark, cashbank, dist));
				break;
			default:
				break;
			}
	}

	/**
	 * 拿到数据后的处理
	 */
	public void onTaskComplete(int taskId, Object result) {
		finishWaitDialog();
		// 超时
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT)
					.show();
			return;
		} else
			switch (taskId) {
			case Tagupcash_cashBillGetpaysum:
				if (result != null) {
					// The balance arrives with quote marks, which are stripped before parsing;
					// e.g. "1234.5" in quotes becomes 1234.5 and is shown as 1234.50.
					double advance= Double.valueOf(result.toString().replace("\"", ""));
					edit_advance.setText(String.format("%.2f", advance));
				}
				break;
			case Tagupcash_CashBillAffirm_APP:
				// Success is the text "1" in quotes; any other reply is shown to the user as is.
				if (result.equals("\"1\"")) {
					Toast.makeText(this, "提交验单成功",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, result.toString(),
							Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the picker's request code is handled; a reply with no data changes nothing.
		if (R.id.salebill == requestCode) {
			if (data != null) {
				pub_datacontentData pubData = (pub_datacontentData) data
						.getSerializableExtra("data");
				String key = data.getStringExtra("key");
				// Picking a cash account fills the cash box with the whole bill total, e.g. a
				// total of 150.0 shows 150.0. Picking a bank does the same for the bank cheque
				// box, so picking both puts the total in both boxes.
				if (key.equals("cashbank")) {
					cashbank = pubData.datavalue;
					txt_cashbank.setText(pubData.dataname);
					edit_cash.setText(billsum+"");
				} else if (key.equals("bankcode")) {
					bankcode = pubData.datavalue;
					txt_bankcode.setText(pubData.dataname);
					edit_bankcheck.setText(billsum+"");
				}
			}
		}
	}
}
