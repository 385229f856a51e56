/*
 * Builds a list by hand inside a LinearLayout: each JieKuanSPData record becomes an inflated row
 * showing its fields, with two buttons that send a decision back to JieKuanSPActivity through
 * upcash_otheraskmoneyAudit. loadData clears the container and rebuilds every row, so each call
 * replaces the whole list rather than adding to it. The activity given to the constructor is the
 * shared state, used to inflate rows, to show toasts and as the target of each decision. Static
 * helpers build bold header cells and plain data cells for a separate header row.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.JieKuanSPData;
import com.app.unit.Utils;
import com.example.dauacaerpapp.JieKuanSPActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class JieKuanSPAdapter {

	public static final int SPACE = 10;
	/**
	 * Fixed width in pixels, used in place of the real screen size; changing it or SPACE changes
	 * every header cell's width.
	 */
	public static final int screenWidth = 480;
	private JieKuanSPActivity activity;
	private LinearLayout myListView;
	/**
	 * Header labels; their count sets how many header cells are made and divides the available
	 * width.
	 */
	public static final String[] TH = { "第一列", "第二列", "Tag", "第四列" };
	/**
	 * Reassigned on every createPriceListItem call, so it holds nothing between rows.
	 */
	LayoutInflater mInflater;

	public JieKuanSPAdapter(View listrootView, View headerView,
			JieKuanSPActivity activity) {
		this.activity = activity;
		// The root must be a LinearLayout or the cast throws ClassCastException; rows are added to
		// it in list order.
		this.myListView = (LinearLayout) listrootView;
	}

	public void removeAllViews() {
		this.myListView.removeAllViews();
	}

	/**
	 * Behaves like createPriceList, so existing rows are discarded before the new ones are added.
	 */
	public void loadData(List<JieKuanSPData> dataList) {
		createPriceList(dataList);
	}

	public void createTHViewForList(Activity context, LinearLayout headerView) {

		// Integer division: with four labels this is (480 - 10) / 4 = 470 / 4 = 117 pixels, and
		// the fraction is dropped.
		int width = (screenWidth - SPACE) / TH.length;
		headerView.setOrientation(LinearLayout.HORIZONTAL);
		// The height is a fixed 40 pixels, and one LayoutParams instance is passed for every
		// label.
		LayoutParams Params = new LayoutParams(width,
				40);

		for (String str : TH) {
			headerView.addView(createTHTextView(str, context), Params);
		}

	}

	/**
	 * Header cell with 13dip black text centred horizontally; it is bolded through fake bold on
	 * its paint rather than a bold typeface.
	 */
	public static TextView createTHTextView(String title, Activity context) {
		TextView view = new TextView(context);
		view.setText(title);
		view.setTextSize(
				TypedValue.COMPLEX_UNIT_DIP,
				13);
		view.setGravity(Gravity.CENTER_HORIZONTAL);
		view.setTextColor(Color.BLACK);
		TextPaint paint = view.getPaint();
		paint.setFakeBoldText(true);
		return view;
	}

	/**
	 * Inflates a new row for one record on each call, fills it and wires its two buttons; the
	 * local ViewHolder is captured by both click handlers, so they read that row's own edit fields
	 * at click time.
	 */
	public View createPriceListItem(final JieKuanSPData data) {
		mInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		View itemView = mInflater.inflate(
				R.layout.dyaca_jiekuansp_lv_item, null); 
		final ViewHolder view = new ViewHolder();
		view.txt_depname = (TextView) itemView
				.findViewById(R.id.dyaca_jiekuansp_txt_depname);
		view.txt_askerName = (TextView) itemView
				.findViewById(R.id.dyaca_jiekuansp_txt_askerName);
		view.txt_instancy = (TextView) itemView
				.findViewById(R.id.dyaca_jiekuansp_txt_instancy);
		view.txt_otherasktypeName = (TextView) itemView
				.findViewById(R.id.dyaca_jiekuansp_txt_otherasktypeName);
		view.txt_askmoney = (TextView) itemView
				.findViewById(R.id.dyaca_jiekuansp_txt_askmoney);
		view.txt_stagingmoney = (TextView) itemView
				.findViewById(R.id.dyaca_jiekuansp_txt_stagingmoney);
		view.txt_askremark = (TextView) itemView
				.findViewById(R.id.dyaca_jiekuansp_txt_askremark);
		view.txt_inserttime = (TextView) itemView
				.findViewById(R.id.dyaca_jiekuansp_txt_inserttime);
		view.cb_paybank = (CheckBox) itemView
				.findViewById(R.id.dyaca_jiekuansp_cb_paybank);
		view.cb_returnStaging = (CheckBox) itemView
				.findViewById(R.id.dyaca_jiekuansp_cb_returnStaging);
		view.cb_islaborage = (CheckBox) itemView
				.findViewById(R.id.dyaca_jiekuansp_cb_islaborage);
		view.edit_remark = (EditText) itemView
				.findViewById(R.id.dyaca_jiekuansp_edit_remark);
		view.edit_paymoney = (EditText) itemView
				.findViewById(R.id.dyaca_jiekuansp_edit_paymoney);
	 

		view.txt_depname.setText(data.depname);
		view.txt_askerName.setText(data.askerName);
		// instancy is unboxed, so it must be non-null; true shows the urgent mark and false leaves
		// the cell empty.
		view.txt_instancy.setText(data.instancy.booleanValue() ? "急" : "");
		view.txt_otherasktypeName.setText(data.otherasktypeName);
		// Amounts are shown with two decimals, so 1234.5 becomes 1234.50.
		view.txt_askmoney.setText(String.format("%.2f", data.askmoney));
		view.txt_stagingmoney.setText(String.format("%.2f", data.stagingmoney));
		view.txt_askremark.setText(data.askremark);
		view.txt_inserttime.setText(Utils.TimeToStr(data.inserttime,"yyyy-MM-dd"));
		view.cb_paybank.setChecked(data.paybank);
		view.cb_returnStaging.setChecked(data.returnStaging);
		view.cb_islaborage.setChecked(data.islaborage);
		// The pay amount field starts at the asked amount, so an untouched row approves the full
		// sum asked.
		view.edit_paymoney.setText(String.format("%.2f", data.askmoney));


		Button  btnOk;
		btnOk = (Button) itemView
				.findViewById(R.id.dyaca_jiekuansp_btn_ok);
		btnOk.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Approve path: an empty amount makes the click do nothing, with no toast and no
				// call; any other text is parsed and sent to the activity with true.
				String remark = view.edit_remark.getText().toString() ;
				String paymoneyStr = view.edit_paymoney.getText().toString();
				if (!paymoneyStr.equals("")) {
					// Text that is not a number, such as a lone "." or a comma decimal, asks for
					// a correct amount and the click then ends without calling the activity.
					double paymoney;
					try {
						paymoney = Double.valueOf(paymoneyStr);
					} catch (NumberFormatException e) {
						Toast.makeText(activity, "请输入正确的金额", Toast.LENGTH_SHORT).show();
						return;
					}
					activity.upcash_otheraskmoneyAudit(data.serial, 
							remark, paymoney, true);
				}				
			}
			
		});

		Button  btnbty;
		btnbty = (Button) itemView
				.findViewById(R.id.dyaca_jiekuansp_btn_bty);
		btnbty.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Reject path: unlike approve, an empty amount counts as 0 so that rejecting needs
				// no amount; the activity gets false.
				String remark = view.edit_remark.getText().toString() ;
				String paymoneyStr = view.edit_paymoney.getText().toString();
				if (paymoneyStr.equals("")) {
					paymoneyStr = "0" ;
				}
				double paymoney;
				try {
					paymoney = Double.valueOf(paymoneyStr);
				} catch (NumberFormatException e) {
					Toast.makeText(activity, "请输入正确的金额", Toast.LENGTH_SHORT).show();
					return;
				}
				activity.upcash_otheraskmoneyAudit(data.serial, 
						remark, paymoney, false);
			}
			
		});

		return itemView;
	}

	public void createPriceList(List<JieKuanSPData> dataModelList) {
		// Clears earlier rows first so that repeated loads do not duplicate them; an empty list
		// leaves the container empty.
		this.myListView.removeAllViews();

		for (int i = 0; i < dataModelList.size(); i++) {
			final JieKuanSPData data = dataModelList.get(i);
 

			View itemView = createPriceListItem(data);

			this.myListView.addView(itemView);

		}
	}

	/**
	 * Data cell: like the header cell but centred both ways and not bold.
	 */
	public static TextView createDataTextView(String title, Activity context) {
		TextView view = new TextView(context);
		view.setText(title);
		view.setTextSize(
				TypedValue.COMPLEX_UNIT_DIP,
				13);
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.BLACK);
		return view;
	}
	/**
	 * Inner non-static holder for one row's widgets; a new one is made per row and is not stored
	 * on the view.
	 */
	class ViewHolder {
		TextView txt_depname;
		TextView txt_askerName;
		TextView txt_instancy;
		TextView txt_otherasktypeName;
		TextView txt_askmoney;
		TextView txt_stagingmoney;
		TextView txt_askremark;
		TextView txt_inserttime;
		CheckBox cb_paybank;
		CheckBox cb_returnStaging;
		CheckBox cb_islaborage;
		EditText edit_remark;
		EditText edit_paymoney;
	}
}
