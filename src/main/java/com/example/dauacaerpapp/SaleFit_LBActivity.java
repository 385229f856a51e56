/*
 * Searches parts for an order screen. The caller passes the order number, a department id, an
 * order type, a business-unit id and an invoice flag as Intent extras, and onCreate keeps them in
 * fields. Tapping the select button runs Request(0), which splits the search box into up to four
 * terms and sends them, with those fields, to the part lookup. onTaskComplete then hands the
 * returned list to the adapter, and returning from any started screen repeats the same search.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.sellFitData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.SaleFit_LBLVAdapter;

import java.util.List;

/***
 * 配件开单
 * */
public class SaleFit_LBActivity extends BaseActivity {
	SaleFit_LBLVAdapter _LVAdapter;
	LinearLayout listrootView;
	public String depidw, billway, billno;
	int accid;// 业务单位id
	Boolean invoicefavour;// 是否发票抵用
	EditText edit_fit;
	CheckBox cb_inwares;// 显示限额内部件

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_salefit_lb_activity);
		// 获取容器
		listrootView = (LinearLayout) this
				.findViewById(R.id.dyaca_linear_lv);
		// The adapter draws rows into the listrootView container; it is built before any search,
		// so rows arrive later through BindListView.
		_LVAdapter = new SaleFit_LBLVAdapter(listrootView, null, this);

		billno = this.getIntent().getStringExtra("billno");
		depidw = this.getIntent().getStringExtra("depidw");
		billway = this.getIntent().getStringExtra("billway");
		// Missing extras fall back to 0 for accid and false for invoicefavour.
		accid = this.getIntent().getIntExtra("accid", 0);
		invoicefavour = this.getIntent()
				.getBooleanExtra("invoicefavour", false);
		SetBtnClick();
	};

	void SetBtnClick() {
		ImageButton btnfinish = (ImageButton) this
				.findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		Button btn_select = (Button) this.findViewById(R.id.dyaca_salefit_btn_select);
		btn_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Request(0);
			}
		});

		edit_fit = (EditText) this.findViewById(R.id.dyaca_salefit_edit_fit);
		cb_inwares = (CheckBox) this.findViewById(R.id.dyaca_salefit_cb_inwares);
	}

	/**
	 * 在ListView上显示搜索结果
	 * 
	 * @param dataList
	 */
	public void BindListView(List<sellFitData> dataList) {
		_LVAdapter.loadData(dataList);
	}

	/**
	 * 网络请求
	 * 
	 * @param operation
	 *            0-查询主表信息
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
				//编号 名称 厂商 车型
				String arrStr = edit_fit.getText()+"";
				if(!arrStr.equals("")){
					String[] arr = arrStr.split(" ");
					String fittingscoding = arr.length > 0?arr[0]:"";
					String fitname = arr.length > 1?arr[1]:"";
					String fittingcode = arr.length > 2?arr[2]:"";
					String carmodel = arr.length > 3?arr[3]:"";
					// A ticked box becomes 1, otherwise 0.
					int inwares = cb_inwares.isChecked() == false?0:1;
					
					// The full text is also sent, with every space replaced by the marker
					// TxKonggeTx.
					arrStr = arrStr.replace(" ", "TxKonggeTx");
					taskRequst(TagGetSellFitByAccid,
							wcfData.GetSellFitByAccid(depidw, fittingscoding,fitname,fittingcode,carmodel,accid, invoicefavour,inwares,arrStr,billway));
				}else {
					// An empty box sends nothing, so the wait dialog opened above has to be closed
					// here.
					finishWaitDialog();
				}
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
			// Constants.timeout is a shared flag; clearing it before returning keeps the next
			// result from also being taken as a timeout.
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT)
					.show();
			return;
		} else
			switch (taskId) {
			case TagGetSellFitByAccid:
				if (result != null) {
					BindListView((List<sellFitData>) result);
					if (((List<sellFitData>) result).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT)
								.show();
					}
				}
				break;
			case Tagupsale_InsertBillDetail: // 请求提交单据
				// The reply is compared with its quote marks, so only the text "1" in quotes
				// counts as success; any other reply is shown to the user as is.
				if (result.equals("\"1\"")) {
					Toast.makeText(this, "提交成功",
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
		// Whatever screen returns and whatever its result, the search runs again with the current
		// box text.
		super.onActivityResult(requestCode, resultCode, data);
		// 返回刷新数据
		Request(0);
	}
}
