/*
 * Binds ClientContactData records to rows in CustomerLinkActivity, showing a name, a contact body
 * and a login-permission label, with delete, modify and permission buttons on each row. Rows are
 * inflated once and reused through a ViewHolder kept in the view tag. Delete and permission
 * changes are not made here. They go back through the activity's taskRequst with a TaskConstants
 * tag and a request built by wcfData, so the activity handles the reply. Modify opens an edit
 * screen for a result.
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
import android.widget.EditText;
import android.widget.TextView;

import com.app.data.ClientContactData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.app.widget.MyPopWindow;
import com.example.dauacaerpapp.CustomerLinkActivity;
import com.example.dauacaerpapp.CustomerLink_UpdateActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class CustomerLinkAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private CustomerLinkActivity context;
	
	private List<ClientContactData> list;
	
	public CustomerLinkAdapter(CustomerLinkActivity context,List<ClientContactData> list)
	{
		this.mInflater = LayoutInflater.from(context);
		this.context=context;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if(list.size()==0) return null;
		
		ViewHolder holder = null;
	
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dyaca_customerlink_item,null);
			holder = new ViewHolder();/*得到各个控件的对象*/
			holder.txt_ReceiverName = (TextView)convertView.findViewById(R.id.dyaca_customerlink_txt_ReceiverName);			
			holder.txt_ContactBody=(TextView)convertView.findViewById(R.id.dyaca_customerlink_txt_ContactBody);
			holder.txt_permitlogon=(TextView)convertView.findViewById(R.id.dyaca_customerlink_txt_permitlogon);			
		
			holder.btn_delete = (Button) convertView.findViewById(R.id.dyaca_customerlink_btn_delete);
			holder.btn_modify = (Button) convertView.findViewById(R.id.dyaca_customerlink_btn_modify);
			holder.btn_islogin = (Button) convertView.findViewById(R.id.dyaca_customerlink_btn_islogin);
		
			// The holder in the tag saves the findViewById calls when the list hands back a
			// recycled row.
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		
	    // Captured as final for the listeners below. They are reattached on each bind so that a
	    // reused row acts on its current contact.
	    final ClientContactData data=list.get(position);
		if(data!=null)
		{
			holder.txt_ReceiverName.setText(data.getReceiverName());
			holder.txt_ContactBody.setText(data.getContactBody());
			// isPermitlogon picks one of two fixed labels; the text itself is not taken from the
			// record.
			holder.txt_permitlogon.setText(data.isPermitlogon()?"允许":"不允许");
			holder.btn_delete.setOnClickListener(new View.OnClickListener() {
				
	
				@Override
				public void onClick(View v) {
					  
					 AlertDialog.Builder  dialog=new AlertDialog.Builder (context);
					 dialog.setMessage("确定删除?");
					 // The negative button's handler does nothing; AlertDialog dismisses itself on
					 // a button press, so no request is sent.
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
							// Only the contact id goes into the delete request. The tag lets the
							// activity tell this reply apart from the login-permission one.
							context.taskRequst(TaskConstants.TagDelClientContact, wcfData.DelClientContact(data.getContactId()));
							
						}
						 
					 });
					 dialog.show();
					
				}
			});
			holder.btn_modify.setOnClickListener(new View.OnClickListener() {
			
	             @Override
				public void onClick(View v) {
	            	 Intent intent=new Intent();
	            	 intent.setClass(context, CustomerLink_UpdateActivity.class);
	            	 intent.putExtra("data", data);
	            	 context.startActivityForResult(intent, 102);
				}
			});
			holder.btn_islogin.setOnClickListener(new View.OnClickListener() {

				
				@Override
				public void onClick(View v) {
					// The lookups below read the static MyPopWindow.popupView after this call, so
					// they depend on it holding the view inflated for this layout; all rows go
					// through that one static field.
					MyPopWindow.showPopupWindow(context, R.layout.dyaca_customerlogin_layout);
					Button btnSubmit=(Button)MyPopWindow.popupView.findViewById(R.id.dyaca_customerlogin_btn_submit);
					btnSubmit.setOnClickListener(new View.OnClickListener()
					{

						@Override
						public void onClick(View v) {
							 // The password field is read when submit is pressed, not when the
							 // popup opens, so whatever was typed by then is sent.
							 EditText edit_pwd=(EditText)MyPopWindow.popupView.findViewById(R.id.dyaca_customerlogin_edittext_password);
							 String pwd=edit_pwd.getText().toString();
							 // Sends the contact id, the constant 1 and the typed password; an
							 // empty field sends an empty string.
							 context.taskRequst(TaskConstants.TagUpClient_KHDLogonPermit, wcfData.upClient_KHDLogonPermit(data.getContactId(),1, pwd));
							 // The popup closes as soon as taskRequst returns, without waiting for
							 // any reply.
							 MyPopWindow.popupWindow.dismiss();
						}

					});
				}
			});
			
		}
		return convertView;
	}
	
	class ViewHolder {
		TextView txt_ReceiverName;
		TextView txt_ContactBody;
		TextView txt_permitlogon;
		
		Button btn_delete;
		Button btn_modify;
		Button btn_islogin;
	}
}
