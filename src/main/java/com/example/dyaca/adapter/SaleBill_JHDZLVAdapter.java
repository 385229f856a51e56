/*
 * Lists a client's delivery addresses, each row showing contact and phone on one line and the
 * combined address on the next. Tapping a row first calls activity.upSellbillDaefat with the
 * address's serial, its Daefat flag as 1 or 0, phone, contact and combined address. It then
 * returns the record and the activity's key as the result with code 1 and finishes the activity.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.clientconsignmentplaceData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SaleBill_JHDZActivity;

import java.util.List;

public class SaleBill_JHDZLVAdapter  {
	private List<clientconsignmentplaceData> mydataList;

	public List<clientconsignmentplaceData> getDataList() {
		return mydataList;
	}

	private SaleBill_JHDZActivity activity;
	private LinearLayout myListView;

	// Constructor
	public SaleBill_JHDZLVAdapter(View rootView, View header,
			SaleBill_JHDZActivity listActivity) {
		this.activity = listActivity;
		myListView = (LinearLayout) rootView;
	}

	// 删除所有元素
	public void removeAllViews() {
		myListView.removeAllViews();
	}

	// 加载list
	public void loadData(List<clientconsignmentplaceData> datalist) {
		createList(datalist);
		mydataList = datalist;
	}

	// 生成新子项
	public View createListItem(clientconsignmentplaceData data) {
		// 得到一个ListItem的布局文件的View视图item
		View item = activity.getLayoutInflater()
				.inflate(R.layout.dyaca_salebill_pub2_lvitem, null);

		// The record stays reachable from the row through its tag.
		item.setTag(data);

		// 得到各个控件的对象

		ViewHolder hold = new ViewHolder();
		hold.txt1 = (TextView) item
				.findViewById(R.id.dyaca_salebill_pub_txt1);
		hold.txt2 = (TextView) item
				.findViewById(R.id.dyaca_salebill_pub_txt2);
		// Contact and phone are separated by a single space.
		hold.txt1.setText(data.linkman+" "+data.telephone);
		// Parts are joined with no separator: provincename "P", areaname "A", clientclimename "C"
		// and address "X" give "PACX", and a null part shows as "null".
		hold.txt2.setText(data.provincename+data.areaname+data.clientclimename+data.address);
		
		return item;
	}

	// 内部类，用于包含View的重要组件
	class ViewHolder {
		TextView txt1;
		TextView txt2;
	}

	// 生成listview
	public void createList(List<clientconsignmentplaceData> dataList) {
		myListView.removeAllViews();
		for (int i = 0; i < dataList.size(); i++) {

			final clientconsignmentplaceData data = dataList.get(i);
			View item = createListItem(data);

			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Runs before the result is set and the activity finished; the address
					// argument is built the same way as the displayed second line.
					activity.upSellbillDaefat(data.serial, data.Daefat?1:0,data.telephone,
							data.linkman,data.provincename+data.areaname+data.clientclimename+data.address);
					
					Intent i = new Intent();
					i.putExtra("data", data);
					i.putExtra("key", activity.key);
					activity.setResult(1, i);   
					activity.finish();
					


				}
			});

			myListView.addView(item);
		}

	}

}
