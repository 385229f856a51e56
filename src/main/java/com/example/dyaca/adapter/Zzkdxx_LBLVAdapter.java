/*
 * Shows the line items of one bill for Zzkdxx_LBActivity. createList clears a caller-supplied
 * LinearLayout and inflates one read-only row per zzkdData, filling in code, name, model, amounts
 * and counts. loadData renders first and then stores the list so that getDataList can return that
 * same object. No click handling is attached to the rows here.
 */
package com.example.dyaca.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.zzkdData;
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.Zzkdxx_LBActivity;

import java.util.List;

public class Zzkdxx_LBLVAdapter {
    
	//*************************************************************************************
	private Zzkdxx_LBActivity activity;
    private LinearLayout myListView;
    class ViewHolder{
    	TextView txt_billno;
    	TextView txt_fittingscoding;
    	TextView txt_fittingsname;
    	TextView txt_carmodel;
    	TextView txt_sellsum;
    	TextView txt_price;
    	TextView txt_sells;
    	TextView txt_dispatchs;
    	Button btn_yd;
    }
    /**
     * This is null until loadData completes, and it stays unchanged if building a row throws
     * before the assignment.
     */
    private List<zzkdData> mydataList;
    public List<zzkdData> getDataList()
    {
    	return mydataList;
    }
	
	//初始化函数
	public Zzkdxx_LBLVAdapter(View listrootView,View headerView,Zzkdxx_LBActivity activity)
	{
		// Keeps the activity, whose layout inflater builds each row, and the list root, which must
		// be a LinearLayout or the cast throws.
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
	public View createListItem(zzkdData data) {
		
		// The row is inflated without a parent, so it only gets layout params when addView
		// attaches it.
		View itemView=activity.getLayoutInflater().inflate(R.layout.dyaca_zzkdxx_lb_lvitem, null);
		itemView.setTag(data);//绑定数据对象
		ViewHolder view=new ViewHolder();
		//以下绑定视图控件到变量
		view.txt_billno =(TextView)itemView.findViewById(R.id.dyaca_zzkdxx_lb_txt_billno);
		view.txt_fittingscoding =(TextView)itemView.findViewById(R.id.dyaca_zzkdxx_lb_txt_fittingscoding);
		view.txt_fittingsname=(TextView)itemView.findViewById(R.id.dyaca_zzkdxx_lb_txt_fittingsname);
		view.txt_carmodel=(TextView)itemView.findViewById(R.id.dyaca_zzkdxx_lb_txt_carmodel);
		view.txt_sellsum=(TextView)itemView.findViewById(R.id.dyaca_zzkdxx_lb_txt_sellsum);
		view.txt_price=(TextView)itemView.findViewById(R.id.dyaca_zzkdxx_lb_txt_price);
		view.txt_sells=(TextView)itemView.findViewById(R.id.dyaca_zzkdxx_lb_txt_sells);
		view.txt_dispatchs=(TextView)itemView.findViewById(R.id.dyaca_zzkdxx_lb_txt_dispatchs);

		//以下赋值
		view.txt_billno.setText(data.billno);
		view.txt_fittingscoding.setText(data.fittingscoding);
		view.txt_fittingsname.setText(data.fittingsname);
		view.txt_carmodel.setText(data.carmodel);
		// sellsum and price are shown with exactly two decimals, so 12.5 becomes 12.50, using the
		// default locale's decimal separator.
		view.txt_sellsum.setText(String.format("%.2f", data.sellsum));
		view.txt_price.setText(String.format("%.2f", data.price));
		// sells and dispatchs are shown through plain string concatenation, with no formatting
		// applied.
		view.txt_sells.setText(data.sells+"");
		view.txt_dispatchs.setText(data.dispatchs+"");
		
		
		return itemView;
	}
	
	//填充数据
	public void createList(List<zzkdData> dataModelList) {
		
		// 移除所有试图
		myListView.removeAllViews();
		// Rows follow list order, and each call first discards all previous rows.
		for (int i = 0; i < dataModelList.size(); i++) {
			zzkdData data = dataModelList.get(i);
			View itemView = createListItem(data);

			// 将整行添加到 线表列表布局
			myListView.addView(itemView);
		}		
	}
}
