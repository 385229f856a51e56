/*
 * Builds a plain list by inflating one row per sendboxinfoData into a LinearLayout owned by
 * AnPaiFH_FHActivity, with no view recycling. loadData rebuilds every row and then keeps the list
 * for getDataList. Each row shows the customer, delivery, package and contact fields. Its button
 * asks the activity to add that box to the activity's current sendbatchno through taskRequst, with
 * the reply tagged Tagupsend_AddtoSendbatch.
 */
package com.example.dyaca.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.data.sendboxinfoData;
import com.app.net.TaskConstants;
import com.app.net.wcfData;
import com.example.dauacaerpapp.AnPaiFH_FHActivity;
import com.example.dauacaerpapp.R;

import java.util.List;

public class AnPaiFH_FH_LBLVAdapter {
	private LinearLayout   		myListView;
	private AnPaiFH_FHActivity activity;
	private List<sendboxinfoData> mydataList;
    /**
     * Returns null until loadData has run once.
     */
    public List<sendboxinfoData> getDataList() {
        return mydataList;
    }
	public AnPaiFH_FH_LBLVAdapter(View listrootView,View headerView, AnPaiFH_FHActivity activity) {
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
 	public void loadData(List<sendboxinfoData> dataList)
    {
 		createList(dataList);
 		mydataList = dataList;
    }
 	public View createListItem(final sendboxinfoData data) {
		
		View itemView = activity.getLayoutInflater().inflate(R.layout.dyaca_anpaifh_fh_lb_lvitem, null);
		// The row's data object is kept as its tag.
		itemView.setTag(data);
		final ViewHolder view = new ViewHolder();
		view.txt_accname = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_fh_lb_txt_accname);//客户名称
		view.txt_delivermodalityName = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_fh_lb_txt_delivermodalityName);//送货方式
		view.txt_transplanname = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_fh_lb_txt_transplanname);//服务类型
		view.txt_packages = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_fh_lb_txt_packages);//预包
		view.txt_phoner = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_fh_lb_txt_phoner);//收货人
		view.txt_notephone = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_fh_lb_txt_notephone);//联系方式
		view.txt_ADDRESS = (TextView) itemView.findViewById(R.id.dyaca_anpaifh_fh_lb_txt_ADDRESS);//送货地址
		
		view.txt_accname.setText(data.accname);
		view.txt_delivermodalityName.setText(data.delivermodalityName);
		view.txt_transplanname.setText(data.transplanname);
		// Appending "" turns the package value into text before it is set.
		view.txt_packages.setText(data.packages + "");
		view.txt_phoner.setText(data.phoner);
		view.txt_notephone.setText(data.notephone);
		view.txt_ADDRESS.setText(data.ADDRESS);
		
		
	 	view.btn_tjdpc = (Button) itemView.findViewById(R.id.dyaca_anpaifh_fh_lb_btn_tjdpc);
	 	view.btn_tjdpc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// sendbatchno is read when the button is clicked, not when the row is built.
				activity.taskRequst(TaskConstants.Tagupsend_AddtoSendbatch, wcfData.upsend_AddtoSendbatch(data.sendboxserial,activity.sendbatchno));
				
			}
		});
  				
		return itemView;
	}
	public void createList(List<sendboxinfoData> dataModelList) {
		// Old rows are cleared first, so a repeated load replaces rows instead of adding
		// duplicates.
		myListView.removeAllViews();
		View view;
		for (int i = 0; i < dataModelList.size(); i++) {
			sendboxinfoData data = dataModelList.get(i);
			view = createListItem(data);
			myListView.addView(view);
		}
	}
	/**
	 * Holds the looked-up views of one row; each row gets a new holder.
	 */
	class ViewHolder {
		TextView txt_accname;
		TextView txt_delivermodalityName;
		TextView txt_transplanname;
		TextView txt_packages;
		TextView txt_phoner;
		TextView txt_notephone;
		TextView txt_ADDRESS;
		Button   btn_tjdpc;
	}

}
