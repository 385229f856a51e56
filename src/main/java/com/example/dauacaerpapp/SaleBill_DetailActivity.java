/*
 * Shows one sale bill's header fields and item list, and lets the user create, edit, submit or
 * cancel that bill. onCreate reads the bill number from the intent, binds views and listeners in
 * SetBtnClick, then loads data with Request(0). Request turns an integer action into an
 * asynchronous call through taskRequst, and the reply comes back to onTaskComplete by tag. That
 * handler copies it into myBillData and the views, and usually calls Request(0) again to reload.
 * Picker screens are opened with R.id request codes, and onActivityResult writes the chosen values
 * into myBillData and the matching labels; only a customer pick saves right away.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.clientData;
import com.app.data.clientTelData;
import com.app.data.clientconsignmentplaceData;
import com.app.data.pub_datacontentData;
import com.app.data.sale_billdetailsellFitData;
import com.app.data.sale_sellbillInfoData;
import com.app.data.sendTransportData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.SaleBill_DetailLVAdapter;

import java.util.List;

/**
 * Implements OnRefreshListener so that a pull-down gesture on the swipe layout reloads the bill
 * through onRefresh.
 */
public class SaleBill_DetailActivity  extends BaseActivity  implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Assigned in onCreate only after the first Request(0) call, and used by onRefresh to stop the
	 * spinner.
	 */
	private SwipeRefreshLayout mSwipeLayout;
	LinearLayout listrootView;
	/**
	 * Renders the bill's item rows into listrootView; BindListView hands it each list fetched from
	 * the server.
	 */
	SaleBill_DetailLVAdapter _LVAdapter;
	/**
	 * An empty string means the bill is not saved yet; the submit button and a customer pick use
	 * this to choose insert (Request(1)) or update (Request(2)).
	 */
	String billno;// 单据号
	/**
	 * Stays null until Request(0) either creates a blank bill or the server copy arrives;
	 * listeners, pickers and onActivityResult check for null before touching it.
	 */
	public sale_sellbillInfoData myBillData;//销售单据主表数据

	//交货地址====================================
	Button btn_xzdz;
	//================================================
	EditText edit_remark;//备注信息
	/**
	 * Enabled only when the bill or the chosen transport plan reports plantransfer; its checked
	 * state is copied into myBillData only when an update is sent.
	 */
	CheckBox cb_plantransferpayer;//平移费用由谁来出
	//代发
	CheckBox cb_daefat;// 是否代发
	EditText edit_DaefatTelephone;// 电话号码
	EditText edit_DaefatLinkman; // 联系人
	/**
	 * On update, Request(2) saves this text as DaefatAdress, so an address built from several
	 * location parts by the address picker is stored as shown.
	 */
	EditText edit_DaefatAdress;// 地址
	//代发=======================================
	LinearLayout ll_daifa;// 代发布局
	
	//检查框=======================================
	CheckBox cb_nailbox;
	CheckBox cb_transportpayer;// 运输费用         								
	CheckBox cb_packagepayer;// 包装费
	
	//显示信息===========================
	TextView txt_accname;//购货单位名称
	TextView txt_invoicetypename;//购货票种类型
	TextView txt_billwayname;//结算方式
	TextView txt_delivermodalityname;//交付方式
	TextView txt_depname;//出货仓库
	TextView txt_transplanname; // 运输方案 
	TextView txt_AgreementTypeName; // 冰箱协议方案
	TextView txt_buyerTelephone;//收货人、手机号码
	TextView txt_fitnum;//总项数
	TextView txt_billsum;//总金额
	TextView txt_gz_amount;//归属金额

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_salebill_detail_activity);
		listrootView = (LinearLayout) findViewById(R.id.dyaca_linear_lv);
		// The adapter exists before any request so BindListView always has a target; SetBtnClick
		// must then run before Request(0), because a new bill's branch hides ll_daifa, which
		// SetBtnClick assigns.
		_LVAdapter=new SaleBill_DetailLVAdapter(listrootView, null, this);
		//获取上级传递的参数
		billno=this.getIntent().getStringExtra("billno");
		//绑定按钮事件
		SetBtnClick();
		//请求数据
		Request(0);

		
		//刷新
		mSwipeLayout=(SwipeRefreshLayout)findViewById(R.id.id_swipe_ly);
		// setColorScheme sets the colours of the pull-to-refresh spinner.
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
                android.R.color.holo_green_light,android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


	}

	
	/**
	 * Looks up every view field and attaches all listeners; setPageInfo and Request rely on these
	 * fields, so this must run first.
	 */
	void SetBtnClick(){
		//退出
		ImageButton btnfinish=(ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
			
				// Closes the screen without saving anything still pending.
				SaleBill_DetailActivity.this.finish();
			}
		});
		//取消
		Button btn_quxiao=(Button)findViewById(R.id.dyaca_salebill_detail_btn_quxiao);
		btn_quxiao.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				//撤销当前单据
				if(!billno.equals("")){
					// Cancelling needs a saved bill; Request(3) also requires a loaded bill with a
					// nonzero accid, or it just closes the wait dialog.
					Request(3);
				}
			}
		});
		//提交
		Button btn_tj=(Button)findViewById(R.id.dyaca_salebill_detail_btn_tj);
		btn_tj.setOnClickListener(new View.OnClickListener() {			
		
			public void onClick(View v) {
				// A new bill is inserted first, and the insert sends only the customer; an
				// existing bill sends all of myBillData as an update.
				if(billno.equals("")){
					//提交单据
					Request(1);
				}else {
					//更新单据数据
					Request(2);
				}
			}
		});
		// 点击事件
		TextView txt_addFit=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_addFit);
		txt_addFit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//跳转添加商品项
				Intent _intent=new Intent();
				// The item list screen returns under R.id.salebill_lb, and onActivityResult
				// reloads the whole bill whatever the result code.
				_intent.setClass(SaleBill_DetailActivity.this, SaleFit_LBActivity.class);
				Bundle _bundle=new Bundle();
				// The item picker needs the saved billno, warehouse, settlement way, customer and
				// discount flag, so it opens only once myBillData has been loaded.
				if (myBillData==null) return;
				_bundle.putString("billno", myBillData.billno);//单据号
				_bundle.putString("depidw", myBillData.depidw);//出货仓库编码
				_bundle.putString("billway", myBillData.billway);//结算方式
				_bundle.putInt("accid", myBillData.accid);//客户编码
				_bundle.putBoolean("invoicefavour", myBillData.invoicefavour);//是否优惠
				_intent.putExtras(_bundle);
				startActivityForResult(_intent, R.id.salebill_lb);
			}
		});
		//基础控件
		edit_remark=(EditText)findViewById(R.id.dyaca_salebill_detail_edit_remark);
		ll_daifa=(LinearLayout)findViewById(R.id.dyaca_salebill_detail_ll_daifa);
		edit_DaefatLinkman=(EditText)findViewById(R.id.dyaca_salebill_detail_edit_daefatlinkman);
		edit_DaefatTelephone=(EditText)findViewById(R.id.dyaca_salebill_detail_edit_daefattelephone);
		edit_DaefatAdress=(EditText)findViewById(R.id.dyaca_salebill_detail_edit_daefatadress);
		txt_accname=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_accname);
		txt_invoicetypename=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_invoicetypename);
		txt_billwayname=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_billwayname);
		txt_delivermodalityname=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_delivermodalityname);
		txt_depname=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_depname);
		txt_transplanname=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_transplanname);
		
		// The listeners below keep myBillData in step with each checkbox; setPageInfo's setChecked
		// calls fire them too, which writes the same value back.
		cb_nailbox=(CheckBox)findViewById(R.id.dyaca_salebill_detail_cb_nailbox);
		cb_transportpayer=(CheckBox)findViewById(R.id.dyaca_salebill_detail_cb_transportpayer);
		cb_packagepayer=(CheckBox)findViewById(R.id.dyaca_salebill_detail_cb_packagepayer);
		cb_plantransferpayer=(CheckBox)findViewById(R.id.dyaca_salebill_detail_cb_plantransferpayer);
		cb_daefat=(CheckBox)findViewById(R.id.dyaca_salebill_detail_cb_daefat);
		txt_AgreementTypeName=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_AgreementTypeName);
		txt_buyerTelephone=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_buyerTelephone);
		txt_fitnum=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_fitnum);
		txt_billsum=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_billsum);
		txt_gz_amount=(TextView)findViewById(R.id.dyaca_salebill_detail_txt_gz_amount);
		
		
		btn_xzdz=(Button)findViewById(R.id.dyaca_salebill_detail_btn_xzdz);
	
		
		
		//代发 事件/////////////////////////////////
		cb_daefat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Besides storing the flag, this shows or hides the consignee section; hiding it
				// does not clear the typed linkman, phone or address.
				if (myBillData!=null) myBillData.Daefat=isChecked;
				if (isChecked) {
						ll_daifa.setVisibility(LinearLayout.VISIBLE);
				}else {
					ll_daifa.setVisibility(LinearLayout.GONE);
				}
			
			}
		});


		
		cb_nailbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (myBillData!=null) myBillData.nailbox=isChecked;
				
			}
		});
		cb_transportpayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (myBillData!=null) myBillData.transportpayer=isChecked;
				
			}
		});
		cb_packagepayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (myBillData!=null) myBillData.packagepayer=isChecked;
				
			}
		});
		
		// 信息事件
		txt_invoicetypename.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each info label opens the shared picker with its own key; the key comes back in
				// the result and selects which code and name pair is set.
				toActivity("invoicetype");
				
			}
		});
		txt_billwayname.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toActivity("billway");  
				
			}
		});
		txt_delivermodalityname.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toActivity("delivermodality");
				
			}
		});
		txt_AgreementTypeName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toActivity("AgreementType");
				
			}
		});
		txt_depname.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toActivity("depidw");
				
			}
		});
		txt_accname.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//跳转到客户选择窗口
				Intent _intent=new Intent();
				_intent.setClass(SaleBill_DetailActivity.this, SaleBill_ClientActivity.class);
				Bundle _bundle=new Bundle();// 传递参数
				_bundle.putString("key", "client");
				_intent.putExtras(_bundle); 
				// Unlike the other pickers this opens before myBillData exists, but
				// onActivityResult drops the result while myBillData is null.
				startActivityForResult(_intent, R.id.salebill_client);
			}
		});
		txt_buyerTelephone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//跳转到收货人选择窗口
				if (myBillData!=null) {
					Intent _intent=new Intent();
					_intent.setClass(SaleBill_DetailActivity.this, SaleBill_ClientTelActivity.class);
					Bundle _bundle=new Bundle();// 传递参数
					_bundle.putString("key", "clientTel");
					// The receiver list is filtered by the bill's current customer, so it only
					// shows up once a bill is loaded.
					_bundle.putInt("accid", myBillData.accid);
					_intent.putExtras(_bundle); 
					startActivityForResult(_intent, R.id.salebill_tel);
				}

			}
		});

		
		txt_transplanname.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (myBillData==null) return;
				Intent _intent=new Intent();
				_intent.setClass(SaleBill_DetailActivity.this, SaleBill_TransportActivity.class);
				Bundle _bundle=new Bundle();// 传递参数
				_bundle.putString("key", "Transport");
				_bundle.putInt("accid", myBillData.accid);
				_bundle.putString("areacode", myBillData.areacode);
				_bundle.putString("depidw", myBillData.depidw);
				_bundle.putInt("permitmoney", 1);//包含金额
				// Passes 0 when billway is exactly "2" and 1 otherwise; "2".equals also gives 1
				// when billway is null.
				_bundle.putInt("needunkonw", "2".equals(myBillData.billway)?0:1);// 是否需要未知方案
				_intent.putExtras(_bundle); 
				startActivityForResult(_intent, R.id.Transport);

			}
		});
		//交货地址
		btn_xzdz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//跳转到交货地址选择窗口
				if (myBillData==null) return;
				Intent _intent=new Intent();
				_intent.setClass(SaleBill_DetailActivity.this, SaleBill_JHDZActivity.class);
				Bundle _bundle=new Bundle();// 传递参数
				_bundle.putString("key", "JHDZ");
				_bundle.putInt("accid", myBillData.accid);
				// The address picker gets both the customer and the bill number so that its
				// choices relate to this bill.
				_bundle.putString("billno", myBillData.billno);
				
				_intent.putExtras(_bundle); 
				startActivityForResult(_intent, R.id.JHDZ);
				
			}
		});
		
	}
	
	//默认的数据获取
	void toActivity(String key){
		// Every picker opened here shares request code R.id.salebill; the key sent here is read
		// back from the result intent.
		Intent _intent=new Intent();
		_intent.setClass(SaleBill_DetailActivity.this, SaleBill_PubActivity.class);
		Bundle _bundle=new Bundle();// 传递参数
		_bundle.putString("key", key);
		_intent.putExtras(_bundle);
		startActivityForResult(_intent, R.id.salebill);
	}
	
	  //设置数据
	 void setPageInfo(){
		 // Copies myBillData into the views; any exception, such as a null field, is shown as a
		 // toast prefixed [setPageInfo] and the remaining views are left as they were.
		 try {

			 // setChecked fires the Daefat listener, which also sets visibility; the explicit
			 // branches below also fill or clear the text fields.
			 cb_daefat.setChecked(myBillData.Daefat);
			 if(myBillData.Daefat){
				 ll_daifa.setVisibility(LinearLayout.VISIBLE);
				 edit_DaefatLinkman.setText(myBillData.DaefatLinkman);
				 edit_DaefatTelephone.setText(myBillData.DaefatTelephone);
				 edit_DaefatAdress.setText(myBillData.DaefatAdress);
				 
			 }else {
				 ll_daifa.setVisibility(LinearLayout.GONE);
				 // Clearing these means a later update sends empty consignee values, since
				 // Request(2) reads them back from these EditTexts.
				 edit_DaefatLinkman.setText("");
				 edit_DaefatTelephone.setText("");
				 edit_DaefatAdress.setText("");
			}
			 
			 // Enabled comes from plantransfer, while the checked state comes from
			 // plantransferpayer.
			 cb_plantransferpayer.setEnabled(myBillData.plantransfer);
			 cb_plantransferpayer.setChecked(myBillData.plantransferpayer);
			 
			 edit_remark.setText(myBillData.remark);
			 txt_accname.setText(myBillData.accname);
			 txt_invoicetypename.setText(myBillData.invoicetypename);
			 txt_billwayname.setText(myBillData.billwayname);
			 txt_delivermodalityname.setText(myBillData.delivermodalityname);
			 txt_depname.setText(myBillData.depname);
			 txt_transplanname.setText(myBillData.transplanname);
			 txt_AgreementTypeName.setText(myBillData.AgreementTypeName);
			 
			 cb_nailbox.setChecked(myBillData.nailbox);
			 cb_transportpayer.setChecked(myBillData.transportpayer);
			 cb_packagepayer.setChecked(myBillData.packagepayer);
			 // Both buyer and telephone must be non-null and non-empty to be shown; for example,
			 // buyer "A" with telephone "" leaves the label blank.
			 if (myBillData.buyer==null||myBillData.telephone==null||myBillData.buyer.equals("")||myBillData.telephone.equals("")) {
				 txt_buyerTelephone.setText("");
			}else {
				txt_buyerTelephone.setText(myBillData.buyer+"："+myBillData.telephone);
			}
			 
			
			 
			 txt_billsum.setText("总金额:"+myBillData.billsum);//--显示 
			 txt_gz_amount.setText(myBillData.GZ_Amount+"");
			 
			 // A disabled TextView does not deliver clicks, so these flags decide whether the
			 // invoice type and settlement pickers can be opened.
			 if (myBillData.changeinvoice) {
				 txt_invoicetypename.setEnabled(true);
			}else {
				txt_invoicetypename.setEnabled(false);
			}
			 
			 if (myBillData.changebillway) {
				 txt_billwayname.setEnabled(true);
			}else {
				txt_billwayname.setEnabled(false);
			}

		} catch (Exception e) {
			Toast.makeText(this, "[setPageInfo]"+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	 }
	 
		 /**
		  * Loads the rows into the adapter and shows their count; a null list ends in the catch
		  * and shows a toast prefixed [BindListView].
		  */
		 public void BindListView(List<sale_billdetailsellFitData> dataList) {
		
			try {
				_LVAdapter.loadData(dataList);
				txt_fitnum.setText("总项数:"+dataList.size());
			} catch (Exception e) {
				Toast.makeText(this, "[BindListView]"+e.getMessage(), Toast.LENGTH_SHORT).show();
			}
  		
	}
	
	 //请求数据
	 void Request(int key){
		// Opens the wait dialog first; each branch must close it, either directly or later through
		// onTaskComplete.
		startWaitDialog();
		// Without a network connection no action runs and the user only gets a toast.
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！",Toast.LENGTH_SHORT).show();
		}else {
			switch (key) {
			
			case 0://获取单据数据
				if (!billno.equals("")) {
					// The reply arrives as TagGetSale_sellbillInfoByBillno, and that handler then
					// requests the item list as a second call.
					taskRequst(TagGetSale_sellbillInfoByBillno, wcfData.GetSale_sellbillInfoByBillno(billno));

				}else {//新增--默认单据数据
				
					// A new bill gets a blank record with the three payer flags false; no call is
					// made, so the dialog is closed here.
					myBillData=new sale_sellbillInfoData();
					myBillData.nailbox=false;
					myBillData.packagepayer=false;// 包装费
					myBillData.transportpayer=false;// 运输费用
					ll_daifa.setVisibility(LinearLayout.GONE);
					finishWaitDialog();
		
				}
				
				break;
			// Only accid is sent; the reply carries the new bill number, and the follow-up
			// Request(0) replaces myBillData with the server copy.
			case 1:// 新增提交单据(先提交单据-再赋值-再提交具体内容)
				// An accid of 0 means no customer has been picked, so nothing is sent and the
				// action ends without a message.
				if (myBillData==null||myBillData.accid==0) {
					finishWaitDialog();
				}else {
					taskRequst(Tagupsale_InsertSellBill, wcfData.upsale_InsertSellBill(myBillData.accid));
				}
				break;
			case 2:// 更新单据
				if (myBillData==null||myBillData.accid==0) {
					finishWaitDialog();
				}else {
					// The remark, the plan-transfer payer and the consignee fields are read from
					// the views here; the other fields were already written into myBillData by
					// listeners and picker results.
					myBillData.remark=edit_remark.getText().toString().trim();//备注信息
					myBillData.plantransferpayer=cb_plantransferpayer.isChecked();
					myBillData.DaefatTelephone=edit_DaefatTelephone.getText().toString().trim();
					myBillData.DaefatLinkman=edit_DaefatLinkman.getText().toString().trim();
					myBillData.DaefatAdress=edit_DaefatAdress.getText().toString().trim();
					taskRequst(Tagupsale_UpdateSellBillForAPP, wcfData.upsale_UpdateSellBillForAPP(myBillData));
				}
				break;
			case 3:// 撤销单据
				if (myBillData==null||myBillData.accid==0) {
					finishWaitDialog();
				}else {
					// Cancelling sends the bill number together with the bill's current status.
					taskRequst(TagdelSellBill, wcfData.delSellBill(myBillData.billno,myBillData.status));
				}
				break;

			default:
				break;
			}
			
		}
		
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		// The dialog is closed before anything else, because every reply from taskRequst ends
		// here.
		finishWaitDialog();
		// Constants.timeout is a shared static flag; it is reset here so the next reply is judged
		// afresh, and a timed-out reply is otherwise discarded.
		if (Constants.timeout) {
			Constants.timeout = false;
			// 网络超时,否则网络正常,后台接口异常
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		}else{
			switch (flags) {
			case TagGetSale_sellbillInfoByBillno:// 获取单据数据
				if (obj!=null) {
					// The fetched record replaces myBillData completely, so any unsaved local
					// changes are overwritten.
					myBillData=(sale_sellbillInfoData)obj;
					setPageInfo();
					// 请求单据商品项集合
					taskRequst(TagGetVsale_billdetailsell, wcfData.GetVsale_billdetailsell(billno));

				}
				break;
			case Tagupsale_InsertSellBill:// 新增单据
				if (obj!=null) {
					// The server returns the number wrapped in double quotes; for example, a reply
					// of "X" with quotes becomes X, and setting billno makes later submits take
					// the update path.
					myBillData.billno=obj.toString().replace("\"", "");
					billno=obj.toString().replace("\"", "");
					Toast.makeText(this, "新增单成功="+billno, Toast.LENGTH_SHORT).show();
					Request(0);
					
				}else {
					Toast.makeText(this, "新增单失败", Toast.LENGTH_SHORT).show();
				
				}
				break;
			case Tagupsale_UpdateSellBillForAPP:// 更新单据
				// Success is exactly the quoted string "1"; any other reply is appended to the
				// failure toast.
				if (obj.equals("\"1\"")) {
					Toast.makeText(this, "修改单据成功", Toast.LENGTH_SHORT).show();
					Request(0);
				}else {
					Toast.makeText(this, "修改单据失败-"+obj.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
			
			case TagdelSellBill:// 撤销单据
				if (obj.equals("\"1\"")) {
					Toast.makeText(this, "撤销单据成功", Toast.LENGTH_SHORT).show();
					// A cancelled bill is closed at once rather than reloaded.
					this.finish();
				}else {
					Toast.makeText(this, "撤销单据失败-"+obj.toString(), Toast.LENGTH_SHORT).show();

				}
				break;

			// Both tags share one handler: a quoted "1" reloads the bill, and anything else shows
			// the reply.
			case Tagupsale_ModifySellAmountPrice:// 提交单据
			case Tagupsale_DeleteBillDetail:
				if (obj.equals("\"1\"")) {
					Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
					Request(0);

				}else {
					Toast.makeText(this, "操作失败-"+obj.toString(), Toast.LENGTH_SHORT).show();

				}
				break;
			case TagGetVsale_billdetailsell:// 获取单据商品项集合(刷新列表)
				if (obj!=null) {
					// The reply is cast to the item list type without a check and bound to the
					// list view.
					BindListView((List<sale_billdetailsellFitData>)obj);

				}
				break;
			default:
				break;
			}
		}
		
	}
	
	//=============下拉时刷新数据======================
	@Override
	public void onRefresh() {
		// The spinner is stopped at once; progress is then shown by the wait dialog that Request
		// opens.
		Request(0);
		mSwipeLayout.setRefreshing(false);
	}
	//==================END=====================================
	
	// 回调数据
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from the item list always reloads; every other request code is ignored unless
		// myBillData is loaded.
		if (R.id.salebill_lb == requestCode) {//商品项请求数据-刷新列表
			Request(0);
		}else if (myBillData!=null) {// a picked value needs a loaded bill to go into
		
				// A null result clears the consignee data in both the model and the view;
				// otherwise the model gets the bare address while the view shows a longer combined
				// string.
				if (R.id.JHDZ==requestCode) {// 送货地址返回信息集合
					if (data!=null) {
						clientconsignmentplaceData mydata=(clientconsignmentplaceData) data.getSerializableExtra("data");
						String key=data.getStringExtra("key");
						if (key.equals("JHDZ")) {
							myBillData.DaefatLinkman=mydata.linkman;
							myBillData.DaefatTelephone=mydata.telephone;
							myBillData.DaefatAdress=mydata.address;
							edit_DaefatLinkman.setText(mydata.linkman);
							edit_DaefatTelephone.setText(mydata.telephone);
							edit_DaefatAdress.setText(mydata.provincename+mydata.areaname+mydata.clientclimename+mydata.address);
						}
					}else {
						myBillData.DaefatLinkman="";
						myBillData.DaefatTelephone="";
						myBillData.DaefatAdress="";
						edit_DaefatLinkman.setText("");
						edit_DaefatTelephone.setText("");
						edit_DaefatAdress.setText("");
					}
	
				}
				// Choosing a plan unchecks the plan-transfer payer and enables it only if the plan
				// allows transfer; a null result clears the plan to serial 0 and an empty name.
				if (R.id.Transport==requestCode) {// 运输方案返回信息
					if (data!=null) {
						sendTransportData mydata=(sendTransportData) data.getSerializableExtra("data");
						String key=data.getStringExtra("key");
						if (key.equals("Transport")) {// 清除上一项的运输费用情况
							
							cb_plantransferpayer.setChecked(false);
							if (mydata.plantransfer) {// 可以平移费用
								cb_plantransferpayer.setEnabled(true);
							}else {
							
								cb_plantransferpayer.setEnabled(false);
							}
							myBillData.transportserial=mydata.transportserial;
							myBillData.transplanname=mydata.transplanname;
							
							txt_transplanname.setText(mydata.transplanname);// 显示运输方案名称

						}
					}else {// 没有数据返回,清空运输方案
						
							cb_plantransferpayer.setChecked(false);
							cb_plantransferpayer.setEnabled(false);
							
							myBillData.transportserial=0;
							myBillData.transplanname="";
							
							txt_transplanname.setText("");// 显示运输方案名称
						
					}
	
				}
					
					//客户
				if (R.id.salebill_client==requestCode) {
					if (data!=null) {
						clientData mydata=(clientData) data.getSerializableExtra("data");
						String key=data.getStringExtra("key");
						if (key.equals("client")) {
							myBillData.accid=mydata.accid;
							myBillData.accname=mydata.accname;
							myBillData.areacode=mydata.areacode;
							txt_accname.setText(mydata.accname);
							if (billno.equals("")) {// 新增单据
								//提交单据
								Request(1);
								
							}else {//更新单据
								//更新单据
								Request(2);
							}
						
						}
					}
				}
				if (R.id.salebill_tel==requestCode) {//收货人、电话
					if (data!=null) {
						clientTelData mydata=(clientTelData) data.getSerializableExtra("data");
						String key=data.getStringExtra("key");
						if (key.equals("clientTel")) {
							// Receiver and phone are shown joined by a full-width colon, the same
							// format setPageInfo uses.
							myBillData.buyer=mydata.ReceiverName;
							myBillData.telephone=mydata.ContactBody;
							txt_buyerTelephone.setText(myBillData.buyer+"："+myBillData.telephone);
						}
					}
				}
					// The returned key decides which code and name pair of myBillData and which
					// label are updated; an unknown key changes nothing.
					if (R.id.salebill==requestCode) {//默认的数据获取
					if (data!=null) {
						pub_datacontentData pubData=(pub_datacontentData) data.getSerializableExtra("data");
						String key=data.getStringExtra("key");
						if(key.equals("invoicetype")){// 购货票种类型
							myBillData.invoicetype=pubData.datavalue;
							myBillData.invoicetypename=pubData.dataname;
							txt_invoicetypename.setText(pubData.dataname);
						}
						else if (key.equals("billway")) {// 结算方式
							myBillData.billway=pubData.datavalue;
							myBillData.billwayname=pubData.dataname;
							txt_billwayname.setText(pubData.dataname);
							
						}
						else if (key.equals("delivermodality")) {// 交付方式
							myBillData.delivermodality=pubData.datavalue;
							myBillData.delivermodalityname=pubData.dataname;
							txt_delivermodalityname.setText(pubData.dataname);
							
						}
						
						else if (key.equals("depidw")) {// 出货仓库
							myBillData.depidw=pubData.datavalue;
							myBillData.depname=pubData.dataname;
							txt_depname.setText(pubData.dataname);
							
						}
						else if (key.equals("AgreementType")) {// 冰箱协议方案
							myBillData.AgreementType=pubData.datavalue;
							myBillData.AgreementTypeName=pubData.dataname;
							txt_AgreementTypeName.setText(pubData.dataname);
							
						}
						
					}
				}
				
		}
	
		
	}

}
