/*
 * Shows the urgent-purchase items for the account in the "accname" Intent extra and sends purchase
 * or cancel requests for single rows. Every request goes through taskRequst with a tag, and
 * onTaskComplete matches that tag. A load rebuilds the list. A purchase or cancel reply shows its
 * outcome and then calls Request(0), so the list is fetched again after each action unless the
 * reply timed out.
 */
package com.example.dauacaerpapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.UrgentPurchaseData;
import com.app.data.UserinfoData;
import com.app.net.wcfData;
import com.example.dyaca.adapter.KuFangYeWuAdapter;

import java.util.List;

public class KuFangYeWuActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
	KuFangYeWuAdapter _KuFangYeWuAdapter;
	/**
	 * Read from the Intent in onCreate and sent with every load.
	 */
	String accname;
	private SwipeRefreshLayout mSwipeLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_kufangyewu_artivity);
		SetBtnClick();
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_ly);
	    mSwipeLayout.setOnRefreshListener(this);
	    mSwipeLayout.setColorScheme(android.R.color.holo_green_dark, 
	            android.R.color.holo_green_light, 
	            android.R.color.holo_orange_light, 
	            android.R.color.holo_red_light);
		// accname must be set before Request(0) on the next line, because the load URL is built
		// from it.
		accname=getIntent().getStringExtra("accname");		
		Request(0);
	}
	
	@Override
	public void onRefresh() {	
		Request(0);
		mSwipeLayout.setRefreshing(false);
	}
	
	void SetBtnClick()
	{
		ImageButton btnfinish=(ImageButton)findViewById(R.id.dyaca_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	public void BindListView(List<UrgentPurchaseData> dataList)
	{
		// A new adapter is built on every bind, so each load replaces the earlier one instead of
		// reusing it.
		_KuFangYeWuAdapter=new KuFangYeWuAdapter(findViewById(R.id.dyaca_linear_lv), null, this);
		_KuFangYeWuAdapter.loadData(dataList);
	}
	
	//执行采购
		public void Execbuy_agentbuyindent(String checkcount,String prepserial,String oldBuycount,double buyprice)
		{
			// Unlike Request, this starts the task directly, with no wait dialog and no network
			// check; the reply arrives as TagExecbuy_agentbuyindent.
			String strurl = wcfData.Execbuy_agentbuyindent(checkcount,prepserial,oldBuycount,buyprice);
			taskRequst(TagExecbuy_agentbuyindent, strurl);	
		}
		
		//撤销没货
		public void DelBuy_agentbuyindent(String prepserial)
		{
			// Passes empty second and third arguments, whereas DelBuy_agentbuyindentWH fills them;
			// both replies share TagDelBuy_agentbuyindent.
			String strurl = wcfData.DelBuy_agentbuyindent(prepserial,"","");
			taskRequst(TagDelBuy_agentbuyindent, strurl);	
		}
		//没货未买
		public void DelBuy_agentbuyindentWH(String prepserial)
		{
			// The third argument joins the text 工号, the current user name and a fixed suffix; user
			// name 12 gives "工号12-无货未购".
			String strurl = wcfData.DelBuy_agentbuyindent(prepserial,"04","工号"+UserinfoData.getUsername()+"-无货未购");
			taskRequst(TagDelBuy_agentbuyindent, strurl);	
		}
		
		
	
	void Request(int key)
	{
		startWaitDialog();
		//判断网络
        if (isNetworkConnected(this))
        {
        	String strurl="";
            switch (key) {
            case 0:	
    			 // A null accname is passed straight to the URL builder.
    			 strurl = wcfData.GetUrgentPurchase(accname);
    			taskRequst(TagGetUrgentPurchase, strurl);	
    			break;
            }
        }
        else
        {
        	finishWaitDialog();
        	Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
        }
	}
	
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// On a timeout the flag is reset and no reload follows, even after a purchase or cancel.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();;
		} else {
			switch (flags) {
			case TagGetUrgentPurchase:
				if (obj!=null) {
					BindListView((List<UrgentPurchaseData>)obj);
					 if(((List<UrgentPurchaseData>)obj).size()==0)
					 {
						 Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					 }
				}				
				break;
				
				//执行采购
			case TagExecbuy_agentbuyindent:
				// A null reply skips the message, but the list is still reloaded after this if
				// block.
				if (obj!=null) {
					// Success is the text "1" with its double quotes; any other reply becomes a
					// dialog title with every double quote removed, so a reply of "x" in quotes
					// shows x, and its button only closes the dialog.
					if (obj.equals("\"1\"")) {
						Toast.makeText(this, "取货提交成功", Toast.LENGTH_SHORT).show();;
					}
					else
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(this).setTitle(obj.toString().replace("\"", "")).setNegativeButton("确认", new DialogInterface.OnClickListener() {
				            @Override
				            public void onClick(DialogInterface dialog, int which) {
				            }

						});

						AlertDialog alertDialog = alert.create();
						alertDialog.show();        
					}					
				}
				//重新获取数据
				Request(0);
				break;
				
				//撤销未采购
			case TagDelBuy_agentbuyindent:
				// Same flow as the purchase reply, but a failure shows as a toast with its quotes
				// kept, and the list reloads in either case.
				if (obj!=null) {
					if (obj.equals("\"1\"")) {
						Toast.makeText(this, "撤销取货提交成功", Toast.LENGTH_SHORT).show();;
					}
					else
					{
						Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT).show();;
					}					
				}
				//重新获取数据
				Request(0);
				break;
			}
		}	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from any started activity refetches the list for the same accname.
		Request(0);
	}
	
}
