/*
 * Fills a LinearLayout with one inflated row per sale_quotepricedetailData record, showing its
 * code, name, count, unit, price, sum and car model. loadData rebuilds every row first and then
 * keeps the list it was given, which getDataList returns; before the first load that value is
 * null. Each row view carries its record as its tag, so code that holds a row view can get back to
 * its data.
 */
package com.example.dyaca.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.sale_quotepricedetailData;
import com.example.dauacaerpapp.KeHuOrderDetail_LBActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class KeHuOrderDetail_LBLVAdapter {

	private KeHuOrderDetail_LBActivity activity ;
	private LinearLayout myListView ;
	private List<sale_quotepricedetailData> mydataList ;
	public  List<sale_quotepricedetailData> getDataList() {
		return mydataList ;
	}
	public KeHuOrderDetail_LBLVAdapter(View listrootView, View headerView, KeHuOrderDetail_LBActivity anActivity)
	{
		this.activity = anActivity ;
		// The root must be a LinearLayout, otherwise the cast throws ClassCastException.
		this.myListView = (LinearLayout) listrootView;
	}
	
	public void removeAllViews() {
		this.myListView.removeAllViews() ;
	}

	public void loadData(List<sale_quotepricedetailData> dataList) {
		 
		createList(dataList) ;
		// Stored only after the rows are built, so if building throws, the previously stored list
		// stays in place.
		this.mydataList = dataList ;
	}
	
	public View createListItem(final sale_quotepricedetailData data)
	{
		
		// Uses the activity's own inflater and makes a new row for every record; nothing is
		// recycled.
		View itemView = activity.getLayoutInflater().inflate(R.layout.dyaca_kehuorder_detail_lb_lvitem, null);  
		itemView.setTag(data);
		
		ViewHolder view = new ViewHolder();
		view.txt_quoteno = (TextView) itemView.findViewById(R.id.dyaca_khorder_lb_txt_quoteno) ;
		view.txt_fittingscoding = (TextView) itemView.findViewById(R.id.dyaca_khorder_lb_txt_fittingscoding) ;
		view.txt_fittingsname = (TextView) itemView.findViewById(R.id.dyaca_khorder_lb_txt_fittingsname) ;
		view.txt_buycounts = (TextView) itemView.findViewById(R.id.dyaca_khorder_lb_txt_buycounts) ;
		view.txt_unit = (TextView) itemView.findViewById(R.id.dyaca_khorder_lb_txt_unit) ;
		view.txt_price = (TextView) itemView.findViewById(R.id.dyaca_khorder_lb_txt_price) ;
		view.txt_buysum = (TextView) itemView.findViewById(R.id.dyaca_khorder_lb_txt_buysum) ;
		view.txt_carmodel = (TextView) itemView.findViewById(R.id.dyaca_khorder_lb_txt_carmodel) ;
		view.txt_quoteno.setText(data.quoteno);
		view.txt_fittingscoding.setText(data.fittingscoding);
		view.txt_fittingsname.setText(data.fittingsname);
		// Concatenating with an empty string turns the count into text whatever its type; passing
		// an int straight to setText would be read as a string resource id.
		view.txt_buycounts.setText(data.buycounts +"");
		view.txt_unit.setText(data.unit);
		// Two decimals, so a price of 12.5 shows as 12.50.
		view.txt_price.setText(String.format("%.2f", data.price));
		view.txt_buysum.setText(String.format("%.2f", data.buysum));
		view.txt_carmodel.setText(data.carmodel);
		 
		return itemView ;
	}
	
	public void createList(List<sale_quotepricedetailData> dataModelList)
	{
		// Clearing first makes a reload replace the rows instead of appending to them.
		this.myListView.removeAllViews();

		for (int i = 0; i < dataModelList.size(); i ++) {
			final sale_quotepricedetailData data = dataModelList.get(i);
			
			View itemView = createListItem(data);
			
			this.myListView.addView(itemView);
						 
		} 				
	}	
	class ViewHolder{
		TextView txt_quoteno;
		TextView txt_fittingscoding;
		TextView txt_fittingsname;
		TextView txt_buycounts;
		TextView txt_unit;
		TextView txt_price;
		TextView txt_buysum;
		TextView txt_carmodel;
	}
}
