/*
 * Lists logistics batches sent between two dates typed into the screen, and loads the reply into a
 * WuLiuInfo_PCAdapter. Pull-to-refresh, the search button and a return from a screen started with
 * the wuliuinfoactivitycallback request code all run the same request. A reply to finishing a
 * batch reloads the list on success, or shows the reply text otherwise.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.net.wcfData;
import com.example.dyaca.adapter.WuLiuInfo_PCAdapter;

import java.util.ArrayList;

/*
 * 物流批次查询
 */
public class WuLiuInfo_PCActivity extends  BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
	 private SwipeRefreshLayout mSwipeLayout;
	 ImageButton btnfinish; 
	 EditText txt_selectDate1;
	 EditText txt_selectDate2;
	 
	 WuLiuInfo_PCAdapter loader;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_wuliu_pclayout);
		// This must run before Request(0) at the end of onCreate, because Request reads the date
		// fields that are found here.
		setbtnClick();
		//初始化UI 
        mSwipeLayout=(SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
        mSwipeLayout.setOnRefreshListener(this);     
        mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,  
                android.R.color.holo_green_light,  
                android.R.color.holo_orange_light,  
                android.R.color.holo_red_light); 
        Request(0);
	}
	
	void setbtnClick(){
		btnfinish=(ImageButton) findViewById(R.id.dyaca_wuliu_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		txt_selectDate1=(EditText) findViewById(R.id.dyaca_txt_selectDate1);
	 txt_selectDate2=(EditText) findViewById(R.id.dyaca_txt_selectDate2);
		Button btnSelect=(Button) findViewById(R.id.dyaca_btn_select);
		btnSelect.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Request(0);
			}
		});
		
		
	}

	@Override
	public void onRefresh() {
		Request(0);
 		mSwipeLayout.setRefreshing(false);	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Screens started from the list with this id as request code trigger a reload when they
		// return, whatever their result.
		if (requestCode==R.id.wuliuinfoactivitycallback) {
			Request(0);
		}
	}
	
	public void Request(int IsCheckType) {
		this.startWaitDialog();
		if (!this.isNetworkConnected(this)) {
			this.finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (IsCheckType) {
			case 0:
				// Both dates are sent as trimmed text, so an empty field is sent as "".
				String sendtime1 =txt_selectDate1.getText().toString().trim();
				String sendtime2 =txt_selectDate2.getText().toString().trim();
				this.taskRequst(TagGetSendbatchno,wcfData.GetSendbatchno(sendtime1, sendtime2));
				break;
			}
		}
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		this.finishWaitDialog();
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
		switch (flags) {

		case TagGetSendbatchno:
			if (obj != null) {
				// The adapter is rebuilt for each reply, replacing the previous list.
				loader = new WuLiuInfo_PCAdapter(findViewById(R.id.dyaca_linear_lv), null, this);
				loader.loadData((ArrayList) obj);
				if (((ArrayList) obj).size() ==0)
					Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
			}
			break;
		case Tagupsend_FinishSendBatchResult:
			// The reply is compared with the quoted text "\"1\"", quote marks included. Any other
			// reply is shown to the user as is.
			if (obj.equals("\"1\"")) {
				Request(0);	}
			else
			{Toast.makeText(this, obj.toString(),Toast.LENGTH_SHORT).show();}
			break;
 		}
		}
	}
}
