/*
 * Edits one customer's float-point record, which arrives as the serializable "data" extra. The
 * account id is shown read-only, the float point can be edited, and the car series and bounds type
 * are picked from spinners. onCreate fills the text fields and then issues two list requests,
 * Request(1) and Request(2). Their replies arrive in onTaskComplete, which fills the name-to-code
 * maps, preselects the record's current entries and binds each spinner. The submit button parses
 * the fields and calls Request(0), which sends the update using codes looked up from the maps; a
 * "1" reply sets RESULT_OK and closes the screen.
 */
package com.example.dauacaerpapp;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.data.ClientFloatPointData;
import com.app.data.Constants;
import com.app.data.DataContent;
import com.app.data.FitCarseriesData;
import com.app.net.wcfData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerSale_UpdateActivity  extends BaseActivity {
	/**
	 * Formats the record's timestamps for the update request; Request(0) later replaces the space
	 * between the date and time parts with '+'.
	 */
	private SimpleDateFormat format = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * The record being edited. onTaskComplete uses it to preselect the spinners, and Request(0)
	 * uses it for the provisional fields it sends back unchanged.
	 */
	private ClientFloatPointData data;	

	private List<String> carseriesList;
	private ArrayAdapter<String> carseries_adapter;

	private List<String> boundstypeList;
	private ArrayAdapter<String> boundstype_adapter;

	private Spinner spinner_carseries, spinner_boundstype;

	private EditText edit_accid, edit_floatpoint;

	/**
	 * Values sent by Request(0). accid and floatpoint are parsed on submit; carseries and
	 * boundstype hold the selected display names, where an empty string means the placeholder or
	 * no match.
	 */
	private int accid = 0;		
	private String carseries = "";
	private int floatpoint = 0;
	private String boundstype = "";

	/**
	 * Maps each display name to its code and is filled from the list replies; Request(0) converts
	 * the selected names through these maps, and a name that is not present gives null.
	 */
	private Map<String,String> boundstypeMap = new HashMap<String, String>();
	private Map<String,String> carseriesMap = new HashMap<String, String>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_customersaleadd_activity);
		
		data = (ClientFloatPointData) getIntent().getSerializableExtra("data");
		
		edit_accid = (EditText) this.findViewById(R.id.dyaca_customersaleadd_txt_accid);

		spinner_carseries = (Spinner) this.findViewById(R.id.dyaca_customersaleadd_spinner_carseries);
		// The car series is fixed to the record's value; bindSpinner finds this same view again by
		// id, so it stays disabled after its adapter is set.
		spinner_carseries.setEnabled(false);
		edit_floatpoint = (EditText) this.findViewById(R.id.dyaca_customersaleadd_txt_floatpoint);

		edit_accid.setText(""+data.getAccid());
        edit_accid.setEnabled(false);
        edit_floatpoint.setText(""+data.getFloatpoint());
        
		// Both list requests are issued together and each reply is handled on its own in
		// onTaskComplete, so the two spinners can be bound in either order.
		Request(1);
		Request(2);

		this.setBtnClick();
	}
	
	private void setBtnClick() {

		ImageButton btn_finish = (ImageButton) this
				.findViewById(R.id.dyaca_imgbtn_finish);
		btn_finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		Button btn_add = (Button) this.findViewById(R.id.dyaca_customersaleadd_btn_submit);
		btn_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both fields must hold plain integers; for empty or non-numeric text the float
				// point is asked for again and no request is made.
				try {
					accid = Integer.parseInt(edit_accid.getText().toString());
					floatpoint = Integer.parseInt(edit_floatpoint.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(CustomerSale_UpdateActivity.this, "请输入浮动点数！", Toast.LENGTH_SHORT).show();
					return;
				}
				
				Request(0);
			}
		});

	}

	/**
	 * Builds a new adapter over dataList for the spinner whose id is spinnerNo and selects index.
	 * On each selection it copies the chosen name into carseries or boundstype, picked by the
	 * spinner's id, and turns the placeholder entry into an empty string.
	 */
	protected void bindSpinner(List<String> dataList,int spinnerNo,Spinner spinner,ArrayAdapter<String> adapter,int index){
        Spinner spinner1 = (Spinner) this.findViewById(spinnerNo);
        ArrayAdapter<String> adapter1=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dataList);  
        //第三步：为适配器设置下拉列表下拉时的菜单样式。  
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
        //第四步：将适配器添加到下拉列表上  
        spinner1.setAdapter(adapter1); 
        spinner1.setSelection(index);
        //第五步：为下拉列表设置各种事件的响应，这个事响应菜单被选中  
        spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){  
    		@Override    
    		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            	switch (parent.getId()){
            		case R.id.dyaca_customersaleadd_spinner_carseries:
                        carseries =""+ parent.getItemAtPosition(position);  
                        if("请选择".equals(carseries))
                        	carseries = "";
                        break; 
            		case R.id.dyaca_customersaleadd_spinner_boundstype:
            			boundstype =""+ parent.getItemAtPosition(position);  
            			if("请选择".equals(boundstype))
            				boundstype = "";
                        break;
            	}
            } 
    	    @Override    
    	    public void onNothingSelected(AdapterView<?> parent) {    
    	    }

        });
	}
	
	/**
	 * Opens the wait dialog and, if a network is available, starts one request: 0 sends the
	 * update, 1 loads bounds types and 2 loads car series. With no network the dialog is closed
	 * and nothing is sent.
	 */
	public void Request(int IsCheckType) {
		// 打开进度框
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			// 关闭进度框
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (IsCheckType) {
		case 0:
			// The timestamp text must hold a 13-digit millisecond count starting at index 6. For
			// example, "/Date(1500000000000)/" gives 1500000000000, and a shorter string throws.
			Date ProvisionalTime = new Date(Long.parseLong(data.getProvisionalTime().substring(6, 19)));
			Date ProvisionalAlterTime = new Date(Long.parseLong(data.getProvisionalAlterTime().substring(6, 19)));
			// The single space between the date and time is replaced, so the result has the form
			// yyyy-MM-dd+HH:mm:ss.
			String ProvisionalTimeStr = format.format(ProvisionalTime).replace(" ", "+");
			String ProvisionalAlterTimeStr = format.format(ProvisionalAlterTime).replace(" ", "+");
			taskRequst(TagUpClient_FloatPoint_Update,
					wcfData.upClient_FloatPoint_Update(accid,carseriesMap.get(carseries),floatpoint,boundstypeMap.get(boundstype),
							data.getProvisionalType(),ProvisionalTimeStr,data.getProvisionalMoney(),
							data.getProvisionalPoint(),data.getProvisionalOperator(),ProvisionalAlterTimeStr,
							"0"));
			break;
		case 1:
			taskRequst(TagGetPub_datacontent_boundstype,wcfData.GetPub_datacontent_boundstype());
			break;
		case 2:
			taskRequst(TagGetFitCarseries,wcfData.GetFitCarseries());
			break;
		}
	}

	
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// Constants.timeout is a shared static flag. It is reset here so the next reply is not
		// also reported as a timeout, and this reply is then ignored.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagUpClient_FloatPoint_Update:
				if (obj != null) {
					// Only the exact text "1" counts as success; any other reply is shown as a
					// toast and the screen stays open.
					if("1".equals(obj.toString())){
						this.setResult(RESULT_OK);
						finish();
					}else{
						Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();
					}
				}
				break;
				
			case TagGetPub_datacontent_boundstype:
				if (obj != null) {
					int index = 0;
					List<DataContent> boundstypes = (List<DataContent>) obj;
					boundstypeList = new ArrayList<String>();
					for (int i = 0; i < boundstypes.size(); i++) {						
						boundstypeList.add(boundstypes.get(i).dataname);
						boundstypeMap.put(boundstypes.get(i).dataname, boundstypes.get(i).datavalue);
						// Preselects the record's current bounds type; if no name matches, index
						// stays 0, which is the first entry.
						if(boundstypes.get(i).dataname.equals(data.getBoundstypeName())){
							index = i;
							boundstype = boundstypes.get(i).dataname;
						}
					}

					bindSpinner(boundstypeList,R.id.dyaca_customersaleadd_spinner_boundstype,spinner_boundstype,boundstype_adapter,index);
				}
				break;
				
			case TagGetFitCarseries:
				if (obj != null) {
					int index = 0;
					List<FitCarseriesData> fitcarseries = (List<FitCarseriesData>) obj;
					carseriesList = new ArrayList<String>();
					// The placeholder takes position 0, which shifts each series one place later
					// in the spinner; for example, the series at list index 2 is preselected at
					// spinner index 3.
					carseriesList.add("请选择");
					for (int i = 0; i < fitcarseries.size(); i++) {						
						carseriesList.add(fitcarseries.get(i).carseriesname);
						carseriesMap.put(fitcarseries.get(i).carseriesname, fitcarseries.get(i).carseriescode);
						if(fitcarseries.get(i).carseriesname.equals(data.getCarseriesname())){
							index = i + 1;
							carseries = fitcarseries.get(i).carseriesname;
						}
					}

					bindSpinner(carseriesList,R.id.dyaca_customersaleadd_spinner_carseries,spinner_carseries,carseries_adapter,index);
				}
				break;
			}
		}
	}

}
