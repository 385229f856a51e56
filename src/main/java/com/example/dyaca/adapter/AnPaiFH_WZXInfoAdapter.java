/*
 * Feeds an AdapterView one row per SendPackageboxDetailData, showing its bill number, fittings
 * coding, fittings name and pack count. The list is held by reference, so changes to it appear
 * only after the caller notifies the adapter. getView inflates a row only when no recycled view is
 * offered; otherwise it reuses the ViewHolder stored in the view's tag.
 */
package com.example.dyaca.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.data.SendPackageboxDetailData;
import com.example.dauacaerpapp.R;

import java.util.List;

public class AnPaiFH_WZXInfoAdapter extends BaseAdapter {

	private Context context;
	private List<SendPackageboxDetailData> datas; // 定义一个List集合，用来传入List数据的值

	public AnPaiFH_WZXInfoAdapter(List<SendPackageboxDetailData> datas, Context context) {
		this.context = context;
		this.datas = datas;
	}

	@Override
	public int getCount() {
		return datas.size(); // 返回datas这个List集合的长度
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final SendPackageboxDetailData spd = (SendPackageboxDetailData) getItem(position);
		ViewHolder viewHold; // 定义一个ViewHolder，用来装一个条目中的控件,这样不用每次都要在调用findViewById
		View v;
		if (convertView == null) {// 创建对象和调用吧对象放入缓存列表也就是第一次执行
			v = LayoutInflater.from(context).inflate(
					R.layout.dyaca_anpaifh_wzxinfo_lvitem, null);
			viewHold = new ViewHolder();
			viewHold.txt_anpaifhbillno = (TextView) v
					.findViewById(R.id.dyaca_anpaifh_text_billno);
			viewHold.txt_anpaifhfittingscoding = (TextView) v
					.findViewById(R.id.dyaca_anpaifh_text_fittingscoding);
			viewHold.txt_anpaifhfittingsname = (TextView) v
					.findViewById(R.id.dyaca_anpaifh_text_fittingsname);
			viewHold.txt_anpaifhpackcount = (TextView) v
					.findViewById(R.id.dyaca_anpaifh_text_packcount);
			v.setTag(viewHold); // 把viewHold放入缓存列表，也就是一个条目中
		} else {
			v = convertView;
			viewHold = (ViewHolder) v.getTag(); // 在次执行是从缓存列表中获得viewHold
		}

		// Every field is set on each call, including reused views, so no text is left over from
		// the item the view showed before.
		viewHold.txt_anpaifhbillno.setText(spd.getBillno()); // 下面几个就是为这个对象初始化值
		viewHold.txt_anpaifhfittingscoding.setText(spd.getFittingscoding());
		viewHold.txt_anpaifhfittingsname.setText(spd.getFittingsname());
		viewHold.txt_anpaifhpackcount.setText(spd.getPackcount());
		return v;
	}

	private class ViewHolder { // 一个实体类，用来存放布局中的View控件
		TextView txt_anpaifhbillno;
		TextView txt_anpaifhfittingscoding;
		TextView txt_anpaifhfittingsname;
		TextView txt_anpaifhpackcount;
	}
}
