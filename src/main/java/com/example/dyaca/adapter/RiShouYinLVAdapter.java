/*
 * Groups SummaryData entries by department and shows one row per department, each with a nested
 * RiShouYinGVAdapter listing that department's entries. createList collects distinct depname
 * values in first-seen order and skips an empty name. For each remaining name it gathers the
 * matching entries into a ViewData. Rows alternate between two colour pairs: the department label
 * takes the left colour and the nested list the right one.
 */
package com.example.dyaca.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.SummaryData;
import com.example.dauacaerpapp.BaseActivity;
import com.example.dauacaerpapp.R;

import java.util.ArrayList;
import java.util.List;

public class RiShouYinLVAdapter {
	private LinearLayout myListView;

	private List<SummaryData> mydataList;

	public List<SummaryData> getDataList() {
		return mydataList;
	}

	class ViewHolder {
		TextView txt_depName;// 部门名称
		LinearLayout lnItem;
	}

	/**
	 * One department name and its entries, built fresh on every createList call and handed
	 * straight to createListItem.
	 */
	class ViewData {
		String depName;
		List<SummaryData> itemList;
	}

	private BaseActivity activity;

	public RiShouYinLVAdapter(View listrootView, View headerView,
			BaseActivity activity) {
		this.activity = activity;

		myListView = (LinearLayout) listrootView;
	}

	public void removeAllViews() {
		myListView.removeAllViews();
	}

	/**
	 * The full list is kept as passed. Grouping copies entries into new lists, so the nested
	 * adapters' sorting reorders only those copies.
	 */
	public void loadData(List<SummaryData> dataList) {
		createList(dataList);
		mydataList = dataList;
	}

	public View createListItem(ViewData data, int index) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View itemView = inflater.inflate(R.layout.dyaca_rishouyin_lv_item, null);

		TextView txt_depName = (TextView) itemView
				.findViewById(R.id.dyaca_rsy_depname);

		txt_depName.setText(data.depName);
		// 奇偶行交替配色
		int bg_colorid_lv;
		// index counts only the rows actually added, so skipping an empty name does not break the
		// alternation.
		if (index % 2 == 0) {
			txt_depName.setBackgroundColor(activity.getResources().getColor(
					R.color.biaoge_row1_left));
			bg_colorid_lv = R.color.biaoge_row1_right;
		} else {
			txt_depName.setBackgroundColor(activity.getResources().getColor(
					R.color.biaoge_row2_left));
			bg_colorid_lv = R.color.biaoge_row2_right;
		}

		LinearLayout lnitem = (LinearLayout) itemView
				.findViewById(R.id.dyaca_rsy_itemlv);
		// The nested adapter fills this row's own LinearLayout and sorts the group's sublist
		// before drawing it.
		RiShouYinGVAdapter _RiShouYinGVAdapter = new RiShouYinGVAdapter(lnitem,
				activity, bg_colorid_lv);
		_RiShouYinGVAdapter.loadData(data.itemList);

		return itemView;
	}

	public void createList(List<SummaryData> dataModelList) {
		myListView.removeAllViews();

		// For depnames A, B, A, empty, C this collects A, B, empty, C. The empty name is skipped
		// below, giving rows A (two entries), B and C with indices 0, 1 and 2, so A and C take the
		// first colours.
		List<String> strList = new ArrayList<String>();
		for (SummaryData item : dataModelList) {
			int idx = strList.indexOf(item.depname);
			if (idx == -1)
				strList.add(item.depname);
		}
		int index = 0;
		for (String item : strList) {
			if (item.isEmpty())
				continue;
			ViewData _dataItem = new ViewData();
			_dataItem.depName = item;
			_dataItem.itemList = new ArrayList<SummaryData>();
			for (SummaryData _mod : dataModelList) {
				if (_mod.depname.equals(item)) {
					_dataItem.itemList.add(_mod);
				}
			}

			View itemView = createListItem(_dataItem, index);

			myListView.addView(itemView);
			index++;
		}

	}
}
