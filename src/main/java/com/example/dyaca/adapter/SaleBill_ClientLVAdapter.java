/*
 * Fills a LinearLayout with one row per client, showing only the account name, and turns a tap on
 * a row into the activity's result. A tap returns result code 1 with the tapped record and the
 * activity's key as extras, then finishes the activity so the caller receives them.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.clientData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SaleBill_ClientActivity;

import java.util.List;

public class SaleBill_ClientLVAdapter  {
	private List<clientData> mydataList;

	public List<clientData> getDataList() {
		return mydataList;
	}

	private SaleBill_ClientActivity activity;
	private LinearLayout myListView;

	// Constructor
	public SaleBill_ClientLVAdapter(View rootView, View header,
			SaleBill_ClientActivity listActivity) {
		this.activity = listActivity;
		myListView = (LinearLayout) rootView;
	}

	// 删除所有元素
	public void removeAllViews() {
		myListView.removeAllViews();
	}

	// 加载list
	public void loadData(List<clientData> datalist) {
		createList(datalist);
		mydataList = datalist;
	}

	// 生成新子项
	public View createListItem(clientData data) {
		// 得到一个ListItem的布局文件的View视图item
		View item = activity.getLayoutInflater()
				.inflate(R.layout.dyaca_salebill_pub_lvitem, null);

		// The record stays reachable from the row through its tag.
		item.setTag(data);

		// 得到各个控件的对象

		ViewHolder hold = new ViewHolder();
		hold.txt_dataname = (TextView) item
				.findViewById(R.id.dyaca_salebill_pub_txt_dataname);

		hold.txt_dataname.setText(data.accname);

		return item;
	}

	// 内部类，用于包含View的重要组件
	class ViewHolder {
		TextView txt_dataname;
	}

	// 生成listview
	public void createList(List<clientData> dataList) {
		myListView.removeAllViews();
		for (int i = 0; i < dataList.size(); i++) {

			// Declared final so the click listener below captures this row's own record.
			final clientData data = dataList.get(i);
			View item = createListItem(data);

			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					Intent i = new Intent();
					// Putting the record into an Intent requires clientData to be Serializable or
					// Parcelable.
					i.putExtra("data", data);
					i.putExtra("key", activity.key);
					// Result code 1 is what the caller receives, and key is passed back unchanged
					// from the activity.
					activity.setResult(1, i);   
					activity.finish();

	            }
			});

			myListView.addView(item);
		}

	}

}
