/*
 * Adapts a list of MainItemData to grid cells, each showing an icon, a title and a badge with the
 * item's task message. getView inflates a cell only when no recycled view is offered, builds a
 * BadgeView bound to the icon once per cell, and keeps the holder in the view's tag for reuse. The
 * list is held by reference and exposed through getListPartList.
 */
package com.example.dyaca.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.data.MainItemData;
import com.app.unit.ImageLoader;
import com.app.widget.BadgeView;
import com.example.dauacaerpapp.R;

import java.util.List;

public class BindAdapter extends BaseAdapter {

	private Activity contxt;
	List<MainItemData> listPartList;
	public List<MainItemData> getListPartList() {
		return listPartList;
	}

	public int getCount() {
		return listPartList.size();
	}

	public Object getItem(int position) {
		return listPartList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	LayoutInflater mInflater;

	class ViewHolder {// ViewHolder为自定义类，你可以声明变量后在初始化，这样还可以自己取你要取得的空间
		ImageView icon; // 对应布局中的ImageView控件
		TextView title; // 对应布局中的TextView控件
		BadgeView badge;
	}

	public ImageLoader imageLoader;

	public BindAdapter(List<MainItemData> list, Activity ctx) {
		this.contxt = ctx;
		mInflater = (LayoutInflater)contxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listPartList = list;

		imageLoader = new ImageLoader(contxt.getApplicationContext());
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {

			convertView = mInflater.inflate(R.layout.dyaca_main_griditem, null);
			holder = new ViewHolder();

			holder.icon = (ImageView) convertView.findViewById(R.id.dyaca_main_griditem_img);
			holder.title = (TextView) convertView.findViewById(R.id.dyaca_main_griditem_txt);
			// The badge is created once per inflated cell and travels with the recycled view, so
			// its text and visibility must be set on every bind.
			holder.badge = new BadgeView(contxt,holder.icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MainItemData bean = listPartList.get(position);

		holder.title.setText(bean.getTxt());

		// getTaskmsg must not be null. An empty message hides the badge, so a recycled view does
		// not show the badge of another item.
		if (!bean.getTaskmsg().equals("")){
			holder.badge.setText(bean.getTaskmsg());
			holder.badge.show();
		} else {
			holder.badge.setVisibility(View.GONE);
		}

		// getImgindex is used directly as a drawable resource id.
		holder.icon.setImageResource(bean.getImgindex());
		return convertView;
	}

}
