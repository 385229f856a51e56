/*
 * Shows a bottom-anchored popup for confirming stock entry and hands the typed values back to the
 * owning activity. The constructor inflates the layout and configures the window. It then picks
 * one of two page variants from UserinfoData.AgentBuyProcess. setPage shows or hides the
 * variant-specific rows and binds the shared views. The caller (setPageQy or setPageJy) then
 * attaches the matching confirm handler, which calls either rkqr_qy or rkqr_jy on the activity.
 */
package com.app.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.app.data.UserinfoData;
import com.app.unit.Utils;
import com.example.dauacaerpapp.JiJianCG_RKXXLBActivity;
import com.example.dauacaerpapp.R;

public class JJCG_RKQRPopupWindow extends PopupWindow {

	private View mMenuView;
	
	ImageView img_guanbi;
	
	//异地订货点撞单功能
	CheckBox cb_ydh;
	
	//协议类别
	EditText edit_indenture;

	//入库确认
	Button btn_rkqr;
	
	//备注
	EditText edit_remark;
	
	//包装费
	EditText edit_packagefee;
	
	//运费
	EditText edit_tranfee;
	
	//结算方式
	RadioButton radio_askpaytype1;
	RadioButton radio_askpaytype2;
	RadioButton radio_askpaytype3;
	
	//混合布局
	LinearLayout linear_qy_fy;
	LinearLayout linear_qy_gfr;
	LinearLayout linear_jy_ydh;
	
	/**
	 * The activity that opened the popup; each confirm handler reports its result through this
	 * reference.
	 */
	JiJianCG_RKXXLBActivity myContext;
	
	public JJCG_RKQRPopupWindow(final JiJianCG_RKXXLBActivity context) {
		super(context);
		myContext = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the popup's own width and height settings below decide its
		// size.
		mMenuView = inflater.inflate(R.layout.jjcg_rkqr_popupwindows, null);
		//解决popupWindow 不能智能挤压，键盘弹出后自动聚焦的问题--------------------------
		this.setInputMethodMode(INPUT_METHOD_NEEDED);
		// Together with INPUT_METHOD_NEEDED, this lets the keyboard resize the popup content so
		// the edit fields stay reachable.
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		//------------------------------------------------------------------------
		this.setContentView(mMenuView);
		
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		// Focusable so the EditTexts can take keyboard input.
		this.setFocusable(true);
		//设置PopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		//实例化一个ColorDrawable颜色为白色
		ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
		//设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
	 
		//mMenuView消费所有触摸事件
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true marks every touch on the content as handled, so touches inside
				// the popup stop here.
				return true;
			}
		});
		
		// "0" or "2" selects the variant with fee and payment rows; any other value selects the
		// variant with the checkbox row.
		if(UserinfoData.AgentBuyProcess.equals("0") || UserinfoData.AgentBuyProcess.equals("2")){
			setPageQy();
		}else{
			setPageJy();
		}

	}
	
	/**
	 * flag 0 shows the fee and payment rows and hides the checkbox row; any other value does the
	 * reverse. The button listener is set afterwards by the caller, so setPage must run first to
	 * assign btn_rkqr.
	 */
	void setPage(int flag){
		
		linear_qy_fy=(LinearLayout) mMenuView.findViewById(R.id.dyaca_jjcg_linear_qy_fy);
	
		linear_qy_gfr=(LinearLayout) mMenuView.findViewById(R.id.dyaca_jjcg_linear_qy_gfr);
		linear_jy_ydh=(LinearLayout) mMenuView.findViewById(R.id.dyaca_jjcg_linear_jy_ydh);
		
		if(flag==0){
			linear_qy_fy.setVisibility(View.VISIBLE);
			linear_qy_gfr.setVisibility(View.VISIBLE);
			linear_jy_ydh.setVisibility(View.GONE);
			
		}else{
			linear_qy_fy.setVisibility(View.GONE);
			linear_qy_gfr.setVisibility(View.GONE);
			linear_jy_ydh.setVisibility(View.VISIBLE);
		}
	
		// These views are bound in both variants, even where their rows are hidden.
		edit_indenture=(EditText) mMenuView.findViewById(R.id.dyaca_jjcg_edit_indenture);
		edit_remark=(EditText) mMenuView.findViewById(R.id.dyaca_jjcg_edit_remark);
		edit_packagefee=(EditText) mMenuView.findViewById(R.id.dyaca_jjcg_edit_packagefee);
		edit_tranfee=(EditText) mMenuView.findViewById(R.id.dyaca_jjcg_edit_tranfee);
		radio_askpaytype1=(RadioButton) mMenuView.findViewById(R.id.dyaca_jjcg_radio_askpaytype1);
		radio_askpaytype2=(RadioButton) mMenuView.findViewById(R.id.dyaca_jjcg_radio_askpaytype2);
		radio_askpaytype3=(RadioButton) mMenuView.findViewById(R.id.dyaca_jjcg_radio_askpaytype3);
		cb_ydh=(CheckBox) mMenuView.findViewById(R.id.dyaca_jjcg_cb_ydh);
		btn_rkqr=(Button)mMenuView.findViewById(R.id.dyaca_jjcg_btn_rkqr);
		img_guanbi=(ImageView) mMenuView.findViewById(R.id.dyaca_jjcg_img_guanbi);
		
		img_guanbi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
	
	void setPageQy(){
		setPage(0);
		
	
		btn_rkqr.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String indenture =  edit_indenture.getText().toString(); 
				String remark =  edit_remark.getText().toString(); 
				String packagefee =  edit_packagefee.getText().toString(); 
				// An empty fee field counts as 0, so a blank entry still passes the numeric check
				// and parses.
				if(packagefee.equals(""))
					packagefee="0";
				String tranfee=edit_tranfee.getText().toString();
				if(tranfee.equals(""))
					tranfee="0";
				// Stays -1 when no payment radio is checked; otherwise 0, 1 or 2 by which button
				// is checked first.
				int payType=-1;
				if(radio_askpaytype1.isChecked()) payType=0;
				else if(radio_askpaytype2.isChecked()) payType=1;
				else if(radio_askpaytype3.isChecked()) payType=2;
				// rkqr_qy is called only when both fee strings pass Utils.isNumeric; otherwise the
				// tap does nothing, and the popup stays open.
				if(Utils.isNumeric(packagefee) && Utils.isNumeric(tranfee))
					myContext.rkqr_qy(indenture,remark,Double.valueOf(packagefee),payType,Double.valueOf(tranfee));

			}
		});
	}
	
	void setPageJy(){
		setPage(1);
		btn_rkqr.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String indenture =  edit_indenture.getText().toString(); 
				String remark =  edit_remark.getText().toString(); 
				// The checkbox state is sent as 1 when checked and 0 otherwise.
				int ydhFlag;
				if(cb_ydh.isChecked())
					ydhFlag=1;
				else
					ydhFlag=0;
				
				myContext.rkqr_jy(indenture,remark,ydhFlag);
			}
		});
	}

}
