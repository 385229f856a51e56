/*
 * Binds a list of ClientInfoData records to rows of a list hosted by CustomerArchivesActivity.
 * Each row shows four text fields and wires three buttons. The adapter keeps the list reference
 * passed to its constructor and reads it in place, so changes to that list appear once the view
 * redraws. getView inflates a row once and caches its widgets in a ViewHolder stored as the view
 * tag, and later calls reuse it. Each button starts another activity with either the row's record
 * or its account id.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.app.data.ClientInfoData;
import com.example.dauacaerpapp.CustomerArchivesActivity;
import com.example.dauacaerpapp.CustomerDetailsActivity;
import com.example.dauacaerpapp.CustomerLinkActivity;
import com.example.dauacaerpapp.CustomerSaleActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class CustomerArchivesAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private CustomerArchivesActivity context;
	private List<ClientInfoData> list;
	
	public CustomerArchivesAdapter(CustomerArchivesActivity context,List<ClientInfoData> list)
	{
		this.mInflater = LayoutInflater.from(context);
		this.context=context;
		this.list=list;
	}
	@Override
	public int getCount() {
		
		// A null list reports zero rows, so the list view never asks for a row view.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return list == null ? null : position ;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(list.size()==0) return null;
		
		ViewHolder holder = null;
	
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dyaca_customerarchives_item,null);
			holder = new ViewHolder();/*得到各个控件的对象*/
			holder.txt_accname = (TextView)convertView.findViewById(R.id.dyaca_customer_txt_accname);			
			holder.txt_clientclime=(TextView)convertView.findViewById(R.id.dyaca_customer_txt_clientclime);
			holder.txt_province=(TextView)convertView.findViewById(R.id.dyaca_customer_txt_province);			
			holder.txt_areacode=(TextView)convertView.findViewById(R.id.dyaca_customer_txt_areacode);
			holder.btn_modify = (Button) convertView.findViewById(R.id.dyaca_customer_btn_modify);
			holder.btn_xscl = (Button) convertView.findViewById(R.id.dyaca_customer_btn_xscl);
			holder.btn_link = (Button) convertView.findViewById(R.id.dyaca_customer_btn_link);
		
			// Keeping the holder in the tag lets a recycled row skip the findViewById lookups on
			// the else branch below.
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		
	     // Listeners are set again on every bind, not only at inflation, because a recycled row
	     // must act on the record now at this position, captured here as final.
	     final ClientInfoData data=list.get(position);
		if(data!=null)
		{
			holder.txt_accname.setText(data.getAccname());
	
			holder.txt_clientclime.setText(data.getClientclimename());
			holder.txt_province.setText(data.getProvincename());
			holder.txt_areacode.setText(data.getAreaname());
			holder.btn_modify.setOnClickListener(new View.OnClickListener() {
				
	
				@Override
				public void onClick(View v) {
					
					Intent intent=new Intent();
					// The whole record goes in as an extra, so ClientInfoData must be Serializable
					// or Parcelable for this overload to compile. The screen is started for a
					// result, so the host activity gets request code 102 when it returns.
					intent.setClass(context, CustomerDetailsActivity.class);
					intent.putExtra("data", data);
					context.startActivityForResult(intent, 102);
					
					 
				}});
			holder.btn_xscl.setOnClickListener(new View.OnClickListener() {
	             @Override
				public void onClick(View v) {
	            	 Intent intent=new Intent();
	            	 intent.setClass(context, CustomerSaleActivity.class);
	            	 // Unlike the modify button, only the account id is passed here, and no result
	            	 // is awaited.
	            	 intent.putExtra("accid", data.getAccid());
	            	 context.startActivity(intent);
				}
			});
			holder.btn_link.setOnClickListener(new View.OnClickListener() {
	
			
				@Override
				public void onClick(View v) {
					  Intent intent=new Intent();
					  
		            	 intent.setClass(context, CustomerLinkActivity.class);
		            	 intent.putExtra("accid", data.getAccid());
		            	 context.startActivity(intent);
				}
			});
			
		}
		return convertView;
	}
	class ViewHolder {
		TextView txt_accname;
		TextView txt_clientclime;
		TextView txt_province;
		TextView txt_areacode;
		
		Button btn_modify;
		Button btn_xscl;
		Button btn_link;
	}

}
