/*
 * Fills a LinearLayout directly with one inflated row per sellbillData bill instead of acting as a
 * list adapter, so every row is rebuilt on each load and none is recycled. loadData rebuilds the
 * layout from the list, then keeps the list for getDataList. Each row shows the bill number,
 * account name, formatted bill date and an invoice-type label. Its button opens
 * DiJiaShenPiDetailActivity for that bill.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.sellbillData;
import com.example.dauacaerpapp.DiJiaShenPiActivity;
import com.example.dauacaerpapp.DiJiaShenPiDetailActivity;
import com.example.dauacaerpapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DiJiaShenPiLVAdapter {
	private List<sellbillData> mydataList;
	private DiJiaShenPiActivity activity;
	private LinearLayout myListView;


    public List<sellbillData> getDataList(){ return this.mydataList; }
    
    public DiJiaShenPiLVAdapter(View listrootView,View headerView,DiJiaShenPiActivity activity){
    	this.activity=activity;
    	myListView = (LinearLayout)listrootView;
    }
    
   
    
    public void removeAllViews(){
       myListView.removeAllViews();
    }
    
    /**
     * createList runs before the list is stored, so if building a row throws, getDataList still
     * returns the previous list.
     */
    public void loadData(List<sellbillData> dataList){
    	createList(dataList);
    	this.mydataList = dataList; 
    }
    
    public View createListItem(final sellbillData data){

		LayoutInflater factory = activity.getLayoutInflater(); 
		View itemView = null;
		itemView = factory.inflate(R.layout.dyaca_dijiashenpi_lvitem, null); 

		// The bill is kept as the row's tag, so code holding the view can get its record back.
		itemView.setTag(data);

		ViewHolder  view =new ViewHolder();
		
		view.txt_billno=(TextView)itemView.findViewById(R.id.dyaca_dijiashenpi_txt_billno);
		view.txt_accname=(TextView)itemView.findViewById(R.id.dyaca_dijiashenpi_txt_accname);
		view.txt_billtime=(TextView)itemView.findViewById(R.id.dyaca_dijiashenpi_txt_billtime);
		view.txt_invoicetype=(TextView)itemView.findViewById(R.id.dyaca_dijiashenpi_txt_invoicetype);
		view.btn_xx=(Button)itemView.findViewById(R.id.dyaca_dijiashenpi_btn_xx);
		
		view.txt_billno.setText(data.billno);
		view.txt_accname.setText(data.accname);
		// Only the exact string "0" selects the first label; any other value selects the second.
		if(data.invoicetype.equals("0"))
			view.txt_invoicetype.setText("不含税");
		else
			view.txt_invoicetype.setText("含税");
		
		// Drops the first 6 and last 7 characters and parses the rest as milliseconds. For a
		// 26-character value, that leaves the 13 characters at indexes 6 to 18.
		String time=data.billtime.substring(6, data.billtime.length()-7);
		Date  date = new Date(Long.parseLong(time));
		// A new formatter is made per row and keeps only the date part, in the default time zone.
		SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
		view.txt_billtime.setText(format.format(date)+"");
		
		view.btn_xx.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				
				Intent it=null;
				
				try
				{
					it=new Intent();
				    Bundle bundle=new Bundle();
					
				    it.setClass(activity, DiJiaShenPiDetailActivity.class);
				    // Only the bill number and invoice type are passed, as separate extras, not
				    // the whole record.
				    bundle.putSerializable("billno", data.billno);
				    bundle.putSerializable("invoicetype", data.invoicetype);
				    it.putExtras(bundle);
					// For a result, so that the list reloads when the detail screen closes.
					activity.startActivityForResult(it, 0);
				}
				catch(Exception e)
				{
					e.getMessage();
				}
				
			}
			
		});
		return itemView;
	} 
 
    class ViewHolder{
    	TextView txt_billno;
    	TextView txt_accname;
    	TextView txt_billtime;
    	TextView txt_invoicetype;
    	
    	Button btn_xx;
    }
    
  
    public void createList(List<sellbillData> dataModelList){
    	// Clearing first makes repeated loads replace the rows instead of appending to them, and
    	// an empty list leaves the layout empty.
    	myListView.removeAllViews();
    	for(int i=0;i<dataModelList.size();i++){
    		sellbillData mdata=dataModelList.get(i);
    		final sellbillData data=mdata;
    		
    		View itemView=createListItem(data);
    		itemView.setOnClickListener(new View.OnClickListener(){ 
    			@Override
    			public void onClick(View v) {
    			}	
    		});
    		myListView.addView(itemView);
    	}
    }

	
}
