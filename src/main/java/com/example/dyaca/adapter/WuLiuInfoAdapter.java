/*
 * Builds one row per T_LogisticsData record in a LinearLayout owned by WuLiuInfoActivity and,
 * unlike the other adapters, keeps no copy of the list. Each row shows shipment fields and up to
 * three buttons. Which buttons are visible depends on the activity's status field, the record's
 * delivermodality and billway, and UserinfoData flags. Clicks either call back into the activity
 * (finish a delivery, or send a cancel request through taskRequst) or start WuLiuInfoXXActivity or
 * SingleImgActivity for a result with request code R.id.wuliuinfoactivitycallback.
 * createTHViewForList and createTHTextView build a separate header row from TH.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.T_LogisticsData;
import com.app.data.UserinfoData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.SingleImgActivity;
import com.example.dauacaerpapp.WuLiuInfoActivity;
import com.example.dauacaerpapp.WuLiuInfoXXActivity;

import java.util.List;

public class WuLiuInfoAdapter {
	
	private WuLiuInfoActivity _WuLiuInfoActivity;
    private LinearLayout myListView;
    LayoutInflater mInflater;
	public static final int screenWidth = 480;
	public static final int SPACE = 10;
	public static final String[] TH = new String[]{"第一列", "第二列", "Tag", "第四列"};
	
	public WuLiuInfoAdapter(View listrootView, View headerView, WuLiuInfoActivity activity) {
		_WuLiuInfoActivity = activity;	
		myListView = (LinearLayout) listrootView ;
	}
	
	public void removeAllViews(){
		myListView.removeAllViews();
	}
	
	public void loadData(List<T_LogisticsData> dataList) {
		createPriceList(dataList);
	}
	
	public void createTHViewForList(Activity context, LinearLayout headerView) {
		  
        // Integer division gives (480 - 10) / 4 = 117. Every header cell is 117 pixels wide and 40
        // pixels high, sized in raw pixels whatever the screen is.
        int width = (screenWidth-SPACE)/TH.length;  
        headerView.setOrientation(LinearLayout.HORIZONTAL);  
        LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(width, 40 );  
        // One LayoutParams object is shared by all header cells.
        for(String str:TH){  
        	headerView.addView(createTHTextView(str,context),Params);  
        }  		  
	}
	
	/**
	 * Styles a header cell with 13dip black text, centred horizontally, and bold drawn through the
	 * paint's fake-bold flag.
	 */
	public static TextView createTHTextView(String title,Activity context){  
        TextView view = new TextView(context);  
        view.setText(title);  
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);  
        view.setGravity(Gravity.CENTER_HORIZONTAL);  
        view.setTextColor(Color.BLACK);
        TextPaint tp = view.getPaint();
        tp.setFakeBoldText(true);
        return view;  
    } 

	public View createPriceListItem(final T_LogisticsData data) {				 
		//从xml中加载一个View  
		mInflater  = (LayoutInflater) _WuLiuInfoActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View itemView = mInflater.inflate(R.layout.dyaca_wuliu_lv_item, null);
		itemView.setTag(data);
		
        ViewHolder view = new ViewHolder(); 
        view.txt_sendbatchno = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_sendbatchno);
        view.txt_accname = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_accname);
        view.txt_notephone = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_notephone);
        view.txt_phoner = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_phoner);
        view.txt_transplanname = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_transplanname);
        view.txt_packages = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_packages);
        view.txt_factschlepsum = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_factschlepsum);
        view.txt_address = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_address);
        view.txt_consignmentnumber = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_consignmentnumber);
        view.ll_daifa = (LinearLayout) itemView.findViewById(R.id.dyaca_wuliu_ll_daifa);
        view.txt_DaefatLinkman = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_DaefatLinkman);
        view.txt_DaefatTelephone = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_DaefatTelephone);
        view.txt_DaefatAdress = (TextView) itemView.findViewById(R.id.dyaca_wuliu_txt_DaefatAdress);
        view.btn_fhjgdj = (Button) itemView.findViewById(R.id.dyaca_wuliu_btn_fhjgdj);
        // A delivermodality of "03" changes both the button label and its click action. A null
        // delivermodality throws NullPointerException here.
        if (data.delivermodality.equals("03")) {
        	view.btn_fhjgdj.setText("完成送货");
        } else {
        	view.btn_fhjgdj.setText("发货结果登记");
        }
        view.btn_fhjgdj.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {				 
				  if (data.delivermodality.equals("03")) {
					  // For "03", the delivery is finished directly. The ERP_Banben value "0" or
					  // "1" selects which activity method is called, and any other value makes the
					  // click do nothing. Only resultserial, monthcredit and, in the second form,
					  // sender come from the record; the other arguments are constants.
					  if (UserinfoData.ERP_Banben.equals("0")) {
						  _WuLiuInfoActivity.update_FinishWareSendResult(data.resultserial, "", "0", "0", "0", false, "", false, data.monthcredit, 1);
					  } else if (UserinfoData.ERP_Banben.equals("1")) {
						  _WuLiuInfoActivity.update_FinishWareSendResult_JYB(data.resultserial, "", "0", "0", "0", false, "", false, data.monthcredit, 1, data.sender);
					  }					  
				  } else {
					  Intent _intent = new Intent();
					  _intent.setClass(_WuLiuInfoActivity, WuLiuInfoXXActivity.class);
					  Bundle _bundle = new Bundle();
					  _bundle.putSerializable("T_LogisticsData", data);
					  // The activity's waybill number, freight, receiver phone and capture path
					  // are forwarded only when a receiver phone has been set.
					  if (_WuLiuInfoActivity.ReceiveTelphone!=null && !_WuLiuInfoActivity.ReceiveTelphone.equals("")) {
						_bundle.putString("ReceiveTelphone", _WuLiuInfoActivity.ReceiveTelphone);
						_bundle.putString("WaybillNumber", _WuLiuInfoActivity.WaybillNumber);
						_bundle.putString("yunfei", _WuLiuInfoActivity.yunfei);
						_bundle.putString("capturePath", _WuLiuInfoActivity.capturePath_Img);
					  } 
					  _intent.putExtras(_bundle);
					  _WuLiuInfoActivity.startActivityForResult(_intent, R.id.wuliuinfoactivitycallback);
				  }
			  }
			});
        view.btn_cxfh = (Button) itemView.findViewById(R.id.dyaca_wuliu_btn_cxfh);
        view.btn_cxfh.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {	
				  // Sends the cancel request at once, built from the record's resultserial. No
				  // confirmation step happens in this code.
				  _WuLiuInfoActivity.taskRequst(TaskConstants.Tagupsend_CancelSendboxFromSendBatch, wcfData.upsend_CancelSendboxFromSendBatch(data.resultserial));
			  }
			});
        
        view.btn_fkm = (Button) itemView.findViewById(R.id.dyaca_wuliu_btn_fkm);
        // The payment-code button appears only when UseWebChatPay is "1" and the record's billway
        // is "3".
        if (UserinfoData.UseWebChatPay.equals("1") && data.billway.equals("3")) {
        	view.btn_fkm.setVisibility(View.VISIBLE);
        } else {
        	view.btn_fkm.setVisibility(View.GONE);
        }
        view.btn_fkm.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  Intent _intent = new Intent();
				  _intent.setClass(_WuLiuInfoActivity, SingleImgActivity.class);
				  Bundle _bundle = new Bundle();
				  _bundle.putString("resultserial", data.resultserial+"");
				  _intent.putExtras(_bundle);
				  _WuLiuInfoActivity.startActivityForResult(_intent, R.id.wuliuinfoactivitycallback);
			  }
			});
        
        // A status of "1" shows the result-registration button and hides the cancel button. Any
        // other status does the reverse. The payment-code button is unaffected.
        if (_WuLiuInfoActivity.status.equals("1")) {
        	view.btn_fhjgdj.setVisibility(View.VISIBLE);
        	view.btn_cxfh.setVisibility(View.GONE);
        } else {
        	view.btn_fhjgdj.setVisibility(View.GONE);
        	view.btn_cxfh.setVisibility(View.VISIBLE);
        }
        view.txt_sendbatchno.setText(data.getSendbatchno());
        view.txt_accname.setText(data.getAccname());
        view.txt_notephone.setText(data.getNotephone());
        view.txt_phoner.setText(data.getPhoner());
        view.txt_transplanname.setText(data.getTransplanname());
        view.txt_consignmentnumber.setText(data.getConsignmentnumber());
        // Appending "" makes setText receive text. A bare int would select setText(int), which
        // expects a resource id.
        view.txt_packages.setText(data.getPackages()+"");
        view.txt_factschlepsum.setText(String.format("%.2f", data.getFactschlepsum()));
        view.txt_address.setText(data.getAddress());
        // Only records flagged Daefat show the daifa block. Otherwise the block is hidden and its
        // fields are set to "-".
        if (data.Daefat) {
        	view.ll_daifa.setVisibility(View.VISIBLE);
        	view.txt_DaefatLinkman.setText(data.DaefatLinkman);
        	view.txt_DaefatTelephone.setText(data.DaefatTelephone);
        	view.txt_DaefatAdress.setText(data.DaefatAdress);
        } else {
        	view.ll_daifa.setVisibility(View.GONE);
        	view.txt_DaefatLinkman.setText("-");
        	view.txt_DaefatTelephone.setText("-");
        	view.txt_DaefatAdress.setText("-");
        }
			  
		return itemView;   
    }
	
	//循环创建列表子项并填充相应的数据  
    public void createPriceList(List<T_LogisticsData> dataModelList) {
    	// Clearing first makes repeated loads replace the rows.
    	myListView.removeAllViews();
    	for(int i= 0; i<dataModelList.size(); i++) {
    		T_LogisticsData data = dataModelList.get(i);
            View itemView = createPriceListItem(data);
            myListView.addView(itemView);
    	}    	
	}
    
    class ViewHolder { 
    	TextView txt_sendbatchno; 
    	TextView txt_accname; 
    	TextView txt_notephone; 
    	TextView txt_phoner; 
    	TextView txt_transplanname; 
    	TextView txt_packages; 
    	TextView txt_factschlepsum; 
    	TextView txt_address;
    	TextView txt_consignmentnumber;
    	Button btn_fhjgdj;
    	Button btn_cxfh;
    	Button btn_fkm;
    	LinearLayout ll_daifa;
    	TextView txt_DaefatLinkman;
    	TextView txt_DaefatTelephone;
    	TextView txt_DaefatAdress;
    }
}
