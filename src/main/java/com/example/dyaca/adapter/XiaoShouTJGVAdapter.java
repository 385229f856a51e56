/*
 * Fills a grid with one text cell per list entry. Each cell shows the title of the GridViewItem
 * stored under the "item" key of that entry's map.
 */
package com.example.dyaca.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dauacaerpapp.R;

import java.util.HashMap;
import java.util.List;

/**
 * 经营情况表格的格子：每格显示 "item" 的 title
 */
public class XiaoShouTJGVAdapter extends BaseAdapter {
	private Context context;
	private List<HashMap<String, GridViewItem>> list;

	public XiaoShouTJGVAdapter(Context context, List<HashMap<String, GridViewItem>> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever entries are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused and only a null one is inflated. The title is set either way,
		// so a reused cell never keeps an old title.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.dyaca_xiaoshoutj_gv_item, null);
		TextView txt = (TextView) convertView.findViewById(R.id.dyaca_gv_item_txt);
		txt.setText(list.get(position).get("item").title);
		return convertView;
	}
}
