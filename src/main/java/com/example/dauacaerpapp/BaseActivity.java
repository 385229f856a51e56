/*
 * Base Activity for the app's screens: in onCreate it forces a portrait fullscreen window,
 * registers the activity with SysApplication and reads a device identifier. On handheld models
 * matched by the suffix of Build.MODEL, it opens a ScanManager in onResume and listens for scan
 * broadcasts until onPause. Each scan plays a sound, vibrates and is handed to onScan(String) for
 * subclasses to override. Network work starts in taskRequst, which runs a WebTask with this
 * activity as its listener, so results come back through the onTask* callbacks that subclasses
 * override. Shared UI helpers cover a single wait dialog, a list footer that says loading,
 * notifications, dialogs, a delayed ringtone and screen wake and unlock.
 */
package com.example.dauacaerpapp;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.net.TaskConstants;
import com.app.net.WebTask;
import com.app.net.WebTaskListener;
import com.app.unit.DeviceIdUtils;
import com.app.unit.SysApplication;
import com.app.widget.LodingDiaLogActivity;

import java.io.IOException;
import java.io.Serializable;

public abstract class BaseActivity extends Activity implements
		AbsListView.OnScrollListener, WebTaskListener, TaskConstants {
	private ActionBar actionBar;
	protected Context mContext;
	public WebTask mCurrentTask;
	public String DeviceId = "";
	/**
	 * Starts as "-1"; onCreate replaces it with the telephony device id, or with the DeviceIdUtils
	 * value when telephony returns null.
	 */
	public String IMEI = "-1";
	/**
	 * onCreate, onResume and onPause each test this with the same suffix list; keep the lists
	 * identical, because unregisterReceiver in onPause throws if onResume did not register.
	 */
	String _phone = android.os.Build.MODEL; // 机型

	public int visibleLastIndex;
	public int pageIndex = 1;// 每页数据起始条数
	public int pax = 10;// 每页数据条数
	public int totleSize = 100;
	public boolean isScrollRequest = true;
	public ProgressBar mProgressBar;
	public TextView mTipContent;
	public LinearLayout mLoadLayout;
	public LinearLayout layout;
	/**
	 * Holds at most one wait dialog at a time; finishWaitDialog dismisses it and sets it back to
	 * null.
	 */
	Dialog myDialog;
	/**
	 * Layout params shared by the views that loadingView builds.
	 */
	private final ViewGroup.LayoutParams mProgressBarLayoutParams = new LinearLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	private final ViewGroup.LayoutParams mTipContentLayoutParams = new LinearLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	private final ViewGroup.LayoutParams mMatch = new LinearLayout.LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

	/**
	 * 等待框
	 * 
	 * @param title
	 * @param message
	 * @param bCancel
	 */
	public void startWaitDialog(String title, String message, boolean bCancel) {
		// Dismissing any earlier dialog first keeps repeated calls from stacking dialogs and
		// losing the reference to one still on screen.
		finishWaitDialog();
		myDialog = new LodingDiaLogActivity(this, R.style.MyDialog);
		myDialog.show();
		myDialog.setCanceledOnTouchOutside(false);
	}

	public void startWaitDialog() {
		finishWaitDialog();
		myDialog = new LodingDiaLogActivity(this, R.style.MyDialog);
		myDialog.show();
		myDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Does nothing when no dialog is showing, so it is harmless to call twice, for example both on
	 * an offline path and on task completion.
	 */
	public void finishWaitDialog() {
		if (myDialog != null) {
			myDialog.dismiss();
			myDialog = null;
		}
	}

	/**
	 * 获取正在运行的activity
	 * 
	 * @return
	 */
	protected String getActivieyName() {
		ActivityManager manager = (ActivityManager) this
				.getSystemService(ACTIVITY_SERVICE);
		// getRunningTasks(1) asks for at most one task, the foremost one; its top activity's short
		// class name is returned.
		ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
		return cn.getShortClassName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These window settings run before the subclass's onCreate body continues, so
		// requestWindowFeature comes before any setContentView a subclass calls.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		mContext = this;
		// Paired with removeActivity in onDestroy.
		SysApplication.getInstance().addActivity(this);

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		IMEI = telephonyManager.getDeviceId();
		// getDeviceId may return null, so the DeviceIdUtils value serves as a fallback.
		if (IMEI == null) {
			IMEI = DeviceIdUtils.getDeviceId(mContext);
		}

		if (_phone.endsWith("i6300A") || _phone.endsWith("i6310C")
				|| _phone.endsWith("i6310A") || _phone.endsWith("i6200S")
				|| _phone.endsWith("i6310")) {
			// The vibrator is set only on scanner models, the same models that register
			// mScanReceiver, which calls mVibrator.vibrate.
			mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); // 震动效果
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SysApplication.getInstance().removeActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (_phone.endsWith("i6300A") || _phone.endsWith("i6310C")
				|| _phone.endsWith("i6310A") || _phone.endsWith("i6200S")
				|| _phone.endsWith("i6310")) {
			// Runs on every resume, so each resume creates a new ScanManager and SoundPool.
			initScan();
			IntentFilter filter = new IntentFilter();
			// 根据条码输出模式的不同，注册不同的Action
			int[] idbuf = new int[] { 200000, 200002 };
			// Reads two scanner parameters; a non-empty first value becomes the broadcast action
			// to listen for, and otherwise the default SCAN_ACTION is used.
			String[] value_buf = mScanManager.getParameterString(idbuf);
			if (value_buf != null && value_buf[0] != null
					&& !value_buf[0].equals("")) {
				filter.addAction(value_buf[0]);
			} else {
				filter.addAction(SCAN_ACTION);
			}
			// Paired with unregisterReceiver in onPause under the same model check.
			registerReceiver(mScanReceiver, filter);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (_phone.endsWith("i6300A") || _phone.endsWith("i6310C")
				|| _phone.endsWith("i6310A") || _phone.endsWith("i6200S")
				|| _phone.endsWith("i6310")) {
			if (mScanManager != null) {
				// Stops decoding before the receiver is unregistered, so scans stop while the
				// screen is paused.
				mScanManager.stopDecode();
			}
			unregisterReceiver(mScanReceiver);
		}
	}

	// -----------设备扫描-----------------------
	// 扫描的action
	private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
	/**
	 * Created in initScan on scanner models only and stays null on other devices.
	 */
	private ScanManager mScanManager;
	// 扫面头成功获取条码数据时，会声音提示
	private int soundid;
	private SoundPool soundpool = null;

	// 震动效果
	private Vibrator mVibrator;

	private void initScan() {
		mScanManager = new ScanManager();
		mScanManager.openScanner();
		mScanManager.switchOutputMode(0);
		// One stream at most, on the notification stream; load returns the sound id that the
		// receiver plays.
		soundpool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100);
		soundid = soundpool.load("/etc/Scan_new.ogg", 1);
	}

	/**
	 * 接收扫描结果的广播，读取扫描到的数据并交给onScan处理
	 **/
	private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Both channels at volume 1, priority 0, no loop, normal rate.
			soundpool.play(soundid, 1, 1, 0, 0, 1);
			mVibrator.vibrate(100);

			byte[] barcode = intent.getByteArrayExtra("barcode");
			int barcodelen = intent.getIntExtra("length", 0);
			// The barcode type is read only for logging.
			byte temp = intent
					.getByteExtra("barcodeType", (byte) 0);
			Log.i("debug", "----codetype--" + temp);
			// Only the first barcodelen bytes are decoded, with the default charset; with no
			// "length" extra the length is 0 and the result is an empty string.
			String barcodeStr = new String(barcode, 0, barcodelen);

			onScan(barcodeStr);
		}
	};

	/**
	 * Hook with no default behavior; subclasses override it to handle a scanned code.
	 */
	protected void onScan(String barcode) {
	};

	// ---------------------------------------------

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Forwards the scroll position to the overridable requesOnScroll hook.
		requesOnScroll(firstVisibleItem, visibleItemCount, totalItemCount);

	}

	public void requesOnScroll(int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Forwards to the overridable requesOnScrollStateChange hook.
		requesOnScrollStateChange(scrollState);
	}

	public void requesOnScrollStateChange(int scrollState) {
	}

	/**
	 * ListView底部 正在加载......
	 * 
	 * @return
	 */
	public View loadingView() {
		// Builds a vertical footer: a 1-pixel-high TextView acting as a divider, then a centered
		// row with a progress bar and a tip text. It stores mLoadLayout, mProgressBar and
		// mTipContent, which showLoading, loadFinish and setButtomText use, so call this method
		// before any of them.
		mLoadLayout = new LinearLayout(this);
		// setOnClickListener makes the view clickable even with a null listener, so the footer
		// takes touches itself.
		mLoadLayout.setOnClickListener(null);
		mLoadLayout.setMinimumHeight(60);
		mLoadLayout.setGravity(Gravity.CENTER);
		mLoadLayout.setOrientation(LinearLayout.VERTICAL);
		mLoadLayout.setBackgroundColor(Color.parseColor("#f1f1f1"));

		TextView tv = new TextView(this);
		tv.setTextColor(Color.parseColor("#444444"));
		tv.setHeight(1);
		mLoadLayout.addView(tv, mMatch);

		layout = new LinearLayout(this);
		layout.setMinimumHeight(60);
		layout.setGravity(Gravity.CENTER);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		mLoadLayout.addView(layout, mMatch);

		mProgressBar = new ProgressBar(this);
		mProgressBar.setPadding(0, 0, 5, 0);
		Drawable draw = getResources().getDrawable(R.drawable.progressbar);
		mProgressBar.setIndeterminateDrawable(draw);
		layout.addView(mProgressBar, mProgressBarLayoutParams);

		mTipContent = new TextView(this);
		mTipContent.setText("正在加载更多");
		mTipContent.setPadding(0, 30, 0, 35);
		mTipContent.setTextColor(Color.parseColor("#444444"));
		mTipContent.setTextSize(16);
		layout.addView(mTipContent, mTipContentLayoutParams);

		return mLoadLayout;
	}

	/**
	 * 显示底部正在加载...
	 * 
	 * @param isshow
	 */
	public void showLoading(boolean isshow) {
		// Showing the footer also restores the progress bar and the loading text that loadFinish
		// or setButtomText may have changed.
		if (isshow) {
			mProgressBar.setVisibility(View.VISIBLE);
			mTipContent.setText("正在加载更多");
			mLoadLayout.setVisibility(View.VISIBLE);
		} else {
			mLoadLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 数据加载结束
	 */
	public void loadFinish() {
		// Hides the whole footer; showLoading(true) makes it visible again with the loading text.
		mProgressBar.setVisibility(View.GONE);
		mTipContent.setText("已全部加载");
		mLoadLayout.setVisibility(View.GONE);
	}

	public void setButtomText() {
		mTipContent.setText("加载错误，稍后重试");
	}

	/**
	 * 移除footerview
	 * 
	 * @param list
	 */
	public void removeFooterView(ListView list) {
		// A null list is ignored.
		if (list != null)
			list.removeFooterView(mLoadLayout);
	}

	/**
	 * 网络任务取消，需要刷新页面处理，不要提示错误
	 * 
	 * @param flags
	 */
	@Override
	public void onTaskCanceled(int flags) {

	}

	/**
	 * 发起网络请求
	 * 
	 * @param requestCode
	 * @param requestStr
	 */
	@Override
	public void taskRequst(int requestCode, Object requestStr) {
		// Each call replaces mCurrentTask with the new task; results come back to this activity
		// through the WebTaskListener callbacks, keyed by requestCode.
		mCurrentTask = WebTask.newTask(requestCode, this);
		mCurrentTask.execute(requestStr, mContext);

	}

	/**
	 * 成功的网络请求，子类cut
	 * 
	 * @param flags
	 * @param obj
	 */
	@Override
	public void onTaskComplete(int flags, Object obj) {

	}

	/**
	 * 网络异常请求，子类cut
	 * 
	 * @param flags
	 */
	@Override
	public void onTaskError(int flags) {

	}

	/**
	 * 超时请求， 子类cut
	 * 
	 * @param flags
	 */
	@Override
	public void onTaskTimeUp(int flags) {

	}

	/**
	 * 检查网络是否已经链接
	 * 
	 * @param context
	 * @return
	 */

	public boolean isNetworkConnected(Context context) {
		// Returns false for a null context or when there is no active network; otherwise it
		// returns the network's availability.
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

	/**
	 * view截屏
	 * 
	 * @param v
	 * @return
	 */
	public Bitmap getViewBitmap(View v) {
		Bitmap bitmap = null;
		try {
			// Clearing focus and pressed state keeps those highlights out of the captured image.
			v.clearFocus();
			v.setPressed(false);
			v.setDrawingCacheEnabled(true);

			boolean willNotCache = v.willNotCacheDrawing();
			v.setWillNotCacheDrawing(false);

			int color = v.getDrawingCacheBackgroundColor();
			// A background color of 0 makes the cache transparent; a previous non-zero color means
			// an old cache is thrown away so it is rebuilt.
			v.setDrawingCacheBackgroundColor(0);

			if (color != 0) {
				v.destroyDrawingCache();
			}
			v.buildDrawingCache();

			// Measuring with UNSPECIFIED and laying out at the measured size renders the view at
			// its natural size; this also changes the view's current layout.
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

			Bitmap cacheBitmap = v.getDrawingCache();

			if (cacheBitmap == null) {
				bitmap = null;
			} else {
				// Copying lets the bitmap outlive destroyDrawingCache; the view's earlier caching
				// settings are then restored.
				bitmap = Bitmap.createBitmap(cacheBitmap);
				v.destroyDrawingCache();
				v.setWillNotCacheDrawing(willNotCache);
				v.setDrawingCacheBackgroundColor(color);
			}
		} catch (OutOfMemoryError e) {
			// If memory runs out, the method returns null.
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 获取verName
	 * 
	 * @param context
	 * @return
	 */
	public String getVerName(Context context) {
		String verName = "";
		try {
			// Queries a fixed package name, not the package of the given context; returns "" if
			// that package is not installed.
			verName = context.getPackageManager().getPackageInfo(
					"com.example.mango", 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return verName;
	}

	/**
	 * 获取versioncode
	 * 
	 * @param context
	 * @return
	 */
	public int getVerCode(Context context) {
		int verCode = 1;
		try {
			// Same fixed package as getVerName; returns 1 if it is not found.
			verCode = context.getPackageManager().getPackageInfo(
					"com.example.mango", 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return verCode;
	}

	/**
	 * * 跳转到下一个Acticity
	 * 
	 * @param oldactivity
	 *            当前 Activity
	 * @param cls
	 *            下一个Activity
	 * @param strkey
	 *            参数的键
	 * @param obj
	 *            参数的值
	 * @return void
	 */
	public void myIntent(Context oldactivity, Class<?> cls, String strkey,
			Serializable obj) {
		try {
			Intent it = new Intent();
			Bundle bundle = new Bundle();
			it.setClass(oldactivity, cls);
			bundle.putSerializable(strkey, obj);
			it.putExtras(bundle);
			startActivity(it);
		} catch (Exception e) {
			// Any failure, such as a bad class or a value that cannot be serialized, is swallowed
			// and the new activity simply does not start.
			e.getMessage();
		}
	}

	/**
	 * Toast
	 * 
	 * @param strtxt
	 */
	public void showToast(String strtxt) {
		Toast.makeText(this, strtxt, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 添加通知一次性
	 */
	public void addNotificaction() {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification notification = new Notification();
		notification.icon = R.drawable.logo_dyaca;
		notification.tickerText = "你有一个动点任务需要处理";
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.audioStreamType = -1;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		// Tapping the notification opens MainActivity in a new task, clearing activities above it.
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// R.string.app_name serves as both the request code and the notification id, so this
		// notification and the one from addNotificactionPending replace each other; FLAG_ONE_SHOT
		// lets the intent fire only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this,
				R.string.app_name, intent,
				PendingIntent.FLAG_ONE_SHOT);
		notification.setLatestEventInfo(this, "大有物流", "你有1个动点任务要处理",
				pendingIntent);
		manager.notify(R.string.app_name, notification);
	}

	/**
	 * 添加通知
	 */
	public void addNotificactionPending() {
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// 实例化通知栏通知
		Notification n = new Notification(R.drawable.logo_dyaca,
				"你有一个任务要处理!", System.currentTimeMillis());
		// 设置通知栏标志
		n.flags = Notification.FLAG_AUTO_CANCEL;
		// 设置默认声音
		n.defaults = Notification.DEFAULT_SOUND;
		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_UPDATE_CURRENT updates the existing PendingIntent with the same request code
		// instead of creating a new one.
		PendingIntent contentIntent = PendingIntent.getActivity(this,R.string.app_name, i, PendingIntent.FLAG_UPDATE_CURRENT);
		// 设置通知的显示信息，当它展开时
		n.setLatestEventInfo(this, "大有物流", "你有一个任务要处理", contentIntent);
		nm.notify(R.string.app_name, n);
	}

	/**
	 * Set by wakeAndUnlock(true) and read by wakeAndUnlock(false).
	 */
	private PowerManager pm;
	private PowerManager.WakeLock wl;
	private KeyguardManager km;
	private KeyguardManager.KeyguardLock kl;

	/**
	 * 开启屏幕唤醒，并且开启屏幕解锁。
	 */
	protected void wakeAndUnlock(boolean b) {
		// Passing false requires an earlier call with true, because kl and wl are assigned only in
		// that branch.
		if (b) {
			// 获取电源管理器对象
			pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);

			// 获取PowerManager.WakeLock对象,后面的参数|表示同时传入两个值,最后的是调试用的Tag
			wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
					| PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");

			// 点亮屏幕
			wl.acquire();

			// 得到键盘锁管理器对象
			km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
			kl = km.newKeyguardLock("unLock");

			// 解锁
			kl.disableKeyguard();
		} else {
			// 锁屏
			kl.reenableKeyguard();

			// 释放wakeLock，关灯
			wl.release();
		}
	}

	/**
	 * True while no ring is pending or playing; soundRing sets it false and the completion
	 * listener sets it back.
	 */
	private Boolean mpIsOpen = true;

	/**
	 * 延迟播放自定义铃声
	 * 
	 * @throws InterruptedException
	 */
	public void soundRing() throws IllegalArgumentException, SecurityException,
			IllegalStateException, IOException, InterruptedException {

		// A new player is created on every call; if a ring is already pending or playing, this one
		// is released at once, so only one plays. For example, two calls within 5 seconds produce
		// one ring after 5000 ms.
		final MediaPlayer mp = MediaPlayer.create(this, R.raw.tsy);
		if (mpIsOpen) {
			mpIsOpen = false;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer player) {
							mpIsOpen = true;
							player.release();
						}
					});
				}
			}, 5000);
		} else if (mp != null) {
			mp.release();
		}
	}

	/**
	 * Dialog提示
	 * 
	 * @param Msg
	 */
	public void ShowDialog(String Msg) {
		// Shows a title and message only, with no buttons.
		AlertDialog alertDialog2 = new AlertDialog.Builder(this).setTitle("提示")
				.setMessage(Msg).create();
		alertDialog2.show();
	}

	/**
	 * 确定/取消Dialog
	 * 
	 * @param Msg
	 * @param tagOK
	 *            确定 标签
	 * @param tagQX
	 *            取消 标签
	 */
	public void ShowDialog(String Msg, final int tagOK, final String urlOK,
			final int tagQX, final String urlQX) {
		// A tag of -1 means the button only closes the dialog; any other tag is passed to
		// taskRequst with its matching url as the request data.
		AlertDialog alertDialog2 = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage(Msg)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// 按钮事件
						if (tagOK != -1)
							taskRequst(tagOK, urlOK);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						if (tagQX != -1)
							taskRequst(tagQX, urlQX);
					}
				}).create();
		alertDialog2.show();
	}

}
