/*
 * Fills a LinearLayout owned by KuFangYeWuListActivity with one row per UrgentPurchaseData,
 * showing its accname, num and MinuteValue. loadData and createPriceList clear the container and
 * rebuild it in list order. Each row's button carries its data object as a tag and, when tapped,
 * opens KuFangYeWuActivity for that accname.
 */
package com.example.dyaca.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.UrgentPurchaseData;
import com.example.dauacaerpapp.KuFangYeWuActivity;
import com.example.dauacaerpapp.KuFangYeWuListActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class KuFangYeWuListAdapter {
	
	LayoutInflater mInflater;

	private LinearLayout myListView;

	class ViewHolder {
		TextView txt_accname;
		TextView txt_num;
		TextView txt_MinuteValue;
	}

	private KuFangYeWuListActivity activity;

	/**
	 * listrootView must be a LinearLayout or the cast throws ClassCastException.
	 */
	public KuFangYeWuListAdapter(View listrootView, View headerView,
			KuFangYeWuListActivity activity) {
		this.activity = activity;

		myListView = (LinearLayout) listrootView;

	}

	public void removeAllViews() {
		myListView.removeAllViews();
	}

	public void loadData(List<UrgentPurchaseData> dataList) {
		createPriceList(dataList);
	}

	/**
	 * Inflated with a null parent, so the item root's layout_ attributes are dropped. The data
	 * object is tagged on both the row and its button.
	 */
	public View createPriceListItem(UrgentPurchaseData data) {
		mInflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = mInflater.inflate(R.layout.dyaca_kufangyewulist_lv_item, null);
		itemView.setTag(data);
		final ViewHolder view = new ViewHolder();
		
		view.txt_accname=(TextView)itemView.findViewById(R.id.dyaca_kufangyewulist_txt_accname);
		view.txt_num=(TextView)itemView.findViewById(R.id.dyaca_kufangyewulist_txt_num);
		view.txt_MinuteValue=(TextView)itemView .findViewById(R.id.dyaca_kufangyewulist_txt_MinuteValue);
		
		view.txt_accname.setText(data.accname);
		view.txt_num.setText(data.num);
		view.txt_MinuteValue.setText(data.MinuteValue);

		Button btnOk = (Button) itemView
				.findViewById(R.id.dyaca_kufangyewulist_btn_ok);
		// One shared listener serves every row; the tag set on the next line is how it tells the
		// rows apart.
		btnOk.setOnClickListener(btnOnClick);
		btnOk.setTag(R.id.tag_first, data);
		return itemView;
	}

	OnClickListener btnOnClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			UrgentPurchaseData data = (UrgentPurchaseData) v
					.getTag(R.id.tag_first);
			// Passes accname under the key "accname", which the target activity must read under
			// the same key; for a result, so that the list reloads when that screen closes.
			activity.startActivityForResult(new Intent(activity, KuFangYeWuActivity.class)
					.putExtra("accname", data.accname), 0);
		}
	};

	/**
	 * Because the container is cleared first, calling this twice does not duplicate rows, and an
	 * empty list leaves the container empty.
	 */
	public void createPriceList(List<UrgentPurchaseData> dataModelList) {
		myListView.removeAllViews();

		for (int i = 0; i < dataModelList.size(); i++) {
			UrgentPurchaseData data = dataModelList.get(i);

			View itemView = createPriceListItem(data);

			myListView.addView(itemView);
		}

	}
}
