/*
 * Feeds an AdapterView one row per SendPackageboxWoSendData, showing the pack box number and the
 * account name. A ViewHolder is built once per inflated row and read back from the view's tag
 * whenever the view is recycled.
 */
package com.example.dyaca.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.data.SendPackageboxWoSendData;
import com.example.dauacaerpapp.R;

import java.util.List;

public class AnPaiFH_WZXListAdapter extends BaseAdapter {

	private Context context;
	private List<SendPackageboxWoSendData> datas; // 定义一个List集合，用来传入List数据的值

	public AnPaiFH_WZXListAdapter(List<SendPackageboxWoSendData> datas, Context context) {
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
		// The position is used as the id, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final SendPackageboxWoSendData spd = (SendPackageboxWoSendData) getItem(position);
		ViewHolder viewHold; // 定义一个ViewHolder，用来装一个条目中的控件,这样不用每次都要在调用findViewById
		View v;
		if (convertView == null) {// 创建对象和调用吧对象放入缓存列表也就是第一次执行
			v = LayoutInflater.from(context).inflate(
					R.layout.dyaca_anpaifh_wzx_lvitem, null);
			viewHold = new ViewHolder();
			viewHold.txt_anpaifhNum = (TextView) v
					.findViewById(R.id.dyaca_anpaifh_num);
			viewHold.txt_anpaifhName = (TextView) v
					.findViewById(R.id.dyaca_anpaifh_name);
			v.setTag(viewHold); // 把viewHold放入缓存列表，也就是一个条目中
		} else {
			v = convertView;
			viewHold = (ViewHolder) v.getTag(); // 在次执行是从缓存列表中获得viewHold
		}

		// Both fields are reset on every call, so a recycled row never keeps the previous item's
		// text.
		viewHold.txt_anpaifhName.setText(spd.getAccname()); // 下面几个就是为这个对象初始化值
		viewHold.txt_anpaifhNum.setText(spd.getPackboxno());

		return v;
	}

	private class ViewHolder { // 一个实体类，用来存放布局中的View控件
		TextView txt_anpaifhNum;
		TextView txt_anpaifhName;
	}
}
