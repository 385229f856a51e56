/*
 * Builds editable rows for a detail list, one per JJCG_RKData, in a LinearLayout. The count and
 * price columns depend on AgentBuyProcess. Each row has a checkbox that writes straight into the
 * data object's isSelected, a button that sends a request with the row's serial, one that sends
 * the serial with an entered quantity, and one that opens fitPrintActivity. Both request buttons
 * use the display's mode test: "0" or "2" selects prepserial, any other value acceptserial, and
 * the request goes to the activity's taskRequst.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.JJCG_RKData;
import com.app.data.UserinfoData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.JiJianCG_RKXXLBActivity;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.fitPrintActivity;

import java.util.List;

public class JiJianCG_RKXXLBLVAdapter {
	 
	 /**
	  * Supplies the inflater, navigation and the network call used by the row buttons.
	  */
	 private JiJianCG_RKXXLBActivity activity;
	private LinearLayout myListView;
	private List<JJCG_RKData> mydataList; 
	
	public List<JJCG_RKData> getDataList() 
	{
			   return mydataList; 		
	}
	
	 
	public JiJianCG_RKXXLBLVAdapter(View listrootView,View headerView,JiJianCG_RKXXLBActivity baseActivity) 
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
		   
			View itemView = activity.getLayoutInflater().inflate(R.layout.dyaca_jijiancg_rkxxlb_lvitem,   null);
			itemView.setTag(data); 
			ViewHolder view = new ViewHolder(); 
 		 	view.txt_fittingscoding  = (TextView)itemView.findViewById(R.id.dyaca_jjcg_lb_txt_fittingscoding);					 
			view.txt_fittingsname    = (TextView)itemView.findViewById(R.id.dyaca_jjcg_lb_txt_fittingsname);		
			view.txt_oemcode   		 = (TextView)itemView.findViewById(R.id.dyaca_jjcg_lb_txt_oemcode);							 
			view.txt_checkcount   	 = (TextView)itemView.findViewById(R.id.dyaca_jjcg_lb_txt_checkcount);		 			
			view.txt_count   		 = (TextView)itemView.findViewById(R.id.dyaca_jjcg_lb_txt_count);					 
			view.txt_price   		 = (TextView)itemView.findViewById(R.id.dyaca_jjcg_lb_txt_price);	
			view.txt_biller   		 = (TextView)itemView.findViewById(R.id.dyaca_jjcg_lb_txt_biller);	
			view.edit_num  			 = (EditText)itemView.findViewById(R.id.dyaca_jjcg_edit_num);	
			view.btn_dytmt			 = (Button) itemView.findViewById(R.id.dyaca_jjcg_lb_btn_dytmt);
			view.btn_sc  			 = (Button) itemView.findViewById(R.id.dyaca_jjcg_btn_sc);
			view.btn_tj  			 = (Button) itemView.findViewById(R.id.dyaca_jjcg_lb_btn_tj);	
			view.cb_xz   			 = (CheckBox) itemView.findViewById(R.id.dyaca_jjcg_cb_xz);	

			// Checking or unchecking sets isSelected on the shared data object, so the activity
			// can read the selection through getDataList.
			view.cb_xz.setOnCheckedChangeListener(new  CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					data.isSelected=isChecked;					
				}
			}); 	 
			view.txt_fittingscoding.setText(data.fittingscoding);
			view.txt_fittingsname.setText(data.fittingsname);
			view.txt_oemcode.setText(data.oemcode); 
			view.txt_biller.setText(data.biller);	
			// In modes "0" and "2" the row shows checkcount, buycount and buyprice; otherwise
			// checkcount shows "-" and the count and price come from acceptcount and supplyprice,
			// with prices in two decimals.
			if(UserinfoData.AgentBuyProcess.equals("0")||UserinfoData.AgentBuyProcess.equals("2") )
			{
				view.txt_checkcount.setText(data.checkcount +"");				 
				view.txt_count.setText(data.buycount  +""); 
				view.txt_price.setText(String.format("%.2f",data.buyprice )); 
			}
			else
			{ 
				view.txt_checkcount.setText("-");				 
				view.txt_count.setText(data.acceptcount +""); 
				view.txt_price.setText(String.format("%.2f",data.supplyprice )); 
			} 
			
			view.btn_sc.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
						
						// Any mode other than "0" and "2" sends acceptserial; those two send
						// prepserial, each under its own task tag.
						if(!UserinfoData.AgentBuyProcess.equals("0")&& !UserinfoData.AgentBuyProcess.equals("2"))						 
						{
							activity.taskRequst(TaskConstants.TagupJJCG_RK_JY_CX, wcfData.upJJCG_RK_JY_CX(data.acceptserial));
						}
						else
						{
							activity.taskRequst(TaskConstants.TagupJJCG_RK_QY_CX, wcfData.upJJCG_RK_QY_CX(data.prepserial));
						} 
				}
			}); 
			 
			view.btn_tj.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					String txt;
					
					// Concatenating with "" turns the Editable into a String; an empty field then
					// defaults to a quantity of 1.
					txt=  "" + view.edit_num.getText(); 
					if(txt.equals("")){ txt="1"; }
					int num;
					try {
						// Text that is no integer, such as "1.5", shows a toast and sends nothing.
						num = Integer.valueOf(txt);
					} catch (NumberFormatException e) {
						Toast.makeText(activity,"请输入正确的数量",Toast.LENGTH_SHORT).show();
						return;
					}
					
					// The parsed quantity goes with the serial that the mode selects.
					if(!UserinfoData.AgentBuyProcess.equals("0")&& !UserinfoData.AgentBuyProcess.equals("2"))						 
					{
						activity.taskRequst(TaskConstants.TagupJJCG_RK_JY_XGSL, wcfData.upJJCG_RK_JY_XGSL(data.acceptserial,num));
					}
					else
					{
						activity.taskRequst(TaskConstants.TagupJJCG_RK_QY_XGSL, wcfData.upJJCG_RK_QY_XGSL(data.prepserial,num));
					} 					
				}
			});
			
			view.btn_dytmt.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					String txt;					
					// The quantity text is passed to the print screen unparsed and without the
					// default of 1, so it may be empty.
					txt=  "" + view.edit_num.getText(); 
					
					// The print screen opens only when the row shows a part code, which goes as
					// the serializable "fitid" extra.
					if(("" +view.txt_fittingscoding.getText()).equals("")){
						 Toast.makeText(activity,"请先查询配件，后操作！",Toast.LENGTH_SHORT).show(); 
					}else{
					
						Intent it =new Intent();
						Bundle bundle = new Bundle();
						it.setClass(activity, fitPrintActivity.class);
						bundle.putSerializable("fitid", ""+view.txt_fittingscoding.getText());
						bundle.putString("printNum", txt);
						it.putExtras(bundle);
						activity.startActivity(it);
					}
					
					
				}
			});
			
			 
			return itemView;
	 }
		
		 
	class ViewHolder { 		
		TextView txt_fittingscoding            ;
		TextView txt_fittingsname              ; 
		TextView txt_oemcode                    ; 
		TextView txt_checkcount             	; 
		TextView txt_count                     ; 
		TextView txt_price                     ; 
		TextView txt_biller                     ;  		
		EditText edit_num                      ;
		Button  btn_dytmt                        ;
		Button  btn_sc                         ;
		Button  btn_tj                         ; 
		CheckBox  cb_xz                        ;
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
