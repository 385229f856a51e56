/*
 * Builds a business summary table for a date range typed into two text fields. Request checks that
 * both dates are filled and sends them to GetBusinessSummary. onTaskComplete passes the returned
 * list to BindListView, which flattens it row by row into cells for a GridView with one more
 * column than there are entries. Each entry becomes a column headed by its depname, and each
 * metric becomes a row whose first cell is its label. The query runs on creation, on the select
 * button and on every return from another activity.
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

import com.app.data.BusinessSummaryData;
import com.app.data.Constants;
import com.app.net.wcfData;
import com.example.dyaca.adapter.GridViewItem;
import com.example.dyaca.adapter.XiaoShouTJGVAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 经营情况汇总
 */
public class JingYingQingKuangTJActivity extends BaseActivity {
	/**
	 * Recreated on each BindListView call with the new cell list.
	 */
	XiaoShouTJGVAdapter _XiaoShouTJAdapter;
	LinearLayout listrootView;
	GridView xiaoshouTjGv;
	EditText txt_selectDate1;
	EditText txt_selectDate2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_jingyingqingkuangtj_artivity);
		txt_selectDate1 = (EditText) findViewById(R.id.dyaca_txt_selectDate1);
		txt_selectDate2 = (EditText) findViewById(R.id.dyaca_txt_selectDate2);
		SetBtnClick();
		// The first query uses whatever the date fields hold after inflation. If either field is
		// empty, the user only sees the date prompt.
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
		Button btnSelect = (Button) findViewById(R.id.dyaca_btn_select);
		btnSelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Request(0);
			}
		});
	}

	/**
	 * Cells are appended one grid row at a time. Each loop adds its label cell when j is 0, then
	 * one cell per entry. For 2 entries the grid has 3 columns and 11 rows, 33 cells in all: a
	 * blank corner, two depnames, then ten metric rows. An empty list adds no cells and leaves one
	 * column. Every numeric field goes through Double.parseDouble, so a null or non-numeric value
	 * throws and no grid is set.
	 */
	public void BindListView(List<BusinessSummaryData> dataList) {
		int numCol = dataList.size();
		// Groups thousands and drops the fraction, rounding half-even. For example, 1234567.89
		// becomes 1,234,568 in an English locale.
		DecimalFormat df = new DecimalFormat(",###,###");
		List<HashMap<String, GridViewItem>> list = new ArrayList<HashMap<String, GridViewItem>>();
		// The header row is an empty corner cell followed by each entry's depname, so the value
		// columns below line up under these names.
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(dataList.get(j).depname);
			item.put("item", gvitem);
			list.add(item);
		}
		// Each following loop adds one metric row in the same shape, label first. The order of
		// these loops is the order of the rows on screen.
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("销售金额");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(
					df.format(Double.parseDouble(dataList.get(j).SaleSum)));
			item.put("item", gvitem);
			list.add(item);

		}
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("销售利润");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(
					df.format(Double.parseDouble(dataList.get(j).saleml)));
			item.put("item", gvitem);
			list.add(item);

		}
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("退货金额");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(
					df.format(Double.parseDouble(dataList.get(j).ReturnSum)));
			item.put("item", gvitem);
			list.add(item);

		}
		// ReturnProportion is read as a fraction and shown as a percentage with two decimals, for
		// example 0.125 gives "12.50%". It bypasses df, so no grouping is applied.
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("退货率");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(
					(String.format(
							"%.2f",
							(Double.parseDouble(dataList.get(j).ReturnProportion) * 100))
							+ "%").toString());
			item.put("item", gvitem);
			list.add(item);

		}
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("采购金额");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(
					df.format(Double.parseDouble(dataList.get(j).PurchaseSum)));
			item.put("item", gvitem);
			list.add(item);

		}
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("库存总额");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(
					df.format(Double.parseDouble(dataList.get(j).StockCount)));
			item.put("item", gvitem);
			list.add(item);

		}
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("应收总额");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(
					df.format(Double.parseDouble(dataList.get(j).ReceivedSum)));
			item.put("item", gvitem);
			list.add(item);

		}
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("账户余额");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(
					df.format(Double.parseDouble(dataList.get(j).balance)));
			item.put("item", gvitem);
			list.add(item);

		}
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("预到账金额");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(
					df.format(Double
							.parseDouble(dataList.get(j).ReceivedAdvance)));
			item.put("item", gvitem);
			list.add(item);

		}
		for (int j = 0; j < numCol; j++) {
			if (j == 0) {
				HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
				GridViewItem gvitem = new GridViewItem("预支出金额");
				item.put("item", gvitem);
				list.add(item);
			}
			HashMap<String, GridViewItem> item = new HashMap<String, GridViewItem>();
			GridViewItem gvitem = new GridViewItem(
					df.format(Double.parseDouble(dataList.get(j).PayAdvance)));
			item.put("item", gvitem);
			list.add(item);

		}

		_XiaoShouTJAdapter = new XiaoShouTJGVAdapter(this, list);
		xiaoshouTjGv = (GridView) findViewById(R.id.data_jingyingqingkuangtj_gridview);
		// 设置gridView的列数
		xiaoshouTjGv.setNumColumns(numCol + 1);
		xiaoshouTjGv.setAdapter(_XiaoShouTJAdapter);
	}

	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			this.finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {
			case 0:
				// Prepending "" turns each Editable into a String. Both fields must be non-empty,
				// and the dates are sent exactly as typed.
				if (!("" + txt_selectDate1.getText()).equals("")
						&& !("" + txt_selectDate2.getText()).equals("")) {
					taskRequst(TagGetBusinessSummary,
							wcfData.GetBusinessSummary(""
									+ txt_selectDate1.getText(), ""
									+ txt_selectDate2.getText()));
				} else {
					// The wait dialog was already opened above, so it is closed here when no
					// request is sent.
					Toast.makeText(this, "请输入查询日期！", Toast.LENGTH_SHORT).show();
					this.finishWaitDialog();
				}
				break;
			default:
				break;
			}
		}

	}

	@SuppressWarnings("unchecked")
	public void onTaskComplete(int flags, Object obj) {
		this.finishWaitDialog();
		if (Constants.timeout) { // 超时直接返回
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetBusinessSummary:
				if (obj != null) {
					// A null reply leaves the previous grid in place. An empty list rebuilds an
					// empty grid and also shows the no-data toast.
					BindListView((List<BusinessSummaryData>) obj);
					if (((List<BusinessSummaryData>) obj).size() == 0) {
						Toast.makeText(JingYingQingKuangTJActivity.this,
								"暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			default:
				break;
			}

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any return from a started activity reruns the query with the current dates.
		Request(0);
	}

}
