/*
 * Fills a LinearLayout with one row per sale_quotepriceData record, showing its fields and a
 * formatted insert date. Each row has two ways out: tapping the row starts SaleBill_DetailActivity
 * with the quoteno as billno, and the row's ckxx button starts KeHuOrderDetail_LBActivity with the
 * quoteno. Both screens are started for result from the owning KeHuOrder_LBActivity with the same
 * request code. loadData rebuilds all rows and then stores the list for getDataList.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.sale_quotepriceData;
import com.example.dauacaerpapp.KeHuOrderDetail_LBActivity;
import com.example.dauacaerpapp.KeHuOrder_LBActivity;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SaleBill_DetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class KeHuOrder_LBLVAdapter  {

	private KeHuOrder_LBActivity activity ;
	private LinearLayout myListView ;
	private List<sale_quotepriceData> mydataList ;
	public  List<sale_quotepriceData> getDataList() {
		return mydataList ;
	}
	public KeHuOrder_LBLVAdapter(View listrootView, View headerView, KeHuOrder_LBActivity anActivity)
	{
		this.activity = anActivity ;
		this.myListView = (LinearLayout) listrootView;
	}
	
	public void removeAllViews() {
		this.myListView.removeAllViews() ;
	}

	public void loadData(List<sale_quotepriceData> dataList) {
		 
		createList(dataList) ;
		// Stored after the rows are built; getDataList returns null until the first load.
		this.mydataList = dataList ;
	}
	
	public View createListItem(final sale_quotepriceData data)
	{
		
		View itemView = activity.getLayoutInflater().inflate(R.layout.dyaca_kehuorder_lb_lvitem, null);  
		 
		
		// The record is kept as the view's tag so that a row view leads back to its data.
		itemView.setTag(data);
		
		ViewHolder view = new ViewHolder();
		view.txt_quoteno = (TextView) itemView.findViewById(R.id.dyaca_kehuorder_lb_txt_quoteno) ;
		view.txt_intypename = (TextView) itemView.findViewById(R.id.dyaca_kehuorder_lb_txt_intypename) ;
		view.txt_accname = (TextView) itemView.findViewById(R.id.dyaca_kehuorder_lb_txt_accname) ;
		view.txt_remark = (TextView) itemView.findViewById(R.id.dyaca_kehuorder_lb_txt_remark) ;
		view.txt_buyer = (TextView) itemView.findViewById(R.id.dyaca_kehuorder_lb_txt_buyer) ;
		view.txt_telephone = (TextView) itemView.findViewById(R.id.dyaca_kehuorder_lb_txt_telephone) ;
		view.txt_inserttime = (TextView) itemView.findViewById(R.id.dyaca_kehuorder_lb_txt_inserttime) ;
	
		view.btn_ckxx = (Button) itemView.findViewById(R.id.dyaca_kehuorder_lb_btn_ckxx) ;
		

		view.txt_quoteno.setText(data.quoteno);
		view.txt_intypename.setText(data.intypename);
		view.txt_accname.setText(data.accname);
		view.txt_remark.setText(data.remark);
		view.txt_buyer.setText(data.buyer);
		view.txt_telephone.setText(data.telephone);


		// inserttime carries epoch milliseconds between a 6-char prefix and a 7-char suffix
		String time = data.inserttime.substring(6,data.inserttime.length()-7);
		// substring throws if inserttime is shorter than 13 characters, and parseLong throws on
		// any non-digit left in the middle; a 26-character value keeps characters 6 to 18, which
		// is thirteen digits.
		Date date = new Date(Long.parseLong(time));
		// Formats in the device's default time zone, so the day shown follows the local zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		view.txt_inserttime.setText(sdf.format(date));
		
		 view.btn_ckxx.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {				 
			 
					Intent _intent = new Intent();
					_intent.setClass(activity,KeHuOrderDetail_LBActivity.class);            			 
					Bundle _bundle = new Bundle();
					_bundle.putString("quoteno", data.quoteno);
					 
					_intent.putExtras(_bundle);
					// The request code is a view id shared with the row tap, so results from
					// either screen come back with the same code.
					activity.startActivityForResult(_intent, R.id.salebill_lb); 
 
	 				
				}
			}); 
		return itemView ;
	}
	
	public void createList(List<sale_quotepriceData> dataModelList)
	{
		// Clearing first makes each load replace the rows.
		this.myListView.removeAllViews();

		for (int i = 0; i < dataModelList.size(); i ++) {
			final sale_quotepriceData data = dataModelList.get(i);
					 
			View itemView = createListItem(data);
			
			// A tap on the row opens the sale bill detail, while the button inside the row opens
			// the order detail; the bill made from an order carries the order's quoteno as its billno.
			itemView.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {				 
			 
					Intent _intent = new Intent();
					_intent.setClass(activity,SaleBill_DetailActivity.class);            			 
					Bundle _bundle = new Bundle();
					_bundle.putString("billno", data.quoteno);
					 
					_intent.putExtras(_bundle);
					activity.startActivityForResult(_intent, R.id.salebill_lb); 
 
	 				
				}
			});
			
			
			this.myListView.addView(itemView);
						 
		} 		 				
	} 	
	 
	class ViewHolder{
		TextView txt_quoteno;
		TextView txt_intypename;
		TextView txt_accname;
		TextView txt_remark;
		TextView txt_buyer;
		TextView txt_telephone;
		TextView txt_inserttime;
		Button btn_ckxx;
	}
}
