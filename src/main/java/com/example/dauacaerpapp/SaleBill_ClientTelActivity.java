/*
 * Shows the contact entries of one client account and lets the user type a receiver name and
 * contact text to hand back to the caller. onCreate reads the "key" and "accid" extras, wires the
 * buttons and loads that account's contacts through Request and the base class's taskRequst.
 * onTaskComplete then passes the clientTelData list to SaleBill_ClientTelLVAdapter. The submit
 * button returns the typed values with setResult, echoing key unchanged, and closes the screen.
 */
package com.example.dauacaerpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.clientTelData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.SaleBill_ClientTelLVAdapter;

import java.util.List;

public class SaleBill_ClientTelActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    LinearLayout listrootView;
    SaleBill_ClientTelLVAdapter _LVAdapter;
    public String key;
    public int accid;
    EditText        edit_ReceiverName,edit_ContactBody;

    @Override
    public void onRefresh() {
        // Repeats the same account query that onCreate runs.
        Request(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyaca_salebill_tel_activity);

        listrootView=(LinearLayout)findViewById(R.id.dyaca_linear_lv);
        _LVAdapter=new SaleBill_ClientTelLVAdapter(listrootView, null, this);

        key=getIntent().getStringExtra("key");
        // Without an "accid" extra this is 0, and Request still sends the query with 0.
        accid=getIntent().getIntExtra("accid", 0);

        SetBtnClick();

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

        Button btn_tj=(Button)findViewById(R.id.dyaca_client_tel_btn_tj);
        btn_tj.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the two typed fields are filled here, and any other clientTelData fields
                // keep their defaults.
                clientTelData clientTelData=new clientTelData();
                clientTelData.ReceiverName=edit_ReceiverName.getText().toString();
                clientTelData.ContactBody=edit_ContactBody.getText().toString();
                Intent intent=new Intent();
                // clientTelData must be Serializable or Parcelable for this putExtra overload to
                // compile.
                intent.putExtra("data",clientTelData);
                intent.putExtra("key",key);
                // The caller receives result code 1 together with the "data" and "key" extras in
                // its onActivityResult.
                setResult(1, intent);
                finish();
            }
        });
        // These lookups come after the listener setup, which works because the fields are read
        // only at click time.
        edit_ReceiverName=(EditText)findViewById(R.id.dyaca_client_tel_edit_ReceiverName);
        edit_ContactBody=(EditText)findViewById(R.id.dyaca_client_tel_edit_ContactBody);
    }

    public void BindListView(List<clientTelData> dataList)
    {
        _LVAdapter.loadData(dataList);
    }

    void Request(int key)
    {
        startWaitDialog();
        if(isNetworkConnected(this)==false) {
            finishWaitDialog();
            Toast.makeText(this,"网络异常,请检查！",Toast.LENGTH_SHORT).show();
            return;
        }
        switch (key) {
            case 0: {//150, 请求用户联系方式数据
                taskRequst(TagGetClientTel, wcfData.GetClientTel(accid));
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
        // A set timeout flag discards obj, and the flag is cleared so the next completion is not
        // also treated as a timeout.
        if(Constants.timeout) {
            Constants.timeout=false;
            Toast.makeText(this,"网络超时",Toast.LENGTH_SHORT).show();
            return;
        }
        switch (flags) {
            case TagGetClientTel:
                // A null result keeps the current rows, but an empty list is still passed to the
                // adapter before the no-data toast.
                if (obj != null) {
                    BindListView((List<clientTelData>) obj);
                    if (((List<clientTelData>) obj).size() == 0)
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
        // Reloads the same account's contacts after any returning activity, whatever the request
        // and result codes are.
        Request(0);
    }
}
