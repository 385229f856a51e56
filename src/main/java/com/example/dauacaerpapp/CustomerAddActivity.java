/*
 * Lets the user enter a new customer. Text fields and check boxes are read directly, while each
 * choice field is a spinner whose entries come from the server. Request starts a numbered call
 * through taskRequst, and onTaskComplete receives the result by its tag. It then fills a
 * display-name list and a name-to-code map, and binds the list to its spinner with bindSpinner.
 * Selections are kept as names and turned into codes through the maps only when a request is
 * built. Clime, province and area are chained (a clime loads provinces, a province loads areas),
 * and a successful insert closes the screen with RESULT_OK.
 */
package com.example.dauacaerpapp;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.data.ClientAreaData;
import com.app.data.Constants;
import com.app.data.DataContent;
import com.app.data.DepData;
import com.app.data.ProvinceData;
import com.app.net.wcfData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerAddActivity extends BaseActivity{

	private EditText editaccname,editacccode,editaccsimplecode,editteleareacode,editaddress,editlinkphone,editoperphone,editremark;
	private Spinner climeSpinner,provinceSpinner,areaSpinner,billwaySpinner,invoicetypeSpinner,guesttypeSpinner,deliverSpinner,depSpinner;
	private CheckBox changebillwayCheckBox,changeinvoiceCheckBox;
	private ArrayAdapter<String>  clime_adapter,province_adapter,area_adapter,billway_adapter,invoicetype_adapter,guesttype_adapter,deliver_adapter,dep_adapter;
	/**
	 * Display names shown in each spinner, rebuilt from scratch on every response; all but
	 * climeList and depList start with the "请选择" placeholder at index 0.
	 */
	private List<String> climeList,provinceList,areaList,billwayList,invoicetypeList,guesttypeList,delivermodalityList,depList;
	
	/**
	 * Current spinner selections as display names, empty when the placeholder or "未定义" is chosen,
	 * plus the text field values copied at submit; all are empty strings until set.
	 */
	protected String accname="",acccode="",accsimplecode="",teleareacode="",address="",linkman="",operphone="",remark="",clientclime="",province="",areacode="",billway="",invoicetype="",guesttype="",delivermodality="",waredepid="";
	/**
	 * 0 or 1 from the two check boxes, passed as is to the insert call; both stay 0 until a box is
	 * ticked.
	 */
	protected int changebillway,changeinvoice;	
	
	/**
	 * Name-to-code maps filled from server responses and read only when building requests. They
	 * are never cleared, so entries from an earlier province or area load stay, and a repeated
	 * name keeps the code of its last entry. A name missing from its map, such as "", looks up as
	 * null.
	 */
	protected Map<String, String> climeMap = new HashMap<String, String>();
	protected Map<String, String> provinceMap = new HashMap<String, String>();
	protected Map<String, String> areaMap = new HashMap<String, String>();
	protected Map<String, String> billwayMap = new HashMap<String, String>();
	protected Map<String, String> invoicetypeMap = new HashMap<String, String>();
	protected Map<String, String> guesttypeMap = new HashMap<String, String>();
	protected Map<String, String> delivermodalityMap = new HashMap<String, String>();
	private Map<String, String> depMap = new HashMap<String, String>();

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyaca_customerdetails_activity);  
        
        editaccname = (EditText) findViewById(R.id.dyaca_customer_edittext_accname);
        editacccode = (EditText) findViewById(R.id.dyaca_customer_edittext_acccode);
        editaccsimplecode = (EditText) findViewById(R.id.dyaca_customer_edittext_accsimplecode);
        editteleareacode = (EditText) findViewById(R.id.dyaca_customer_edittext_teleareacode);
        editaddress = (EditText) findViewById(R.id.dyaca_customer_edittext_address);
        editlinkphone = (EditText) findViewById(R.id.dyaca_customer_edittext_linkphone);
        editoperphone = (EditText) findViewById(R.id.dyaca_customer_edittext_operphone);
        editremark = (EditText) findViewById(R.id.dyaca_customer_edittext_remark);
        changebillwayCheckBox = (CheckBox) findViewById(R.id.dyaca_customer_checkbox_changebillway);
        changeinvoiceCheckBox = (CheckBox) findViewById(R.id.dyaca_customer_checkbox_changeinvoice);
        
        // Loads the lists that need no prior choice. Provinces (1) and areas (2) are not requested
        // here because they need a chosen clime or province first.
        Request(0);
        Request(3);
        Request(4);
        Request(5);
        Request(6);
        Request(7);
        
        SetBtnClick();
        
    }
    
    /**
     * Wires the buttons and check boxes; it must run after onCreate has found the check boxes,
     * since it calls methods on those fields.
     */
    void SetBtnClick(){
    	ImageButton btnfinish = (ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Closes the screen without submitting and without setting a result.
				finish();
			}
		});
    	
		changebillwayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Stored as an int because the insert call takes this flag as 0 or 1.
				changebillway = isChecked?1:0;
			}
		});
		changeinvoiceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				changeinvoice = isChecked?1:0;
			}
		});
		
    	Button btnsubmit = (Button) findViewById(R.id.dyaca_cusdetail_btn_submit);
		btnsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				
				// Text fields are read only here at submit, while spinner values are already held
				// by their selection listener.
				accname = editaccname.getText().toString();
				acccode = editacccode.getText().toString();
				accsimplecode = editaccsimplecode.getText().toString();
				teleareacode = editteleareacode.getText().toString();
				address = editaddress.getText().toString();
				// The link phone field's value is sent in the linkman position of the insert call.
				linkman = editlinkphone.getText().toString();
				operphone = editoperphone.getText().toString();
				remark = editremark.getText().toString();
				
				// A spinner left on its placeholder sends null for that code, and an empty text
				// field sends "".
				Request(8);
			}
		});
    	
    }
    
    
    //下拉列表框
    @SuppressWarnings("deprecation")
	protected void bindSpinner(final List<String> dataList,int spinnerNo,Spinner spinner,ArrayAdapter<String> adapter) {  
     	// The spinner is found again by its view id, a new adapter is built over dataList, and the
     	// listener below is attached. Rebinding the same spinner with a new list replaces its
     	// entries.
     	spinner = (Spinner)findViewById(spinnerNo); 
     	//将可选内容与ArrayAdapter连接起来  
     	adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, dataList);  
     	//设置下拉列表的风格  
     	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
     	//将adapter 添加到spinner中  
     	spinner.setAdapter(adapter); 
     	//选择监听
    	spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
	    	@Override 
			public void onItemSelected(AdapterView<?> parent, 
					View view, int position, long id) { 
	    		// One listener type serves all spinners, so the view id picks which selection
	    		// field to update.
	    		switch (parent.getId()){
		    		case R.id.dyaca_customer_spinner_clientclime:
		    			clientclime = ""+parent.getItemAtPosition(position); 
		    			// "未定义" in the clime list counts as no choice, so no province request is
		    			// made for it.
		    			clientclime = "未定义".equals(clientclime)?"":clientclime;
		    			// Each clime choice fetches its provinces. The province response rebinds
		    			// the province spinner, which then starts on its placeholder row.
		    			if(!"".equals(clientclime))Request(1);
		    			break;
		    		case R.id.dyaca_customer_spinner_province:
		    			province = ""+parent.getItemAtPosition(position); 
		    			// "请选择" is the placeholder row inserted at index 0 of every list except
		    			// clime and dep. Mapping it to "" makes the map lookup at submit return
		    			// null, and cuts the area list back to its placeholder, so no area of another province is sent.
		    			province = "请选择".equals(province)?"":province;
		    			if(!"".equals(province))Request(2);
		    			else if(areaList!=null)bindSpinner(areaList.subList(0, 1), R.id.dyaca_customer_spinner_areacode, areaSpinner, area_adapter);
		    			break;
		    		case R.id.dyaca_customer_spinner_areacode:
		    			// Only the name is stored; it becomes a code through areaMap at submit.
		    			areacode = ""+parent.getItemAtPosition(position); 
		    			areacode = "请选择".equals(areacode)?"":areacode;
		    			break;
		    		case R.id.dyaca_customer_spinner_billway:
		    			billway = ""+parent.getItemAtPosition(position); 
		    			billway = "请选择".equals(billway)?"":billway;
		    			break;
		    		case R.id.dyaca_customer_spinner_invoicetype:
		    			invoicetype = ""+parent.getItemAtPosition(position); 
		    			invoicetype = "请选择".equals(invoicetype)?"":invoicetype;
		    			break;
		    		case R.id.dyaca_customer_spinner_guesttype:
		    			guesttype = ""+parent.getItemAtPosition(position); 
		    			guesttype = "请选择".equals(guesttype)?"":guesttype;
		    			break;
		    		case R.id.dyaca_customer_spinner_delivermodality:
		    			delivermodality = ""+parent.getItemAtPosition(position); 
		    			delivermodality = "请选择".equals(delivermodality)?"":delivermodality;
		    			break;
		    		case R.id.dyaca_customer_spinner_waredepid:
		    			// The department list has no placeholder, so a department name stays
		    			// selected until another is chosen.
		    			waredepid = ""+parent.getItemAtPosition(position); 
		    			waredepid = "请选择".equals(waredepid)?"":waredepid;
		    			break;
		    		default:
		    			break;
	    		}
	    	} 
	    	@Override 
	    	public void onNothingSelected(AdapterView<?> parent) { 
	    	} 
    	}); 
    }
	   
    
	/**
	 * Starts the numbered server call listed below, and its result arrives later in onTaskComplete
	 * under the tag passed to taskRequst. A wait dialog is opened first. It is closed in
	 * onTaskComplete, or at once when there is no network.
	 */
	public void Request(int IsCheckType){
		startWaitDialog();
		if(isNetworkConnected(this)){
		/**
		 * IsCheckType==0 clientclime 列表
		 * IsCheckType==1 地址-省
		 * IsCheckType==2 地址-地区
		 * IsCheckType==3 billway 列表
		 * IsCheckType==4 invoicetype 列表
		 * IsCheckType==5 guesttype 列表
		 * IsCheckType==6 delivermodality 列表
		 * IsCheckType==7 部门列表
		 * IsCheckType==8 提交新客户
		 */
			switch (IsCheckType) {
			case 0:
				taskRequst(TagGetPub_datacontent_clientclime, wcfData.GetPub_datacontent_clientclime());
				break;
			case 1:
				// climeMap turns the chosen clime name into its code, and the provinces returned
				// depend on that code.
				taskRequst(TagGetProvinceData, wcfData.GetProvinceData(climeMap.get(clientclime)));
				break;
			case 2:
				// The areas are fetched for the chosen province's code in the same way.
				taskRequst(TagGetClientAreaData, wcfData.GetClientAreaData(provinceMap.get(province)));
				break;
			case 3:
				taskRequst(TagGetPub_datacontent_billway, wcfData.GetPub_datacontent_billway());
				break;
			case 4:
				taskRequst(TagGetPub_datacontent_invoicetype, wcfData.GetPub_datacontent_invoicetype());
				break;
			case 5:
				taskRequst(TagGetPub_datacontent_guesttype, wcfData.GetPub_datacontent_guesttype());
				break;
			case 6:
				taskRequst(TagGetPub_datacontent_delivermodality, wcfData.GetPub_datacontent_delivermodality());
				break;
			case 7:
				taskRequst(TagGetSellDepInfo, wcfData.GetSellDepInfo());
				break;
			case 8:
				// Every spinner name is turned into a code here. For example, guesttype left on
				// "请选择" is stored as "", guesttypeMap has no "" key, and null is passed for that
				// argument.
				taskRequst(TagUpClient_Insert_Quick, 
						wcfData.upClient_Insert_Quick(accname,acccode,accsimplecode,teleareacode,climeMap.get(clientclime),provinceMap.get(province),areaMap.get(areacode),
								address,remark,linkman,operphone,billwayMap.get(billway),changebillway,invoicetypeMap.get(invoicetype),changeinvoice,guesttypeMap.get(guesttype),delivermodalityMap.get(delivermodality),depMap.get(waredepid)));
				break;
			default:
				break;
			}
		} else {
			// No call is made when offline, so the dialog opened above is closed here instead of
			// in onTaskComplete.
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onTaskComplete(int flags, Object obj) {
		// Closes the dialog opened in Request for every result, including timeouts.
		finishWaitDialog();
		// Constants.timeout is a shared flag that is reset here. On a timeout only the toast is
		// shown, so the spinner for that tag stays unbound and a submit leaves the form open.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagGetPub_datacontent_clientclime:
				if (obj != null) {
					@SuppressWarnings("unchecked")
					List<DataContent> clientclimes = (List<DataContent>) obj;
					// A new list is built for each response, so fetching again replaces the
					// entries instead of appending to them, while the maps keep growing.
					climeList = new ArrayList<String>();
					for(DataContent clientclime:clientclimes) {  
						climeList.add(clientclime.dataname);
						climeMap.put(clientclime.dataname, clientclime.datavalue);
					} 
					bindSpinner(climeList, R.id.dyaca_customer_spinner_clientclime, climeSpinner, clime_adapter);
				}
				break;
			case TagGetProvinceData:
				if (obj != null) {
					@SuppressWarnings("unchecked")
					List<ProvinceData> provinces = (List<ProvinceData>) obj;
					provinceList = new ArrayList<String>();
					provinceList.add("请选择");
					for(ProvinceData province:provinces) {  
						provinceList.add(province.provincename);
						provinceMap.put(province.provincename, province.provincecode);
					} 
					bindSpinner(provinceList, R.id.dyaca_customer_spinner_province, provinceSpinner, province_adapter);
				}
				break;
			case TagGetClientAreaData:
				if (obj != null) {
					@SuppressWarnings("unchecked")
					List<ClientAreaData> clientareas = (List<ClientAreaData>) obj;
					areaList = new ArrayList<String>();
					// Placeholder at index 0. When the province goes back to its placeholder, the
					// listener rebinds areaList.subList(0, 1), which holds only this row.
					areaList.add("请选择");
					for(ClientAreaData clientarea:clientareas) {  
						areaList.add(clientarea.areaname);
						areaMap.put(clientarea.areaname, clientarea.areacode);
					} 
					bindSpinner(areaList, R.id.dyaca_customer_spinner_areacode, areaSpinner, area_adapter);
				}
				break;
			case TagGetPub_datacontent_billway:
				if (obj != null) {
					@SuppressWarnings("unchecked")
					List<DataContent> billways = (List<DataContent>) obj;
					billwayList = new ArrayList<String>();
					billwayList.add("请选择");
					for(DataContent billway:billways) {  
						billwayList.add(billway.dataname);
						billwayMap.put(billway.dataname, billway.datavalue);
					} 
					bindSpinner(billwayList, R.id.dyaca_customer_spinner_billway, billwaySpinner, billway_adapter);
				}
				break;
			case TagGetPub_datacontent_invoicetype:
				if (obj != null) {
					@SuppressWarnings("unchecked")
					List<DataContent> invoicetypes = (List<DataContent>) obj;
					invoicetypeList = new ArrayList<String>();
					invoicetypeList.add("请选择");
					for(DataContent invoicetype:invoicetypes) {  
						invoicetypeList.add(invoicetype.dataname);
						invoicetypeMap.put(invoicetype.dataname, invoicetype.datavalue);
					} 
					bindSpinner(invoicetypeList, R.id.dyaca_customer_spinner_invoicetype, invoicetypeSpinner, invoicetype_adapter);
				}
				break;
			case TagGetPub_datacontent_guesttype:
				if (obj != null) {
					@SuppressWarnings("unchecked")
					List<DataContent> guesttypes = (List<DataContent>) obj;
					guesttypeList = new ArrayList<String>();
					guesttypeList.add("请选择");
					for(DataContent guesttype:guesttypes) {  
						guesttypeList.add(guesttype.dataname);
						guesttypeMap.put(guesttype.dataname, guesttype.datavalue);
					} 
					bindSpinner(guesttypeList, R.id.dyaca_customer_spinner_guesttype, guesttypeSpinner, guesttype_adapter);
				}
				break;
			case TagGetPub_datacontent_delivermodality:
				if (obj != null) {
					@SuppressWarnings("unchecked")
					List<DataContent> delivermodalitys = (List<DataContent>) obj;
					delivermodalityList = new ArrayList<String>();
					delivermodalityList.add("请选择");
					for(DataContent delivermodality:delivermodalitys) {  
						delivermodalityList.add(delivermodality.dataname);
						delivermodalityMap.put(delivermodality.dataname, delivermodality.datavalue);
					} 
					bindSpinner(delivermodalityList, R.id.dyaca_customer_spinner_delivermodality, deliverSpinner, deliver_adapter);
				}
				break;
			case TagGetSellDepInfo:
				if (obj != null) {
					@SuppressWarnings("unchecked")
					List<DepData> depDatas = (List<DepData>) obj;
					// Like the clime list, departments get no placeholder row, so a non-empty list
					// leaves one department selected as soon as it is bound.
					depList = new ArrayList<String>();
					for(DepData dep:depDatas) {  
						depList.add(dep.depname);
						depMap.put(dep.depname, dep.depid);
					} 
					bindSpinner(depList, R.id.dyaca_customer_spinner_waredepid, depSpinner, dep_adapter);
				}
				break;
			case TagUpClient_Insert_Quick:
				if (obj != null) {
					// The insert reply is treated as text. A reply containing "error" is shown to
					// the user and the form stays open for correction, and a null reply does
					// nothing.
					if(obj.toString().contains("error")){
						Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
					}else{
						// RESULT_OK tells the activity that opened this screen that a customer was
						// added.
						setResult(RESULT_OK);
						finish();
					}
				}
				break;
			default:
				break;
			}
		}
	}
}
