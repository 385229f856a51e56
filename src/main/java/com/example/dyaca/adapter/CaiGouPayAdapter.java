/*
 * Builds rows for purchase payment requests inside a vertical LinearLayout and sends approve or
 * reject decisions to CaiGouPayActivity. loadData hands the list to createPriceList, which clears
 * the container, inflates each row through createPriceListItem and tags both of its buttons with
 * the record and its row index. The shared btnOnClick uses that index to find the row's remark box
 * and calls Exec_SubmitAskPayCheck. The editor and dialog listeners reach the activity's
 * upPdTaskCheck and savealltask by reflection, so a missing method only produces a log entry.
 * createTHViewForList and the static helpers build a fixed four-column header.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.CaiGouPayData;
import com.example.dauacaerpapp.CaiGouPayActivity;
import com.example.dauacaerpapp.R;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CaiGouPayAdapter {

	private LinearLayout myListView;
	private CaiGouPayActivity activity;
	/**
	 * Assumed width in pixels for the header; each header column gets (480 - 10) / 4 = 117 pixels
	 * after integer division.
	 */
	public static final int screenWidth = 480;
	public static final String[] TH = { "第一列", "第二列", "Tag", "第四列" };

	public static final int SPACE = 10;

	public CaiGouPayAdapter(View listrootView, View headerView,
			CaiGouPayActivity activity) {
		this.activity = activity;
		this.myListView = (LinearLayout) listrootView;
	}

	public void removeAllViews() {
		this.myListView.removeAllViews();
	}

	public void loadData(List<CaiGouPayData> dataList) {
		createPriceList(dataList);
	}

	/**
	 * Adds one bold, horizontally centred TextView per TH entry, each 117 by 40 pixels with the
	 * constants above.
	 */
	public void createTHViewForList(Activity context, LinearLayout headerView) {
		int widthEach = (screenWidth - SPACE) / TH.length;
		headerView.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams normalParams = new LinearLayout.LayoutParams(
				widthEach, 40);
		for (String s : TH) {
			headerView
					.addView(createTHTextView(s, context), normalParams);
		}
	}

	public static TextView createTHTextView(String title,
			Activity context) {
		TextView view = new TextView(context);
		view.setText(title);
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		view.setGravity(Gravity.CENTER_HORIZONTAL);
		view.setTextColor(Color.BLACK);
		TextPaint paint = view.getPaint();
		paint.setFakeBoldText(true);
		return view;
	}

	/**
	 * Reassigned on every createPriceListItem call.
	 */
	LayoutInflater mInflater;
	View.OnClickListener btnOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			CaiGouPayData data = (CaiGouPayData) v.getTag(R.id.tag_first);

			// The index tag matches the child position because createPriceList clears the
			// container and then adds rows in list order.
			EditText edit_remark = (EditText) myListView.getChildAt(
					Integer.valueOf(v.getTag(R.id.tag_second).toString()))
					.findViewById(R.id.dyaca_caigoupay_edit_remark);
			try {
				String remark = "" + edit_remark.getText();
				// The boolean is true only for the ok button; the ask amount goes over in its
				// default string form, and the remark may be empty.
				activity.Exec_SubmitAskPayCheck(data.getSerial(),
						v.getId() == R.id.dyaca_caigoupay_btn_ok, data.askmoney
								+ "", remark);
			} catch (Exception e) {
				Log.e("dyaca", e.getMessage());
			}

		}
	};
	TextView.OnEditorActionListener editOnEditor = new TextView.OnEditorActionListener() {
		
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Both the Done action and IME_NULL, which the Enter key produces, open a
			// confirmation. The button set as the negative one carries the yes label and runs
			// dialogclick; the positive one only closes the dialog.
			if (actionId == EditorInfo.IME_ACTION_DONE
					|| actionId == EditorInfo.IME_NULL) {
				
				// 提示用户[是]一键完成或者[否]就不提交了
				new AlertDialog.Builder(activity)
						.setMessage("提交全部动点?")
						.setPositiveButton("否", null)
						.setNegativeButton("是", dialogclick).show();

				Toast.makeText(activity, "按下了完成", Toast.LENGTH_SHORT).show();
			}
			// This part runs for every editor action, not only Done, and expects the edited view
			// to carry the same tag_first and tag_second tags as the buttons.
			CaiGouPayData pd = (CaiGouPayData) v.getTag(R.id.tag_first);
			int _position = Integer.valueOf(v.getTag(R.id.tag_second)
					.toString());

			View childView = myListView.getChildAt(_position);
			
			try {
				// The method is looked up by name at run time, and getMethod finds only public
				// methods. A missing method or a failure inside it is caught and logged.
				Method m = activity.getClass().getMethod("upPdTaskCheck",
						String.class, String.class);

				m.invoke(activity, pd.getSerial(), v.getText().toString());
			} catch (Exception e) {

				Log.e("dyaca", e.getMessage());
			}

			// Returning false leaves the action unconsumed, so the framework's default handling
			// still runs.
			return false;
		}
	};
	DialogInterface.OnClickListener dialogclick = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {

			try {
				// 通过反射调用活动的 savealltask 提交任务信息
				Method m = activity.getClass().getMethod("savealltask");
				// A missing savealltask or any exception it throws is only logged.
				m.invoke(activity);
			} catch (Exception e) {
				Log.e("dyaca", e.getMessage());
			}
		}
	};

	public View createPriceListItem(CaiGouPayData data) {
		mInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = mInflater
				.inflate(R.layout.dyaca_caigoupay_lv_item, null);
		itemView.setTag(data);
		ViewHolder view = new ViewHolder();
		view.txt_accname = (TextView) itemView
				.findViewById(R.id.dyaca_caigoupay_txt_accname);
		view.txt_askmoney = (TextView) itemView
				.findViewById(R.id.dyaca_caigoupay_txt_askmoney);

		view.txt_depid = (TextView) itemView
				.findViewById(R.id.dyaca_caigoupay_txt_depid);
		view.txt_asker = (TextView) itemView
				.findViewById(R.id.dyaca_caigoupay_txt_asker);
		view.txt_remark = (TextView) itemView
				.findViewById(R.id.dyaca_caigoupay_txt_remark);
		view.edit_remark = (EditText) itemView
				.findViewById(R.id.dyaca_caigoupay_edit_remark);
		view.txt_askinsert = (TextView) itemView
				.findViewById(R.id.dyaca_caigoupay_txt_askinsert);

		view.txt_asker.setText(data.getAsker());
		view.txt_depid.setText(data.getDepid());
		view.txt_accname.setText(data.getAccname());
		view.txt_askmoney.setText(String.format("%.2f", data.askmoney));
		// The source string is expected in the shape shown at the end of the line. Dropping the 6
		// characters of the /Date( prefix and the 7 of the +0800)/ suffix leaves only the
		// millisecond digits, which are parsed as a long. A string of any other shape throws here.
		String time = data.askinsert.substring(6,
				data.askinsert.length() - 7);// "/Date(1491521466000+0800)/";
		Date date = new Date(Long.parseLong(time));

		// Only the date part is shown, formatted in the device's default time zone; the offset in
		// the source string is dropped, not applied.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

		view.txt_askinsert.setText(format.format(date));

		view.txt_remark.setText(data.getRemark());
		return itemView;
	}

	public void createPriceList(List<CaiGouPayData> dataModelList) {
		this.myListView.removeAllViews();
		for (int i = 0; i < dataModelList.size(); i++) {

			CaiGouPayData data = dataModelList.get(i);

			String serial = data.getSerial();

			View itemView = createPriceListItem(data);

			Button btnOk = (Button) itemView
					.findViewById(R.id.dyaca_caigoupay_btn_ok);
			btnOk.setOnClickListener(btnOnClick);
			btnOk.setTag(R.id.tag_first, dataModelList.get(i));
			// Both buttons carry the record and the index i, so the shared listener can find this
			// row's remark box.
			btnOk.setTag(R.id.tag_second, i);

			Button btnbty = (Button) itemView
					.findViewById(R.id.dyaca_caigoupay_btn_bty);
			btnbty.setOnClickListener(btnOnClick);
			btnbty.setTag(R.id.tag_first, dataModelList.get(i));
			btnbty.setTag(R.id.tag_second, i);

			this.myListView.addView(itemView);
		}
	}

	/**
	 * Data-cell counterpart of createTHTextView: same size and colour, but centred both ways and
	 * not bold.
	 */
	public static TextView createDataTextView(String title,
			Activity context) {
		TextView view = new TextView(context);
		view.setText(title);
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.BLACK);
		return view;
	}

	/**
	 * Local holder for one row's views; it is discarded once createPriceListItem returns.
	 */
	class ViewHolder {
		TextView txt_accname;
		TextView txt_askmoney;
		TextView txt_asker;
		TextView txt_depid;
		TextView txt_remark;
		EditText edit_remark;
		TextView txt_askinsert;
	}
}
