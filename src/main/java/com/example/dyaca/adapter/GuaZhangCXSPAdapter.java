/*
 * Renders GZCXSPData records as rows inside a caller-supplied LinearLayout, inflating one item
 * view per record instead of recycling views through an Android adapter. loadData hands the list
 * to createPriceList, which clears the container and then appends one filled row per record in
 * list order. Each row's button calls back into the owning GuaZhangCXSPActivity with that record's
 * serial. createTHViewForList separately fills a header LinearLayout with bold captions from TH,
 * giving each the same fixed width.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.GZCXSPData;
import com.app.unit.Utils;
import com.example.dauacaerpapp.GuaZhangCXSPActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class GuaZhangCXSPAdapter {
	
	public void removeAllViews()
	{
		myListView.removeAllViews();
	}

	public void loadData(List<GZCXSPData> dataList)
	{
		createPriceList(dataList);
	}
	
	/**
	 * Fixed width in pixels used only to size header columns; it is not measured from the device.
	 */
	public static final int screenWidth = 480;
	LayoutInflater mInflater;
	private LinearLayout myListView;
	/**
	 * The number of captions sets the column count and so each header column's width.
	 */
	public static final String[] TH = {
		"第一列", "第二列", "Tag", "第四列"
	};
	public static final int SPACE = 10;

	private GuaZhangCXSPActivity _content;
	

	/**
	 * listrootView must be a LinearLayout, or the cast throws ClassCastException.
	 */
	public GuaZhangCXSPAdapter( View listrootView, View headerView, GuaZhangCXSPActivity content){
		
		_content = content;
		
		myListView = (LinearLayout)listrootView;
		
	}

	/**
	 * Data cells use the same 13dip black text as header cells but centre both ways and are not
	 * bold.
	 */
	public static TextView createDataTextView(String title, Activity context) {
		TextView view = new TextView(context);
		view.setText(title);
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.BLACK);
		return view;
	}

	public static TextView createTHTextView(String title, Activity context) {
		TextView view = new TextView(context);
		view.setText(title);
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		// Header cells centre only horizontally, and the paint's fake bold makes them bold without
		// a bold typeface.
		view.setGravity(Gravity.CENTER_HORIZONTAL);	
		view.setTextColor(Color.BLACK);
		TextPaint paint = view.getPaint(); 
		paint.setFakeBoldText(true); 

		return view;
	}


	
	/**
	 * Column width example: (480 - 10) / 4 = 117, since integer division drops the .5. Height is a
	 * fixed 40 px, and one Params object is shared by every caption. The header is not cleared
	 * first, so a second call appends a second set of captions.
	 */
	public void createTHViewForList(Activity context, LinearLayout headerView) {
		int width = (screenWidth - SPACE) / TH.length;
		headerView.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(width, 40);
		for (String aTH : TH) {
			headerView.addView(createTHTextView(aTH, context), Params);
		}
	}

	public View createPriceListItem(final GZCXSPData data){
		// The inflater is fetched again for every row and kept in the field.
		mInflater = (LayoutInflater) this._content.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		// With a null parent, inflate does not apply the item root's layout_ attributes.
		View itemView = mInflater.inflate(R.layout.dyaca_gzcxsp_lvitem, null);
		
		// The holder only groups lookups for this one call; it is not stored on the view.
		ViewHolder holder = new ViewHolder();
		holder.txt_accname = (TextView) itemView.findViewById(R.id.dyaca_gzcxsp_txt_accname);
		holder.txt_fee = (TextView) itemView.findViewById(R.id.dyaca_gzcxsp_txt_fee);
		holder.txt_validityperiod = (TextView) itemView.findViewById(R.id.dyaca_gzcxsp_txt_validityperiod);
		holder.txt_loginname = (TextView) itemView.findViewById(R.id.dyaca_gzcxsp_txt_loginname);
		holder.txt_inserttime = (TextView) itemView.findViewById(R.id.dyaca_gzcxsp_txt_inserttime);
		holder.txt_remark = (TextView) itemView.findViewById(R.id.dyaca_gzcxsp_txt_remark);
		
		holder.txt_accname.setText(data.accname);
		// Two decimals in the default locale, e.g. 12.5 becomes "12.50".
		holder.txt_fee.setText(String.format("%.2f", data.fee));	
		holder.txt_loginname.setText(data.loginname);
		holder.txt_remark.setText(data.remark);
		// Both timestamps are shown using the year-month-day pattern passed to Utils.TimeToStr.
		holder.txt_validityperiod.setText(Utils.TimeToStr(data.validityperiod,"yyyy-MM-dd"));	
		holder.txt_inserttime.setText(Utils.TimeToStr(data.inserttime,"yyyy-MM-dd"));

		return itemView;
	}
	
	
		class ViewHolder{
			TextView txt_accname;
			TextView txt_fee;
			TextView txt_validityperiod;
			TextView txt_loginname;
			TextView txt_inserttime;
			TextView txt_remark;
		}
	
	/**
	 * An empty list leaves the container empty, and a null list throws at size().
	 */
	public void createPriceList(List<GZCXSPData> dataModelList) {
		this.myListView.removeAllViews();
		for (int k=0;k<dataModelList.size();k++) 
		{	
			GZCXSPData data = dataModelList.get(k);
			View itemView = createPriceListItem(data);
			// The item layout must contain this button id, or setOnClickListener throws on null.
			Button sendCJ = (Button)itemView.findViewById(R.id.dyaca_gzcxsp_btn_ok);
			sendCJ.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Each listener captures its own loop's record, so a click reports that row's
					// serial.
					_content.upcash_AffirmGuaranty(data.serial);
				}
			});
			this.myListView.addView(itemView);
		}
	}
}
