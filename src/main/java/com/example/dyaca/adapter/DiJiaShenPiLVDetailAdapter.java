/*
 * Builds a vertical list of price-approval detail rows inside a LinearLayout by hand, with no view
 * recycling. createPriceList clears the container and inflates one row per sellbillDetailData
 * through createPriceListItem. It then wires the row's two buttons and sets their visibility and
 * the status text from the record's flags. Both buttons share btnOnClick, which reads the record
 * back from the button's tag and reports the choice to the owning DiJiaShenPiDetailActivity. The
 * static header helpers build a separate row of fixed-width bold labels and do not touch the list.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.sellbillDetailData;
import com.example.dauacaerpapp.DiJiaShenPiDetailActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class DiJiaShenPiLVDetailAdapter {
	// 注意适配器属性定义
	public static final int SPACE = 10; //一空格表示多少像素
	
	@SuppressWarnings("unused")
	public static final int screenWidth = 480; // 缺省屏幕宽度	
	// 行数据头列标签定义
	public static final String[] TH = new String[] { 
		"第一列", "第二列", "Tag", "第四列" }; //当前列标签定义		
	private DiJiaShenPiDetailActivity activity;
	private LinearLayout myListView;

	/**
	 * listrootView must be a LinearLayout or the cast throws ClassCastException; rows are added
	 * straight into it.
	 */
	@SuppressWarnings({ "component_listView"})
	public DiJiaShenPiLVDetailAdapter(View listrootView, View headerView,
			DiJiaShenPiDetailActivity activity) {
		// 初始化可视容器		
		this.activity = activity;
		// 获得父级拖动容器对象
		myListView = (LinearLayout) listrootView;
	}
	
	// 列表项目布局加载器
	LayoutInflater mInflater;
	
	// 移除所有可视视图
	public void removeAllViews() {
		myListView.removeAllViews();
	}

	// 加载数据，用于同步显示
	public void loadData(List<sellbillDetailData> dataList) {
		// 数据集创建可视视图
		createPriceList(dataList);

	}

	// 创建列标题视图
	public void createTHViewForList(Activity context, LinearLayout headerView) {
		// 分格列标签样式
		int width = (screenWidth - SPACE) / TH.length; //计算每列单元格宽度
		// With the defaults each column is (480 - 10) / 4 = 117 pixels wide by integer division
		// and 40 pixels tall; these are raw pixels, not dp, so the header does not scale with
		// screen density.
		headerView.setOrientation(LinearLayout.HORIZONTAL); //设定横向排列
		// 分格列宽度参数
		LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(width, 40);
		// 分格列表头样式
		for (String s : TH) {
			headerView.addView(createTHTextView(s, context), Params);
		}
	}

	// 创建列标签文本视图，将标签文本配置为黑色粗体
	public static TextView createTHTextView(String title, Activity context) {
		// 创建标签文本视图
		TextView view = new TextView(context);
		view.setText(title); // 设置标签文本
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13); // 设置字体大小
		view.setGravity(Gravity.CENTER_HORIZONTAL); // 设置文本对齐方式
		view.setTextColor(android.graphics.Color.BLACK);
		TextPaint tp = view.getPaint();
		tp.setFakeBoldText(true); // 设置标签文本黑体字符		
		return view;
	}

	//创建审批明细列表项目视图
	public View createPriceListItem(sellbillDetailData data) {
		
		// The inflater is fetched again for every row. Inflating with a null parent drops the
		// root's layout_ attributes from the XML, so the row gets the container's default
		// parameters when it is added.
		mInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 创建列表项目视图，通过源XML文件
		View itemView = mInflater.inflate(R.layout.dyaca_dijiashenpidetail_lv_item, null);

		// The whole record is stored on the row view, so code that holds only the view can recover
		// it.
		itemView.setTag(data);
		//创建视图成员辅助类
		ViewHolder view = new ViewHolder();
		view.txt_fittingscoding = (TextView) itemView.findViewById(R.id.dyaca_dijiashenpidetail_txt_fittingscoding);
		view.txt_fittingsname = (TextView) itemView.findViewById(R.id.dyaca_dijiashenpidetail_txt_fittingsname);
		view.txt_cost = (TextView) itemView.findViewById(R.id.dyaca_dijiashenpidetail_txt_cost);
		view.txt_price1 = (TextView) itemView.findViewById(R.id.dyaca_dijiashenpidetail_txt_price1);
		view.txt_quoteprice = (TextView) itemView.findViewById(R.id.dyaca_dijiashenpidetail_txt_quoteprice);
		view.txt_quotecount = (TextView) itemView.findViewById(R.id.dyaca_dijiashenpidetail_txt_quotecount);
		//初始化数据
		view.txt_fittingscoding.setText(data.fittingscoding);
		view.txt_fittingsname.setText(data.fittingsname);
		// The cost is divided by the quote count before display, so a cost of 100 with a count of
		// 4 shows "25.00", formatted in the default locale.
		view.txt_cost.setText(String.format("%.2f",data.cost/data.quotecount));
		view.txt_price1.setText(String.format("%.2f",data.price1));
		view.txt_quoteprice.setText(String.format("%.2f",data.quoteprice));
		// Concatenation always turns the count into a String, so it is shown as text and never
		// passed to setText(int), which expects a resource id.
		view.txt_quotecount.setText(""+data.quotecount);
		
		return itemView;
	}

	//数据集创建可视列表视图
	@SuppressWarnings("unused")
	public void createPriceList(List<sellbillDetailData> dataModelList) {
		// 删除全部可视项目
		myListView.removeAllViews();
		//循环按照行加载数据列表
		for (int i = 0; i < dataModelList.size(); i++) {
			//获取行数据
			sellbillDetailData data = dataModelList.get(i);
			String billserial = data.billserial;
			//创建列表项目
			View itemView = createPriceListItem(data);
			// btnOnClick reads the record back from tag_first, so both buttons must be tagged
			// before they can be clicked.
			Button btn_ok = (Button)itemView.findViewById(R.id.dyaca_dijiashenpidetail_btn_ok);
			btn_ok.setOnClickListener(btnOnClick);
			btn_ok.setTag(R.id.tag_first, data);
			Button btn_bty = (Button)itemView.findViewById(R.id.dyaca_dijiashenpidetail_btn_bty);
			btn_bty.setOnClickListener(btnOnClick);
			btn_bty.setTag(R.id.tag_first, data);
			//判断是否启动，及审批状态
			TextView txt_zt = (TextView)itemView.findViewById(R.id.dyaca_dijiashenpidetail_txt_zt);
			// If isNeedapply is "0", both buttons are hidden and the status text stays as the
			// layout sets it; any other value goes on to agreelowsell. Both fields must be
			// non-null, since equals is called on them.
			if(data.isNeedapply.equals("0")){
				btn_ok.setVisibility(View.GONE);
				btn_bty.setVisibility(View.GONE);
			}else{
				// If agreelowsell is "0", the buttons stay visible for a pending decision. If it
				// is "1", the buttons are hidden and the agreed text is shown; any other value
				// hides them and shows the refused text.
				if(!data.agreelowsell.equals("0")){
					btn_ok.setVisibility(View.GONE);
					btn_bty.setVisibility(View.GONE);
					if(data.agreelowsell.equals("1")){
						txt_zt.setText("已审批-同意");
					}else{
						txt_zt.setText("已审批-不同意");
					}
				}
			}
			
			//添加至列表中
			myListView.addView(itemView);
		}
	}
	
	/**
	 * Holds the row's text views only while createPriceListItem runs; it is not stored on the row.
	 */
	class ViewHolder{
		TextView txt_fittingscoding;
		TextView txt_fittingsname;
		TextView txt_cost;
		TextView txt_price1;
		TextView txt_quoteprice;
		TextView txt_quotecount;        
	}
	
	// 同意/不同意按钮点击处理
	View.OnClickListener btnOnClick = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			sellbillDetailData data = (sellbillDetailData)v.getTag(R.id.tag_first);
			try{
				// The ok button sends status "1" and any other view using this listener sends "2".
				// Exceptions from the activity call are logged under the "dyaca" tag and not
				// rethrown.
				if(v.getId()==R.id.dyaca_dijiashenpidetail_btn_ok){
					activity.upsale_PriceAnalysisStatus("1", data.billserial);
				}else{
					activity.upsale_PriceAnalysisStatus("2", data.billserial);
				}
			} catch (Exception ex) {
				// 捕捉异常
				Log.e("dyaca", ex.getMessage());
			}
		}
	};
}
