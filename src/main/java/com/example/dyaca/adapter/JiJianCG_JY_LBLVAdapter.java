/*
 * Builds one row per JJCG_JYData record inside a LinearLayout given to the constructor. loadData
 * clears and rebuilds the rows, then remembers the list so getDataList can return it. Each row is
 * tagged with its record and colours the invoice type according to whether it matches one fixed
 * label.
 */
package com.example.dyaca.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.JJCG_JYData;
import com.example.dauacaerpapp.JiJianCG_JY_LBActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class JiJianCG_JY_LBLVAdapter
{

		
	public List<JJCG_JYData> getDataList()
	{
		// Null until loadData first succeeds.
		return mydataList;
	}

	public void removeAllViews()
	{
		myListView.removeAllViews();
	}

	public void loadData(List<JJCG_JYData> dataList)
	{
		// Rows are built before the list is stored, so if building throws, getDataList keeps
		// returning the previous list.
		createList(dataList);
		mydataList = dataList; 
	}

	private List<JJCG_JYData> mydataList;
	private LinearLayout myListView;

	private JiJianCG_JY_LBActivity activity;


	public JiJianCG_JY_LBLVAdapter(View listrootView, View headerView,
			JiJianCG_JY_LBActivity activity)
	{
		this.activity = activity;
		// listrootView must be a LinearLayout, or the cast throws ClassCastException.
		this.myListView = (LinearLayout) listrootView;
	}



	public View createListItem(final JJCG_JYData data)
	{
		View itemView = activity.getLayoutInflater().inflate(
				R.layout.dyaca_jijiancg_jy_lb_lvitem, null);
		// The tag lets the record be read back from its row view.
		itemView.setTag(data);

		ViewHolder view = new ViewHolder();
		view.txt_accname = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_jy_lb_txt_accname);
		view.txt_sells = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_jy_lb_txt_sells);
		view.txt_factprice = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_jy_lb_txt_factprice);
		view.txt_invoicetype = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_jy_lb_txt_invoicetype);
		view.txt_loginname = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_jy_lb_txt_loginname);
		view.txt_checktime = (TextView) itemView
				.findViewById(R.id.dyaca_jjcg_jy_lb_txt_checktime);
		
		view.txt_accname.setText(data.accname);
		view.txt_sells.setText(data.sells+"");
		view.txt_factprice.setText(String.format("%.2f", data.factprice));
		view.txt_invoicetype.setText(data.invoicetype);
		view.txt_loginname.setText(data.loginname);
		view.txt_checktime.setText(data.checktime);
		// invoicetype must be non-null, because equals is called on it. A match shows red, and any
		// other value shows opaque green (ARGB 0xff00ff00).
		if(data.invoicetype.equals("不含税")){
			view.txt_invoicetype.setTextColor(Color.RED);
		}else{
			view.txt_invoicetype.setTextColor(0xff00ff00);
		}

		return itemView;
	}

	class ViewHolder
	{
		TextView txt_accname,txt_sells,txt_factprice,txt_invoicetype,txt_loginname,txt_checktime;
	}

	public void createList(List<JJCG_JYData> dataModelList)
	{
		// Clearing first makes each call replace the rows rather than append to them.
		this.myListView.removeAllViews();
		for (int k = 0; k < dataModelList.size(); k++)
		{
			JJCG_JYData data = dataModelList.get(k);
			View itemView = createListItem(data);
			this.myListView.addView(itemView);
		}
	}
}
