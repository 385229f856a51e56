/*
 * Draws a daily summary as a stack of department blocks inside a LinearLayout. loadData hands the
 * rows to createList, which sorts them, walks them in order and groups consecutive rows that share
 * a depname. Each group becomes one inflated item built by createListItem, whose grid gets a
 * header row of labels followed by one five-cell row per record. btnokOnClick is a separate
 * handler that reads two view tags, finds the matching child block and passes its edit text to the
 * activity by reflection.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.BXinfoData;
import com.app.data.SummaryData;
import com.example.dauacaerpapp.BaseActivity;
import com.example.dauacaerpapp.R;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiShouYinLVAdapter1
{
	private List<SummaryData> mydataList;

	/**
	 * Expects the clicked view to carry a tag under tag_second whose string form is an integer
	 * child position in myListView, and the block at that position must contain the remark
	 * EditText.
	 */
	View.OnClickListener btnokOnClick = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			BXinfoData data = (BXinfoData) v.getTag(R.id.tag_first);
			int index = Integer.valueOf(v.getTag(R.id.tag_second).toString());
			View item = myListView.getChildAt(index);
			EditText editNum = (EditText)item.findViewById(R.id.dyaca_caigoupay_edit_remark);
			try
			{
				// Looked up by name at click time, so the hosting activity must declare a public
				// UpdataStockCount(String, String); a missing method or a failure inside it is
				// caught below and only logged.
				Method setM1 = activity.getClass().getMethod(
						"UpdataStockCount", String.class,String.class);
				setM1.invoke(activity, "", editNum.getText().toString());
			}
			catch (Exception e)
			{
				Log.e("dyaca", e.getMessage());
			}
		}
	};

	private Activity activity;
	/**
	 * Receives the department blocks; the root view passed to the constructor must be a
	 * LinearLayout or the cast throws.
	 */
	private LinearLayout myListView;

	public List<SummaryData> getDataList()
	{
		return mydataList;
	}

	// Constructor
	public RiShouYinLVAdapter1(View rootView, View header,
			BaseActivity baseActivity)
	{
		this.activity = baseActivity;
		myListView = (LinearLayout) rootView;
	}

	// 删除所有元素
	public void removeAllViews()
	{
		myListView.removeAllViews();
	}

	// 加载list
	public void loadData(List<SummaryData> datalist)
	{
		createList(datalist);
		// Stored after createList, which has already sorted this same list in place, so
		// getDataList returns it in sorted order.
		mydataList = datalist;
	}

	// 生成新子项
	public View createListItem(List<Map<String, Object>> plitems, int k,
			String depname)
	{
		// 得到一个ListItem的布局文件的View视图item
		View item = activity.getLayoutInflater()
				.inflate(R.layout.dyaca_rishouyin_lv_item1, null);

		// 得到各个控件的对象
		TextView txt_depName = (TextView) item
				.findViewById(R.id.dyaca_rishouyin_txt_depname);
		txt_depName.setText(depname);
		// k is the index of the data row at which the block is closed, not a block counter; the
		// label keeps its layout background only when that index is odd.
		if (k % 2 == 0) {
			txt_depName.setBackgroundColor(Color.TRANSPARENT);
		}
		GridView gvData = (GridView) item.findViewById(R.id.dyaca_rishouyin_gv);
		List<HashMap<String, GridViewItem>> lst = new ArrayList<HashMap<String, GridViewItem>>();
		// Each map becomes five consecutive grid cells in a0, a, b, c, d order, so a group holding
		// one header and two records yields 15 cells.
		for (int i = 0; i < plitems.size(); i++) {
			Map<String, Object> data = plitems.get(i);
			HashMap<String, GridViewItem> ls0 = new HashMap<String, GridViewItem>();
			// String concatenation turns a missing key or a null value into the text "null".
			GridViewItem m0 = new GridViewItem("" + data.get("a0"));
			ls0.put("item", m0);
			lst.add(ls0);

			HashMap<String, GridViewItem> ls = new HashMap<String, GridViewItem>();
			GridViewItem m = new GridViewItem("" + data.get("a"));
			ls.put("item", m);
			lst.add(ls);
			HashMap<String, GridViewItem> ls1 = new HashMap<String, GridViewItem>();
			GridViewItem m1 = new GridViewItem("" + data.get("b"));
			ls1.put("item", m1);
			lst.add(ls1);

			HashMap<String, GridViewItem> ls2 = new HashMap<String, GridViewItem>();
			GridViewItem m2 = new GridViewItem("" + data.get("c"));
			ls2.put("item", m2);
			lst.add(ls2);

			HashMap<String, GridViewItem> ls3 = new HashMap<String, GridViewItem>();
			GridViewItem m3 = new GridViewItem("" + data.get("d"));
			ls3.put("item", m3);
			lst.add(ls3);

		}
		gvData.setAdapter(new XiaoShouTJGVAdapter(activity, lst));
		return item;
	}

	// 内部类，用于包含View的重要组件
	class ViewHolder
	{
		TextView txt_depName;
		GridView gvData;
	}

	// 生成listview
	public void createList(List<SummaryData> dataList)
	{
		myListView.removeAllViews();
		// Sorts the caller's list in place using SummaryData's own ordering; the grouping below
		// merges only rows whose depname values end up adjacent, so a department split by that
		// ordering produces two blocks.
		Collections.sort(dataList);

		String depname = "";
		List<Map<String, Object>> plitems = new ArrayList<Map<String, Object>>();
		// An empty list skips the loop and leaves the container cleared with no blocks.
		for (int i = 0; i < dataList.size(); i++) {
			final SummaryData data = dataList.get(i);

			// A block is closed when the department changes; depname starts empty, so the first
			// row only opens a block, and a row whose depname is itself empty never closes one.
			if (!depname.equals("") && !depname.equals(data.depname)) {
				View item = createListItem(plitems, i, depname);
				myListView.addView(item);
				// The list can be reused because createListItem has already copied every value
				// into new grid cell objects.
				plitems.clear();
				// The row that triggered the change starts the next block, so its header and
				// record are added here rather than dropped.
				Map<String, Object> plitem0 = new HashMap<String, Object>();
				plitem0.put("a0", "");
				plitem0.put("a", "数量");
				plitem0.put("b", "金额 ");
				plitem0.put("c", "家数");
				plitem0.put("d", "品种");
				plitems.add(plitem0);
				Map<String, Object> plitem = new HashMap<String, Object>();
				plitem.put("a0", data.billwayname);
				plitem.put("a", data.accids);
				// Groups thousands and drops the fraction: a sellsum of "1234567.8" becomes
				// "1,234,568". A non-numeric sellsum makes parseDouble throw, which stops the
				// whole list build.
				DecimalFormat df = new DecimalFormat(",###,###");
				plitem.put("b",
						df.format(Double.parseDouble(data.sellsum)) + " ");
				plitem.put("c", data.accids);
				plitem.put("d", data.fittingscodings);
				plitems.add(plitem);
			} else {
				// An empty buffer means this is the first row of the first block, so the label
				// header row goes in before the record.
				if (plitems.size() == 0) {
					Map<String, Object> plitem0 = new HashMap<String, Object>();
					plitem0.put("a0", "");
					plitem0.put("a", "数量");
					plitem0.put("b", "金额");
					plitem0.put("c", "家数");
					plitem0.put("d", "品种");
					plitems.add(plitem0);
				}
				Map<String, Object> plitem = new HashMap<String, Object>();
				plitem.put("a0", data.billwayname);
				plitem.put("a", data.accids);
				DecimalFormat df = new DecimalFormat(",###,###");
				plitem.put("b",
						df.format(Double.parseDouble(data.sellsum)) + " ");
				plitem.put("c", data.accids);
				plitem.put("d", data.fittingscodings);
				plitems.add(plitem);
			}
			// Updated after the branch so the next iteration compares against this row's
			// department.
			depname = data.depname;

			// The last row closes the final block here, in either branch, because the loop has
			// no later department change to do it.
			if (i == dataList.size() - 1) {
				View item = createListItem(plitems, i, depname);
				myListView.addView(item);
			}
		}

	}

}
