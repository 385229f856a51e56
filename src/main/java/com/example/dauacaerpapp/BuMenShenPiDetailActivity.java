/*
 * Shows one swipeable page per record returned for the BXno passed in the intent, and lets the
 * user submit an approval from each page. onCreate reads BXno and keyid, then Request(0) opens the
 * wait dialog and, if the network is up, sends Getcash_BXreprot. onTaskComplete handles the
 * TagGetcash_BXreprot reply by storing listData and calling bindViewPager, which builds one page
 * per record through viewItem. Each page's buttons send upcash_BXReportDepSubmit, and that reply
 * is shown as a toast. Constants.timeout is a static flag shared with other screens, and every
 * reply reads and clears it.
 */
package com.example.dauacaerpapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.BXinfoData;
import com.app.data.BXreprotData;
import com.app.data.Constants;
import com.app.net.wcfData;
import com.example.dyaca.adapter.BindPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuMenShenPiDetailActivity  extends BaseActivity{

	/**
	 * Pager that holds the inflated pages, one per record in listData.
	 */
	ViewPager viewpage;
	
	/**
	 * Records from the latest list reply, replaced on every reply; bindViewPager reads it.
	 */
	List<BXreprotData> listData;
	
	/**
	 * Rebuilt by every bindViewPager call; the listeners compare a page's index in its mListViews
	 * with getCount()-1 to detect the last page.
	 */
	BindPagerAdapter viewPageAdapter;
	
	/**
	 * Sent as the only argument of the list query.
	 */
	String BXno;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyaca_bumenshenpidetail_activity);
        viewpage=(ViewPager)findViewById(R.id.dyaca_Detial_viewpage);
        BXno = (String)getIntent().getSerializableExtra("BXno");
        ImageButton btnfinish=(ImageButton)findViewById(R.id.dyaca_stockupdetail_imgbtn_finish);
        
        btnfinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        
        // Defaults to 0 when the extra is absent, so the first page is chosen.
        int keyid=getIntent().getIntExtra("keyid", 0);
        // No adapter is set yet here, so this selection cannot land on page keyid; bindViewPager
        // selects it again once the reply with flag 5 has built the pages.
        viewpage.setCurrentItem(keyid);
        Request(0);
    }
    
    
    /**
     * Pages are added in listData order, so page i shows record i; an empty list adds no pages.
     */
    void bindViewPager(){
    	List<View> mListViews = new ArrayList<View>();
    	viewPageAdapter=new BindPagerAdapter(mListViews);
    	
    	for(int i=0;i<listData.size();i++){
    		mListViews.add(viewItem(listData.get(i)));
    	}
    	
        viewpage.setAdapter(viewPageAdapter);
        // Re-applies keyid now that pages exist, e.g. keyid 2 with three records opens the third
        // page.
        viewpage.setCurrentItem(getIntent().getIntExtra("keyid", 0));
    }
    

	/**
	 * Only key 0 sends a request.
	 */
	void Request(int key){
		startWaitDialog();
		// When offline the dialog is closed here, because no reply will arrive for onTaskComplete
		// to close it.
		if (!isNetworkConnected(this)) {// 判断网络是否连接
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (key) {
			case 0:
				taskRequst(TagGetcash_BXreprot, wcfData
						.Getcash_BXreprot(BXno));
				break;
		
			default:
				break;
			}
		}
	}
    
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// Cleared here so that the next reply is not also reported as a timeout.
		if (Constants.timeout) {// 判断是否超时
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else{
			switch (flags) {
			case TagGetcash_BXreprot:
				if (obj != null) {
					listData = (List<BXreprotData>)obj;
					// Runs for an empty list too, replacing any earlier pages before the no-data
					// toast.
					bindViewPager();
					if (((List<BXreprotData>) obj).size() == 0) {
						Toast.makeText(this, "暂无数据！", Toast.LENGTH_SHORT).show();
					}
				}
				break;
				
			case Tagupcash_BXReportDepSubmit:
				if (obj!= null) {
					// Success only when the reply equals "1" with its surrounding double quotes;
					// any other reply is shown as its text.
					if(obj.equals("\"1\"")){
						Toast.makeText(this, "审批成功！", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(this, obj+"", Toast.LENGTH_SHORT).show();
					}
				}
				break;
				
			default:
				break;
			}
		}
	}
	
	
	/**
	 * Reads the record and the page view from the clicked view's tags; it moves forward one page
	 * only when the amount field holds text.
	 */
	View.OnClickListener btnokOnClick=new View.OnClickListener() {
		public void onClick(View btn) {
			BXinfoData item=(BXinfoData)btn.getTag(R.id.tag_first);
			
			View _view=(View) btn.getTag(R.id.tag_second);
			
			EditText editNum=(EditText)_view.findViewById(R.id.dyaca_baoxiaoDetail_edittest_spjiner);
			
			if(!editNum.getText().toString().equals("")){
				viewpage.setCurrentItem(viewpage.getCurrentItem()+1); 
			}
			
			if(viewPageAdapter.mListViews.indexOf(_view)==viewPageAdapter.getCount()-1){
	    		AlertDialog.Builder builder = new AlertDialog.Builder(BuMenShenPiDetailActivity.this); 
	    		// The positive button ("否", no) only dismisses; the negative button ("是", yes)
	    		// runs btnclick, which closes the screen.
	    		builder.setMessage("设置完成返回？").setPositiveButton("否", null)
	    				.setNegativeButton("是", btnclick).show();
	    	}
		}
	};
	
	/**
	 * Moves forward one page on the Done action or IME_NULL, the value reported for the Enter key,
	 * then runs the same last-page check as btnokOnClick.
	 */
	TextView.OnEditorActionListener editNumOnEditor=new TextView.OnEditorActionListener() {
		
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			BXinfoData item=(BXinfoData)v.getTag(R.id.tag_first);
			
			View _view=(View) v.getTag(R.id.tag_second);
			
			if(v.getText().toString().equals("")){
				
			}
			
            if (actionId == EditorInfo.IME_ACTION_DONE  
                    || actionId == EditorInfo.IME_NULL) {
            	
            	viewpage.setCurrentItem(viewpage.getCurrentItem()+1); 
            }
            
            if(viewPageAdapter.mListViews.indexOf(_view)==viewPageAdapter.getCount()-1){
	    		AlertDialog.Builder builder = new AlertDialog.Builder(BuMenShenPiDetailActivity.this); 
	    		builder.setMessage("设置完成返回？").setPositiveButton("否", null)
	    				.setNegativeButton("是", btnclick).show();
	    	}
			
			// Returning false leaves the event unconsumed, so the editor's default action still
			// runs.
			return false;
		}
	};
	
	
	/**
	 * Inflates one page for a record, fills its read-only fields and wires its two submit buttons.
	 * Amounts use "%.2f", e.g. 1234.5 is shown as "1234.50".
	 */
	View viewItem(final BXreprotData item){
		View _view=getLayoutInflater().inflate(R.layout.dyaca_bumenshenpidetail_vpitem, null);
		
		TextView txt_BXremark=(TextView)_view.findViewById(R.id.dyaca_baoxiaoDetail_txt_BXremark);
		TextView txt_BXno=(TextView)_view.findViewById(R.id.dyaca_baoxiaoDetail_txt_BXno);
		TextView txt_invoicetype=(TextView)_view.findViewById(R.id.dyaca_baoxiaoDetail_txt_invoicetype);
		TextView txt_BXmoney=(TextView)_view.findViewById(R.id.dyaca_baoxiaoDetail_txt_BXmoney);
		final TextView txt_audingmoney=(TextView)_view.findViewById(R.id.dyaca_baoxiaoDetail_txt_audingmoney);
		TextView txt_BXtime=(TextView)_view.findViewById(R.id.dyaca_baoxiaoDetail_txt_BXtime);
		
		txt_BXremark.setText(item.getBXremark());
		txt_BXno.setText(item.getBXno());
		txt_invoicetype.setText(item.getInvoicetype());
		txt_BXmoney.setText(String.format("%.2f", item.getBXmoney()));
		txt_audingmoney.setText(String.format("%.2f", item.getAudingmoney()));
		txt_BXtime.setText(item.BXtime);
		
		final EditText edittest_spjiner=(EditText)_view.findViewById(R.id.dyaca_baoxiaoDetail_edittest_spjiner);
		final EditText edittest_spyijian=(EditText)_view.findViewById(R.id.dyaca_baoxiaoDetail_edittest_spyijian);
		
		Button btn_jinerok=(Button)_view.findViewById(R.id.dyaca_baoxiaoDetail_btn_jinerok);
		// Submits the record's full BXmoney as the approved amount, together with the opinion
		// text, without checking either field.
		btn_jinerok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				taskRequst(Tagupcash_BXReportDepSubmit,wcfData
						.upcash_BXReportDepSubmit(item.serial, item.BXno, true, item.BXmoney, edittest_spyijian.getText()+""));
			}
		});
		
		Button btn_shenpijinertj=(Button)_view.findViewById(R.id.dyaca_baoxiaoDetail_btn_shenpijinertj);
		// Requires both the amount and the opinion, parses the amount, shows it on the page, then
		// submits it, e.g. input "88" becomes 88.0 and is shown as "88.0".
		btn_shenpijinertj.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if((edittest_spjiner.getText()+"").equals("")){
					Toast.makeText(BuMenShenPiDetailActivity.this, "请输入审批金额！", Toast.LENGTH_SHORT).show();
				}else if((edittest_spyijian.getText()+"").equals("")){
					Toast.makeText(BuMenShenPiDetailActivity.this, "请输入审批意见！", Toast.LENGTH_SHORT).show();
				}else{
					// Both fields must be filled first; a value that is not a number is asked for
					// again.
					double audingmoney;
					try {
						audingmoney=Double.valueOf(edittest_spjiner.getText()+"");
					} catch (NumberFormatException e) {
						Toast.makeText(BuMenShenPiDetailActivity.this, "请输入审批金额！", Toast.LENGTH_SHORT).show();
						return;
					}
					// Set before the reply arrives, so the page shows the entered amount whatever
					// the reply says.
					txt_audingmoney.setText(audingmoney+"");
					
					taskRequst(Tagupcash_BXReportDepSubmit,wcfData
							.upcash_BXReportDepSubmit(item.serial, item.BXno, true, audingmoney, edittest_spyijian.getText()+""));
				}
			}
		});

		return _view;
	}
	

	DialogInterface.OnClickListener btnclick=new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	};


    
   
    
}
