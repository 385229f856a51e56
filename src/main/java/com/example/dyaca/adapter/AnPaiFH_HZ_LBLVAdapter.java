/*
 * Builds a plain list by inflating one row per sendbatch_apfhData into a LinearLayout owned by
 * AnPaiFH_HZActivity. loadData rebuilds all rows and then stores the list for getDataList. Each
 * row shows the transport, service type, planned count and delivery date. Its button opens
 * AnPaiFH_FHActivity for that transport, passing "transportserial" and the activity's current
 * "sendbatchno".
 */
package com.example.dyaca.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.sendbatch_apfhData;
import com.example.dauacaerpapp.AnPaiFH_FHActivity;
import com.example.dauacaerpapp.AnPaiFH_HZActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class AnPaiFH_HZ_LBLVAdapter {
	private LinearLayout   		myListView;
	private AnPaiFH_HZActivity activity;
	private List<sendbatch_apfhData> mydataList;
    /**
     * Returns null until loadData has run once.
     */
    public List<sendbatch_apfhData> getDataList() {
        return mydataList;
    }
	public AnPaiFH_HZ_LBLVAdapter(View listrootView,View headerView, AnPaiFH_HZActivity activity) {
		this.activity = activity;
		// The root view must be a LinearLayout, or this cast throws ClassCastException.
		myListView = (LinearLayout) listrootView;
	}
	public void removeAllViews(){
		myListView.removeAllViews();
	}
	
 	/**
 	 * Rows are built before the list is stored, so if createList throws, getDataList still returns
 	 * the previous list.
 	 */
 	public void loadData(List<sendbatch_apfhData> dataList)
    {
 		createList(dataList);
 		mydataList = dataList;
    }
 	public View createListItem(final sendbatch_apfhData data) {
		
		View itemView = activity.getLayoutInflater().inflate(R.layout.dyaca_anpaifh_hz_lb_lvitem, null);
		itemView.setTag(data);
		final ViewHolder view = new ViewHolder();
		view.txt_transport = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_hz_lb_txt_transport);//送货方式
		view.txt_transplanname = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_hz_lb_txt_transplanname);//服务类型
		view.txt_sendcount = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_hz_lb_txt_sendcount);//计划发货数
		view.txt_transportSendtime = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_hz_lb_txt_transportSendtime);//送达日
		
		view.txt_transport.setText(data.transport);
		view.txt_transplanname.setText(data.transplanname);
		// Appending "" turns the count into text before it is set.
		view.txt_sendcount.setText(data.sendcount + "");
		view.txt_transportSendtime.setText(data.transportSendtime);
		
		
	 	view.btn_fhxx = (Button) itemView.findViewById(R.id.dyaca_anpaifh_hz_lb_btn_fhxx);
	 	view.btn_fhxx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent _intent = new Intent();   
                _intent.setClass(activity, AnPaiFH_FHActivity.class);
                Bundle _bundle = new Bundle();
                _bundle.putString("transportserial", data.transportserial);
                // The batch number is read when the button is clicked, so it reflects the
                // activity's value at that moment.
                _bundle.putString("sendbatchno", activity.sendbatchno);
                _intent.putExtras(_bundle);
                // The view id R.id.salebill_lb is used as the request code, and it comes back to
                // the activity's onActivityResult when the detail screen closes.
                activity.startActivityForResult(_intent, R.id.salebill_lb);
				
			}
		});
  				
		return itemView;
	}
	public void createList(List<sendbatch_apfhData> dataModelList) {
		// Clearing first keeps a repeated load from adding duplicate rows.
		myListView.removeAllViews();
		View view;
		for (int i = 0; i < dataModelList.size(); i++) {
			sendbatch_apfhData data = dataModelList.get(i);
			view = createListItem(data);
			myListView.addView(view);
		}
	}
	/**
	 * Holds the looked-up views of one row; each row gets a new holder.
	 */
	class ViewHolder {
		TextView txt_transport;
		TextView txt_transplanname;
		TextView txt_sendcount;
		TextView txt_transportSendtime;
		Button   btn_fhxx;
	}

}
