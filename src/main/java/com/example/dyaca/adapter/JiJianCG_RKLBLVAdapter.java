/*
 * Shows one row per JJCG_RKData, with the account name and a select button, inside a LinearLayout.
 * loadData rebuilds the rows through createList and then keeps the list. Selecting a row opens
 * JiJianCG_RKXXLBActivity and passes the account id that matches the current AgentBuyProcess mode.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.JJCG_RKData;
import com.app.data.UserinfoData;
import com.example.dauacaerpapp.JiJianCG_RKLBActivity;
import com.example.dauacaerpapp.JiJianCG_RKXXLBActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class JiJianCG_RKLBLVAdapter {
	 
	 /**
	  * Supplies the inflater and starts the detail screen.
	  */
	 private JiJianCG_RKLBActivity activity;
	private LinearLayout myListView;
	private List<JJCG_RKData> mydataList; 
	
	public List<JJCG_RKData> getDataList() 
	{
			   return mydataList; 		
	}
	
	 
	public JiJianCG_RKLBLVAdapter(View listrootView,View headerView,JiJianCG_RKLBActivity baseActivity) 
	{
		  activity=baseActivity; 
		  myListView= (LinearLayout)listrootView; 
	}
 
	
	  
	public void removeAllViews() {
		 myListView.removeAllViews();
	}
	/**
	 * Rows are built before the list is stored, so getDataList is null until the first load.
	 */
	public void loadData(List<JJCG_RKData> dataList) {
		 createList(dataList);  
		 mydataList=dataList;
	 
 
	} 
	  
	 
	public View createListItem(final JJCG_RKData data) {
		   
			View itemView = activity.getLayoutInflater().inflate(R.layout.dyaca_jijiancg_rklb_lvitem,   null);
			// The tag links the row view back to its data object.
			itemView.setTag(data); 
			ViewHolder view = new ViewHolder(); 
 		 	view.txt_accname  = (TextView)itemView.findViewById(R.id.dyaca_jjcg_lb_txt_accname);					 
			view.btn_xz  = (Button) itemView.findViewById(R.id.dyaca_jjcg_btn_xz);	
			view.txt_accname.setText(data.accname);			 
			
			view.btn_xz.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					// With AgentBuyProcess "0" or "2" the row's accid is passed, and with any
					// other value its supplyaccid; the detail screen receives it as the "accid"
					// extra.
					String accid="";
					if(UserinfoData.AgentBuyProcess.equals("0")||UserinfoData.AgentBuyProcess.equals("2") ) 
					{
						 accid= data.accid;
					}
					else
					{
						accid= data.supplyaccid;
					}
					
					Intent _intent = new Intent();
					_intent.setClass(activity, JiJianCG_RKXXLBActivity.class); 					
					Bundle _bundle = new Bundle();
					_bundle.putString("accid",accid);					
					_intent.putExtras(_bundle);
					activity.startActivity(_intent);	 
					
				}
			});	 
			 
			return itemView;
	 } 	 
	class ViewHolder { 
		 
		TextView txt_accname                   ; 
		Button  btn_xz                        ;
	}	 
	/**
	 * Clears the layout before adding, so each load replaces the previous rows; a null list throws
	 * at size().
	 */
	public void createList(List<JJCG_RKData> dataModelList)   {
		   myListView.removeAllViews();
		  
		   for (int i = 0; i < dataModelList.size(); i++) 
		   {
			   JJCG_RKData data=dataModelList.get(i);
			   View itemView=createListItem(data);
			   myListView.addView(itemView);
 
		   }
	   
	}
	  
}
