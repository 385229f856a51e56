/*
 * Shows selectable data entries as rows in a LinearLayout inside SaleBill_PubActivity, one row per
 * entry, labelled with its dataname. Tapping a row hands that entry back to the calling screen: it
 * goes into the result Intent as "data" along with the activity's key, the result code is set to
 * 1, and the activity finishes.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.pub_datacontentData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SaleBill_PubActivity;

import java.util.List;

public class SaleBill_PubLVAdapter
{
	public List<pub_datacontentData> getDataList()
	{
		return mydataList;
	}

	private LinearLayout myListView;
	private SaleBill_PubActivity activity;
	private List<pub_datacontentData> mydataList;

	public SaleBill_PubLVAdapter(View listrootView, View headerView,
			SaleBill_PubActivity activity)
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

	public void loadData(List<pub_datacontentData> dataList)
	{
		createList(dataList);
		mydataList = dataList;
	}

	public View createListItem(final pub_datacontentData data)
	{
		View itemView = activity.getLayoutInflater().inflate(
				R.layout.dyaca_salebill_pub_lvitem, null);
		itemView.setTag(data);
		ViewHolder view = new ViewHolder();
		view.txt_dataname = (TextView) itemView
				.findViewById(R.id.dyaca_salebill_pub_txt_dataname);
		view.txt_dataname.setText(data.dataname);
		return itemView;
	}

	public void createList(List<pub_datacontentData> dataModelList)
	{
		// Old rows are cleared first so each load replaces the list; an empty list shows nothing.
		myListView.removeAllViews();
		for (int i = 0; i < dataModelList.size(); i++)
		{
			final pub_datacontentData data = dataModelList.get(i);
			View itemView = createListItem(data);
			itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{

					Intent i = new Intent();
					// Putting an object as an extra requires the entry to be Serializable or
					// Parcelable; activity.key is sent back unchanged.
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
