/*
 * Builds one row per JJCG_KCData record inside a LinearLayout given to the constructor. loadData
 * clears and rebuilds the rows, then stores the list for getDataList. Each row is tagged with its
 * record and shows the counts as plain numbers and the two prices with two decimals.
 */
package com.example.dyaca.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.JJCG_KCData;
import com.example.dauacaerpapp.JiJianCG_KC_LBActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class JiJianCG_KC_LBLVAdapter
{

		
	public List<JJCG_KCData> getDataList()
	{
		// Null until loadData first succeeds.
		return mydataList;
	}

	public void removeAllViews()
	{
		myListView.removeAllViews();
	}

	public void loadData(List<JJCG_KCData> dataList)
	{
		// Rows are built before the list is stored, so a list that makes building throw, such as
		// null, leaves the previous list in place.
		createList(dataList);
		mydataList = dataList; 
	}

	private List<JJCG_KCData> mydataList;
	private LinearLayout myListView;

	private JiJianCG_KC_LBActivity activity;


	public JiJianCG_KC_LBLVAdapter(View listrootView, View headerView,
			JiJianCG_KC_LBActivity activity)
	{
		this.activity = activity;
		// listrootView must be a LinearLayout, or the cast throws ClassCastException.
		this.myListView = (LinearLayout) listrootView;
	}



	public View createListItem(final JJCG_KCData data)
	{
		View itemView = activity.getLayoutInflater().inflate(
				R.layout.dyaca_jijiancg_kc_lb_lvitem, null);
		// The tag lets the record be read back from its row view.
		itemView.setTag(data);

		ViewHolder view = new ViewHolder();
		view.txt_depname = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_kc_lb_txt_depname);
		view.txt_wareamount = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_kc_lb_txt_wareamount);
		view.txt_nopayamount = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_kc_lb_txt_nopayamount);
		view.txt_waresellcostprice = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_kc_lb_txt_waresellcostprice);
		view.txt_price = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_kc_lb_txt_price);
		
		view.txt_depname.setText(data.depname);
		// Concatenating with "" gives text, so setText does not take the count as a resource id.
		view.txt_wareamount.setText(data.wareamount+"");
		view.txt_nopayamount.setText(data.nopayamount+"");
		// Default-locale two-decimal format, e.g. 3.456 shows as "3.46".
		view.txt_waresellcostprice.setText(String.format("%.2f", data.waresellcostprice));
		view.txt_price.setText(String.format("%.2f", data.price));

		return itemView;
	}

	class ViewHolder
	{
		TextView txt_depname,txt_wareamount,txt_nopayamount,txt_waresellcostprice,txt_price;
	}

	public void createList(List<JJCG_KCData> dataModelList)
	{
		// Clearing first makes each call replace the rows; an empty list leaves the container
		// empty.
		this.myListView.removeAllViews();
		for (int k = 0; k < dataModelList.size(); k++)
		{
			JJCG_KCData data = dataModelList.get(k);
			View itemView = createListItem(data);
			this.myListView.addView(itemView);
		}
	}
}
