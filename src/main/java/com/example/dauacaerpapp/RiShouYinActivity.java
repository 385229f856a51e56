/*
 * Shows a date-range summary list. onCreate wires the back and query buttons and fires the first
 * request. Request checks the two date fields and sends a summary query through the base class,
 * and onTaskComplete hands the returned list to RiShouYinLVAdapter, which fills the
 * dyaca_linear_lv container. The wait dialog opened in Request stays up until onTaskComplete or an
 * early return closes it, and the static Constants.timeout flag is shared with the networking
 * layer.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.SummaryData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.RiShouYinLVAdapter;

import java.util.List;

public class RiShouYinActivity extends BaseActivity {
    LinearLayout listrootView;
    RiShouYinLVAdapter riShouYinLVAdapter;
    EditText        txt_selectDate1,txt_selectDate2;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyaca_rishouyin_lv_activity);

        listrootView=(LinearLayout)findViewById(R.id.dyaca_linear_lv);
        // The adapter starts with no data, so rows appear only after BindListView is called.
        riShouYinLVAdapter=new RiShouYinLVAdapter(listrootView, null, this);

        txt_selectDate1=(EditText)findViewById(R.id.dyaca_txt_selectDate1);
        txt_selectDate2=(EditText)findViewById(R.id.dyaca_txt_selectDate2);

        SetBtnClick();

        // If the layout leaves both date fields blank, this first call only shows the enter-dates
        // prompt and sends nothing.
        Request(0);
    }

    void SetBtnClick()
    {
        ImageButton btnfinish=(ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
        btnfinish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        Button btnSelect=(Button)findViewById(R.id.dyaca_btn_select);
        btnSelect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Request(0);
            }
        });


    }

    public void BindListView(List<SummaryData> dataList)
    {
        riShouYinLVAdapter.loadData(dataList);

    }

    /**
     * Each early return closes the wait dialog it just opened, while on the sending path the
     * dialog is left open for onTaskComplete to close.
     */
    void Request(int key)
    {
        startWaitDialog();
        if(isNetworkConnected(this)==false) {
            finishWaitDialog();
            Toast.makeText(this,"网络异常,请检查！",Toast.LENGTH_SHORT).show();
            return;
        }
        switch (key) {
            case 0: {//8, 请求汇总数据
                // Both dates must be non-empty, and if either is blank the query is not sent at
                // all.
                if((""+txt_selectDate1.getText()).isEmpty()||(""+txt_selectDate2.getText()).isEmpty())
                {
                    Toast.makeText(this,"请输入查询日期！",Toast.LENGTH_SHORT).show();
                    finishWaitDialog();
                    return;
                }
                taskRequst(TagGetSummaryData, wcfData.GetSummaryData(""+txt_selectDate1.getText(), ""+txt_selectDate2.getText()));
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void onTaskComplete(int flags,Object obj)
    {
        finishWaitDialog();
        // A set timeout flag means obj is ignored, and the flag is cleared so the next completion
        // is not also reported as a timeout.
        if(Constants.timeout) {
            Constants.timeout=false;
            Toast.makeText(this,"网络超时",Toast.LENGTH_SHORT).show();
            return;
        }
        switch (flags) {
            case TagGetSummaryData:
                // A null result leaves the current rows untouched, but an empty list is still
                // passed to the adapter before the no-data toast.
                if (obj != null) {
                    BindListView((List<SummaryData>) obj);
                    if (((List<SummaryData>) obj).size() == 0)
                        Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity triggers a reload with the current dates, whatever the request
        // and result codes are.
        Request(0);
    }

}
