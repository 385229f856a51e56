/*
 * Shows one logistics shipment record passed in the launching Intent and lets the user complete
 * its receipt entry: fill in or scan a waybill number, have one generated or cancelled remotely,
 * photograph and upload a receipt image, and submit the finished shipment. Every remote call goes
 * through taskRequst with a tag, and onTaskComplete branches on that same tag to update the
 * screen. Which input row is shown, and which submit call is made, depends on
 * UserinfoData.ERP_Banben. The record in the data field and the consignmentnumber field are shared
 * by the click handlers, the request methods and the result handler.
 */
package com.example.dauacaerpapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.app.capture.MipcaActivityCapture;
import com.app.data.Constants;
import com.app.data.T_LogisticsData;
import com.app.data.UserinfoData;
import com.app.net.wcfData;
import com.app.unit.BitmapUtils;

import java.io.File;

public class WuLiuInfoXXActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_wuliu_xx);
		
		// The record must be read before setbtnClick and Request, because both dereference data.
		data = (T_LogisticsData) getIntent().getSerializableExtra("T_LogisticsData");
		
		LinearLayout ln_carnumber = (LinearLayout)findViewById(R.id.ln_carnumber);
		txt_carnumber = (EditText) findViewById(R.id.dyaca_wuliu_edittext_carnumber);
		txt_packages = (EditText) findViewById(R.id.dyaca_wuliu_edittext_packages);
		txt_factschlepsum = (TextView) findViewById(R.id.dyaca_wuliu_txt_factschlepsum);
		
		LinearLayout ln_dabaofei = (LinearLayout)findViewById(R.id.ln_dabaofei);
		txt_factpackfee = (EditText)findViewById(R.id.dyaca_wuliu_edittext_factpackfee);
		txt_consignmentnumber = (EditText)findViewById(R.id.dyaca_wuliu_edittext_consignmentnumber);
		
		if(UserinfoData.ERP_Banben.equals("0")){
			ln_carnumber.setVisibility(View.VISIBLE);
			ln_dabaofei.setVisibility(View.GONE);
		}else{
			ln_carnumber.setVisibility(View.GONE);
			ln_dabaofei.setVisibility(View.VISIBLE);
		}
		
		txt_carnumber.setText(data.carnumber);
		txt_packages.setText(data.packages+"");
		txt_factschlepsum.setText(data.factschlepsum+"");
		
		// setbtnClick assigns btnImg, and the TagIsResultfileid reply to Request(0) sets that
		// button's text, so this call has to come first.
		setbtnClick();
		
		// Asks whether a receipt file already exists for this record, so the photo button can show
		// the right label.
		Request(0);
		
		EditText txt_carriager=(EditText) findViewById(R.id.dyaca_wuliu_edittext_carriage);
		
		ReceiveTelphone=getIntent().getStringExtra("ReceiveTelphone");
		
		WaybillNumber=getIntent().getStringExtra("WaybillNumber");
		
		yunfei=getIntent().getStringExtra("yunfei");
		
		capturePath_Img = getIntent().getStringExtra("capturePath");
		
		// When the launching Intent carries a photo path, that photo is compressed and uploaded
		// right away, just as after a camera return.
		if(capturePath_Img!=null){
			capturePath=capturePath_Img;
			imageUpload();
		}
		
		if(WaybillNumber!=null){
			txt_consignmentnumber.setText(WaybillNumber);
		}
		
		if(yunfei!=null){
			txt_carriager.setText(yunfei);
		}
	}
	
	ImageButton btnfinish;
	TextView txt_scydh;
	EditText txt_carnumber;
	EditText txt_factpackfee;
	EditText txt_consignmentnumber;
	TextView txt_factschlepsum;
	EditText txt_packages;
	/**
	 * The shipment record from the "T_LogisticsData" extra; its resultserial identifies the record
	 * in every request.
	 */
	T_LogisticsData data;
	String ReceiveTelphone;
	String WaybillNumber;
	String yunfei;
	String capturePath_Img;
	String carnumber;
	String packages;
	/**
	 * Path of the most recent camera output file, set before the camera starts and read by
	 * imageUpload.
	 */
	private String capturePath=null;

	void setbtnClick(){
		btnfinish = (ImageButton) findViewById(R.id.dyaca_wuliu_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		txt_scydh = (TextView) findViewById(R.id.dyaca_wuliu_txt_scydh);
		txt_scydh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Once a number has been generated, the label reads as the cancel action, so a
				// click cancels (Request(2)); otherwise it asks for a new number (Request(1)).
				if(txt_scydh.getText().equals("取消运单号"))
					Request(2);
				else
					Request(1);
			}
		});
		
		// Waybill generation is only offered when clienttype is 0.
		if(data.clienttype != 0)
			txt_scydh.setVisibility(View.GONE);
		
		btnOK = (Button)findViewById(R.id.dyaca_wuliuxx_btn_ok);
		btnOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(WuLiuInfoXXActivity.this)
				  .setTitle("确认完成提交回执录入吗？")
				  .setNegativeButton("取消", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) {
				    } 
				  })
				  .setPositiveButton("确认", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog,int which) {
						// Appending "" turns the Editable into a String.
						String consignmentnumber= txt_consignmentnumber.getText()+"";
						String carnumber = txt_carnumber.getText()+"";
						String factpackfee = txt_factpackfee.getText().toString()+"";
						if(factpackfee.equals(""))
							factpackfee="0";
						String packages = txt_packages.getText()+"";
						// An empty package count is written back into the field as "1", so the
						// parse below reads from the field rather than the local variable and
						// gives 1.
						if(packages.equals(""))
							txt_packages.setText("1");
						EditText txt_carriager=(EditText) findViewById(R.id.dyaca_wuliu_edittext_carriage);
						String carriage = txt_carriager.getText()+"";
						// Empty freight and packing fee are sent as "0".
						if(carriage.equals(""))
							carriage="0";
						int packages_int = Integer.parseInt(txt_packages.getText().toString());
						EditText txt_remark = (EditText) findViewById(R.id.dyaca_wuliu_edittext_remark);
						String remark = txt_remark.getText()+"";
						
						String facthandlingcharge="0";
						// When handlingpayer is false, the record's handlingcharge is sent; when
						// it is true, "0" is sent.
						if(data.handlingpayer==false)
							facthandlingcharge = data.handlingcharge;
						
						RadioButton rb_payer1 = (RadioButton)findViewById(R.id.dyaca_wuliu_rb_payer1);
						Boolean payer = rb_payer1.isChecked();
						CheckBox cb_monthcredit = (CheckBox) findViewById(R.id.dyaca_wuliu_cb_monthcredit);
						Boolean monthcredit = cb_monthcredit.isChecked();
						CheckBox cb_hasinvoice = (CheckBox) findViewById(R.id.dyaca_wuliu_cb_hasinvoice);
						Boolean hasinvoice = cb_hasinvoice.isChecked();
						// Version "0" submits the car number, and version "1" submits the packing
						// fee and data.sender instead; for any other value nothing is submitted.
						if(UserinfoData.ERP_Banben.equals("0")){
							update_FinishWareSendResult(data.resultserial,
									consignmentnumber, carnumber, facthandlingcharge, carriage,
									payer, remark, hasinvoice, monthcredit, packages_int);
						}else if(UserinfoData.ERP_Banben.equals("1")){
							update_FinishWareSendResult_JYB(data.resultserial,
									consignmentnumber, factpackfee, facthandlingcharge, carriage,
									payer, remark, hasinvoice, monthcredit, packages_int,data.sender);
						}
					}
				  })
				  ;
				  AlertDialog alertDialog = alert.create();
		          alertDialog.show(); 
			}
		});
		
		// 回执拍照
		btnImg = (Button)findViewById(R.id.dyaca_wuliuxx_btn_img);
		btnImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getImageFromCamera();				
			}
		});
		
		//扫描
		Button btnpjm = (Button)findViewById(R.id.dyaca_wuliu_btn_pjsm);
		btnpjm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				  try{
					  Intent intent=new Intent();
					  intent.setClass(WuLiuInfoXXActivity.this, MipcaActivityCapture.class);
					  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					  // The scanner's reply comes back to onActivityResult under
					  // SCANNIN_GREQUEST_CODE.
					  startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
				   }
				   catch(Exception ex)
				   {
					   String message=ex.getMessage();
					   Toast.makeText(WuLiuInfoXXActivity.this, message, Toast.LENGTH_SHORT).show();
				   }
			}
		});
	}
	
	Button btnOK;
	Button btnImg;
	
	//扫描二维码
	private static final int SCANNIN_GREQUEST_CODE =1;
	
	 /** 请求CODE */
    private final static int REQUEST_CODE_CAPTURE_CAMEIA = 3 ;
 
    /** 拍照存储的路径 */
    private final static String SAVED_IMAGE_DIR_PATH =
            Environment.getExternalStorageDirectory()+"//dauaca/" ;// 拍照路径
	
	public void Request(int IsCheckType) {
		// The wait dialog opens before the network check, so the check has to close it again when
		// it fails.
		startWaitDialog();
		
		if(!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this,"网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		
		switch (IsCheckType) {
		// 0 queries the receipt-file state, 1 requests a generated waybill number, and 2 cancels
		// one; other values do nothing but leave the wait dialog open.
		case 0:
			taskRequst(TagIsResultfileid, wcfData.isResultfileid(data.resultserial));
			break;
		case 1:
			taskRequst(TagGetConsignmentnumber, wcfData.GetConsignmentnumber(data.resultserial));
			break;
		case 2:
			// Cancelling sends the number stored from the last generate reply, not what is
			// currently typed in the field.
			taskRequst(TagCancelConsignmentnumber, wcfData.CancelConsignmentnumber(data.resultserial,data.yltransport, consignmentnumber));
			break;
		default:
			break;
		}
	}
	
	// 提交物流发货信息
	public void update_FinishWareSendResult(int resultserial,
			String consignmentnumber, String carnumber, String facthandlingcharge,
			String carriage, Boolean payer, String remark, Boolean hasinvoice,
			Boolean monthcredit,int packages) {
		startWaitDialog();
		
		if(!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this,"网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		taskRequst(Tagupdate_FinishWareSendResult, wcfData.update_FinishWareSendResult(resultserial, consignmentnumber,
				carnumber, facthandlingcharge, carriage, payer, remark, hasinvoice,
				monthcredit,packages));
	}
	
	public void update_FinishWareSendResult_JYB(int resultserial,String consignmentnumber,
			String factpackfee,String facthandlingcharge,String carriage,
			Boolean payer,String remark,Boolean hasinvoice,
			Boolean monthcredit,int packages,String sender){
		startWaitDialog();
		
		if(!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this,"网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		taskRequst(Tagupdate_FinishWareSendResult_JYB, wcfData.update_FinishWareSendResult_JYB(resultserial,
				consignmentnumber, factpackfee, facthandlingcharge, carriage,
				payer, remark, hasinvoice, monthcredit , packages,sender));
	}
	
	/**
	 * Receives the result of every taskRequst call, keyed by the tag passed with it.
	 */
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		
		// Constants.timeout is a shared flag; it is cleared here so the next completion is not
		// also reported as a timeout.
		if (Constants.timeout) {
			Constants.timeout= false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
			return;
		}
		
		switch(flags){
		case Tagupdate_FinishWareSendResult:
		case Tagupdate_FinishWareSendResult_JYB:
			// A submit counts as successful only when the reply is the text 1 including its quote
			// characters; success closes the screen, and any other reply is shown as a toast.
			if (obj.equals("\"1\"")) {
				Toast.makeText(this, "提交物流发货信息成功！", Toast.LENGTH_SHORT).show();
				finish();
			}else
				Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
			break;
		case TagUpLoadImage:
			// The upload reply is compared against an unquoted 1.
			if(obj.equals("1")){
				Toast.makeText(this, "图片上传成功", Toast.LENGTH_SHORT).show();
				
				// After a successful upload, the file state is queried again so the button changes
				// to its photographed label.
				Request(0);
			}else
				Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
			break;
		case TagIsResultfileid:
			// The reply "0" means no receipt file exists yet.
			if (obj.equals("0"))
				btnImg.setText("回执拍照");
			else
				btnImg.setText("已拍照");
			break;
		case TagGetConsignmentnumber:
			if (!obj.equals("")) {
				// The reply arrives wrapped in quotes; they are stripped before the number is
				// stored and shown, e.g. "\"A123\"" becomes A123.
				consignmentnumber =obj.toString().replace("\"", "");
				txt_consignmentnumber.setText(obj.toString().replace("\"", ""));
				txt_scydh.setText("取消运单号");
			}
			break;
		case TagCancelConsignmentnumber:
			// Any non-null reply is taken as a completed cancellation and resets the number, the
			// field and the label.
			if (obj!=null) {
				consignmentnumber ="";
				txt_consignmentnumber.setText("");
				txt_scydh.setText("生成运单号");
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Holds the waybill number from the last generate reply; it is cleared on cancel and sent by
	 * Request(2).
	 */
	String consignmentnumber;
	
	   @Override
	   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      super.onActivityResult(requestCode, resultCode, data);
	      switch (requestCode) {
	      case SCANNIN_GREQUEST_CODE:
	         //处理扫描结果（在界面上显示）
	         if (data != null) {
	            Bundle bundle = data.getExtras();
	            // The scanner returns its decoded text in the "result" extra, and it is written
	            // into the waybill field.
	            String result = bundle.getString("result");
	            txt_consignmentnumber.setText(result);
	         }
	         break;
	      // Upload runs only for a photo taken, using the path chosen before launch.
	      case REQUEST_CODE_CAPTURE_CAMEIA: // 拍照返回
	    	    if (resultCode == RESULT_OK) imageUpload();
				break ;
			default:
				break ;
	      }
	   }
	   
	   /**
	     * 从相机获取图片
	     */
	    protected void getImageFromCamera() {
	        // The camera is started only when external storage is mounted; otherwise a toast asks
	        // for a card.
	        String state = Environment.getExternalStorageState();
	        if (state.equals(Environment.MEDIA_MOUNTED)) {
	            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");

	            String out_file_path = SAVED_IMAGE_DIR_PATH;
	            File dir = new File(out_file_path);
	            if (!dir.exists()) {                // 创建拍照保存目录
	                dir.mkdirs();
	            }
	            // A new file name is made from the current millisecond time, e.g. dir +
	            // "1700000000000.jpg", and it is kept in capturePath so the upload after the
	            // camera returns finds it.
	            capturePath = SAVED_IMAGE_DIR_PATH + System.currentTimeMillis() + ".jpg";
	            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
	            getImageByCamera.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
	            startActivityForResult(getImageByCamera, REQUEST_CODE_CAPTURE_CAMEIA);// 此处的REQUEST_CODE_CAPTURE_CAMEIA为自定义拍照请求值
	        } else {
	            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
	        }
	    }
	    
	    /**
	     * 压缩并上传图片
	     */
	    private void imageUpload(){
			try{
				// The compressed copy goes in the same directory under a name derived from
				// capturePath by BitmapUtils.toRegularHashCode.
				String targetPath =SAVED_IMAGE_DIR_PATH+
				  BitmapUtils.toRegularHashCode(capturePath)+".jpg" ;  
				BitmapUtils.compressBitmap(capturePath,targetPath,1024) ;		// 文件放在照相文件夹      	
				
				// The upload payload is the compressed file path and the record serial joined by
				// "|", e.g. "<dir>/<name>.jpg|42".
				String imgData=targetPath+"|"+data.resultserial;
				
				taskRequst(TagUpLoadImage,imgData);
				
			}catch(Exception e){
				// If compression or request setup throws, a failure toast is shown and no upload
				// is sent.
				e.printStackTrace();
				Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
			}
			
		}
}
