/*
 * Shows the line items of one quote in a LinearLayout, with one inflated row per dzddData record.
 * Each row holds a formatted price, the quantity with its unit, a total and the car model.
 * loadData clears and rebuilds the rows, then keeps the list for getDataList. The rows only
 * display data and have no click handling.
 */
package com.example.dyaca.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.dzddData;
import com.example.dauacaerpapp.Dzddxx_LBActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class Dzddxx_LBLVAdapter{
	// 添加一个供数据视图加载使用！
	private List<dzddData> mydataList;
	// 获得所有数据视图列表
	public List<dzddData> getDataList(){
		return mydataList;
	}
	
	private Dzddxx_LBActivity context;
	// 注意适配器属性定义
	private LinearLayout myListView;	

	/**
	 * listrootView must be a LinearLayout or the cast throws ClassCastException.
	 */
	@SuppressWarnings("component_listView")
	public Dzddxx_LBLVAdapter(View listrootView, View headerView,
			Dzddxx_LBActivity context) {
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
		// Stored only after every row is built, and it is the caller's list object itself.
		mydataList = dataList ;
	}

	//创建列表项目视图
	public View createListItem(dzddData data) {
		
		// 创建列表项目视图，通过源XML文件
		View itemView = context.getLayoutInflater().inflate(R.layout.dyaca_dzddxx_lb_lvitem, null);

		// The record is stored on the row so it can be recovered from the view alone.
		itemView.setTag(data);
		//创建视图成员辅助类
		ViewHolder view = new ViewHolder();
		view.txt_quoteno = (TextView) itemView.findViewById(R.id.dyaca_dzddxx_lb_txt_quoteno);
		view.txt_fittingscoding = (TextView) itemView.findViewById(R.id.dyaca_dzddxx_lb_txt_fittingscoding);
		view.txt_fittingsname = (TextView) itemView.findViewById(R.id.dyaca_dzddxx_lb_txt_fittingsname);
		view.txt_price = (TextView) itemView.findViewById(R.id.dyaca_dzddxx_lb_txt_price);
		view.txt_buycounts_unit = (TextView) itemView.findViewById(R.id.dyaca_dzddxx_lb_txt_buycounts_unit);
		view.txt_buysum = (TextView) itemView.findViewById(R.id.dyaca_dzddxx_lb_txt_buysum);
		view.txt_carmodel = (TextView) itemView.findViewById(R.id.dyaca_dzddxx_lb_txt_carmodel);
		
		//初始化数据
		view.txt_quoteno.setText(data.quoteno);
		view.txt_fittingscoding.setText(data.fittingscoding);
		view.txt_fittingsname.setText(data.fittingsname);
		// The price and the total are shown with two decimals, rounded half-up in the default
		// locale, so 12.345 shows as "12.35" or, in comma locales, "12,35".
		view.txt_price.setText(String.format("%.2f", data.price));
		// The count and unit are joined as count(unit), so 3 and "box" give "3(box)"; a null unit
		// prints "null".
		view.txt_buycounts_unit.setText(data.buycounts+"("+data.unit+")");
		view.txt_buysum.setText(String.format("%.2f", data.buysum));
		view.txt_carmodel.setText(data.carmodel);			
		
		return itemView;
	}
	
	/**
	 * A lookup holder used only while a row is being built.
	 */
	class ViewHolder{
		TextView txt_quoteno;
		TextView txt_fittingscoding;
		TextView txt_fittingsname;		
		TextView txt_price;
		TextView txt_buycounts_unit;
		TextView txt_buysum;
		TextView txt_carmodel;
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
