/*
 * Builds the rebate-approval list. createPriceList clears a LinearLayout and adds one inflated row
 * per CashAskpaycheckData, with an editable pay amount prefilled from the requested amount. Both
 * buttons in a row share btnOnClick, which finds the row again by the index stored on the button
 * and reads the edited amount and remark. It derives a submit level from the user's rebate
 * authority and limit held in UserinfoData, then passes everything to
 * FanLiCheckActivity.upcash_SubmitBackhander. The other two listeners call activity methods by
 * name through reflection and only log failures.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.CaiGouPayData;
import com.app.data.CashAskpaycheckData;
import com.app.data.UserinfoData;
import com.example.dauacaerpapp.FanLiCheckActivity;
import com.example.dauacaerpapp.R;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FanLiCheckAdapter {
	// 注意适配器属性定义
	public static final int SPACE = 10; //一空格表示多少像素
	
	@SuppressWarnings("unused")
	public static final int screenWidth = 480; // 缺省屏幕宽度	
	// 行数据头列标签定义
	public static final String[] TH = new String[] { 
		"第一列", "第二列", "Tag", "第四列" }; //当前列标签定义		
	private FanLiCheckActivity activity;
	private LinearLayout myListView;

	/**
	 * listrootView must be a LinearLayout or the cast throws ClassCastException.
	 */
	@SuppressWarnings({ "component_listView"})
	public FanLiCheckAdapter(View listrootView, View headerView,
			FanLiCheckActivity activity) {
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
	public void loadData(List<CashAskpaycheckData> dataList) {
		// 数据集创建可视视图
		createPriceList(dataList);

	}

	// 创建列标题视图
	public void createTHViewForList(Activity context, LinearLayout headerView) {
		// 分格列标签样式
		int width = (screenWidth - SPACE) / TH.length; //计算每列单元格宽度
		// With the defaults each column is (480 - 10) / 4 = 117 pixels wide and 40 pixels tall, in
		// raw pixels.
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

	//创建返利审核列表项目视图
	public View createPriceListItem(CashAskpaycheckData data) {
		
		// Inflating with a null parent drops the root's layout_ attributes, so the row takes the
		// container's default parameters.
		mInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 创建列表项目视图，通过源XML文件
		View itemView = mInflater.inflate(R.layout.dyaca_fanlicheck_lv_item, null);

		itemView.setTag(data);
		//创建视图成员辅助类
		ViewHolder view = new ViewHolder();
		view.txt_accname = (TextView) itemView.findViewById(R.id.dyaca_caigoupay_txt_accname);
		view.txt_askmoney = (TextView) itemView.findViewById(R.id.dyaca_caigoupay_txt_askmoney);
		view.txt_depid = (TextView) itemView.findViewById(R.id.dyaca_caigoupay_txt_depid);
		view.txt_asker = (TextView) itemView.findViewById(R.id.dyaca_caigoupay_txt_asker);
		view.txt_remark = (TextView) itemView.findViewById(R.id.dyaca_caigoupay_txt_remark);
		view.edit_remark = (EditText) itemView.findViewById(R.id.dyaca_caigoupay_edit_remark);
		view.txt_askinsert = (TextView) itemView.findViewById(R.id.dyaca_caigoupay_txt_askinsert);
		view.edit_paysum = (EditText) itemView.findViewById(R.id.dyaca_caigoupay_edit_paysum);
		
		//初始化数据
		view.txt_asker.setText(data.getAsker());
		view.txt_depid.setText(data.getDepid());
		view.txt_accname.setText(data.getAccname());
		view.txt_askmoney.setText(String.format("%.2f", data.askmoney));
		// Keeps the text between the first six and the last seven characters as epoch
		// milliseconds; a short or non-numeric value throws an uncaught exception and stops the
		// list build.
		String time = data.askinsert.substring(6, data.askinsert.length()-7);
		Date date = new Date(Long.parseLong(time));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		view.txt_askinsert.setText(sdf.format(date));
		view.txt_remark.setText(data.getRemark());
		// The pay field starts at the requested amount with two decimals, so an unedited row
		// submits that amount as text, in the default locale's number format.
		view.edit_paysum.setText(String.format("%.2f", data.askmoney));
		
		return itemView;
	}

	//数据集创建可视列表视图
	@SuppressWarnings("unused")
	public void createPriceList(List<CashAskpaycheckData> dataModelList) {
		// 删除全部可视项目
		myListView.removeAllViews();
		//循环按照行加载数据列表
		for (int i = 0; i < dataModelList.size(); i++) {
			//获取行数据
			CashAskpaycheckData data = dataModelList.get(i);
			//创建列表项目
			View itemView = createPriceListItem(data);
			Button btnOk = (Button)itemView.findViewById(R.id.dyaca_caigoupay_btn_ok);
			btnOk.setOnClickListener(btnOnClick);
			// tag_second holds the row's position i, which btnOnClick passes to getChildAt. This
			// only works while each row stays the container's i-th child, so rows must not be
			// inserted or reordered without a rebuild.
			btnOk.setTag(R.id.tag_first, dataModelList.get(i));
			btnOk.setTag(R.id.tag_second, i);
			Button btnbty = (Button)itemView.findViewById(R.id.dyaca_caigoupay_btn_bty);
			btnbty.setOnClickListener(btnOnClick);
			btnbty.setTag(R.id.tag_first, dataModelList.get(i));
			btnbty.setTag(R.id.tag_second, i);
			
			
			//添加至列表中
			myListView.addView(itemView);
		}
	}

	//创建列标签文本视图，将标签文本配置为黑色居中
	public static TextView createDataTextView(String title, Activity context) {
		// 创建标签文本视图
		TextView view = new TextView(context);
		// Like createTHTextView but centred on both axes and not bold.
		view.setText(title); // 设置标签文本
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13); // 设置字体大小
		view.setGravity(Gravity.CENTER); // 设置文本对齐方式
		view.setTextColor(android.graphics.Color.BLACK);
		return view;
	}
	
    /**
     * A lookup holder used only while a row is being built.
     */
    class ViewHolder{
		TextView txt_asker;
		TextView txt_depid;
		TextView txt_accname;		
		TextView txt_askmoney;
		EditText edit_remark;
		TextView txt_remark;        
		TextView txt_askinsert;
		EditText edit_paysum;
	}
	// 同意/不同意按钮点击处理
	View.OnClickListener btnOnClick = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			CashAskpaycheckData data = (CashAskpaycheckData)v.getTag(R.id.tag_first);
			// Finds the row by the index stored on the button, so the amount and remark are read
			// from the same row as the record.
			View listItemView = myListView.getChildAt(Integer.valueOf(v.getTag(R.id.tag_second).toString()));
			// 获得金额控件以及备注控件
			EditText edit_remark = (EditText) listItemView.findViewById(R.id.dyaca_caigoupay_edit_remark);  
			EditText edit_paysum = (EditText) listItemView.findViewById(R.id.dyaca_caigoupay_edit_paysum);
			// A non-numeric authority or limit throws NumberFormatException here; it is logged and
			// nothing is submitted. The level is the authority plus one, set to 2 when it already
			// is 2 or the request is within the limit. For example, authority "3" and limit 5000
			// give level 2 for a request of 4000, but a request of 6000 keeps level 4. The ok
			// button sends decision 1 and the other button sends 0.
			try{
				// 第一步处理：提交账号的当前审核权限
				int submitlevel = (Integer.parseInt(UserinfoData.managerAuthority_fanli)+1);
				// 第一步处理：提交账号的返利审核限额
				double submitlimit = Double.parseDouble(UserinfoData.submitlimit_fanli);
				// 第二步处理：申请金额在限额以内时，提交级别标记为2
				if((submitlevel==2)||(data.askmoney<=submitlimit))
					submitlevel=2;
				// 第二步处理：提交审核结果
				activity.upcash_SubmitBackhander(data.getSerial(),
						v.getId()==R.id.dyaca_caigoupay_btn_ok?1:0,
						submitlevel,
						""+edit_paysum.getText(),
						""+edit_remark.getText()); 
			} catch (Exception ex) {
				// 捕捉异常
				Log.e("dyaca", ex.getMessage());
			}				

		}
	};
	
	// 编辑事件
	TextView.OnEditorActionListener editOnEditor = new TextView.OnEditorActionListener(){
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
			// Enter on a hardware keyboard reports IME_NULL. Either that or Done shows a confirm
			// dialog, where only the "是" button runs dialogclick, and also shows a toast.
			if((actionId==EditorInfo.IME_ACTION_DONE)||(actionId==EditorInfo.IME_NULL /* 按键被按下 */)){
				new AlertDialog.Builder(activity).setMessage("提交全部动点?")
				.setPositiveButton("否", null).setNegativeButton("是", dialogclick).show();
				
				Toast.makeText(activity, "按下了完成", Toast.LENGTH_SHORT).show();
			}
			// 通过反射提交单行输入内容
			CaiGouPayData pd = (CaiGouPayData)v.getTag(R.id.tag_first);
			myListView.getChildAt(Integer.valueOf(v.getTag(R.id.tag_second).toString()));
			// This runs for every editor action, not only Done. It looks up a public
			// upPdTaskCheck(String, String) on the activity's runtime class and calls it with the
			// record's serial and the field's text. getMethod finds only public methods, and a
			// lookup or call failure is only logged.
			try {
				Class<?> cls = activity.getClass();
				Method method = cls.getMethod("upPdTaskCheck", String.class, String.class);
				method.invoke(activity, pd.getSerial(), v.getText().toString());
			} catch (Exception ex) {
				// 捕捉异常
				Log.e("dyaca", ex.getMessage());
			}		
			// Returning false leaves the action unconsumed, so the system's default handling, such
			// as closing the keyboard on Done, still runs.
			return false;
		}
	};
	
	// 确定对话按键事件
	DialogInterface.OnClickListener dialogclick = new DialogInterface.OnClickListener(){
		public void onClick(DialogInterface dialog, int whichButton) {
			// Calls a public no-argument savealltask on the activity through reflection; if it is
			// missing or throws, the error is only logged.
			try { //通过反射调用活动的savealltask
				Class<?> cls = activity.getClass();
				Method method = cls.getMethod("savealltask");
				method.invoke(activity);
			} catch (Exception ex) {
				// 捕捉异常
				Log.e("dyaca", ex.getMessage());
			}					
		}
	};	

}
