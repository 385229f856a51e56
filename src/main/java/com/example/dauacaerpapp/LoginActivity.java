/*
 * Logs a user in and keeps the session in the static UserinfoData fields and in the
 * "dyaca_erp_app_sp" preferences. request sends the trimmed user name, password and IMEI to
 * wcfData.CheckLogin. A reply containing "ok:" gives the app key, which SaveUserToSp stores with
 * the credentials before MainActivity opens and this screen finishes. Every onResume first sends
 * wcfData.finishAppKey under tag 99 if an app key is held, then clears the stored user, key and
 * password.
 */
package com.example.dauacaerpapp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.UserinfoData;
import com.app.net.wcfData;

public class LoginActivity extends BaseActivity {
	
	EditText txtusername,txtpwd;
	Button btnlogin;
	ImageButton btnSetService;
	Spinner spinner_isonline;
	ArrayAdapter<String> _adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_login);
		txtusername=(EditText)findViewById(R.id.dyaca_login_txt_username);
		txtpwd=(EditText)findViewById(R.id.dyaca_login_txt_userpwd);		
		SetPageInfo();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The finishAppKey URL must be built before SaveUserToSp below empties
		// UserinfoData.appkey; tag 99 has no case in onTaskComplete, so its reply only closes the
		// wait dialog.
		if (!UserinfoData.appkey.equals("")) {
			taskRequst(99, wcfData.finishAppKey());
		}		
		// This runs on every resume, including the first, so the preferences hold empty strings
		// until a login succeeds.
		SaveUserToSp("", "", "");
	}



	void SetPageInfo() {

		btnlogin = (Button) findViewById(R.id.dyaca_login_btn);
		btnlogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				request();

			}
		});
		// 服务设置
		btnSetService = (ImageButton) findViewById(R.id.dyaca_login_imgbtn_setservice);

		btnSetService.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myIntent(LoginActivity.this, SetServiceActivity.class, null,
						null);
			}
		});

	}
	
	/**
	 * All three values go both to UserinfoData and to the private preferences; commit writes at
	 * once, and its boolean result is not checked.
	 */
	public void SaveUserToSp(String username, String appkey,String pwd)
	{
		// 保存用户信息
		UserinfoData.appkey = appkey;
		UserinfoData.username = username;
		UserinfoData.pwd=pwd;
		SharedPreferences sp = getSharedPreferences("dyaca_erp_app_sp",MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("username", UserinfoData.username);
		editor.putString("appkey", UserinfoData.appkey);
		editor.putString("pwd", UserinfoData.pwd);
		editor.commit();
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
			;
		} else {
			switch (flags) {
			case TagCheckLogin:
				// Any reply containing "ok:" counts as success; the key is what is left after
				// removing every "ok:" and every double quote, so a reply of "ok:abc" in quotes
				// gives abc.
				if (obj.toString().contains("ok:")) {
					// 登陆成功,保存用户信息
					String appkey = obj.toString().replace("ok:", "").replace("\"", "");
					// Name and password are read again from the fields when the reply arrives,
					// trimmed as in request.
					String username = txtusername.getText().toString().trim();
					String pwd=txtpwd.getText().toString().trim();
					SaveUserToSp(username, appkey, pwd);
					//跳入主界面
					myIntent(LoginActivity.this, MainActivity.class, null, null);
					this.finish();
				} else {
					Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT)
							.show();
				}
				break;
			}
		}
	}

	public void request() {
		startWaitDialog("登入中...", "", true);
		// The URL is built before the network check; with no network the dialog just closes, with
		// no message shown.
		String strurl = wcfData.CheckLogin(
				txtusername.getText().toString().trim(), txtpwd.getText()
						.toString().trim(), IMEI);
		if (isNetworkConnected(mContext)) {
			taskRequst(TagCheckLogin, strurl);
		} else {
			finishWaitDialog();
		}

	}
	
	void BindDDL()
	{
		String[] strArray=new String[] {"在线","下线"  };
		spinner_isonline=(Spinner)findViewById(R.id.dyaca_login_spinner_isonline);
		
		_adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,strArray);
		_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_isonline.setAdapter(_adapter);
		
		spinner_isonline.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				showToast(_adapter.getItem(position));
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
	}
	
}
