/*
 * Checks the item rows of one packing box. A box number arrives from a scan event, from the
 * capture screen's result or from the text field, and GetSendBoxInfoForAndroidByPackboxno requests
 * its rows. onTaskComplete fills the list and shows the account and package count from the first
 * row. It also stores that row's sendboxserial and decides which of the full and partial confirm
 * buttons to show. Confirming sends _sendboxserial with sendbatchno, and follow-up replies
 * re-query currentBoxNo to refresh the rows.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.capture.MipcaActivityCapture;
import com.app.data.CheckPudInfoData;
import com.app.data.Constants;
import com.app.data.UserinfoData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.CheckPduLVAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnPaiFH_JYBActivity extends BaseActivity {

	private static final int SCANNIN_GREQUEST_CODE = 1;
	
	/**
	 * Static, so the last scanned box number is shared across instances. It is set only by scans,
	 * not by typed queries, and it is what every follow-up reply re-queries.
	 */
	public static String currentBoxNo="";
	public static Boolean isScan=false;
	EditText edittext_packboxno;
	TextView txt_accname_packages;
	Button btn_ok;
	Button btn_partok;
	CheckPduLVAdapter _checkPduLVAdapter;
	LinearLayout listrootView;
	
	String _sendboxserial;
	String sendbatchno="";
	@Override
	protected void onScan(String result) {
		if(result!=null){
              // Only the part before the first space is used as the box number, e.g. "B123 4"
              // gives "B123".
              String[] rs=result.split(" ");
              String newPackNo=rs[0];
              // Scan events are acted on only when getActivieyName reports this activity.
              if(this.getActivieyName().equals(".AnPaiFH_JYBActivity")){
              	currentBoxNo=newPackNo;
              	isScan=true;
              	GetSendBoxInfoForAndroidByPackboxno(newPackNo);
              }
        }
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_pdu_activity);
		
		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		_checkPduLVAdapter=new CheckPduLVAdapter(listrootView, this);
		SetBtnClick();
		edittext_packboxno=(EditText) findViewById(R.id.dyaca_checkpdu_edittext_packboxno);
		// sendbatchno is read from the Intent only when UserinfoData.ERP_Banben is "0". Otherwise
		// it stays "" and both confirm requests send an empty batch number.
		if(UserinfoData.ERP_Banben.equals("0")){
			sendbatchno=getIntent().getStringExtra("sendbatchno");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}

	public void GetSendBoxInfoForAndroidByPackboxno(String newPackNo) {
		taskRequst(TagGetSendBoxInfoForAndroidByPackboxno, wcfData.GetSendBoxInfoForAndroidByPackboxno(newPackNo));
		// The field is filled with the queried box number, so a later manual query reuses it.
		edittext_packboxno.setText(newPackNo);
	}

	public void ClearScancountByPackboxno(String newPackNo) {
		taskRequst(TagClearScancountByPackboxno, wcfData.ClearScancountByPackboxno(newPackNo));
	}
	public void UpdateBoxCountByNo(String packno) {
		isScan=false;
		taskRequst(TagUpdateBoxCountByNo, wcfData.UpdateBoxCountByNo(packno));
	}
	void SetBtnClick(){
		ImageButton btnfinish=(ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
               finish();
            }  
		});
		Button btn_saoma=(Button) findViewById(R.id.dyaca_checkpdu_btn_saoma);
		btn_saoma.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
            	try{
	                Intent intent=new Intent();
	                intent.setClass(AnPaiFH_JYBActivity.this, MipcaActivityCapture.class);
	                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
            	}
            	catch(Exception e){
            		String s=e.getMessage();
            		Toast.makeText(AnPaiFH_JYBActivity.this, s, Toast.LENGTH_SHORT).show();
            	}
            }  
		});
		Button btn_select=(Button) findViewById(R.id.dyaca_checkpdu_btn_select);
		btn_select.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
            	isScan=false;
            	String packboxno=edittext_packboxno.getText().toString().trim();
            	// A blank field after trimming sends nothing and prompts for a box number. This
            	// path leaves currentBoxNo unchanged.
            	if(!packboxno.equals(""))
            		taskRequst(TagGetSendBoxInfoForAndroidByPackboxno, wcfData.GetSendBoxInfoForAndroidByPackboxno(packboxno));
            	else
            		Toast.makeText(AnPaiFH_JYBActivity.this, "请输入箱号",Toast.LENGTH_SHORT).show();
            }  
		});
		btn_ok=(Button) findViewById(R.id.dyaca_checkpdu_btn_ok);
		btn_ok.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
            	taskRequst(Tagupdatesend_AddtoSendbatch, wcfData.updatesend_AddtoSendbatch(_sendboxserial,sendbatchno));
            }  
		});
		btn_partok=(Button) findViewById(R.id.dyaca_checkpdu_btn_partok);
		btn_partok.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
            	taskRequst(TagUpSend_SendBoxForAdvanceShipment, wcfData.UpSend_SendBoxForAdvanceShipment(_sendboxserial,sendbatchno));
            }  
		});
	}
	void Request(int key) {
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		if(Constants.timeout){
			Constants.timeout=false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
			return;
		}
		switch(flags){
			case TagGetSendBoxInfoForAndroidByPackboxno:
				if(obj!=null){
					// Cleared first so a serial from a previous box is not kept when this reply is
					// empty.
					_sendboxserial="";
					List<CheckPudInfoData> pl=(List<CheckPudInfoData>)obj;
					_checkPduLVAdapter.loadData(pl);
					// Looked up only here, so the confirm-success branch relies on a box query
					// having completed before it.
					txt_accname_packages=(TextView) findViewById(R.id.dyaca_checkpdu_txt_accname_packages);
					if(pl.size()==0){
						Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
						txt_accname_packages.setText("-");
						btn_ok.setVisibility(View.GONE);
						btn_partok.setVisibility(View.GONE);
						return;
					}
					CheckPudInfoData data=pl.get(0);
					txt_accname_packages.setText(data.accname+"共["+data.packages+"]件货");
					_sendboxserial=data.sendboxserial;
					int flag=View.VISIBLE;
					// With partial delivery off, full confirm is hidden if any row has both
					// scancount "0" and unitesendboxserial "0". Partial confirm stays hidden.
					if("0".equals(UserinfoData.AllowPartialDelivery)){
						for(CheckPudInfoData item:pl){
							if(item.scancount.equals("0")&&item.unitesendboxserial.equals("0")){
								flag=View.GONE;
							}
						}
						btn_partok.setVisibility(View.GONE);
					}
					else{
						btn_partok.setVisibility(View.GONE);
						// With partial delivery on, rows are checked in order. The first row with
						// billway 0 or 1 and scancount "0" shows partial confirm, hides full
						// confirm and stops the loop. The first row with any other billway hides
						// partial confirm and stops the loop. Example: billways 1,0 with
						// scancounts "2","0" show partial only; a first row with billway 2 leaves
						// full confirm visible.
						for(CheckPudInfoData item:pl){
							if(item.billway==0 || item.billway==1){
								if(item.scancount.equals("0")){
									btn_partok.setVisibility(View.VISIBLE);
									flag=View.GONE;
									break;
								}
							}
							else{
								btn_partok.setVisibility(View.GONE);
								break;
							}
						}
					}
					btn_ok.setVisibility(flag);
				}
				break;
			case TagUpdateBoxCountByNo:
				// A count update re-queries currentBoxNo here and again in the next case.
				GetSendBoxInfoForAndroidByPackboxno(currentBoxNo);
				// falls through
			case TagClearScancountByPackboxno:
				GetSendBoxInfoForAndroidByPackboxno(currentBoxNo);
				break;
			case TagUpSend_SendBoxForAdvanceShipment:
				GetSendBoxInfoForAndroidByPackboxno(currentBoxNo);
				break;
			case Tagupdatesend_AddtoSendbatch:
				// On the quoted "1" reply the list, header, field and stored serial are all reset;
				// any other reply is shown unchanged.
				if(obj.equals("\"1\"")){
					Toast.makeText(this, "完成装车成功", Toast.LENGTH_SHORT).show();
					List<CheckPudInfoData> pl=new ArrayList<CheckPudInfoData>();
					_checkPduLVAdapter.loadData(pl);
					txt_accname_packages.setText("");
					edittext_packboxno.setText("");
					_sendboxserial="";
				}
				else{
					Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is ignored. The "result" extra is used whole, without the space split that
        // onScan applies.
        if(data!=null){
	        switch (requestCode) {
				case SCANNIN_GREQUEST_CODE:
					Bundle bundle = data.getExtras();
					String packno = bundle.getString("result");
					currentBoxNo=packno;
	            	isScan=true;
	            	GetSendBoxInfoForAndroidByPackboxno(packno);
					break;
			}
	       
        }
	}
	
}
