/*
 * Renders a list of zzkdData bills into a caller-supplied LinearLayout for Zzkd_LBActivity, with
 * one inflated row per bill. loadData first rebuilds the rows through createList and then stores
 * the list, which getDataList returns as the same object. Each row's accept button passes a
 * request built by wcfData.upZZKDJieShou to the activity's taskRequst. Its detail button starts
 * Zzkdxx_LBActivity for that bill number and waits for a result.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.zzkdData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.Zzkd_LBActivity;
import com.example.dauacaerpapp.Zzkdxx_LBActivity;

import java.util.List;

public class Zzkd_LBLVAdapter {
    
	//*************************************************************************************
	private Zzkd_LBActivity activity;
    private LinearLayout myListView;
    class ViewHolder{
    	TextView txt_billno;
    	TextView txt_accname;
    	TextView txt_buyer;
    	TextView txt_telephone;
    	TextView txt_ExceptionRemark;
    	TextView txt_billtime;
    	Button btn_js;
    	Button btn_ckxx;
    }
    /**
     * This is null until the first loadData and is set only after createList finishes, so a row
     * that throws while being built leaves the previous list in place.
     */
    private List<zzkdData> mydataList;
    public List<zzkdData> getDataList()
    {
    	return mydataList;
    }
	
	//初始化函数
	public Zzkd_LBLVAdapter(View listrootView,View headerView,Zzkd_LBActivity activity)
	{
		// Keeps the activity, which inflates rows and receives requests, and the list root, which
		// must be a LinearLayout or the cast throws.
		this.activity=activity;
		
        //列表框
        myListView = (LinearLayout) listrootView;
	}
	
	//删除所有界面
	public void removeAllViews()
	{
		myListView.removeAllViews();
	}
	
	//装载线表数据
	// 然后执行 createList(data) 渲染到界面上
	public void loadData(List<zzkdData> dataList)
	{
		createList(dataList);
		mydataList=dataList;
	}
	
	//*************************************************
	//线表
	//*************************************************

	//设计单个记录显示
	//该函数应用在 createList()中
	public View createListItem(final zzkdData data) {
		
		// data is final so that both click listeners below can capture it; each row's listeners
		// act on that row's own bill number.
		View itemView=activity.getLayoutInflater().inflate(R.layout.dyaca_zzkd_lb_lvitem, null);
		itemView.setTag(data);//绑定数据对象
		ViewHolder view=new ViewHolder();
		//以下绑定视图控件到变量
		view.txt_billno =(TextView)itemView.findViewById(R.id.dyaca_zzkd_lb_txt_billno);
		view.txt_accname =(TextView)itemView.findViewById(R.id.dyaca_zzkd_lb_txt_accname);
		view.txt_buyer=(TextView)itemView.findViewById(R.id.dyaca_zzkd_lb_txt_buyer);
		view.txt_telephone=(TextView)itemView.findViewById(R.id.dyaca_zzkd_lb_txt_telephone);
		view.txt_ExceptionRemark=(TextView)itemView.findViewById(R.id.dyaca_zzkd_lb_txt_ExceptionRemark);
		view.txt_billtime=(TextView)itemView.findViewById(R.id.dyaca_zzkd_lb_txt_billtime);
		view.btn_js=(Button)itemView.findViewById(R.id.dyaca_zzkd_lb_btn_js);
		view.btn_ckxx=(Button)itemView.findViewById(R.id.dyaca_zzkd_lb_btn_ckxx);

		//以下赋值
		view.txt_billno.setText(data.billno);
		view.txt_accname.setText(data.accname);
		view.txt_buyer.setText(data.buyer);
		view.txt_telephone.setText(data.telephone);
		view.txt_ExceptionRemark.setText(data.ExceptionRemark);
		// billtime must hold epoch milliseconds between its first 6 and last 7 characters; a
		// shorter or non-numeric value throws here, stops building the whole list, and the shown
		// date uses the device's time zone.
		String time=data.billtime.substring(6,data.billtime.length()-7);
		java.util.Date date=new java.util.Date(Long.parseLong(time));
		java.text.SimpleDateFormat format=new java.text.SimpleDateFormat("yyyy-MM-dd");
		view.txt_billtime.setText(format.format(date));
		
		view.btn_js.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The constant tag and the request payload built from this row's bill number are
				// handed together to the activity's taskRequst.
				activity.taskRequst(TaskConstants.TagupZZKDJieShou, wcfData.upZZKDJieShou(data.billno));
			}
		});
		
		view.btn_ckxx.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent _intent=new Intent();
				_intent.setClass(activity, Zzkdxx_LBActivity.class);
				Bundle _bundle=new Bundle();
				// The detail screen receives the bill number under the key billno; the id
				// R.id.salebill_lb is the request code, so a result handler in the activity must
				// compare against that id.
				_bundle.putString("billno", data.billno);
				_intent.putExtras(_bundle);
				activity.startActivityForResult(_intent, R.id.salebill_lb);
			}
		});
		
		return itemView;
	}
	
	//填充数据
	public void createList(List<zzkdData> dataModelList) {
		
		// 移除所有试图
		myListView.removeAllViews();
		// Old rows are cleared first, so repeated loads replace rows rather than append them; an
		// empty list leaves the container empty.
		for (int i = 0; i < dataModelList.size(); i++) {
			zzkdData data = dataModelList.get(i);
			View itemView = createListItem(data);

			// 将整行添加到 线表列表布局
			myListView.addView(itemView);
		}		
	}
}
