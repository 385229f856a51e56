/*
 * Fills a vertical LinearLayout with one row per bank cash entry, each showing the bank name and
 * the remitted amount. loadData passes the list to createPriceList, which clears the container and
 * appends a row built by createPriceListItem for each entry. createTHViewForList and
 * createTHTextView can also build a bold four-column header of fixed width.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.cash_bankData;
import com.example.dauacaerpapp.CashBankActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class CashBankAdapter {

	private LinearLayout myListView;
	private CashBankActivity activity;
	public static final int screenWidth = 480;
	public static final String[] TH = { "第一列", "第二列", "Tag", "第四列" };
	// the space between the tableau and window
	public static final int SPACE = 10;


	public CashBankAdapter(View listrootView, View headerView,
			CashBankActivity activity) {
		this.activity = activity;
		this.myListView = (LinearLayout) listrootView;
	}

	public void removeAllViews() {
		this.myListView.removeAllViews();
	}


	public void loadData(List<cash_bankData> dataList) {
		createPriceList(dataList);
	}

	// 设置表头，定义列宽
	public  void createTHViewForList(Activity context,
			LinearLayout headerView) {

		// With the constants this is (480 - 10) / 4 = 117 pixels per column after integer
		// division; the header height is a fixed 40 pixels.
		int widthEach = (screenWidth - SPACE) / TH.length;
		headerView.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams normalParams = new LinearLayout.LayoutParams(
				widthEach, 40);
		for (String s : TH) {
			headerView
					.addView(createTHTextView(s, context), normalParams);
		}
	}

	public static TextView createTHTextView(String title, Activity context) {
		TextView view = new TextView(context);
		view.setText(title);
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		view.setGravity(Gravity.CENTER_HORIZONTAL);
		view.setTextColor(Color.BLACK);
		TextPaint paint = view.getPaint();
		paint.setFakeBoldText(true);
		return view;
	}

	LayoutInflater mInflater;

	/**
	 * Inflates the row without a parent and tags it with its entry; the remit amount is shown with
	 * two decimals, so 1500 shows as 1500.00.
	 */
	public View createPriceListItem(cash_bankData data) {
		mInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = mInflater.inflate(R.layout.dyaca_cashbank_lv_item,
				null);
		itemView.setTag(data);
		ViewHolder view = new ViewHolder();
		view.txt_bankname = (TextView) itemView
				.findViewById(R.id.dyaca_cashbank_txt_bankname);
		view.txt_remit = (TextView) itemView
				.findViewById(R.id.dyaca_cashbank_txt_remit);
		
		
		
		view.txt_bankname.setText(data.bankname);
		
		view.txt_remit.setText(String.format("%.2f", data.remit));
		return itemView;
	}

	public void createPriceList(List<cash_bankData> dataModelList) {
		// Clearing first means a second loadData replaces the rows rather than appending to them;
		// an empty list leaves the container empty.
		this.myListView.removeAllViews();
		for (int i = 0; i < dataModelList.size(); i++) {
			cash_bankData data = dataModelList.get(i);

			View itemView = createPriceListItem(data);
			this.myListView.addView(itemView);
		}
	}

	/**
	 * Holds the row's two views only while createPriceListItem fills them.
	 */
	class ViewHolder {
		TextView txt_bankname;
		TextView txt_remit;
	}
}
