/*
 * Fetches a list of uniteSendboxData through upsend_packageProcessing and shows it in a ListView
 * via HeBaoLVAdapter. The confirm button sends the serials of the checked rows back with
 * upsend_UniteSendbox. The select-all box writes isChecked into every item and rebuilds the
 * adapter, and the confirm button reads those flags back from the adapter's list. onTaskComplete
 * binds a fetched list, or, for any of four submit tags, either reports success and reloads or
 * shows the server's reply.
 */
package com.example.dauacaerpapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.uniteSendboxData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.HeBaoLVAdapter;

import java.util.List;

public class HeBaoActivity extends BaseActivity {

	private ListView listview;
	/**
	 * Replaced by each BindList call, so it is null until the first list arrives; both click
	 * handlers check for that.
	 */
	private HeBaoLVAdapter listViewAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_hebao_activity_layout);
		
		listview = (ListView) findViewById(R.id.dyaca_hebao_lv_info);
		BindClick();
		Request(0);
	}
	void  BindClick(){
		ImageButton imgbtn_finish = (ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
		imgbtn_finish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		Button btn_qrhb = (Button)findViewById(R.id.dyaca_hebao_btn_qrhb);
		btn_qrhb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String str = "";
				// Reads the checked state from the adapter's list, where the row views and the
				// select-all box write it; with no list loaded yet there is nothing to send.
				if (listViewAdapter == null) return;
				List<uniteSendboxData> pl = listViewAdapter.getList();
				for(uniteSendboxData item:pl){
					if(item.isChecked!=null && item.isChecked)
						str += item.sendboxserial+",";
				}
				// The second argument is always sent empty from this screen.
				taskRequst(Tagupsend_UniteSendbox,wcfData.upsend_UniteSendbox(str,""));
			}
		});
		CheckBox cb = (CheckBox)findViewById(R.id.dyaca_cb_all);
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (listViewAdapter == null) return;
				List<uniteSendboxData> pl = listViewAdapter.getList();
				for(uniteSendboxData item:pl){
					// The flag is changed in the data rather than in the row views, so the list is
					// rebound to redraw every checkbox.
					item.isChecked = isChecked;
				}
				BindList(pl);
			}
		});
	}
	void BindList(List<uniteSendboxData> plData){
		listViewAdapter = new HeBaoLVAdapter(this,plData);
		listview.setAdapter(listViewAdapter);
	}
	void Request(int flags){
		// Any exception while starting the request gets the same toast as an offline device.
		try {
			startWaitDialog();
			
			if (!isNetworkConnected(this)) {
				finishWaitDialog();
				Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
				return;
			}
			
			switch (flags) {
			case 0:
				taskRequst(Tagupsend_packageProcessing,wcfData.upsend_packageProcessing());
				break;
			}
			
		} catch (Exception e) {
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
	    if (Constants.timeout) {
	    	Constants.timeout = false;
	    	Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
	    } else {
	    	switch (flags) {
	    	case Tagupsend_packageProcessing:
	    		if(obj != null){
					// The fetched list becomes the adapter's list, which the checkboxes and the
					// confirm button then work on.
					List<uniteSendboxData> pl = (List<uniteSendboxData>)obj;
					BindList(pl);
				}
	    		break;
	    	case Tagupsend_UniteSendbox:
	    	// The four submit tags share one handler: the quoted "1" reply counts as success and
	    	// triggers a fresh Request(0), and anything else is shown as text.
	    	case Tagupsend_SplitSendbox:
	    	case Tagupsend_ModifySendBoxPackages:
	    	case TagupSendbox:
	    		if (obj.equals("\"1\"")) {
					Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
					Request(0);
				}else{
					Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}
	
	/**
	 * Shows a one-button dialog naming the box number. Its button does nothing beyond the default
	 * dismissal.
	 */
	void alertMsg(String boxno){
		AlertDialog alertDialog2 = new AlertDialog.Builder(this)
	    .setTitle("操作成功")
	    .setMessage("箱号："+boxno)
	    .setIcon(R.drawable.logo_dyaca)
	    .setPositiveButton("确定",
	      new DialogInterface.OnClickListener() {
	      public void onClick(DialogInterface dialog,
	        int which) {
	       
	      }
	      }).create();// 创建对话框
	 alertDialog2.show();// 显示对话框
	}
}
