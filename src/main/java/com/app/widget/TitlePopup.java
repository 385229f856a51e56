/*
 * Inflates the window's content from title_popup. Its list draws each ActionItem as a TextView
 * with the icon left of the title. mActionItems is shared by the adapter and the click handler, so
 * a position means the same entry in both, and addAction appends an item and refreshes the list.
 * The window is focusable and touchable outside, so a tap outside closes it.
 */
package com.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.dauacaerpapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏按钮下弹出的操作列表，点一项即关闭并交给 OnItemOnClickListener
 */
public class TitlePopup extends PopupWindow {
	private Context mContext;
	private List<ActionItem> mActionItems = new ArrayList<ActionItem>();
	private OnItemOnClickListener mItemOnClickListener;
	private BaseAdapter mAdapter;

	public TitlePopup(Context context, int width, int height) {
		super(LayoutInflater.from(context).inflate(R.layout.title_popup, null), width, height, true);
		mContext = context;
		setOutsideTouchable(true);
		// Old PopupWindow versions close on an outside touch only when a background drawable is
		// set. A transparent one keeps the layout's own look.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		ListView list = (ListView) getContentView().findViewById(R.id.title_list);
		mAdapter = new BaseAdapter() {
			public int getCount() {
				return mActionItems.size();
			}

			public Object getItem(int position) {
				return mActionItems.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled row. Every property is set again because the row may still
				// carry another item's values.
				TextView txt = convertView == null ? new TextView(mContext) : (TextView) convertView;
				ActionItem item = mActionItems.get(position);
				txt.setText(item.mTitle);
				txt.setTextColor(Color.WHITE);
				txt.setTextSize(16);
				txt.setGravity(Gravity.CENTER_VERTICAL);
				txt.setPadding(20, 16, 30, 16);
				txt.setCompoundDrawablePadding(12);
				txt.setCompoundDrawablesWithIntrinsicBounds(item.mDrawable, null, null, null);
				return txt;
			}
		};
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Dismisses first, so the listener runs with the popup already closed.
				dismiss();
				// Without a listener, a tap only closes the popup.
				if (mItemOnClickListener != null)
					mItemOnClickListener.onItemClick(mActionItems.get(position), position);
			}
		});
	}

	public void addAction(ActionItem action) {
		mActionItems.add(action);
		// Without this refresh, a popup that is already shown would not list the new item.
		mAdapter.notifyDataSetChanged();
	}

	public void setItemOnClickListener(OnItemOnClickListener listener) {
		mItemOnClickListener = listener;
	}

	// 显示在标题按钮下方
	public void show(View anchor) {
		showAsDropDown(anchor);
	}

	public static interface OnItemOnClickListener {
		public void onItemClick(ActionItem item, int position);
	}
}
