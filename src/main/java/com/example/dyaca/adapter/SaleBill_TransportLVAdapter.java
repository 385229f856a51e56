/*
 * Shows transport options as rows in a LinearLayout inside SaleBill_TransportActivity, reusing the
 * pub row layout and labelling each row with transplanname. Tapping a row returns that option to
 * the caller as the "data" extra with the activity's key, sets result code 1 and finishes the
 * activity.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.sendTransportData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SaleBill_TransportActivity;

import java.util.List;

public class SaleBill_TransportLVAdapter
{
	public List<sendTransportData> getDataList()
	{
		return mydataList;
	}

	private LinearLayout myListView;
	private SaleBill_TransportActivity activity;
	private List<sendTransportData> mydataList;

	public SaleBill_TransportLVAdapter(View listrootView, View headerView,
			SaleBill_TransportActivity activity)
	{
		// 初始化
		this.activity = activity;
		// listrootView must be a LinearLayout, or this cast throws.
		myListView = (LinearLayout) listrootView;
	}

	public void removeAllViews()
	{
		myListView.removeAllViews();
	}

	public void loadData(List<sendTransportData> dataList)
	{
		createList(dataList);
		mydataList = dataList;
	}

	public View createListItem(final sendTransportData data)
	{
		// The row reuses the pub item layout and its dataname text view, which here shows the
		// transport plan name.
		View itemView = activity.getLayoutInflater().inflate(
				R.layout.dyaca_salebill_pub_lvitem, null);
		itemView.setTag(data);
		ViewHolder view = new ViewHolder();
		view.txt_dataname = (TextView) itemView
				.findViewById(R.id.dyaca_salebill_pub_txt_dataname);
		view.txt_dataname.setText(data.transplanname);
		return itemView;
	}

	public void createList(List<sendTransportData> dataModelList)
	{
		// Old rows are cleared first so each load replaces the list; an empty list shows nothing.
		myListView.removeAllViews();
		for (int i = 0; i < dataModelList.size(); i++)
		{
			final sendTransportData data = dataModelList.get(i);
			View itemView = createListItem(data);
			itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent i = new Intent();
					// The option must be Serializable or Parcelable to go into the Intent;
					// activity.key is sent back unchanged so the caller receives it with the
					// result.
					i.putExtra("data", data);
					i.putExtra("key", activity.key);
					activity.setResult(1, i);
					activity.finish();

				}
			});
			myListView.addView(itemView);
		}
	}

	class ViewHolder
	{
		TextView txt_dataname;
	}
}
