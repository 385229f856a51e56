/*
 * Shows a summary list of SalerSummaryData for a date range and a clerk type chosen in a spinner.
 * onCreate binds the views, wires the back and query buttons and sends a first query. Request
 * checks the two date fields and passes a wcfData request to taskRequst. The reply comes back
 * through onTaskComplete tagged TagGetSalerSummaryData and goes to the adapter, which draws rows
 * into the linear container. Returning from another screen runs the same query again.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.SalerSummaryData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.XiaoShouTJAdapter;

import java.util.List;

public class XiaoShouTjActivity extends BaseActivity {
    //声明LisView
    LinearLayout listrootView;
    /**
     * Created once in onCreate over the row container, so every later query reloads this same
     * adapter instance.
     */
    XiaoShouTJAdapter _XiaoShouTJAdapter;
    //声明edittext
    EditText txt_selectDate1,txt_selectDate2;
    //申明spiner
    Spinner _spiner;



    /**
     * 活动被创建
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyaca_xiaoshoutj_artivity);  //内容
        //LisView设置
        listrootView =(LinearLayout) findViewById(R.id.dyaca_linear_lv);
        //加载适配器
        _XiaoShouTJAdapter= new XiaoShouTJAdapter(listrootView,this);
        //获取EditText
        txt_selectDate1=(EditText)findViewById(R.id.dyaca_txt_selectDate1);
        txt_selectDate2=(EditText)findViewById(R.id.dyaca_txt_selectDate2);
        //根据id获取下拉列表控件----申明一个下拉列表框的句柄
        _spiner = (Spinner) findViewById(R.id.dyaca_xiaoshoutj_spinner);

        SetBtnClick();

        // If both date fields start empty, this first query only shows the enter-a-date toast and
        // closes the wait dialog.
        Request(0);
    }

    /**
     * 界面布局中的各种按钮事件
     */
    void SetBtnClick(){
        //返回
        ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_imgbtn_finish);
        btnfinish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        //查询
        Button btnSelect= (Button) findViewById(R.id.dyaca_btn_select);
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Request(0);
            }
        });
    }

    /**
     * 获取listView数据
     */
    public void BindListView(List<SalerSummaryData> dataList) {
        _XiaoShouTJAdapter.loadData(dataList);
    }


    void Request(int key){
        // The wait dialog opens before any branch, so the network-error and missing-date paths
        // close it here; otherwise onTaskComplete closes it.
        startWaitDialog();
        if (!isNetworkConnected(this)) {
            finishWaitDialog();
            Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
        } else {
            switch(key) {
                case 0:
                    // Prefixing "" turns each Editable into a String, so an empty field compares
                    // equal to "" and a missing start or end date stops the query.
                    if (("" + txt_selectDate1.getText()).equals("") || ("" + txt_selectDate2.getText()).equals("")) {
                        Toast.makeText(this, "请输入查询日期！", Toast.LENGTH_SHORT).show();
                        finishWaitDialog();
                    } else {
                        // A selected item whose text is the salesperson label maps to clerk type
                        // "0"; every other entry maps to "1".
                        String ClerkType=_spiner.getSelectedItem().toString().equals("销售员")?"0":"1";
                        taskRequst(TagGetSalerSummaryData,
                                wcfData.GetSalerSummaryData("" + txt_selectDate1.getText(),
                                        "" + txt_selectDate2.getText(),ClerkType));
                    }
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * 当异步线程返回数据
     */
    @Override
    public void onTaskComplete(int flags, Object obj) {
        finishWaitDialog();

        // Constants.timeout is a shared static flag; it is cleared here so the next reply is not
        // also treated as a timeout.
        if (Constants.timeout) {
            Constants.timeout = false;
            Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
        } else {
            switch (flags) {
                case TagGetSalerSummaryData:
                    if (obj != null) {
                        // The list goes to the adapter even when it is empty; the size check after
                        // it only adds the no-data toast.
                        BindListView((List<SalerSummaryData>) obj);
                        if (((List<SalerSummaryData>) obj).size() == 0) {
                            Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 从其他界面返回时刷新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a launched screen repeats the date query, whatever the request or result
        // code.
        Request(0);
    }

}
