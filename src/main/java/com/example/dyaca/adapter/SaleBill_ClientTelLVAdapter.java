/*
 * Fills a LinearLayout with one row per client contact, labelled with the receiver name and
 * contact text, and returns the tapped contact to the calling screen. A tap puts the record and
 * the activity's key into an Intent, sets result code 1 and finishes the activity.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.clientTelData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SaleBill_ClientTelActivity;

import java.util.List;

public class SaleBill_ClientTelLVAdapter
{
	private List<clientTelData> mydataList;
	public List<clientTelData> getDataList(){return mydataList;}
	private SaleBill_ClientTelActivity activity;
	private LinearLayout myListView;

	// Constructor
	public SaleBill_ClientTelLVAdapter(View rootView, View header,
			SaleBill_ClientTelActivity listActivity)
	{
		this.activity = listActivity;
		myListView = (LinearLayout) rootView;
	}

	// 删除所有元素
	public void removeAllViews()
	{
		myListView.removeAllViews();
	}

	// 加载list
	public void loadData(List<clientTelData> datalist)
	{
		createList(datalist);
		mydataList=datalist;
	}

	// 生成新子项
	public View createListItem(clientTelData data)
	{
		// 得到一个ListItem的布局文件的View视图item
		View item = activity.getLayoutInflater()
				.inflate(R.layout.dyaca_salebill_pub_lvitem, null);

		// The record stays reachable from the row through its tag.
		item.setTag(data);

		// 得到各个控件的对象

		ViewHolder hold = new ViewHolder();
		hold.txt_dataname = (TextView) item
				.findViewById(R.id.dyaca_salebill_pub_txt_dataname);

		// Joined with a full-width colon and no spaces, so receiver "A" with contact "B" shows as
		// "A：B"; a null field shows as "null".
		hold.txt_dataname.setText(data.ReceiverName+"："+data.ContactBody);

		return item;
	}

	// 内部类，用于包含View的重要组件
	class ViewHolder
	{
		TextView txt_dataname;
	}

	// 生成listview
	public void createList(List<clientTelData> dataList)
	{
		myListView.removeAllViews();
		for (int i = 0; i < dataList.size(); i++)
		{

			// Final so each listener keeps its own row's record.
			final clientTelData data = dataList.get(i);
			View item = createListItem(data);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Intent i = new Intent();
					// Requires clientTelData to be Serializable or Parcelable to travel as an
					// Intent extra.
					i.putExtra("data", data);
					i.putExtra("key", activity.key);
					activity.setResult(1, i);
					// finish comes after setResult so the result is delivered when this screen
					// closes.
					activity.finish();
				}
			});
			myListView.addView(item);
		}

	}

}
