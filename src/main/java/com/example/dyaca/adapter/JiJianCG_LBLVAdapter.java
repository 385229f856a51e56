/*
 * Builds the rows of a parts purchasing list inside a LinearLayout, one inflated view per
 * JiJianCGData, and wires each row's buttons. loadData rebuilds every row through createList, then
 * keeps the list for getDataList. Each row's invoice label is both display and state: it starts
 * from the activity's selected client, can be toggled when that client allows it, and is read back
 * on submit to decide whether the typed price includes tax. Submitting checks price and amount,
 * derives tax-inclusive and tax-exclusive prices with GetPrice and GetUninvoiceprice, rejects
 * quotes too far above the sale price, and otherwise hands an addCaiGou request to the activity.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.JiJianCGData;
import com.app.data.UserinfoData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.JiJianCG_JY_LBActivity;
import com.example.dauacaerpapp.JiJianCG_KC_LBActivity;
import com.example.dauacaerpapp.JiJianCG_LBActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class JiJianCG_LBLVAdapter {
	 
	 /**
	  * Supplies the inflater, the selected client in _clientData, dialogs, navigation and the
	  * network call; the row callbacks read _clientData at click time, so a client chosen after
	  * the rows were built is still seen.
	  */
	 private JiJianCG_LBActivity activity;
	private LinearLayout myListView;
	private List<JiJianCGData> mydataList; 
	
	public List<JiJianCGData> getDataList() 
	{
			   return mydataList; 		
	}
	
	 
	public JiJianCG_LBLVAdapter(View listrootView,View headerView,JiJianCG_LBActivity baseActivity) 
	{
		  activity=baseActivity; 
		  myListView= (LinearLayout)listrootView; 
	}
 
	
	  
	public void removeAllViews() {
		 myListView.removeAllViews();
	}
	/**
	 * Rows are built before the list is stored, so getDataList returns null until the first load
	 * and afterwards returns the list the rows were drawn from.
	 */
	public void loadData(List<JiJianCGData> dataList) {
		 createList(dataList);  
		 mydataList=dataList;
	 
 
	} 
	  
	 
	public View createListItem(final JiJianCGData data) {
		   
			// Inflated with a null parent; createList attaches it with addView.
			View itemView = activity.getLayoutInflater().inflate(R.layout.dyaca_jijiancg_lb_lvitem,   null);
			// The tag lets code holding a row view get back its data object.
			itemView.setTag(data); 
			// A new holder per row; the click listeners below capture it, so each row's buttons
			// read that row's own edit fields and invoice label.
			ViewHolder view = new ViewHolder(); 
 		 	view.txt_fittingscoding  = (TextView)itemView.findViewById(R.id.dyaca_jijiancg_lb_txt_fittingscoding);		
			view.txt_fittingsname    = (TextView)itemView.findViewById(R.id.dyaca_jijiancg_lb_txt_fittingsname);		
			view.txt_accname   = (TextView)itemView.findViewById(R.id.dyaca_jijiancg_lb_txt_accname);		
			view.txt_carmodel   = (TextView)itemView.findViewById(R.id.dyaca_jijiancg_lb_txt_carmodel);		
			view.txt_register   = (TextView)itemView.findViewById(R.id.dyaca_jijiancg_lb_txt_register);		
			view.txt_agentprice   = (TextView)itemView.findViewById(R.id.dyaca_jijiancg_lb_txt_agentprice);		
			view.txt_agentcount   = (TextView)itemView.findViewById(R.id.dyaca_jijiancg_lb_txt_agentcount);		
			view.txt_stockbuy   = (TextView)itemView.findViewById(R.id.dyaca_jijiancg_lb_txt_stockbuy);		
			view.txt_buied   = (TextView)itemView.findViewById(R.id.dyaca_jijiancg_lb_txt_buied);		
			view.txt_invoice   = (TextView)itemView.findViewById(R.id.dyaca_jijiancg_txt_invoice);	
			view.edit_agentprice   = (EditText)itemView.findViewById(R.id.dyaca_jijiancg_edit_agentprice);	
			view.edit_agentamount   = (EditText)itemView.findViewById(R.id.dyaca_jijiancg_edit_agentamount);	
			view.btn_tjcg  = (Button) itemView.findViewById(R.id.dyaca_jijiancg_lb_btn_tjcg);
			view.btn_kcxx  = (Button) itemView.findViewById(R.id.dyaca_jijiancg_btn_kcxx);
			view.btn_jyxx  = (Button) itemView.findViewById(R.id.dyaca_jijiancg_btn_jyxx);
			view.txt_fittingscoding.setText(data.fittingscoding);
			view.txt_fittingsname.setText(data.fittingsname);
			view.txt_accname.setText(data.accname);
			view.txt_carmodel.setText(data.carmodel);
			view.txt_register.setText(data.register);
			// The sale price is shown with two decimals, so 12.5 becomes "12.50".
			view.txt_agentprice.setText( String.format("%.2f", data.agentprice));		
			view.txt_agentcount.setText(data.agentcount + "");		 
			// With AgentBuyProcess "0" this column shows acceptcount; any other value shows
			// stockbuy.
			if(UserinfoData.AgentBuyProcess.equals("0"))
			{
				view.txt_stockbuy.setText(data.acceptcount + "");
			}
			else
			{
				view.txt_stockbuy.setText(data.stockbuy + ""); 
			}	
				
			view.txt_buied.setText(data.buied + "");	
		 	// Without a client the label starts as tax-inclusive ("含税价"); a client whose
		 	// supplyinvoicetype is "0" starts tax-exclusive ("不含税"), any other value
		 	// tax-inclusive.
		 	if(activity._clientData==null)
			{
				view.txt_invoice.setText("含税价");
			}
			else
			{
				view.txt_invoice.setText(activity._clientData.supplyinvoicetype.equals("0") ? "不含税" :"含税价");
			}		
				 
			// Toggling only flips the label text and recomputes no price; the text is read again
			// when the row is submitted.
			view.txt_invoice.setOnClickListener(new   View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(activity._clientData!=null)
						{
							if( activity._clientData.changesupplyinvoice)
							{
								if(view.txt_invoice.getText().toString().equals("含税价"))
								{
									view.txt_invoice.setText("不含税");					
								}
								else
								{
									view.txt_invoice.setText("含税价");
								}
							}	
							else
							{
								activity.ShowDialog("当前客户不允许修改发票");
							}
						}	
						else
						{
							activity.ShowDialog("请选择客户后刷新");
						}	
					}
			}); 
			// Both info buttons open a screen keyed only by the row's fittingscoding, passed as
			// the "fittingscoding" extra.
			view.btn_jyxx.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					Intent _intent = new Intent();
					_intent.setClass(activity, JiJianCG_JY_LBActivity.class); 
					
					Bundle _bundle = new Bundle();
					_bundle.putString("fittingscoding",data.fittingscoding);
					
					_intent.putExtras(_bundle);
					activity.startActivity(_intent);		
				}
			});			
			view.btn_kcxx.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					Intent _intent = new Intent();
					_intent.setClass(activity, JiJianCG_KC_LBActivity.class); 
					
					Bundle _bundle = new Bundle();
					_bundle.putString("fittingscoding",data.fittingscoding);
					
					_intent.putExtras(_bundle);
					activity.startActivity(_intent);		}
			});	
			view.btn_tjcg.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					// A supplier must be chosen first, because its accid goes into the request.
					if(activity._clientData==null)
					{
						 Toast.makeText(activity, "请选择供货商", Toast.LENGTH_SHORT).show();
						 return;
					}							 
					// A blank field becomes "0", which passes the parse and then fails the range
					// check below.
					String num = view.edit_agentprice.getText().toString().trim().equals("")?"0":view.edit_agentprice.getText().toString().trim() ;
					double agentprice = 0;
					int agentamount = 0;
					try {
						agentprice = Double.valueOf( num );

						num = view.edit_agentamount.getText().toString().trim().equals("")?"0":view.edit_agentamount.getText().toString().trim() ;
						agentamount =  Integer.valueOf( num) ;
					} catch (NumberFormatException e) {
						// text that is no number, such as ".", stays 0 and fails the check below
					}
					
					// The price must be above zero and the amount at least one.
					if(agentprice<=0 || agentamount<1)
					{
						Toast.makeText(activity, "请输入正确的数量和价格", Toast.LENGTH_SHORT).show();
						return; 
					}	
		 	 
					// The label text decides whether the typed price is tax-inclusive.
					Boolean invoice =  view.txt_invoice.getText().toString().trim().equals("含税价");
					String fittingscoding = data.fittingscoding;
					
					double InvoicePrice =0,Uninvoiceprice=0;
					// Both prices are always sent: the typed one is kept and the other is derived,
					// so a tax-exclusive entry goes through GetPrice to get its inclusive price.
					if(invoice)
					{
						InvoicePrice =agentprice; 
						Uninvoiceprice=GetUninvoiceprice(InvoicePrice);									  
					}
					else
					{
						Uninvoiceprice =agentprice; 
						InvoicePrice=GetPrice(Uninvoiceprice);
					}	  
					// data 是  livew 的实体对象
					if(InvoicePrice>  data.agentprice *UserinfoData.BuyUSellPriceAlter )
					{
						// Reached when the tax-inclusive price exceeds the row's sale price times
						// BuyUSellPriceAlter; with a sale price of 100 and a factor of 1.5, any
						// quote above 150 is refused, and the toast shows all three values with
						// two decimals.
						String msg = String.format("请重新确定'%s'价格,报价 %s 大于销售价 %s 的 %s 倍！", 
								fittingscoding, String.format("%.2f",   InvoicePrice )     
								, String.format("%.2f", data.agentprice)
								, String.format("%.2f", UserinfoData.BuyUSellPriceAlter)) ;
						
						Toast.makeText(activity,msg , Toast.LENGTH_SHORT).show();
						return; 
					}
					else 
					{ 
						// Only quotes within the limit reach the server; the typed agentprice goes
						// along with the invoice flag and both derived prices, and the activity
						// handles the reply under TagaddCaiGou.
						activity.taskRequst(TaskConstants.TagaddCaiGou, wcfData.addCaiGou(agentprice,invoice, fittingscoding, data.depidw,
								data.applyserial,activity._clientData.accid, 
								agentamount,   		InvoicePrice,Uninvoiceprice ) );
					} 
					
				}
			});
		 
			return itemView;
	 }
		
	// Removes the tax (invoicepoint percent) from a tax-inclusive price
	double GetUninvoiceprice(double invoicePrice ) 
	{		
			double UninvoicePricework = 0;
			// A non-positive price returns 0 without dividing.
			if (invoicePrice <= 0)
			{
				return  0;
			}
		
				   // Divides by the factor (invoicepoint + 100) / 100, which GetPrice multiplies
				   // by.
				   UninvoicePricework =  invoicePrice / ((UserinfoData.invoicepoint + 100) / 100);			 
			return UninvoicePricework;
	}
		
		
	// Adds the tax (invoicepoint percent) to a tax-exclusive price
	double GetPrice( double uninvoiceprice)
	{
			double invoicePrice = 0;
			if (uninvoiceprice <= 0)
			{
				// A non-positive price returns 0, matching GetUninvoiceprice.
				return 0;
			}
		 	 
				invoicePrice = uninvoiceprice * ((UserinfoData.invoicepoint + 100) / 100); 
			return invoicePrice;
 	}
	
	/**
	 * Holds one row's widgets so the listeners can reach them after createListItem returns.
	 */
	class ViewHolder { 
		
		TextView txt_fittingscoding            ;
		TextView txt_accname                   ;
		TextView txt_fittingsname              ;
		TextView txt_carmodel                  ;
		TextView txt_register                  ;
		TextView txt_agentprice                ;
		TextView txt_agentcount                ;
		TextView txt_stockbuy                  ;
		TextView txt_buied                     ; 
		TextView txt_invoice                   ; 
		EditText edit_agentprice			   ;
		EditText edit_agentamount              ;
		Button  btn_tjcg                        ;
		Button  btn_kcxx                        ;
		Button  btn_jyxx                        ; 
	}	 
	/**
	 * Clears the layout before adding, so each load replaces the old rows rather than appending;
	 * an empty list leaves the layout empty, and a null list throws at size().
	 */
	public void createList(List<JiJianCGData> dataModelList)   {
		   myListView.removeAllViews();
		  
		   for (int i = 0; i < dataModelList.size(); i++) 
		   {
			   JiJianCGData data=dataModelList.get(i);
			   View itemView=createListItem(data);
			   myListView.addView(itemView);
 
		   }
	   
	}
	  
}
