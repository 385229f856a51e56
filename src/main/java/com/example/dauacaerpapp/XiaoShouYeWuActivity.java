/*
 * Searches FitStockWareData records by five optional text filters and lists the matches. onCreate
 * wires the back and query buttons, looks up the five EditText fields and sends a first search.
 * Request refuses to search when every filter is empty; otherwise it sends wcfData.GetFitStockWare
 * through taskRequst. The reply returns through onTaskComplete tagged TagGetFitStockWare, which
 * builds a fresh adapter over the row container for each list. Returning from another screen runs
 * the search again.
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
import com.app.data.FitStockWareData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.XiaoShouYeWuAdapter;

import java.util.List;

public class XiaoShouYeWuActivity extends BaseActivity {
    //声明LisView
    LinearLayout listrootView;
    XiaoShouYeWuAdapter _XiaoShouYeWuAdapter;
    //申明edittext
    EditText edittext_fittingscoding,edittext_fittingsname,
    edittext_fittingcode,edittext_brandclassname,edittext_carmodel;

    /**
     * 活动被创建
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyaca_xiaoshouyewu_artivity);  //内容
        // Listeners are attached before the fields are looked up. This works because Request reads
        // the fields only when it runs, and the first call comes after all five are assigned.
        SetBtnClick();
        edittext_fittingscoding=(EditText)findViewById(R.id.dyaca_xiaoshouyewu_edittext_fittingscoding);
        edittext_fittingsname=(EditText)findViewById(R.id.dyaca_xiaoshouyewu_edittext_fittingsname);
        edittext_fittingcode=(EditText)findViewById(R.id.dyaca_xiaoshouyewu_edittext_fittingcode);
        edittext_carmodel=(EditText)findViewById(R.id.dyaca_xiaoshouyewu_edittext_carmodel);
        edittext_brandclassname=(EditText)findViewById(R.id.dyaca_xiaoshouyewu_edittext_brandclassname);

        // If all five fields start empty, this first call only shows the enter-a-condition toast
        // and closes the wait dialog.
        Request(0);
    }

    /**
     * 界面布局中的各种按钮事件
     */
    void SetBtnClick(){
        //返回
        ImageButton btnfinish=(ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
        btnfinish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        //查询
        Button btnSelect= (Button) findViewById(R.id.dyaca_xiaoshouyewu_btn_select);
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
    public void BindListView(List<FitStockWareData> dataList) {
        //加载适配器
        _XiaoShouYeWuAdapter= new XiaoShouYeWuAdapter(findViewById(R.id.dyaca_linear_lv),null,this);
        _XiaoShouYeWuAdapter.loadData(dataList);
    }

    void Request(int key){
        startWaitDialog();
        if (!isNetworkConnected(this)) {
            finishWaitDialog();
            Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
        } else {
            switch(key) {
                case 0:
                    // The five texts are joined into one string, so the check fails only when
                    // every field is empty. For example, empty fields plus "A1" in one field join
                    // to "A1", and the search goes ahead with the other four sent as empty
                    // strings.
                    if(("" + edittext_fittingscoding.getText() +
                            edittext_fittingsname.getText()+
                            edittext_fittingcode.getText()+
                            edittext_brandclassname.getText()+
                            edittext_carmodel.getText()).equals("")){
                        finishWaitDialog();
                        Toast.makeText(this, "请输入查询条件！", Toast.LENGTH_SHORT).show();
                        // Leaving the switch here skips taskRequst below. The wait dialog was
                        // already closed two lines up.
                        break;
                    }
                    taskRequst(TagGetFitStockWare,
                                wcfData.GetFitStockWare("" + edittext_fittingscoding.getText(),
                                        "" + edittext_fittingsname.getText(),
                                        "" + edittext_fittingcode.getText(),
                                        "" + edittext_brandclassname.getText(),
                                        "" + edittext_carmodel.getText(),
                                        true));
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

        // Shared static timeout flag; reset so later replies are handled normally.
        if (Constants.timeout) {
            Constants.timeout = false;
            Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
        } else {
            switch (flags) {
                case TagGetFitStockWare:
                    if (obj != null) {
                        // The list is bound even when it is empty; the size check after it only
                        // adds the no-data toast.
                        BindListView((List<FitStockWareData>) obj);
                        if (((List<FitStockWareData>) obj).size() == 0) {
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
        // Any return from another screen re-runs the search with the current field values.
        Request(0);
    }

}
