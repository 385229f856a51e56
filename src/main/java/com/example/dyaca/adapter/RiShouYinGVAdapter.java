/*
 * Renders summary entries into a LinearLayout, one row per SummaryData, each painted with a
 * background colour chosen by the caller. loadData sorts the given list in place by SummaryData's
 * natural order and builds one row per entry. It then keeps the list, so getDataList returns it in
 * that sorted order. RiShouYinLVAdapter creates one of these for each department row and passes in
 * the matching colour.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.SummaryData;
import com.example.dauacaerpapp.BaseActivity;
import com.example.dauacaerpapp.R;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class RiShouYinGVAdapter {
	private LinearLayout myListView;
	private int bg_colorid;

	private List<SummaryData> mydataList;

	/**
	 * Null until loadData has run. After that it is the caller's own list object, already
	 * reordered by the sort.
	 */
	public List<SummaryData> getDataList() {
		return mydataList;
	}

	class ViewHolder {
		TextView txt_billwayname;// 调运
		TextView txt_sellsum;// 应收款
		TextView txt_accids;// 公斤
		TextView txt_fittingscodings;// 颗数
		TextView txt_billnos;// 车数
	}

	private Activity activity;

	/**
	 * colorid must be a colour resource id, not a colour value; it is resolved through
	 * getResources().getColor for every row.
	 */
	public RiShouYinGVAdapter(View listrootView, BaseActivity activity,
			int colorid) {
		this.activity = activity;
		bg_colorid = colorid;

		myListView = (LinearLayout) listrootView;

	}

	public void removeAllViews() {
		myListView.removeAllViews();
	}

	public void loadData(List<SummaryData> dataList) {
		createList(dataList);
		mydataList = dataList;
	}

	public View createListItem(SummaryData data) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View itemView = inflater.inflate(R.layout.dyaca_rishouyin_gv_item, null);
		itemView.setTag(data);
		itemView.setBackgroundColor(activity.getResources().getColor(
				bg_colorid));
		final ViewHolder view = new ViewHolder();

		view.txt_billwayname = (TextView) itemView
				.findViewById(R.id.dyaca_rsy_billwayname);
		view.txt_sellsum = (TextView) itemView
				.findViewById(R.id.dyaca_rsy_sellsum);
		view.txt_accids = (TextView) itemView
				.findViewById(R.id.dyaca_rsy_accids);
		view.txt_fittingscodings = (TextView) itemView
				.findViewById(R.id.dyaca_rsy_fittingscodings);
		view.txt_billnos = (TextView) itemView
				.findViewById(R.id.dyaca_rsy_billnos);

		view.txt_billwayname.setText(data.billwayname);
		DecimalFormat df=new DecimalFormat(",###,###");
		// Adds thousands separators and drops decimals, e.g. 1234567.6 becomes 1,234,568
		// (DecimalFormat rounds half-even), then a trailing space. A null or non-numeric sellsum
		// makes parseDouble throw.
		view.txt_sellsum.setText(df.format(Double.parseDouble(data.sellsum))+" ");
		view.txt_accids.setText(data.accids);
		view.txt_fittingscodings.setText(data.fittingscodings);
		view.txt_billnos.setText(data.billnos);

		return itemView;
	}

	public void createList(List<SummaryData> dataModelList) {
		myListView.removeAllViews();
		// Sorts the list that was passed in, not a copy, so SummaryData must be Comparable and the
		// caller sees the new order.
		Collections.sort(dataModelList);
		for (int j = 0; j < dataModelList.size(); j++) {
			SummaryData data = dataModelList.get(j);

			View itemView = createListItem(data);

			myListView.addView(itemView);
		}
	}
}
