/*
 * Shows logistics summaries from the server, grouped either by batch or by freight station, and
 * turns a photographed receipt into a jump to the matching shipment. Each request goes out through
 * taskRequst with a tag, and its reply comes back in onTaskComplete, which switches on that tag.
 * The summary reply fills a WuLiuInfo_HZAdapter. An uploaded photo's reply is split into fields
 * kept in arrHZ, and those fields pick a row from the adapter's list. The logistics data for that
 * row then opens a list screen or a detail screen, and returning from either screen reloads the
 * summary.
 */
package com.example.dauacaerpapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.T_LogisticsData;
import com.app.data.sendPackageboxData;
import com.app.data.sendbatchData;
import com.app.net.wcfData;
import com.app.unit.BitmapUtils;
import com.app.unit.ExcelUtil;
import com.example.dyaca.adapter.WuLiuInfo_HZAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 物流 汇总查询     ，包括 按批次，按站点
 */
public class WuLiuInfo_HZActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {
	private SwipeRefreshLayout mSwipeLayout;
	ImageButton btnfinish;
	TextView txt_pchz;

	WuLiuInfo_HZAdapter loader;
	private static Context context;// 上下文
	/**
	 * status "0" means a single batch, and only then is sendbatchno read from the intent;
	 * otherwise it stays "". showFlag is sent as the third GetTransplan argument and flips between
	 * "0" and "1" to switch the grouping.
	 */
	public String sendbatchno="",status="1",showFlag;
	private static final int REQUEST_CODE_CAPTURE_CAMEIA = 3;// 启动拍照
	// 图片保存地址
	private static final String SAVED_IMAGE_DIR_PATH = Environment
			.getExternalStorageDirectory() + "//dauaca/";
	sendbatchData wlData;
	/**
	 * Fields of the recognised receipt, kept from the upload reply until the later logistics
	 * reply, which reads indexes 1 to 3.
	 */
	String[] arrHZ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_wuliu_hzlayout);
		context=getApplicationContext();

		// The launching intent must carry "status". Without it, getStringExtra yields null and the
		// equals call below throws.
		status = getIntent().getStringExtra("status");
		if (status.equals("0")) {
			sendbatchno = getIntent().getStringExtra("sendbatchno");
		}
		showFlag="0";
		Request(0);
		setbtnClick();
		// 初始化UI
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);

	}

	void setbtnClick() {
		btnfinish = (ImageButton) findViewById(R.id.dyaca_wuliu_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button btn_hzll = (Button) findViewById(R.id.dyaca_wlfh_btn_hzll);
		btn_hzll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getImageFromCamera();

			}
		});

		txt_pchz = (TextView) findViewById(R.id.dyaca_wuliu_txt_pchz);
		txt_pchz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap flips showFlag between "0" and "1", updates the label to match and
				// reloads the summary with the new grouping.
				if(showFlag=="0"){
					showFlag="1";
					txt_pchz.setText("按货站");
				}else{
					showFlag="0";
					txt_pchz.setText("按批次");
				}
				//重新请求数据
				Request(0);
			}
		});
	}

	@Override
	public void onRefresh() {
		// The swipe spinner is cleared at once rather than when the reply arrives; the wait dialog
		// started by Request shows progress instead.
		Request(0);
		mSwipeLayout.setRefreshing(false);
	}

	 /**
	  * Builds a header row and then one nine-column row per item in excelData, in the same order
	  * as the headers. For an item whose Daefat flag is true, the contact, phone and address
	  * columns come from the Daefat getters instead of phoner, notephone and address.
	  */
	 public void  exportExcel(){
		// 生成Excel
			List<List<String>> datas = new ArrayList<List<String>>();
			List<String> data = new ArrayList<String>();
			String headers[]={"批次","客户名称","接货人","联系电话","收货地址","物流","数量","金额","运费"};
			for (String header : headers) {
				data.add(header);
			}
			datas.add(data);
			// 如果不为空
			if (excelData != null&&excelData.size()!=0) {
				for (T_LogisticsData item : excelData) {
					List<String> data1 = new ArrayList<String>();
					// 批次
					data1.add(item.getSendbatchno());
					data1.add(item.getAccname());
					if(item.Daefat){
						data1.add(item.getDaefatLinkman());
						data1.add(item.getDaefatTelephone());
						data1.add(item.getDaefatAdress());
					}else{
						data1.add(item.getPhoner());
						data1.add(item.getNotephone());
						data1.add(item.getAddress());
					}
					data1.add(item.getTransplanname());
					data1.add(item.getPackages()+"");
					data1.add(item.getFactschlepsum()+"");
					data1.add(item.getCarriage());
					datas.add(data1);
				}
			}
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Toast.makeText(context, "SD卡不可用！", Toast.LENGTH_SHORT).show();
			} else {
				String excel_out_path = Environment.getExternalStorageDirectory()+"//dauacaerp/";// 存放在SDCard的目录
				// 判断文件夹是否存在,如果不存在则创建文件夹
				File excel_out_file = new File(excel_out_path);
				if (!excel_out_file.exists()) {
					excel_out_file.mkdirs();
				}
				// A millisecond timestamp names the file, so each export gets a new .xls in the
				// dauacaerp folder.
				excel_out_path += System.currentTimeMillis() + ".xls";
				// Kept so onActivityResult can delete this file once the share chooser returns
				// with SHARE_REQUEST_CODE.
				excelPath=excel_out_path;
				// 生成exel文件
				ExcelUtil.createExcel(excel_out_path, datas);
		 
			// 跳转 分享界面
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.setType("application/vnd.ms-excel");
			intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
			intent.putExtra(Intent.EXTRA_STREAM,
					Uri.fromFile(new File(excel_out_path)));
			intent = Intent.createChooser(intent, "分享");
			startActivityForResult(intent, SHARE_REQUEST_CODE);
			}
	 }
	 public  static final  int SHARE_REQUEST_CODE=851;
	 private String excelPath;
	 private ArrayList<T_LogisticsData> excelData = new ArrayList<T_LogisticsData>();
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both child screens below are started with this id as request code, so returning from
		// either one shows a toast and reloads the summary.
		if (requestCode == R.id.wuliuinfoactivitycallback) {
			Toast.makeText(WuLiuInfo_HZActivity.this, "刷新", Toast.LENGTH_SHORT).show();
			Request(0);
		}
		switch (requestCode) {
		case REQUEST_CODE_CAPTURE_CAMEIA:// 照相机程序返回的
			// Only a successful capture is compressed and uploaded; a cancelled capture sends
			// nothing.
			if (resultCode == RESULT_OK) imageUpload();
			break;
		case SHARE_REQUEST_CODE: {
			// The exported sheet is removed as soon as the chooser returns, whatever its result
			// code.
			File file=new File(excelPath);
			if(file.exists()){
			file.delete() ;
			}
		}
			break;
		case R.id.wuliuinfoactivitycallback:
			Request(0);
			break;
		default:
			break;
		}
	}

	/**
	 * Only type 0 exists. The wait dialog is closed here when offline; otherwise onTaskComplete
	 * closes it when the reply arrives.
	 */
	public void Request(int IsCheckType) {
		this.startWaitDialog();
		if (!this.isNetworkConnected(this)) {
			this.finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (IsCheckType) {
			case 0:
				this.taskRequst(TagGetTransplan,
						wcfData.GetTransplan(sendbatchno, status,showFlag));
				break;
			}
		}
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		this.finishWaitDialog();
		// Constants.timeout is a shared flag; clearing it here keeps the next reply from also
		// being treated as a timeout.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetLogisticsData_Excel:
				excelData=(ArrayList<T_LogisticsData>) obj;
				exportExcel();
				break;
			case TagGetTransplan:
				if (obj != null) {
					// A new adapter is built over dyaca_linear_lv for every reply. Its list is
					// what the photo handler later searches by transerial.
					loader = new WuLiuInfo_HZAdapter(findViewById(R.id.dyaca_linear_lv), null, this);
					loader.loadData((ArrayList<sendbatchData>) obj);
					if (((ArrayList<sendbatchData>) obj).size() ==0)
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
				}
				break;
			case TagUpLoadImage:
				// 失败
				if (obj.equals("-1") ||obj.toString().contains("error")) {
					Toast.makeText(this, "图片识别失败", Toast.LENGTH_SHORT).show();
					break;
				} else {
					Toast.makeText(this, "图片分析中...", Toast.LENGTH_LONG).show();
				}
				// 批次序号|手机号|单号|运费
				arrHZ=obj.toString().split("\\|");
				// At least four fields are needed because the logistics reply reads arrHZ[1] to
				// arrHZ[3].
				if (arrHZ.length>3) {
					// A non-numeric first part names no carrier, so the picture was not read; with
					// no list from request 53 there is no batch to match.
					int transerial;
					try {
						transerial=Integer.valueOf(arrHZ[0]);
					} catch (NumberFormatException e) {
						Toast.makeText(this, "图片识别失败", Toast.LENGTH_SHORT).show();
						break;
					}
					Toast.makeText(this, "===="+obj.toString(), Toast.LENGTH_SHORT).show();
					// loader is null until a summary reply has arrived, so there is no list to
					// search yet.
					if (loader == null) break;
					// The first row whose transerial matches is saved in wlData, for the bundle
					// later, and its logistics data is requested. The break below leaves only the
					// for loop.
					for(sendbatchData item:loader.GetList() ){
						if (item.transerial==transerial) {
							wlData=item;
							taskRequst(TagGetLogisticsData,
									wcfData.GetLogisticsData(item.sendbatchno,item.transerial+"", "1", "", "", ""));
							break;
						}
					}
				} else {
					Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
			// Builds one numbered text block per box, separated by dashed lines, and offers it
			// through a plain-text share chooser.
			case TagGetSend_packagebox:
				if (obj != null) {
					if (((ArrayList<sendPackageboxData>) obj).size() ==0)
					{Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					break;
				}

				List<sendPackageboxData> pl = (ArrayList<sendPackageboxData>) obj;
				String strMsg="";
				int i=1;
				for (sendPackageboxData item : pl) {
					// The own-carriage amount is appended only when payType equals "提付 " (trailing
					// space included) and the amount is non-zero. It is printed with no decimals,
					// so 35.6 becomes "36". The loan line appears only for a non-zero dk_amount.
					strMsg+="["+i+"]"+"到货地:" + item.areaname+"\r\n"+"货运:" + item.addressCar+"\r\n"+"客户:" + item.accname +"\r\n"+ "接货人:" + item.phoner+"\r\n"+"件数:" + item.Num +"(钉箱)\r\n"+"运费:" + item.payType +
					(item.payType.equals("提付 ") ?(item.owncarriage==0?"": String.format("%.0f", item.owncarriage ))+"" : "")+"\r\n"+(item.dk_amount==0?""	:("贷款:"+String.format("%.0f", item.dk_amount )+"\r\n"))+"备注："+item.remark+"\r\n";
					strMsg+="---------------------------\r\n";
				
					i++;
				}
 	 
				Intent share_intent = new Intent();
				share_intent.setAction(Intent.ACTION_SEND);// 设置分享行为
				share_intent.setType("text/plain");// 设置分享内容的类型
				share_intent.putExtra(Intent.EXTRA_SUBJECT, "发货信息");
				share_intent.putExtra(Intent.EXTRA_TEXT, strMsg);
				share_intent = Intent.createChooser(share_intent, "share");
				startActivity(share_intent);
			}
				break;
			case TagGetLogisticsData:
				if (obj != null) {
					//循环判断
					// 得到手机号码符合的项
					String ReceiveTelphone=arrHZ[1];
					String WaybillNumber=arrHZ[2];
					String yunfei=arrHZ[3];
					ArrayList<T_LogisticsData> plist=(ArrayList<T_LogisticsData>) obj;
					ArrayList<T_LogisticsData> pl = new ArrayList<T_LogisticsData>();
					// Keeps only records whose notephone equals the recognised phone exactly.
					for(T_LogisticsData item:plist){
						if(item.notephone.equals(ReceiveTelphone)){
							pl.add(item);
						}
					}
					// Several matches open the list screen with batch, serial and receipt fields.
					// Exactly one match opens the detail screen with that record serialised. No
					// match shows an invalid-receipt toast.
					if (pl.size()>1) {
						Intent intent = new Intent();
						intent.setClass(this, WuLiuInfoActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("sendbatchno", wlData.sendbatchno);
						bundle.putString("transerial", wlData.transerial+"");
						bundle.putString("status", status);
						bundle.putString("ReceiveTelphone",ReceiveTelphone);
						bundle.putString("WaybillNumber",WaybillNumber);
						bundle.putString("yunfei", yunfei);
						bundle.putString("capturePath", capturePath);
						intent.putExtras(bundle);
						this.startActivityForResult(intent,R.id.wuliuinfoactivitycallback);
					}else{
						if (pl.size()==1) {
							Intent intent = new Intent();
							intent.setClass(this, WuLiuInfoXXActivity.class);
							Bundle bundle = new Bundle();
							//序列化数据
							bundle.putSerializable("T_LogisticsData",pl.get(0));
							bundle.putString("ReceiveTelphone",ReceiveTelphone);
							bundle.putString("WaybillNumber",WaybillNumber);
							bundle.putString("yunfei", yunfei);
							bundle.putString("capturePath", capturePath);
							intent.putExtras(bundle);
							this.startActivityForResult(intent,R.id.wuliuinfoactivitycallback);
						}else{
							Toast.makeText(this, "回执单信息无效", Toast.LENGTH_SHORT).show();
						}
					}
				}
				break;
			}
		}
	}

	/**
	 * Set when the camera is launched; read by imageUpload and passed on to both child screens.
	 */
	private String capturePath = null;

	/**
	 * 启动手机相机拍摄照片
	 */
	protected void getImageFromCamera() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			Intent getImageByCamera = new Intent(
					"android.media.action.IMAGE_CAPTURE");
			String out_file_path = SAVED_IMAGE_DIR_PATH;
			// 判断文件夹是否存在，如果不存在则创建文件夹
			File dir = new File(out_file_path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// With EXTRA_OUTPUT, the camera writes the full image to this timestamped file in the
			// dauaca folder.
			capturePath = SAVED_IMAGE_DIR_PATH + System.currentTimeMillis()
					+ ".jpg";
			getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(capturePath)));
			getImageByCamera.putExtra(
					MediaStore.EXTRA_VIDEO_QUALITY, 1);
			startActivityForResult(getImageByCamera,
					REQUEST_CODE_CAPTURE_CAMEIA);
		} else {
			Toast.makeText(getApplicationContext(), "请确认已经插入SD卡",
					Toast.LENGTH_LONG).show();
		}
	}

	/***
	 * 客户端图片压缩并上传
	 */
	private void imageUpload() {
		try {
			// The compressed copy goes in the same folder, named from
			// BitmapUtils.toRegularHashCode of the capture path.
			String targePath = SAVED_IMAGE_DIR_PATH
					+ BitmapUtils.toRegularHashCode(capturePath) + ".jpg";
			// 压缩
			BitmapUtils.compressBitmap(capturePath, targePath, 400);
			BitmapUtils.compressBitmap(capturePath, targePath, 600);
			// The upload task receives the compressed file path and "-1", joined by "|".
			String imgData = targePath + "|" + "-1";
			taskRequst(TagUpLoadImage, imgData);
			Toast.makeText(WuLiuInfo_HZActivity.this, "图片上传中...", Toast.LENGTH_LONG)
					.show();
		} catch (Exception e) {
			// Any exception from compression or from starting the upload ends with a failure
			// toast; nothing is retried.
			e.printStackTrace();
			Toast.makeText(WuLiuInfo_HZActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
		}

	}
	public void show() {
		Toast.makeText(WuLiuInfo_HZActivity.this, "图片555..", Toast.LENGTH_LONG)
				.show();		
	}
}
