/*
 * Requires a login before the user can put the system into maintenance mode. The first press of
 * the button opens a login popup, and checkLogin sends the username, password and IMEI. A reply
 * containing "ok:" sets ischeckLogn and re-enters qrxits, which now shows a confirmation dialog.
 * Confirming sends the systs request, and a reply of exactly "1" shows a success toast.
 */
package com.example.dauacaerpapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.net.wcfData;
import com.app.widget.XTTS_YZLoginPopupWindow;

public class XTTSActivity extends BaseActivity {
	XTTS_YZLoginPopupWindow rkPopWindow;
 	/**
 	 * Starts false and is only ever set to true. After one successful check, every later press
 	 * goes straight to the confirmation while this activity lives.
 	 */
 	Boolean ischeckLogn=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_xtts_activity);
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
		Button btn_ts = (Button) findViewById(R.id.dyaca_xtts_btn_ts);
		btn_ts.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				qrxits();
			}
		});
	}

 	// 系统停机确认
	void qrxits() {
		if (ischeckLogn) {
			// 确认需要进行系统调试吗？
			AlertDialog alertDialog2 = new AlertDialog.Builder(XTTSActivity.this)
					.setTitle("提示")
					.setMessage("系统调试期间将暂停所有业务！！确认需要进行系统调试吗？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// 系统停机确认请求执行这条信息
							Request(0);
						}
					})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {

								}
							}).create();
			alertDialog2.show();
		} else {
			showPop();
		}
	}

	// 显示登陆框
	void showPop() {
		// A new popup is created on every call and anchored to the bottom centre of
		// dyaca_linear_lv.
		rkPopWindow = new XTTS_YZLoginPopupWindow(XTTSActivity.this);
						rkPopWindow.showAtLocation((View) findViewById(R.id.dyaca_linear_lv),
								Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
						rkPopWindow.setOnDismissListener(new  PopupWindow.OnDismissListener() {
							
							@Override
							public void onDismiss() {
							}
						});

	}
	
	// 验证用户名
		public void checkLogin(String username, String pwd) {
			this.taskRequst(TagCheckLogin,
					wcfData.CheckLogin(username, pwd, IMEI));
		}

	void Request(int key) {
		this.startWaitDialog();
		if (!this.isNetworkConnected(this)) {
			this.finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT)
					.show();
		} else {

			switch (key) {
			case 0:
				this.taskRequst(Tagsysts,
						wcfData.systs());
				break;
			}
		}
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		this.finishWaitDialog();
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case TagCheckLogin:
		 		 // Any reply without "ok:" leaves the flag false and shows nothing, so the next
		 		 // press opens the login popup again.
		 		 if (obj.toString().contains("ok:")) {
				ischeckLogn=true;
 		 		qrxits();
				}
			break;
			case Tagsysts:
				// Only an exact "1" gives feedback; any other reply is ignored without a message.
				if (obj.equals("1")) {
					 Toast.makeText(this, "提交成功",
							 Toast.LENGTH_SHORT).show();
		 		 }
			break;
			}
		}
	}
}
