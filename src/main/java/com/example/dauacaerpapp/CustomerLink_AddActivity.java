/*
 * Shows a form for adding a contact to the account whose id arrives in the "accid" intent extra,
 * and sends the entered contact through wcfData. onCreate binds the views, calls Request for kinds
 * 1 to 3 to fetch three lookup lists, then wires the listeners. Each reply reaches onTaskComplete
 * under its tag, which fills a display-name list and a name-to-value map and binds a spinner.
 * Listeners keep the chosen names, checkbox flags and radio choice in fields. Submit copies the
 * text boxes and calls Request(0), which turns each chosen name back into its value; a reply of
 * "1" returns RESULT_OK and closes the screen.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.DataContent;
import com.app.net.wcfData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the form state between listener callbacks and the submit request; each spinner has a list
 * of display names and a map from display name to the value that is sent.
 */
public class CustomerLink_AddActivity extends BaseActivity{
	private LinearLayout ContactIdLayout;
	private int accid;
	private List<String> ContactTypeList;
	private ArrayAdapter<String> ContactType_adapter;
	private Spinner spinner_ContactType;
    protected String ContactType;
    /**
     * Filled from the ContactType lookup reply; Request(0) looks up ContactType here to send the
     * value rather than the shown name.
     */
    protected Map<String,String> ContactTypeMap = new HashMap<String,String>();
    private EditText edit_teleareacode;
	private EditText edit_phone;
	private EditText edit_ReceiverName;
	private List<String> telTypeList;
	private ArrayAdapter<String> telType_adapter;
	private Spinner spinner_telType;
	protected String telType;
	protected Map<String,String> telTypeMap = new HashMap<String,String>();
	private CheckBox checkbox_defaulttel;
	/**
	 * Stays 0 until the checkbox is toggled, so an untouched box is sent as 0.
	 */
	protected int defaulttel;
	private CheckBox checkbox_permitlogon;
	protected int permitlogon;
	private RadioGroup radio_LimitedComputer;
	/**
	 * Keeps its int default of 0 until a radio button is picked, so the request sends 0 if none is
	 * chosen.
	 */
	protected int LimitedComputer;
	private List<String> SendInfoTypeList;
	private ArrayAdapter<String> SendInfoType_adapter;
	private Spinner spinner_SendInfoType;
	protected String SendInfoType;
	protected Map<String,String> SendInfoTypeMap = new HashMap<String,String>();
	private EditText edit_remark;
	
	protected String teleareacode;
	protected String phone;
	protected String ReceiverName;
	protected String remark;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyaca_customerlinkadd_activity);
        
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing.
        accid=intent.getIntExtra("accid",0);
        
        ContactIdLayout = (LinearLayout) findViewById(R.id.dyaca_customerslinkadd_ContactId);
        ContactIdLayout.setVisibility(View.GONE);
        
        spinner_ContactType=(Spinner) findViewById(R.id.dyaca_customerlinkadd_spinner_ContactType);
        
        edit_teleareacode = (EditText) findViewById(R.id.dyaca_customerlinkadd_txt_teleareacode);
        edit_phone = (EditText) findViewById(R.id.dyaca_customerlinkadd_txt_phone);
        edit_ReceiverName = (EditText) findViewById(R.id.dyaca_customerlinkadd_txt_ReceiverName);
        spinner_telType = (Spinner) findViewById(R.id.dyaca_customerlinkadd_spinner_telType);
        
        checkbox_defaulttel=(CheckBox) findViewById(R.id.dyaca_customerlinkadd_checkbox_defaulttel);
        checkbox_permitlogon=(CheckBox) findViewById(R.id.dyaca_customerlinkadd_checkbox_permitlogon);
        radio_LimitedComputer = (RadioGroup) findViewById(R.id.dyaca_customerlinkadd_radiogroup_LimitedComputer);

        spinner_SendInfoType = (Spinner) findViewById(R.id.dyaca_customerlinkadd_spinner_SendInfoType);
        edit_remark = (EditText) findViewById(R.id.dyaca_customerlinkadd_edittext_remark);
        
        // The three lookups are sent before the listeners are set; each spinner gets its adapter
        // and listener only when its reply is handled in onTaskComplete.
        Request(1);
        Request(2);
        Request(3);
        SetBtnClick();
  
    }
	
	void SetBtnClick() {
        ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
        btnfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	finish();
            }
        });
        
        checkbox_defaulttel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				defaulttel=isChecked ?1:0;
			}
		});
        
        checkbox_permitlogon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				permitlogon=isChecked ? 1:0;
			}
		});
        
        radio_LimitedComputer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Reads the label of the checked button and maps it to a code: "单台登录" gives 1,
				// "多台登录" gives 0, "申请开通" gives 2. Any other label leaves the previous value.
				RadioButton radio=(RadioButton) findViewById(radio_LimitedComputer.getCheckedRadioButtonId());
				switch (radio.getText().toString()) {
				case "单台登录":
					LimitedComputer=1;
					break;
					
				case "多台登录":
					LimitedComputer=0;
					break;
					
				case "申请开通":
					LimitedComputer=2;
					break;

				default:
					break;
				}
			}
		});
        
        Button btnsubmit = (Button) findViewById(R.id.dyaca_customersaleadd_btn_submit);
        btnsubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The text boxes are read only at submit time, so these fields hold the latest
				// input just before Request(0) uses them.
				teleareacode=edit_teleareacode.getText().toString();
				phone=edit_phone.getText().toString();
				ReceiverName=edit_ReceiverName.getText().toString();
				remark=edit_remark.getText().toString();
				
				Request(0);
			}
		});
	
	}
	
	/**
	 * Finds the spinner through its view id, gives it a new adapter over dataList, and sends every
	 * selection to one shared listener that tells the three spinners apart by parent.getId().
	 */
	protected void bindSpinner(List<String> dataList,int spinnerNo,Spinner spinner,ArrayAdapter<String> adapter) {
		Spinner spinner1 = (Spinner) this.findViewById(spinnerNo);
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, dataList);

		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter1);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
				switch (parent.getId()) {
				case R.id.dyaca_customerlinkadd_spinner_ContactType:
					ContactType = parent.getItemAtPosition(position) + "";
					// The "请选择" entry is stored as an empty string, so the map lookup in
					// Request(0) uses the key "" and not the display name.
					if(("请选择").equals(ContactType)){
						ContactType="";
					}
					break;

				case R.id.dyaca_customerlinkadd_spinner_telType:
					telType = parent.getItemAtPosition(position) + "";
					if(("请选择").equals(telType)){
						telType="";
					}
					break;

				case R.id.dyaca_customerlinkadd_spinner_SendInfoType:
					SendInfoType = parent.getItemAtPosition(position) + "";
					if(("请选择").equals(SendInfoType)){
						SendInfoType="";
					}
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
	 * Picks a call by IsCheckType: 0 adds the contact, and 1, 2 and 3 fetch the contact-type,
	 * tel-type and send-info-type lists. Each call is tagged so onTaskComplete knows which reply
	 * it is handling.
	 */
	public void Request(int IsCheckType){
		startWaitDialog();
    	// With no network the wait dialog is closed again and nothing is sent.
    	if (!isNetworkConnected(this)) {
    		finishWaitDialog();
            Toast.makeText(this, "网络异常," + "请检查！", Toast.LENGTH_SHORT).show();
        }else{
	    	switch (IsCheckType) {
			case 0:
				// Spinner names go through their maps here, so a selection made before its list
				// loaded, or a name missing from the map, sends whatever the map returns for that
				// key.
				taskRequst(TagAddclientContact,wcfData.addClientContact(accid,ContactTypeMap.get(ContactType),teleareacode,phone,ReceiverName,remark,telTypeMap.get(telType),defaulttel, permitlogon, LimitedComputer,SendInfoTypeMap.get(SendInfoType)));
				break;
				
			case 1:
		    	taskRequst(TagGetPub_datacontent_ContactType,wcfData.GetPub_datacontent_ContactType());
				break;
				
			case 2:
		    	taskRequst(TagGetPub_datacontent_telType,wcfData.GetPub_datacontent_telType());
				break;
				
			case 3:
		    	taskRequst(TagGetPub_datacontent_SendInfoType,wcfData.GetPub_datacontent_SendInfoType());
				break;

			default:
				break;
			}
        }
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// Constants.timeout is a shared static flag. It is cleared here so the next reply is not
		// also treated as a timeout.
		if (Constants.timeout) {
			Constants.timeout = false;
	        Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
	    } else {
	    	switch (flags) {
	    	case TagAddclientContact:
	    		if (obj != null) {
	    			// The server answers "1" on success. Any other text is shown as a toast so the
	    			// user sees the server's message, and a null reply does nothing.
	    			if("1".equals(obj.toString())){
	    				// RESULT_OK lets the activity that opened this screen see that a contact
	    				// was added.
	    				setResult(RESULT_OK);
				        finish();
	    			}else{
	    				Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
	    			}
	    		}
	    		 break;			
			case TagGetPub_datacontent_ContactType:
				  if (obj != null) {
					  	// The reply is cast to a List of DataContent. The list is rebuilt on each
					  	// reply, but the map is only added to. With duplicate names, for example
					  	// two entries named A with values 1 and 2, the spinner shows A twice and
					  	// the map keeps 2 for both.
					  	Iterator<DataContent> iterator=((List<DataContent>)obj).iterator();
					  	ContactTypeList=new ArrayList<String>();
					  	DataContent data;
					  	while(iterator.hasNext()){
					  		data=iterator.next();
					  		ContactTypeList.add(data.dataname);
					  		ContactTypeMap.put(data.dataname, data.datavalue);
					  	}
					  	bindSpinner(ContactTypeList,R.id.dyaca_customerlinkadd_spinner_ContactType,spinner_ContactType,ContactType_adapter);
				  }
				  break;
	
			case TagGetPub_datacontent_telType:
				  if (obj != null) {
					  	// Same handling as the contact-type reply, here for the telType spinner
					  	// and telTypeMap.
					  	Iterator<DataContent> iterator=((List<DataContent>)obj).iterator();
					  	telTypeList=new ArrayList<String>();
					  	DataContent data;
					  	while(iterator.hasNext()){
					  		data=iterator.next();
					  		telTypeList.add(data.dataname);
					  		telTypeMap.put(data.dataname, data.datavalue);
					  	}
					  	bindSpinner(telTypeList,R.id.dyaca_customerlinkadd_spinner_telType,spinner_telType,telType_adapter);
				  }
				  break;
	
			case TagGetPub_datacontent_SendInfoType:
				  if (obj != null) {
					  	// Same handling again for the SendInfoType spinner and its map.
					  	Iterator<DataContent> iterator=((List<DataContent>)obj).iterator();
					  	SendInfoTypeList=new ArrayList<String>();
					  	DataContent data;
					  	while(iterator.hasNext()){
					  		data=iterator.next();
					  		SendInfoTypeList.add(data.dataname);
					  		SendInfoTypeMap.put(data.dataname, data.datavalue);
					  	}
					  	bindSpinner(SendInfoTypeList,R.id.dyaca_customerlinkadd_spinner_SendInfoType,spinner_SendInfoType,SendInfoType_adapter);
				  }
				  break;
				 
			default:
				break;
			}
	    }
	}

	
}
