/*
 * Builds a vertical list of cash bill rows inside a LinearLayout, one inflated row per
 * cash_CashBillSearchData record. loadData hands the list to createList, which clears the
 * container and calls createListItem for each record, then keeps the list for getDataList. Each
 * row shows the record's text fields, its amounts to two decimals and its bill date as yyyy-MM-dd.
 * The row's button opens ShouYinYD_DetailActivity for a result.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.cash_CashBillSearchData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.ShouYinYD_DetailActivity;
import com.example.dauacaerpapp.ShouYinYD_LBActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShouYinYD_LBLVAdapter{
	
	private ShouYinYD_LBActivity activity;
    private LinearLayout myListView;
    private List<cash_CashBillSearchData> mydataList;
	/**
	 * Returns null until loadData has run at least once.
	 */
	public List<cash_CashBillSearchData> getDataList(){
		return mydataList;
	}
	
	/**
	 * The root view is cast straight to LinearLayout, so passing any other view type throws
	 * ClassCastException here.
	 */
	public ShouYinYD_LBLVAdapter(View listrootView, View headerView,ShouYinYD_LBActivity context) {
		activity = context;	
		myListView = (LinearLayout) listrootView ;
	}
	
	public void removeAllViews(){
		myListView.removeAllViews();
	}
	
	public void loadData(List<cash_CashBillSearchData> dataList) {
		// The rows are built before the list is stored, so if building throws, getDataList still
		// returns the previous list.
		createList(dataList);
		mydataList = dataList;
	}

	public View createListItem(final cash_CashBillSearchData data) {				 
		//从xml中加载一个View  
		final View itemView = activity.getLayoutInflater().inflate(R.layout.dyaca_shouyinyd_lb_lvitem, null);
		// The record is kept as the row's tag so code holding only the view can get its data back.
		itemView.setTag(data);
		
        ViewHolder view = new ViewHolder(); 
        
        view.txt_billno = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_billno);
        view.txt_billwayName = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_billwayName);
        view.txt_accname = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_accname);
        view.txt_remark = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_remark);
        view.txt_billsum = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_billsum);
        view.txt_depwName = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_depwName);
        view.txt_biller = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_biller);
        view.txt_transportfee = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_transportfee);
        view.txt_packagefee = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_packagefee);
        view.txt_insurancefee = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_insurancefee);
        view.txt_advpayment = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_advpayment);
        view.txt_billtime = (TextView) itemView.findViewById(R.id.dyaca_shouyinyd_lb_txt_billtime);
        view.btn_yd = (Button) itemView.findViewById(R.id.dyaca_shouyinyd_lb_btn_yd);
        
        view.txt_billno.setText(data.billno);
        view.txt_billwayName.setText(data.billwayName);
        view.txt_accname.setText(data.accname);
        view.txt_remark.setText(data.remark);
        // "%.2f" pads or rounds to two decimals using the default locale, e.g. 12.5 becomes
        // "12.50".
        view.txt_billsum.setText(String.format("%.2f", data.billsum));
        view.txt_depwName.setText(data.depwName);
        view.txt_biller.setText(data.biller);
        view.txt_transportfee.setText(String.format("%.2f", data.transportfee));
        view.txt_packagefee.setText(String.format("%.2f", data.packagefee));
        view.txt_insurancefee.setText(String.format("%.2f", data.insurancefee));
        view.txt_advpayment.setText(String.format("%.2f", data.advpayment));

        // Drops the first six and last seven characters and keeps the middle, e.g. a 26-character
        // value keeps characters 6 through 18. A value shorter than 13 characters throws
        // StringIndexOutOfBoundsException, and a middle part that is not a plain long throws
        // NumberFormatException.
        String temp = data.billtime.substring(6,data.billtime.length()-7);
    	// The number is read as milliseconds since the epoch and formatted in the device's default
    	// time zone.
    	Date date = new Date(Long.parseLong(temp));
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    	view.txt_billtime.setText(sdf.format(date));
    	
    	// The detail screen receives the bill number, bill way name and code, and the bill sum.
    	view.btn_yd.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				Intent _intent = new Intent();
				_intent.setClass(activity, ShouYinYD_DetailActivity.class);
				Bundle _bundle = new Bundle();
				_bundle.putString("billno", data.billno);
				_bundle.putString("billwayName", data.billwayName);
				_bundle.putString("billway", data.billway);
				_bundle.putDouble("billsum", data.billsum);
				_intent.putExtras(_bundle);
				// A resource id serves as the request code, so the activity's result handling must
				// compare against the same R.id.salebill_lb value.
				activity.startActivityForResult(_intent, R.id.salebill_lb);
			  }
			});
		return itemView;   
    }
	
	//循环创建列表子项并填充相应的数据  
    public void createList(List<cash_CashBillSearchData> dataModelList) {
    	// Clearing first makes a repeated loadData replace the rows instead of appending to them.
    	myListView.removeAllViews();
    	for(int i= 0; i<dataModelList.size(); i++) {
    		cash_CashBillSearchData data = dataModelList.get(i);
            View itemView = createListItem(data);
            myListView.addView(itemView);
    	}    	
	}
    
    /**
     * Only used as a local grouping inside createListItem; it is not stored on the row, so no view
     * reuse happens.
     */
    class ViewHolder { 
    	TextView txt_billno; 
    	TextView txt_billwayName; 
    	TextView txt_accname; 
    	TextView txt_remark; 
    	TextView txt_billsum; 
    	TextView txt_depwName; 
    	TextView txt_biller; 
    	TextView txt_transportfee; 
    	TextView txt_packagefee; 
    	TextView txt_insurancefee; 
    	TextView txt_advpayment; 
    	TextView txt_billtime;
    	Button btn_yd;
    }
}
