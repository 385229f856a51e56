/*
 * Lets the user set the department id and register the device for an app id. Saving while the app
 * id box still shows its mask stores the department id and the current app id in the
 * dyaca_erp_app_sp preferences and closes; a new app id starts approval instead. Request(0) sends
 * an approval request with a fresh loginKey, the staff id and the IMEI. Once that is accepted,
 * Request(1) queries the approval status with the same loginKey and repeats every 10 seconds while
 * the reply is "0". Only a granted reply keeps and stores the new app id.
 */
package com.example.dauacaerpapp;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.UserinfoData;
import com.app.net.wcfData;

import java.util.UUID;

public class SetServiceActivity extends BaseActivity {
	ImageButton btnFinish;
	Button btnSave;
	EditText txtdepid;
	TextView txtversion;

	/**
	 * appid and loginid hold the values read at save time; loginKey is made once per save and
	 * pairs the approval request with its later status queries.
	 */
	String appid, loginKey, loginid;
	EditText txtappid;
	EditText txt_loginid;
	TextView txt_tishi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_set_service);

		txtdepid = (EditText) this
				.findViewById(R.id.dyaca_setservice_txt_depid);
		txtappid = (EditText) this
				.findViewById(R.id.dyaca_setservice_txt_appid);
		txt_loginid = (EditText) this
				.findViewById(R.id.dyaca_setservice_txt_loginid);
		txt_tishi = (TextView) this
				.findViewById(R.id.dyaca_setservice_txt_tishi);
		txtversion = (TextView) this
				.findViewById(R.id.dyaca_setservice_txtversion);
		
		txtdepid.setText(UserinfoData.getDepid());
		// The real app id is never shown; leaving this mask unchanged means keep the current one.
		txtappid.setText("******");
		txtversion.setText("当前版本号：v" + UserinfoData.getVersionName(this));
		
		btnFinish = (ImageButton) this
				.findViewById(R.id.dyaca_setservice_imgbtn_finish);
		btnFinish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		btnSave = (Button) this.findViewById(R.id.dyaca_setservice_btn_save);
		btnSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UserinfoData.setDepid(txtdepid.getText().toString());
				// A null app id becomes empty, so the masked branch below writes a string rather
				// than null.
				UserinfoData.appid = UserinfoData.appid == null ? ""
						: UserinfoData.appid;
				appid = txtappid.getText().toString().trim();

				if (!appid.equals("******")) {
					// A new random key for each save, so each approval attempt is queried with its
					// own key.
					loginKey = UUID.randomUUID().toString();
					loginid = txt_loginid.getText().toString().trim();
					Request(0);
				} else {
					getSharedPreferences("dyaca_erp_app_sp", MODE_PRIVATE)
							.edit()
							.putString("depid", UserinfoData.getDepid())
							.putString("appid", UserinfoData.appid).commit();

					finish();
				}
			}
		});
	}

	/**
	 * 网络请求
	 * 
	 * @param operation
	 *            0-请求授权 1-查询结果
	 */
	void Request(int operation) {
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！",
					Toast.LENGTH_SHORT).show();
		} else
			switch (operation) {
			case 0:
				if (loginid.equals("")) {
					Toast.makeText(this, "请输入您的工号", Toast.LENGTH_SHORT).show();
				} else if (appid.equals("")) {
					Toast.makeText(this, "请输入APPID", Toast.LENGTH_SHORT).show();
				} else {
					// Save is hidden and the waiting hint shown for the approval run; a refused
					// request at task 101 brings them back.
					btnSave.setVisibility(android.view.View.GONE);
					txt_tishi.setVisibility(android.view.View.VISIBLE);
					taskRequst(101, wcfData.addAppAproval(loginKey, loginid,
							appid, IMEI));
				}

				break;
			case 1: {
				// The status query reads the app id box again rather than using the field.
				String appid = txtappid.getText().toString().trim();
				taskRequst(100, wcfData.GetAllow(appid, loginKey));
				break;
			}
			default:
				break;
			}
	}

	/**
	 * 拿到数据后的处理
	 */
	public void onTaskComplete(int taskId, Object result) {
		finishWaitDialog();
		// 超时
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT)
					.show();
			return;
		} else
			switch (taskId) {
			case 100:
				if (result != null) {
					// The service replies with a quoted string: "1" in quotes means granted, "0"
					// in quotes means still pending, and anything else is shown as text and ends
					// the queries.
					if (result.toString().equals("\"1\"")) {
						// Only here does the typed app id replace the stored one, so a refused or
						// unfinished approval keeps the old value.
						UserinfoData.appid = appid;
						getSharedPreferences("dyaca_erp_app_sp", MODE_PRIVATE)
								.edit().putString("depid", UserinfoData.getDepid()).
								putString("appid", UserinfoData.appid).commit();

						finish();
						Toast.makeText(this, "验证审核通过！",
								Toast.LENGTH_SHORT).show();
					} else if (result.toString().equals("\"0\"")) {
						// 10秒后再次查询授权结果
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								Request(1);
							}
						}, 10000);

						Toast.makeText(this, "正在等待管理员验证，请勿关闭当前界面！",
								Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(this, result.toString(),
								Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case 101:
				if (result != null) {
					if (result.toString().equals("\"1\"")) {
						Request(1);
						Toast.makeText(this, "提交完成，请勿关闭当前界面！",
								Toast.LENGTH_SHORT).show();
					} else {
						btnSave.setVisibility(android.view.View.VISIBLE);
						txt_tishi.setVisibility(android.view.View.GONE);
						Toast.makeText(this, result.toString(),
								Toast.LENGTH_SHORT).show();
					}
				}
				break;
			default:
				break;
			}
	}
}
