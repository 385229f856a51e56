/*
 * Screen that looks up print data for one part code and prints it as labels on a Bluetooth CPCL
 * printer. onCreate reads the "fitid" and "printNum" extras, and SetBtnClick wires the buttons and
 * fills the code field. The connect button opens BTActivity; the address it returns goes to
 * connectBT, which opens the port and stores the address in UserinfoData.selectedBDAddress and
 * shared preferences. The print button calls Request, which sends the server call through
 * taskRequst. onTaskComplete then picks the barcode or QR layout and prints printNum copies, but
 * only while a printer address is stored.
 */
package com.example.dauacaerpapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.app.HanYin.CPCL.BTActivity;
import com.app.data.Constants;
import com.app.data.UserinfoData;
import com.app.data.fitPrintData;
import com.app.net.wcfData;

import cpcl.PrinterHelper;

public class fitPrintActivity  extends BaseActivity {
	TextView txt_dayin;
	EditText edit_fhcw;
	/**
	 * Part code to look up; it starts as the intent extra and is replaced with the edit field's
	 * text each time the print button is pressed.
	 */
	String fitid;
	/**
	 * Number of labels printed per request, with each copy sent as its own print job.
	 */
	int printNum;

	@Override
 	protected void onCreate(Bundle savedInstanceState) {
 		super.onCreate(savedInstanceState);
 		setContentView(R.layout.dyaca_fitprint_activity);
 		fitid = getIntent().getStringExtra("fitid");
 		// An empty extra means one copy; any other value is parsed as an integer, so "3" prints
 		// three labels each time.
 		String pNum = getIntent().getExtras().getString("printNum");
 		if("".equals(pNum) == true){
 			printNum = 1;
 		}else{
 			printNum = Integer.parseInt(getIntent().getExtras().getString("printNum"));
 		}

 		// Must run after setContentView, because SetBtnClick looks up views in that layout.
 		SetBtnClick();
 		
 	}

 	protected void onResume() {
 		super.onResume();
 	}

 	protected void onPause() {
 		super.onPause();
 	}
 	void SetBtnClick(){
 		ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
 		btnfinish.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				finish();
 			}
 		}
 		);  
 		Button btn_ljdyj = (Button) findViewById(R.id.dyaca_fitprint_btn_ljdyj);
 		btn_ljdyj.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				// 连接打印机
 				Intent serverIntent = new Intent(fitPrintActivity.this,BTActivity.class);
 				serverIntent.putExtra("TAG", 0);
 				// onActivityResult switches on resultCode, not on this request code, so BTActivity
 				// must finish with result code 0x00 and a "SelectedBDAddress" extra.
 				startActivityForResult(serverIntent,0x00);
 			}
 		}
 		);
 		txt_dayin = (TextView) findViewById(R.id.dyaca_fitprint_txt_dyj);
 		// A non-empty stored address counts as connected; the port itself is not checked here.
 		if(!UserinfoData.selectedBDAddress.equals("")){
 			txt_dayin.setText("连接成功");
 			btn_ljdyj.setText("已连接");
 		}else{
 			btn_ljdyj.setText("点击连接打印机");
 			txt_dayin.setText("未连接");
 		}
 		edit_fhcw = (EditText) findViewById(R.id.dyaca_fhck_edit_fhcw);
 		edit_fhcw.setText(fitid);
 		Button btn_dytm = (Button) findViewById(R.id.dyaca_fitprint_btn_dytm);
 		btn_dytm.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				// Reads the current text so user edits take effect; appending "" turns the
 				// Editable into a String.
 				fitid = edit_fhcw.getText() + "";
 				// An empty code sends no request.
 				if(fitid.equals("") == false)
 					Request(0x00);
 					
 			}
 		});
 	}
 	void Request(int key){
 		// The wait dialog opens before the network check, so each exit path must close it: here on
 		// no network, otherwise in onTaskComplete.
 		startWaitDialog();		
 		 if(!isNetworkConnected(this)){
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
 		switch(key){
 			case 0x00:	//获取配件打印信息
 				// The reply comes back to onTaskComplete with the flag TagGetFitPrintData.
 				taskRequst(TagGetFitPrintData,wcfData.GetFitPrintData(fitid));
 				break;
 		}
 	}
 	/**
 	 * Closes the wait dialog first, then checks the shared timeout flag and resets it, so the next
 	 * reply is not also reported as a timeout.
 	 */
 	@Override  
    public void onTaskComplete(int flags, Object data){
 	  finishWaitDialog();
 	  if(Constants.timeout){
			 Constants.timeout = false;
			 Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
			 return;
		 }
 	  switch(flags){ 
 	  case TagGetFitPrintData:
 		// A null result is treated as an unknown part code.
 		if(data != null){
 			// Printing needs a stored printer address; without one only a toast is shown.
 			if(!UserinfoData.selectedBDAddress.equals("")){ 
 			fitPrintData fit = (fitPrintData) data;
 			// "0" selects the Code 128 barcode layout; any other value selects the QR layout.
 			if(fit.FitBarPrintType.equals("0")){ //条码类型
 					for(int i =0 ; i < printNum;i++){
 				printFit_TM(fit);
 					}
 		 		}else{
 		 			for(int i =0 ; i < printNum;i++){
 					printFit_QR(fit);
 		 			}
 		 		}
 				}else{
 					Toast.makeText(this, "未连接打印机", Toast.LENGTH_SHORT).show();
 				}
 			}else{
				Toast.makeText(this, "配件编码不存在", Toast.LENGTH_SHORT).show();
 		}
 			break;
 			
 	  }
 	}
 	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only acts when result data is present; super.onActivityResult is also called only in
        // that case.
        if (data != null) {
            switch (resultCode) {
                case 0x00:
                    try {
                        // Connection errors are only logged.
                        connectBT(data.getStringExtra("SelectedBDAddress"));
                    } catch (Exception e) {
                        Log.e("SDKSample", "Activity_Main --> onActivityResult " + e.getMessage());
                    }
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }
 // 连接蓝牙 
    private void connectBT(final String selectedBDAddress) {
        // An empty address, such as from a cancelled device list, does nothing.
        if (!TextUtils.isEmpty(selectedBDAddress)) {
            final ProgressDialog mDialog = new ProgressDialog(this);
            mDialog.setMessage(getString(R.string.activity_devicelist_connect));
            mDialog.show();

            // portOpenBT runs on a worker thread, and the UI and preference updates are posted
            // back with runOnUiThread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        final int result = PrinterHelper.portOpenBT(fitPrintActivity.this.getApplicationContext(), selectedBDAddress);

                        fitPrintActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                // A result of 0 means success: the address is kept in the static
                                // field and saved under "selectedBDAddress" in the "dyaca_sp"
                                // preferences so it can be read back later.
                                if (result == 0) {
                                	txt_dayin.setText("连接成功");
                                	UserinfoData.selectedBDAddress = selectedBDAddress;
                                	//保存最后连接的蓝牙地址
                                	SharedPreferences sp= fitPrintActivity.this.getSharedPreferences("dyaca_sp", Context.MODE_PRIVATE);
									SharedPreferences.Editor ed=sp.edit();
									ed.putString("selectedBDAddress", selectedBDAddress); 
									ed.commit();	
								}
                                else { //蓝牙连接失败
                                	// On failure both the static field and the saved address are
                                	// cleared, so the print path treats the printer as not
                                	// connected.
                                	UserinfoData.selectedBDAddress = "";
                                	txt_dayin.setText("无打印机");
                                	//清空最后连接的蓝牙地址
                                	SharedPreferences sp= fitPrintActivity.this.getSharedPreferences("dyaca_sp", Context.MODE_PRIVATE);
									SharedPreferences.Editor ed=sp.edit();
									ed.putString("selectedBDAddress", ""); 
									ed.commit();
                                }
                            }

						
                        });
                        mDialog.dismiss();
                    } catch (Exception e) {
                        mDialog.dismiss();
                    }
                }
            }.start();

        }
    }
 //条形码标签
    public void printFit_TM(fitPrintData data) {
		// X is the left margin for text, and Y moves down the label row by row: 0, then 60, 95,
		// 132 and 171.
		int X = 10, Y = 0;
		try {
			String language = "0"; /* 0为CPCL */
			PrinterHelper.Speed(language);
			String left = "0";
			String Offset = "0";
			// A label area of height 250 with a quantity of 1 per job; extra copies come from the
			// caller's loop.
			String Height = "250";
			String Quantity = "1";

			PrinterHelper.printAreaSize(language,
					left, Offset, Height, Quantity);
			
			PrinterHelper.Align(PrinterHelper.LEFT);
			String wide = "2", high = "2";

			PrinterHelper.SetMag(wide, high);

			String bold = "0";
			PrinterHelper.SetBold(bold);
			// 线粗
			String NarrowWidth = "2";
			// 缝隙
			String WideWidth = "1";
			String DPI = "60";
			// 旋转
			String Rotation = "0";
			// 是否有下划线
			boolean isLine = false;
			// 放大倍数
			String magnificationFactor = "7";
			// Font_name
			String FontName = "0";
			// 大小
			String Size = "5";
			// 打印条形码 类型128
			PrinterHelper.Barcode(PrinterHelper.BARCODE, PrinterHelper.code128, NarrowWidth,
					WideWidth, DPI, Rotation, "0", isLine,
					magnificationFactor, FontName, Size, data.fittingscoding);
			// 默认字体：3
			String Font = "3";
			String Font_px = "0";
			// 打印配件编码
			Y += 60;
			// Y is now 60, so the code is printed as text under the barcode.
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, X+"", Y+"", data.fittingscoding);
			// 配件OEM码前面+仓库前面
			Y += 35;
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, X+"", Y+"", data.oemcode);
			// The second column starts at x 310, on the same row as the OEM code (Y 95).
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, 310+"", Y+"", data.warehouse);
			// 配件名称前面+仓库后面
			Y +=37;
			// Y is 132 for the name and the new warehouse.
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, X+"", Y+"", data.fittingsname);
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, 310+"", Y+"", data.newwarehouse);
			// 车型前面 科室后面 日期后面
			Y +=39;
			// The last row (Y 171) has three columns at x 10, 210 and 360.
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, X+"", Y+"", data.carmodel);
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, 210+"", Y+"", data.depname);
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, 360+"", Y+"", data.printTime);
		
			// Print
			PrinterHelper.Form();
			// Form and Print close the job after all layout commands; any exception is only
			// logged, so the user sees no error.
			PrinterHelper.Print();
		} catch (Exception e) {
			Log.e("HPRTSDKSample", "Activity_Main --> onClickWIFI "
					+ e.getMessage());
		}
	}
    //二维码标签
    public void printFit_QR(fitPrintData data) {
		// Text rows are at y 0, 35, 70, 105, 140 and 175, on a label area of height 220.
		int x =10, y = 0;
		try {
			String language = "0";
			PrinterHelper.Speed(language);
			String left = "0";
			String Offset = "0";
			String Height = "220";
			String Quantity = "1";
			PrinterHelper.printAreaSize(language,left, Offset, Height, Quantity);
			PrinterHelper.Align(PrinterHelper.LEFT);
			String wide = "2", high = "2";
			PrinterHelper.SetMag(wide, high);
			String bold = "0";
			PrinterHelper.SetBold(bold);
			//打印二维码
			PrinterHelper.PrintQR(PrinterHelper.BARCODE, "400", "0", "4","6",data.fittingscoding);
			// 默认字体
			String Font = "3";
			String Font_px = "0";
			
			// 打印配件编码
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, x+"", y+"", data.fittingscoding);
			// 配件OEM码前面
			y =y+35;
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, x+"", y+"", data.oemcode);
			// 配件名称前面
			y+=35;
			// Names longer than 10 characters are cut to their first 9; a 12-character name prints
			// 9. The cut is written back into data, so later copies print the already shortened
			// text.
			if(data.fittingsname != null && data.fittingsname.length() > 10)
				data.fittingsname = data.fittingsname.substring(0, 9);
			
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, x+"", y+"", data.fittingsname);
			
			// 车型前面
			y+=35;
			// Same cut as the name: more than 10 characters are reduced to 9.
			if(data.carmodel != null && data.carmodel.length() > 10)
				data.carmodel = data.carmodel.substring(0, 9);
			
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, x+"", y+"", data.carmodel);
			// 产品仓库代码
			y+=35;
			// At y 140 the warehouse goes at x 10 and the department at x 410.
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, x+"", y+"", data.warehouse);
			// 产品仓库后面 科室代码
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, 410+"", y+"", data.depname);
			// 下一列订货仓库名称前面 日期后面  
			y+=35;
			// At y 175 the new warehouse goes at x 10 and the print time at x 360.
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, x+"", y+"", data.newwarehouse);
			
			PrinterHelper.Text(PrinterHelper.TEXT, Font, Font_px, 360+"", y+"", data.printTime);

			// Print
			PrinterHelper.Form();
			PrinterHelper.Print();
		} catch (Exception e) {
			Log.e("HPRTSDKSample", "Activity_Main --> onClickWIFI " + e.getMessage());
		}
	}
 	
 	
}
