/*
 * Queries JiJianCGData records between two dates, optionally limited to the logged-in user, and
 * lists them through JiJianCG_LBLVAdapter. SetBtnClick wires the buttons and fills the date range
 * with yesterday and today. Request(0) reads the two date fields and the checkbox each time it
 * runs, so every query uses whatever is on screen at that moment. Choosing a client in
 * SaleBill_ClientActivity stores it in _clientData, shows its name and reloads. The TagaddCaiGou
 * branch reports a submit reply and reloads on success.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.JiJianCGData;
import com.app.data.UserinfoData;
import com.app.data.clientData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.JiJianCG_LBLVAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JiJianCG_LBActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
	
	JiJianCG_LBLVAdapter _LVAdapter;
	LinearLayout listrootView;
	EditText txt_selectDate1,txt_selectDate2;
	CheckBox cb_nailbox;
	TextView txt_accname;
	/**
	 * Set from the client picker's result; it stays null until a client is chosen.
	 */
	public clientData _clientData;
	
	private SwipeRefreshLayout mSwipeLayout;
	@Override
	public void onRefresh() {
		Request(0);
		mSwipeLayout.setRefreshing(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_jijiancg_lb_activity);
		listrootView = (LinearLayout)findViewById(R.id.dyaca_linear_lv);
		_LVAdapter = new JiJianCG_LBLVAdapter(listrootView,null,this);

		// SetBtnClick must run before Request(0), because it looks up the date fields and the
		// checkbox that Request reads; in the reverse order Request would use null views.
		SetBtnClick();
		Request(0);
		mSwipeLayout = (SwipeRefreshLayout) this.findViewById(R.id.id_swipe_ly);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
	}
	void SetBtnClick(){
		ImageButton btnfinish = (ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		TextView btnRK = (TextView)findViewById(R.id.jjcg_txt_jjrk);
		btnRK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Opens JiJianCG_RKLBActivity with no extras, through BaseActivity's myIntent.
				myIntent(JiJianCG_LBActivity.this,JiJianCG_RKLBActivity.class,null,null);
			}
		});
		
		txt_selectDate1 = (EditText)findViewById(R.id.dyaca_txt_selectDate1);
		txt_selectDate2 = (EditText)findViewById(R.id.dyaca_txt_selectDate2);
		Date dateNow = new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(dateNow);
		// Subtracting a day rolls the month and year back when needed, so on the first of a month
		// the start date becomes the last day of the previous month.
		c.add(Calendar.DAY_OF_MONTH, -1);
		// Both dates use the yyyy-MM-dd pattern in the device's default time zone, and the same
		// text is sent unchanged by Request.
		String time1 = new SimpleDateFormat( "yyyy-MM-dd").format(c.getTime());
		String time2 = new SimpleDateFormat( "yyyy-MM-dd").format(dateNow);
		txt_selectDate1.setText(time1);
		txt_selectDate2.setText(time2);
		
		cb_nailbox = (CheckBox)findViewById(R.id.dyaca_jijiancg_cb_nailbox);
		txt_accname = (TextView)findViewById(R.id.dyaca_jijiancg_txt_accname);
		
		txt_accname.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent _intent = new Intent();
				_intent.setClass(JiJianCG_LBActivity.this, SaleBill_ClientActivity.class);
				Bundle _bundle = new Bundle();
				_bundle.putString("key", "client");
				_intent.putExtras(_bundle);
				// The id R.id.salebill_client doubles as the request code, and onActivityResult
				// matches it; the "client" key is expected back in the result intent.
				startActivityForResult(_intent, R.id.salebill_client);
			}
		});
		
		Button btn_cxjjcg = (Button)findViewById(R.id.dyaca_jijiancg_btn_cxjjcg);
		btn_cxjjcg.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Request(0);
			}
		});
	}
	public void BindListView(List<JiJianCGData> dataList){
		_LVAdapter.loadData(dataList);
	}
	
	void Request(int key){
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (key) {
		case 0:
			String registtime1 = txt_selectDate1.getText().toString();
			String registtime2 = txt_selectDate2.getText().toString();
			// Ticking the checkbox narrows the query to UserinfoData.username, and an empty string
			// is sent otherwise.
			taskRequst(TagGetvbuy_agentapplydetail,wcfData.Getvbuy_agentapplydetail(registtime1,registtime2,
					cb_nailbox.isChecked()?UserinfoData.username:""));
			break;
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
			case TagGetvbuy_agentapplydetail:
				if(obj != null){
					BindListView((List<JiJianCGData>)obj);
					if(((List<JiJianCGData>)obj).size()==0)
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagaddCaiGou:
				// Success is the literal "1" including its quotes, and it triggers a reload; any
				// other reply is shown as text.
				if(obj.equals("\"1\"")){
					Toast.makeText(this, "确认开单成功", Toast.LENGTH_SHORT).show();
					Request(0);
				}else{
					Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without a data intent is ignored.
		if(R.id.salebill_client==requestCode && data!=null){
			clientData mydata = (clientData)data.getSerializableExtra("data");
			String key = data.getStringExtra("key");
			// Only a "client" result is applied: the picked record is stored, its accname is
			// displayed, and the list is queried again.
			if (key.equals("client")) {
				_clientData = mydata;
				txt_accname.setText(mydata.accname);
				Request(0);
			}
		}
	}
}
