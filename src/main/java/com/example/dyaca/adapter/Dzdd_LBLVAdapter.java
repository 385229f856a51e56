/*
 * Fills a LinearLayout with one inflated row per dzddData record, showing the quote number, the
 * account name and a date parsed from a millisecond count embedded in a string. Each row's two
 * buttons act on that row's quoteno: one opens Dzddxx_LBActivity for a result, the other asks the
 * owning Dzdd_LBActivity to run a network task. loadData rebuilds the views first and only then
 * keeps the list for getDataList.
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.dzddData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.Dzdd_LBActivity;
import com.example.dauacaerpapp.Dzddxx_LBActivity;
import com.example.dauacaerpapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Dzdd_LBLVAdapter{
	// 添加一个供数据视图加载使用！
	private List<dzddData> mydataList;
	// 获得所有数据视图列表
	public List<dzddData> getDataList(){
		return mydataList;
	}
	
	private Dzdd_LBActivity context;
	// 注意适配器属性定义
	private LinearLayout myListView;	

	/**
	 * listrootView must be a LinearLayout or the cast throws ClassCastException.
	 */
	@SuppressWarnings("component_listView")
	public Dzdd_LBLVAdapter(View listrootView, View headerView,
			Dzdd_LBActivity context) {
		// 初始化可视容器
		this.context = context;
		// 获得父级拖动容器对象
		myListView = (LinearLayout) listrootView;
	}	
	
	// 移除所有可视视图
	public void removeAllViews() {
		myListView.removeAllViews();
	}

	// 加载数据，用于同步显示
	public void loadData(List<dzddData> dataList) {
		// 数据集创建可视视图
		createList(dataList);
		// This is assigned only after createList returns, so if building a row throws, getDataList
		// still returns the previously loaded list. The field keeps the caller's list object
		// itself.
		mydataList = dataList ;
	}

	//创建列表项目视图
	public View createListItem(final dzddData data) {
		
		// 创建列表项目视图，通过源XML文件
		View itemView = context.getLayoutInflater().inflate(R.layout.dyaca_dzdd_lb_lvitem, null);

		itemView.setTag(data);
		//创建视图成员辅助类
		ViewHolder view = new ViewHolder();
		view.txt_quoteno = (TextView) itemView.findViewById(R.id.dyaca_dzdd_lb_txt_quoteno);
		view.txt_accname = (TextView) itemView.findViewById(R.id.dyaca_dzdd_lb_txt_accname);
		view.txt_inserttime = (TextView) itemView.findViewById(R.id.dyaca_dzdd_lb_txt_inserttime);
		view.btn_ckxx = (Button) itemView.findViewById(R.id.dyaca_dzdd_lb_btn_ckxx);
		view.btn_zxxd = (Button) itemView.findViewById(R.id.dyaca_dzdd_lb_btn_zxxd);
		
		//初始化数据
		view.txt_quoteno.setText(data.quoteno);
		view.txt_accname.setText(data.accname);
		// Drops the first six and last seven characters and expects the rest to be an epoch time
		// in milliseconds. A shorter string throws StringIndexOutOfBoundsException and non-digits
		// throw NumberFormatException; neither is caught here, so the whole list build stops.
		String time = data.inserttime.substring(6, data.inserttime.length()-7);
		Date date = new Date(Long.parseLong(time));
		// The pattern is applied in the device's default time zone, so the same timestamp may show
		// a different day on devices in other zones.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		view.txt_inserttime.setText(sdf.format(date));
		
		view.btn_ckxx.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClass(context, Dzddxx_LBActivity.class);

				Bundle b = new Bundle();
				b.putString("quoteno", data.quoteno);
				i.putExtras(b);
				// R.id.salebill_lb is used as the request code that this activity's
				// onActivityResult will receive.
				context.startActivityForResult(i, R.id.salebill_lb);
			}
		});		
		view.btn_zxxd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// data is final, so each listener captures its own row's record. Each click sends
				// a request built from that quoteno under the TagupDzddZhuanDan tag.
				context.taskRequst(TaskConstants.TagupDzddZhuanDan,wcfData.upDzddZhuanDan(data.quoteno));
			}	
		});
		return itemView;
	}
	
	/**
	 * A lookup holder used only while a row is being built; it is not stored on the view.
	 */
	class ViewHolder{
		TextView txt_quoteno;
		TextView txt_accname;
		TextView txt_inserttime;		
		Button btn_ckxx;
		Button btn_zxxd;
	}

	//数据集创建可视列表视图
	@SuppressWarnings("unused")
	public void createList(List<dzddData> dataModelList) {
		// 删除全部可视项目
		myListView.removeAllViews();
		//循环按照行加载数据列表
		for (int i = 0; i < dataModelList.size(); i++) {
			//获取行数据
			final dzddData data = dataModelList.get(i);
			//创建列表项目
			final View itemView = createListItem(data);
			
			//添加至列表中
			myListView.addView(itemView);
		}
	}
}
