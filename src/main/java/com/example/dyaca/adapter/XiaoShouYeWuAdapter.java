/*
 * Lists stock items in a LinearLayout, one inflated row per FitStockWareData. Each row shows part
 * code, OEM code, name, car model, brand class, price and stock amount. The owning activity
 * supplies the inflater and, through reflection, the public methods upPdTaskCheck(String, String)
 * and savealltask() that the editor and dialog listeners call; a missing method is logged rather
 * than thrown. The listeners expect their views to carry two tags, tag_first for the data item and
 * tag_second for the row's index among the container's children.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.CaiGouPayData;
import com.app.data.FitStockWareData;
import com.example.dauacaerpapp.BaseActivity;
import com.example.dauacaerpapp.R;

import java.lang.reflect.Method;
import java.util.List;

public class XiaoShouYeWuAdapter {
	private LinearLayout myListView;

	private Activity activity;
	LayoutInflater mInflater;

	/**
	 * headerView is accepted but not stored.
	 */
	public XiaoShouYeWuAdapter(View listrootView, View headerView,
			BaseActivity activity) {
		this.activity = activity;
		myListView = (LinearLayout) listrootView;

	}

	public void removeAllViews() {
		myListView.removeAllViews();
	}

	/**
	 * Builds the rows only; the list itself is not kept.
	 */
	public void loadData(List<FitStockWareData> dataList) {
		createPriceList(dataList);
	}

	public static final String[] TH = new String[] { "第一列", "第二列", "Tag", "第四列" };
	public static final int SPACE = 10;
	public static final int screenWidth = 480;

	public void createTHViewForList(Activity context,
			LinearLayout headerView) {
		// Gives each header title (480 - 10) / 4 = 117 pixels by integer division, 40 pixels high.
		int width = (screenWidth - SPACE) / TH.length;
		headerView.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams Params = new LayoutParams(width, 40);
		for (String title : TH) {
			headerView.addView(createTHTextView(title, context), Params);
		}
	}

	public static TextView createTHTextView(String Text, Activity context) {
		TextView textView = new TextView(context);
		textView.setText(Text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		textView.setTextColor(Color.BLACK);
		TextPaint tp = textView.getPaint();
		tp.setFakeBoldText(true);
		return textView;
	}

	/**
	 * Inflates a fresh row on each call and tags it with its data item. The ViewHolder is local
	 * and only bundles the view lookups while the row is filled.
	 */
	public View createPriceListItem(final FitStockWareData data) {
		View convertView = this.activity.getLayoutInflater().inflate(
				R.layout.dyaca_xiaoshouyewu_lv_item, null);
		convertView.setTag(data);
		ViewHolder holder = new ViewHolder();
		holder.txt_fittingscoding = (TextView) convertView
				.findViewById(R.id.dyaca_xiaoshouyewu_txt_fittingscoding);
		holder.txt_oemcode=(TextView) convertView
				.findViewById(R.id.dyaca_xiaoshouyewu_txt_oemcode);
		holder.txt_fittingsname = (TextView) convertView
				.findViewById(R.id.dyaca_xiaoshouyewu_txt_fittingsname);
		holder.txt_carmodel = (TextView) convertView
				.findViewById(R.id.dyaca_xiaoshouyewu_txt_carmodel);
		holder.txt_brandclassname = (TextView) convertView
				.findViewById(R.id.dyaca_xiaoshouyewu_txt_brandclassname);
		holder.txt_price = (TextView) convertView
				.findViewById(R.id.dyaca_xiaoshouyewu_txt_price);
		holder.txt_wareamount = (TextView) convertView
				.findViewById(R.id.dyaca_xiaoshouyewu_txt_wareamount);
		
		holder.txt_fittingscoding.setText(data.fittingscoding);
		holder.txt_oemcode.setText(data.oemcode);
		holder.txt_fittingsname.setText(data.fittingsname);
		holder.txt_carmodel.setText(data.carmodel);
		holder.txt_brandclassname.setText(data.brandclassname);
		// The price string is parsed and shown with two decimals, so "12.5" becomes "12.50".
		// String.format uses the default locale for the decimal mark, and a non-numeric price
		// throws and stops createPriceList.
		holder.txt_price.setText(String.format("%.2f", Double.valueOf(data.price)));
		holder.txt_wareamount.setText(data.wareamount);
		return convertView;
	}

	/**
	 * Clears the old rows first, then appends one row per item in order; an empty list leaves the
	 * container empty.
	 */
	public void createPriceList(List<FitStockWareData> dataModelList) {
		myListView.removeAllViews();
		for (int n = 0; n < dataModelList.size(); n++) {
			FitStockWareData data = dataModelList.get(n);
			View convertView = createPriceListItem(data);
			myListView.addView(convertView);
		}
	}

	/**
	 * Works like createTHTextView but centres the text both ways and leaves it unbolded, for data
	 * cells.
	 */
	public static TextView createDataTextView(String Text, Activity context) {
		TextView textView = new TextView(context);
		textView.setText(Text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(Color.BLACK);
		return textView;
	}

	View.OnClickListener btnOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			FitStockWareData tag = (FitStockWareData) v
					.getTag(R.id.tag_first);
			View vv = myListView
					.getChildAt(Integer.valueOf(v.getTag(R.id.tag_second)
							.toString()));
			EditText e = (EditText) vv.findViewById(R.id.dyaca_caigoupay_edit_remark);
			
		}
	};

	/**
	 * Fires on every editor action. The IME_ACTION_DONE or IME_NULL check gates only the confirm
	 * dialog and toast; the reflective check below runs for any action.
	 */
	TextView.OnEditorActionListener editOnEditor = new TextView.OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

			if (actionId == EditorInfo.IME_ACTION_DONE
					|| actionId == EditorInfo.IME_NULL) {

				// The positive-slot button only dismisses the dialog; the negative-slot button
				// runs dialogclick, which calls the activity's savealltask.
				new AlertDialog.Builder(activity)
						.setMessage("提交全部动点?")
						.setPositiveButton("否", null)
						.setNegativeButton("是", dialogclick).show();
				Toast.makeText(activity, "按下了完成", Toast.LENGTH_SHORT).show();
			}
			// The edited view must carry a CaiGouPayData under tag_first and an integer-valued row
			// index under tag_second. These lookups sit outside the try, so a missing tag or a
			// wrong type throws instead of being logged.
			CaiGouPayData pd = (CaiGouPayData) v.getTag(R.id.tag_first);
			View vv = myListView.getChildAt(Integer.valueOf(v.getTag(
					R.id.tag_second).toString()));
			try {
				// getMethod finds only public methods, so upPdTaskCheck must be public on the
				// activity's class; it receives the item's serial and the entered text.
				Method m = activity.getClass().getMethod(
						"upPdTaskCheck", String.class, String.class);
				m.invoke(activity, pd.getSerial(), v.getText().toString());
			} catch (Exception e) {
				Log.e("dyaca", e.getMessage());
			}

			// Returning false leaves the action unconsumed, so the default editor handling still
			// runs.
			return false;
		}
	};
	DialogInterface.OnClickListener dialogclick = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {

			try {
				// Looks up a public no-argument savealltask on the activity's own class; if it is
				// absent, the NoSuchMethodException is caught and logged.
				Method m = activity.getClass().getMethod("savealltask");
				m.invoke(activity);
			} catch (Exception e) {
				Log.e("dyaca", e.getMessage());
			}
		}
	};

	class ViewHolder {
		TextView txt_fittingscoding;
		TextView txt_oemcode;
		TextView txt_fittingsname;
		TextView txt_carmodel;
		TextView txt_brandclassname;
		TextView txt_price;
		TextView txt_wareamount;
		TextView txt_pictures;
	}
}
