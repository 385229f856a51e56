/*
 * Binds ClientFloatPointData records to rows in CustomerSaleActivity, with delete and modify
 * buttons on each row. Each row shows series code and name, account id, float point, bounds type,
 * point alteration and alteration time. It follows the same inflate-once, ViewHolder-in-tag
 * pattern as the other adapters in this package. The constructor takes the activity twice, as
 * context and as activity. The dialog, the delete request and the intent target use activity,
 * while context supplies the inflater and starts the edit screen.
 */
package com.example.dyaca.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.app.data.ClientFloatPointData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.CustomerSaleActivity;
import com.example.dauacaerpapp.CustomerSale_UpdateActivity;
import com.example.dauacaerpapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CustomerSaleAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private CustomerSaleActivity context;
	private CustomerSaleActivity activity;
	
	private List<ClientFloatPointData> list;
	/**
	 * One formatter serves every row of this adapter and uses the device's default locale and time
	 * zone.
	 */
	private SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	public CustomerSaleAdapter(CustomerSaleActivity context,List<ClientFloatPointData> list,CustomerSaleActivity activity)
	{
		this.mInflater = LayoutInflater.from(context);
		this.context=context;
		 this.activity=activity;
		this.list=list;
		
	}
	@Override
	public int getCount() {
		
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(list.size()==0) return null;
		
		ViewHolder holder = null;
	
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dyaca_customersale_item,null);
			holder = new ViewHolder();/*得到各个控件的对象*/
			holder.txt_carseriescode = (TextView)convertView.findViewById(R.id.dyaca_customersale_txt_carseriescode);			
			holder.txt_carseriesname=(TextView)convertView.findViewById(R.id.dyaca_customersale_txt_carseriesname);
			holder.txt_accid=(TextView)convertView.findViewById(R.id.dyaca_customersale_txt_accid);			
			holder.txt_floatpoint=(TextView)convertView.findViewById(R.id.dyaca_customersale_txt_floatpoint);
			holder.txt_boundstype = (TextView)convertView.findViewById(R.id.dyaca_customersale_txt_boundstype);
		     holder.txt_pointalter=(TextView)convertView.findViewById(R.id.dyaca_customersale_txt_pointalter);
		     holder.txt_altertime=(TextView)convertView.findViewById(R.id.dyaca_customersale_txt_altertime);
			holder.btn_delete = (Button) convertView.findViewById(R.id.dyaca_customersale_btn_delete);
			holder.btn_modify = (Button) convertView.findViewById(R.id.dyaca_customersale_btn_modify);
			
		
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		
	     final ClientFloatPointData data=list.get(position);
	
		if(data!=null)
		{
			holder.txt_carseriescode.setText(data.getCarseriescode());
			holder.txt_carseriesname.setText(data.getCarseriesname());
			// Appending an empty string makes setText receive a String, whatever type the getter
			// returns, so the int overload that treats its argument as a resource id is never
			// chosen.
			holder.txt_accid.setText(data.getAccid()+"");
			holder.txt_floatpoint.setText(data.getFloatpoint()+"");
			holder.txt_boundstype.setText(data.getBoundstypeName());
			 holder.txt_pointalter.setText(data.getPointalter());
			 // Takes the 13 characters at indexes 6 to 18 of altertime and parses them as
			 // milliseconds since the epoch. For a value shaped like /Date(1500000000000+0800)/,
			 // that slice is 1500000000000. A shorter or non-numeric value throws before the
			 // buttons are wired.
			 Date  date = new Date(Long.parseLong(data.getAltertime().substring(6,19)));
			 holder.txt_altertime.setText(format.format(date));
			
			holder.btn_delete.setOnClickListener(new View.OnClickListener() {
				
				
				@Override
				public void onClick(View v) {
					 AlertDialog.Builder  dialog=new AlertDialog.Builder (activity);
					 dialog.setMessage("确定删除?");
					 dialog.setNegativeButton("取消", new DialogInterface.OnClickListener()
					 {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
						 
					 });
					 dialog.setPositiveButton("删除", new DialogInterface.OnClickListener()
					 {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The delete request carries this row's account id and series code,
							// not a single record id.
							activity.taskRequst(TaskConstants.TagUpClient_FloatPoint_Delete, wcfData.upClient_FloatPoint_Delete(data.getAccid(), data.getCarseriescode()));
							
						}
						 
					 });
					 dialog.show();
				}
			});
			holder.btn_modify.setOnClickListener(new View.OnClickListener() {
				
	             @Override
				public void onClick(View v) {
	            	 Intent intent=new Intent();
	            	 // The edit screen gets the whole record, and its result returns to the host
	            	 // activity under request code 102.
	            	 intent.setClass(activity, CustomerSale_UpdateActivity.class);
	            	 intent.putExtra("data", data);
	            	 context.startActivityForResult(intent, 102);
				}
			});
			
		}
		return convertView;
	}
	
	class ViewHolder {
		TextView txt_carseriescode;
		TextView txt_carseriesname;
		TextView txt_accid;
		TextView txt_floatpoint;
		TextView txt_boundstype;
		TextView txt_pointalter;
		TextView txt_altertime;
		
		Button btn_delete;
		Button btn_modify;
		
	
	}
}
