/*
 * Builds the salary-request approval list inside a LinearLayout supplied by XinZiCheckActivity.
 * loadData clears the container and inflates one row per CashAskpaycheckData, and each row has an
 * approve button and a reject button. Both buttons share btnOnClick, which finds the row through
 * the index stored in its tag, reads the editable pay sum and remark, works out a manager level
 * from UserinfoData and passes everything to activity.upcash_Submitlaborask. The editor and dialog
 * listeners reach the activity's upPdTaskCheck and savealltask methods through reflection. Static
 * helpers build bold header cells and centered data cells for a fixed-width table.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextPaint;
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
import com.example.dauacaerpapp.R;
import com.example.dauacaerpapp.XinZiCheckActivity;

import java.lang.reflect.Method;
import java.util.List;

public class XinZiCheckAdapter {

	//********************************************公共区域 ****************************//
	//线表展示（边框）的 标题字符串数组
	public static final String[] TH = { "第一列", "第二列", "Tag", "第四列" };

	//设计线表中各线的宽度
	public static final int screenWidth = 480; 	// 我的设备屏幕宽度
	
	public static final int SPACE = 10;	// 间距
	
	//********************************************以上公共区域 ****************************//
	LayoutInflater mInflater;
	private XinZiCheckActivity activity;
    /**
     * Holds all rows; child index i matches position i of the last list passed to createPriceList,
     * which the button handler relies on to find its row.
     */
    private LinearLayout myListView;

    View.OnClickListener btnOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Both tags are set in createPriceList: tag_first holds the row's record and
			// tag_second its Integer position, which is turned to a String and back to look up the
			// row view.
			CashAskpaycheckData data = (CashAskpaycheckData)v.getTag(R.id.tag_first);
			View _view = myListView.getChildAt(Integer.valueOf(v.getTag(R.id.tag_second).toString()));
			EditText edit_remark = (EditText)_view.findViewById(R.id.dyaca_caigoupay_edit_remark);
			EditText edit_paysum = (EditText)_view.findViewById(R.id.dyaca_caigoupay_edit_paysum);
  			try {
  				//判断提交层级
    			int mgrlevel=Integer.parseInt(UserinfoData.managerAuthority_xinzi)+1;
    			double mylimit=Double.parseDouble(UserinfoData.submitlimit_xinzi);
    			if(mgrlevel!=2 && data.askmoney<=mylimit)
    				mgrlevel=2;
  				// The result flag is 1 for the ok button and 0 for the other button sharing this
  				// listener; pay sum and remark go over as raw text, so any format checking happens
  				// in the activity.
  				activity.upcash_Submitlaborask(data.getSerial(), (v.getId()==R.id.dyaca_caigoupay_btn_ok?1:0), mgrlevel, edit_paysum.getText()+"",
  				edit_remark.getText()+"");
				
			} catch (Exception e) {
				// A non-numeric authority or limit string ends up here, so nothing is submitted
				// and the error is only logged.
				android.util.Log.e("dyaca",e.getMessage());
			}
		}
	};
	
	TextView.OnEditorActionListener editOnEditor=new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// DONE or the null action from a hardware Enter opens a yes/no dialog; only the button
			// wired to dialogclick triggers the save-all call, and the other just dismisses it.
			if(actionId==EditorInfo.IME_ACTION_DONE||actionId==EditorInfo.IME_NULL)
			{
				//完成键监听
				new AlertDialog.Builder(activity).setMessage("提交全部动点?").
				setPositiveButton("否", null).
				setNegativeButton("是", dialogclick).
				show();
				Toast.makeText(activity, "按下了完成", Toast.LENGTH_SHORT).show();
	        }
			// This part runs for every editor action, not only DONE, and both tags must be present
			// because these lines sit outside the try block.
			CaiGouPayData pd=(CaiGouPayData)v.getTag(R.id.tag_first);
			View _view = myListView.getChildAt(Integer.valueOf(v.getTag(R.id.tag_second).toString()));
			try {
				// getMethod finds only public methods; if the activity has no public
				// upPdTaskCheck(String,String), the exception is caught and logged and nothing
				// else happens.
				Method m=activity.getClass().getMethod("upPdTaskCheck", String.class,String.class);
				m.invoke(activity, pd.getSerial(),v.getText().toString());
			} catch (Exception e) {
				android.util.Log.e("dyaca",e.getMessage());
			}
			// Returning false lets the framework go on with its default handling of the action,
			// such as hiding the keyboard on DONE.
			return false;
		}
	};
	
	/**
	 * editOnEditor reads this field only when a key action happens, which is after construction,
	 * so the declaration order does not leave it null there.
	 */
	DialogInterface.OnClickListener dialogclick=new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			try {
				// Calls the activity's public no-argument savealltask by reflection; failures are
				// logged, not rethrown.
				Method m=activity.getClass().getMethod("savealltask");
				m.invoke(activity);
			} catch (Exception e) {
				android.util.Log.e("dyaca",e.getMessage());
			}
		}
	};
	
	//*************************************************************************************
	//初始化函数
	public XinZiCheckAdapter(View listrootView,View headerView,XinZiCheckActivity activity)
	{
		// Keeps the activity for inflating rows and submitting, and the list root, which must be a
		// LinearLayout or the cast throws; rows are built later by loadData.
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
	// 然后执行 createPriceList(data) 渲染到界面上
	public void loadData(List<CashAskpaycheckData> dataList)
	{
		createPriceList(dataList);
	}
	
	//设计线表标题
	public void createTHViewForList(Activity context, LinearLayout headerView)
	{
		// With 480 px, a 10 px gap and 4 captions, integer division gives 117 px per column; each
		// header cell is 40 px high.
		int width = (screenWidth-SPACE) / TH.length;	// 每列的宽度
		
		headerView.setOrientation(LinearLayout.HORIZONTAL);		// 方向
		// 布局参数
		LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(width, 40);
		
		for (String str : TH) {
			// The one LayoutParams object is shared by every caption cell.
			headerView.addView(createTHTextView(str, context), Params);
		}		
	}

	// 标题文本绘制
	public static TextView createTHTextView(String title, Activity context)	{
		TextView view = new TextView(context);
		view.setText(title);							// 显示文本
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);	// 字体大小
		view.setGravity(Gravity.CENTER_HORIZONTAL);		// 水平居中
		view.setTextColor(Color.BLACK); 				// 颜色
		
		// Fake bold thickens the stroke on the paint rather than switching to a bold typeface.
		TextPaint paint = view.getPaint();				// 设置粗体
		paint.setFakeBoldText(true);

		return view;
	}

    class ViewHolder{
		TextView txt_accname;
		TextView txt_askinsert;
        TextView txt_askmoney;
        TextView txt_depid;
        TextView txt_asker;
        EditText edit_remark;
        TextView txt_remark;
		EditText edit_paysum;
    }
	//设计单个记录显示
	//该函数应用在 createPriceList()中
	public View createPriceListItem(CashAskpaycheckData data) {
		// The inflater is fetched from the activity on each call; inflating with a null parent
		// leaves the row without layout params until addView assigns defaults.
		mInflater=(LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView=mInflater.inflate(R.layout.dyaca_xinzicheck_lv_item, null);
		itemView.setTag(data);//绑定数据对象
		ViewHolder view=new ViewHolder();
		//以下绑定视图控件到变量
		view.txt_accname=(TextView)itemView.findViewById(R.id.dyaca_caigoupay_txt_accname);
		view.txt_askmoney=(TextView)itemView.findViewById(R.id.dyaca_caigoupay_txt_askmoney);
		view.txt_depid=(TextView)itemView.findViewById(R.id.dyaca_caigoupay_txt_depid);
		view.txt_asker=(TextView)itemView.findViewById(R.id.dyaca_caigoupay_txt_asker);
		view.txt_remark=(TextView)itemView.findViewById(R.id.dyaca_caigoupay_txt_remark);
		view.edit_remark=(EditText)itemView.findViewById(R.id.dyaca_caigoupay_edit_remark);
		view.txt_askinsert=(TextView)itemView.findViewById(R.id.dyaca_caigoupay_txt_askinsert);
		view.edit_paysum=(EditText)itemView.findViewById(R.id.dyaca_caigoupay_edit_paysum);

		//以下赋值
		view.txt_asker.setText(data.getAsker());
		view.txt_depid.setText(data.getDepid());
		view.txt_accname.setText(data.getAccname());
		view.txt_askmoney.setText(String.format("%.2f", data.askmoney));
		// askinsert must hold epoch milliseconds between its first 6 and last 7 characters, so
		// /Date(1400000000000+0800)/ yields 1400000000000; a shorter or non-numeric value throws
		// here uncaught, and the date is printed in the device's time zone.
		String time=data.askinsert.substring(6,data.askinsert.length()-7);
		java.util.Date date=new java.util.Date(Long.parseLong(time));
		java.text.SimpleDateFormat format=new java.text.SimpleDateFormat("yyyy-MM-dd");
		view.txt_askinsert.setText(format.format(date));
		view.txt_remark.setText(data.getRemark());
		// The editable pay sum starts at the requested amount with two decimals, so submitting it
		// unchanged sends the full request; %.2f follows the default locale, which may print a
		// comma separator.
		view.edit_paysum.setText(String.format("%.2f", data.askmoney));
		return itemView;
	}
	
	public void createPriceList(List<CashAskpaycheckData> dataModelList) {
		
		// 移除所有试图
		myListView.removeAllViews();
		Button btnOk;Button btnbty;
		// Rows are added in list order after clearing, which keeps child index equal to list index
		// for btnOnClick; an empty list just leaves the container empty.
		for (int i = 0; i < dataModelList.size(); i++) {
			CashAskpaycheckData data = dataModelList.get(i);
			View itemView = createPriceListItem(data);
			// 通过按钮（提交结果为1）
			btnOk=(Button)itemView.findViewById(R.id.dyaca_caigoupay_btn_ok);
			btnOk.setOnClickListener(btnOnClick);
			// Both buttons carry the same record and index, so the handler tells them apart only
			// by view id.
			btnOk.setTag(R.id.tag_first, dataModelList.get(i));
			btnOk.setTag(R.id.tag_second, i);
			// 不通过按钮（提交结果为0）
			btnbty=(Button)itemView.findViewById(R.id.dyaca_caigoupay_btn_bty);
			btnbty.setOnClickListener(btnOnClick);
			btnbty.setTag(R.id.tag_first, dataModelList.get(i));
			btnbty.setTag(R.id.tag_second, i);
			
			// 将整行添加到 线表列表布局
			myListView.addView(itemView);
		}		
	}

		// 绘制线表中间项的文本
	public static TextView createDataTextView(String title, Activity context) {
		// Unlike header cells, data cells are centered on both axes and are not bold.
		TextView view = new TextView(context);
		view.setText(title);	// 显示文本
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);	// 字体大小
		view.setGravity(Gravity.CENTER);	// 位置居中
		view.setTextColor(Color.BLACK);		// 颜色为黑色
	
		return view;
	}
	
}
