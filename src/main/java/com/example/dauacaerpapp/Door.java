/*
 * Runs the launch screen: a two-second fade-in of the layout ends by calling welcome(), which
 * waits 100 ms on a background thread and then posts to logHandler. On the main thread, logHandler
 * loads the stored user and welcome1() picks the next screen. A first launch, or a missing appkey
 * or username, goes to LoginActivity; otherwise request() checks the login with the server, and
 * onTaskComplete opens MainActivity or LoginActivity depending on the reply. Login data moves
 * through the static fields of UserinfoData and the "dyaca_erp_app_sp" preferences file. Without a
 * network, a dialog lets the user open the wireless settings or go on to MainActivity.
 */
package com.example.dauacaerpapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.data.UserinfoData;
import com.app.net.wcfData;
import com.app.unit.Eutils;
import com.app.widget.AlertDiaLogActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Door extends BaseActivity {

	/**
	 * Set on every pause. onResume also runs right after onCreate, so this flag makes it restart
	 * the welcome flow only when the screen comes back from the background, for example after the
	 * user returns from the wireless settings opened by the network dialog.
	 */
	private boolean isPause = false;

	@Override
	protected void onPause() {
		super.onPause();
		isPause = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isPause) {
			welcome();
		}
	}

	Timer timer = new Timer();

	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}

	/**
	 * Built on the main thread together with the activity, so handleMessage runs there. That is
	 * required because case 1 shows a dialog, which touches views; no other what value does
	 * anything.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				SetingNetDialog();
				break;

			}
			super.handleMessage(msg);
		}
	};

	TimerTask task = new TimerTask() {

		public void run() {
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}

	};

	/**
	 * Any message, whatever its what, loads the user and then chooses the next screen. The order
	 * matters because welcome1() tests UserinfoData.appkey and username, which GetUserFromSp() has
	 * just filled.
	 */
	Handler logHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			GetUserFromSp();
			welcome1();

		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Eutils.createImageFile(this);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// 注意：必须在setContentView之前
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		// windowFlag参数表示窗口的属性.
		Window win = getWindow();
		win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 横竖屏显示
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏显示
		View view = View.inflate(this, R.layout.activity_door, null);
		setContentView(view);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int view_w = dm.widthPixels;
		int view_h = dm.heightPixels;

		String SDKversion = Build.VERSION.SDK;
		String phoneModel = Build.MODEL;
		String androidVersion = Build.VERSION.RELEASE;

		// Fades from 30% to full opacity over 2000 ms. The end callback, not a timer, starts the
		// welcome flow, so the next screen opens only after the fade finishes.
		AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
		aa.setDuration(2000);
		view.startAnimation(aa);
		aa.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				welcome();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

		});
	}

	/**
	 * 获取ip地址
	 * 
	 * @return 本机wifi的ip
	 */
	@SuppressWarnings("deprecation")
	private String getIp() {
		WifiManager wifiManager = (WifiManager) this
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int ipAddress = wifiInfo.getIpAddress();
		// WifiInfo packs the IPv4 address with its first octet in the lowest byte, so the bytes
		// are read from low to high. For example, 0x0101A8C0 gives 192.168.1.1.
		String ip = String.format("%d.%d.%d.%d", (ipAddress & 0xff),
				(ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff),
				(ipAddress >> 24 & 0xff));
		return ip;
	}

	/**
	 * 进入主界面,带有效果
	 */
	public void welcome() {
		// The 100 ms sleep runs off the main thread. The empty message only wakes logHandler,
		// which does the real work back on the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(100);
					Message m = new Message();
					logHandler.sendMessage(m);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * 从sp文件读取用户信息
	 */
	public void GetUserFromSp() {

		// Every key defaults to an empty string, so each value read is "" rather than null when
		// the key is absent. welcome1() relies on this when it calls equals("") on appkey and
		// username.
		SharedPreferences sp = this.getSharedPreferences("dyaca_erp_app_sp",
				Context.MODE_PRIVATE);
		UserinfoData.setUsername(sp.getString("username", ""));
		UserinfoData.pwd = sp.getString("pwd", "");
		UserinfoData.setDepid(sp.getString("depid", ""));

		UserinfoData.setPdaid(sp.getString("pdaid", ""));
		UserinfoData.appid = sp.getString("appid", "");
		UserinfoData.appkey = sp.getString("appkey", "");
		UserinfoData.setUploadurl(sp.getString("uploadurl", ""));

	}

	/**
	 * 保存appkey到SP
	 * 
	 * @param appkey
	 */
	public void SaveUserToSp(String appkey) {
		// Updates the in-memory appkey as well as the file, so the running session and the next
		// launch agree. commit() writes synchronously, before toActivity leaves this screen.
		UserinfoData.appkey = appkey;

		SharedPreferences sp = this.getSharedPreferences("dyaca_erp_app_sp",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		editor.putString("appkey", UserinfoData.appkey);
		editor.commit();
	}

	/**
	 * 首次启动或未登录时进入登录页面，否则校验登录
	 */
	public void welcome1() {
		SharedPreferences firstLand = this.getSharedPreferences("first",
				Context.MODE_PRIVATE);
		// An absent "first" key marks the first launch. It is set to "0" so later launches take
		// the else branch, and the first launch always goes to login, even when a user is already
		// stored.
		if (firstLand.getString("first", "").equals("")) {
			firstLand.edit().putString("first", "0").commit();
			toActivity(LoginActivity.class);
		} else {
			if (!UserinfoData.appkey.equals("")
					&& !UserinfoData.username.equals("")) {
				request();
			} else {
				toActivity(LoginActivity.class);
			}
		}
	}

	/**
	 * 进入下一个activity
	 * 
	 * @param cls
	 */
	void toActivity(Class<?> cls) {
		Intent it = new Intent();
		it.setClass(this, cls);
		startActivity(it);
		// finish() takes this launch screen off the back stack, so Back from the next screen does
		// not return here.
		finish();
	}

	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		// Shared static flag. Clearing it after reporting the timeout keeps the next reply from
		// also being reported as one.
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			String result = "";
			switch (flags) {
			case TagCheckLogin:
				// For example, a reply of "ok:X1" wrapped in double quotes becomes X1, which is
				// stored as the new appkey. Any reply without "ok:" is shown as text and sends the
				// user to login.
				if (obj.toString().contains("ok:")) {

					result = obj.toString().replace("ok:", "")
							.replace("\"", "");
					UserinfoData.appkey = result;
					SaveUserToSp(result);
					toActivity(MainActivity.class);
				} else {
					Toast.makeText(this, obj.toString(), Toast.LENGTH_SHORT)
							.show();
					toActivity(LoginActivity.class);

				}
				break;
			}

		}

	}

	/**
	 * 校验登录
	 */
	public void request() {
		// When there is no network, the network dialog offers its settings or going on.
		if (isNetworkConnected(mContext))
			taskRequst(TagCheckLogin,
					wcfData.CheckLogin(UserinfoData.getUsername(),
							UserinfoData.pwd, this.IMEI));
		else {
			// Closes any wait dialog and posts what 1 to handler, which then builds the network
			// dialog on the main thread.
			finishWaitDialog();
			handler.sendEmptyMessage(1);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back kills the whole process, so any pending welcome thread, handler message or
			// login request ends with it.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean isNetworkConnected(Context context) {
		// Returns false for a null context and when no network is active; otherwise it reports
		// whether the active network is available.
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager
					.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	public void SetingNetDialog() {
		final AlertDiaLogActivity dialog = new AlertDiaLogActivity(
				this, R.style.MyDialog);
		dialog.show();
		// Touching outside does not close the dialog, so one of the two buttons is the expected
		// way out.
		dialog.setCanceledOnTouchOutside(false);
		TextView alert_message = (TextView) dialog
				.findViewById(R.id.alert_message);
		TextView alert_title = (TextView) dialog.findViewById(R.id.alert_title);

		alert_title.setText("网络提示");
		alert_message.setText("你的网络连接有问题，请重新设置网络吗?");
		TextView alert_ok = (TextView) dialog.findViewById(R.id.alert_ok);
		alert_ok.setText("设置网络");
		alert_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When the user comes back from settings, onResume reruns welcome(), because the
				// pause set isPause.
				startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
				dialog.dismiss();
			}
		});

		TextView alert_back = (TextView) dialog.findViewById(R.id.alert_back);
		alert_back.setText("继续访问");
		alert_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Continuing skips the login check and opens MainActivity with whatever
				// UserinfoData already holds.
				Intent it = new Intent();
				it.setClass(Door.this, MainActivity.class);
				startActivity(it);
				finish();
				dialog.dismiss();
			}
		});

		alert_ok.setOnTouchListener(ot_textColor);
		alert_back.setOnTouchListener(ot_textColor);
	}

	/**
	 * Tints a button label while it is pressed and restores it on release or cancel. Returning
	 * false leaves the event unconsumed, so the buttons' click listeners still fire.
	 */
	private View.OnTouchListener ot_textColor = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			TextView v = (TextView) view;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下
				v.setTextColor(Color.parseColor("#339966"));
			} else if (event.getAction() == MotionEvent.ACTION_UP) {// 放开
				v.setTextColor(Color.parseColor("#333333"));
			} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {// 取消
				v.setTextColor(Color.parseColor("#333333"));
			}
			return false;
		}
	};

}
