/*
 * Lists clients filtered by the account-name text. The query button and pull-to-refresh both call
 * Request, which sends the typed name to wcfData.GetClient through the base class, and
 * onTaskComplete passes the returned clientData list to SaleBill_ClientLVAdapter. Nothing is
 * requested in onCreate, so the list stays empty until the user queries or pulls. The wait dialog
 * opened in Request is closed by onTaskComplete or by the offline return, and the static
 * Constants.timeout flag is shared with the networking layer.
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
import com.app.data.clientData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.SaleBill_ClientLVAdapter;

import java.util.List;

public class SaleBill_ClientActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    SaleBill_ClientLVAdapter _LVAdapter;
    LinearLayout listrootView;
    /**
     * Copied from the launching intent's "key" extra, and inside Request it is shadowed by the
     * parameter of the same name.
     */
    public String key;
    EditText edit_accname;

    private SwipeRefreshLayout mSwipeLayout;


    @Override
    public void onRefresh() {
        Request(0);

        // The swipe spinner is stopped at once, before any reply arrives, so only the wait dialog
        // shows that the request is still running.
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyaca_salebill_client_activity);

        listrootView=(LinearLayout)findViewById(R.id.dyaca_linear_lv);
        _LVAdapter=new SaleBill_ClientLVAdapter(listrootView, null, this);

        key=getIntent().getStringExtra("key");

        SetBtnClick();

        mSwipeLayout= (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorScheme(android.R.color.holo_green_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    void SetBtnClick()
    {
        ImageButton btnfinish=(ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
        btnfinish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        Button btn_select=(Button)findViewById(R.id.dyaca_salefit_btn_select);
        btn_select.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Request(0);
            }
        });

        // Looked up after the query listener is attached, which works because the field is read
        // only when the button is clicked.
        edit_accname=(EditText)findViewById(R.id.dyaca_salefit_edit_accname);
    }

    public void BindListView(List<clientData> dataList)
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
            case 0: {//68, 请求用户数据
                // The name is sent as typed, and an empty field goes out as an empty string rather
                // than blocking the request.
                taskRequst(TagGetClient, wcfData.GetClient(""+edit_accname.getText()));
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
        // A set timeout flag discards obj, and clearing it keeps the next completion from also
        // being reported as a timeout.
        if(Constants.timeout) {
            Constants.timeout=false;
            Toast.makeText(this,"网络超时",Toast.LENGTH_SHORT).show();
            return;
        }

        switch (flags) {
            case TagGetClient:
                // A null result keeps the current rows, but an empty list is still passed to the
                // adapter before the no-data toast.
                if (obj != null) {
                    BindListView((List<clientData>) obj);
                    if (((List<clientData>) obj).size() == 0)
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
        // Reloads with the current name filter after any returning activity, whatever the request
        // and result codes are.
        Request(0);
    }
}
