/*
 * Static helpers for the app's screens: keyboard hiding, network checks, storage and image paths,
 * regex input checks, proxy-aware HTTP connections, dialogs, dial and SMS intents, stream saving
 * and a timestamped log. getImageFile relies on createImageFile having set Constants.filePath
 * first. Several methods catch exceptions, print the stack trace and return a fallback instead of
 * throwing.
 */
package com.app.unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.Uri;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.app.data.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Eutils {
	public static void inputHint(Activity context,Context con) {
		// peekDecorView returns null before the window's decor exists, and a view without a window
		// token is not attached; in either case there is nothing to hide.
		View v = context.getWindow().peekDecorView();
		if (null != v && v.getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) con
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 强制隐
		}
	}

	public static boolean CheckNetwork(Context context) { // 检查网络是否可用
		boolean netstate = false;
		ConnectivityManager mConnectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		TelephonyManager mTelephony = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		// A null active network means no connection, and the method returns false.
		NetworkInfo info = mConnectivity.getActiveNetworkInfo();

		if (info != null) {
			int netType = info.getType();
			int netSubtype = info.getSubtype();

			// Wi-Fi and non-roaming UMTS mobile must be connected; any other network only needs to
			// be available. Example: a roaming UMTS link falls to the last branch and reports
			// isAvailable.
			if (netType == ConnectivityManager.TYPE_WIFI) {
				netstate = info.isConnected();
			} else if (netType == ConnectivityManager.TYPE_MOBILE
					&& netSubtype == TelephonyManager.NETWORK_TYPE_UMTS
					&& !mTelephony.isNetworkRoaming()) {
				netstate = info.isConnected();
			} else if (info != null) {
				netstate = info.isAvailable();
			}
		}
		return netstate;
	}
	
	/**
	 * 外部存储已挂载时创建目录和空文件
	 * 
	 * @param fileNamePath
	 *            文件父目录
	 * @param fileName
	 *            文件名称
	 * @param fileModel
	 *            未使用
	 */
	public static void createAndWriteFile(String fileNamePath, String fileName, String fileModel) {
		try {
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				File path = new File(fileNamePath);
				if (!TextUtils.isEmpty(fileNamePath)) {
					if (!path.exists()) {
						path.mkdirs();
					}
					if (!TextUtils.isEmpty(fileName)) {
						// The name is appended without a separator, so fileNamePath must end with
						// one: "/sdcard/app/" and "a.txt" give "/sdcard/app/a.txt". An existing
						// file is left untouched.
						File file = new File(fileNamePath + fileName);
						if (!file.exists()) {
							file.createNewFile();
						}
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void  createImageFile(Context con){
		try{
			// Prefers the ImageCachePath folder on external storage, creating it if needed; when
			// storage is not mounted, both Constants fields point at the app's internal cache
			// directory.
			if(avaiableSDCard()){
				File sdFile = new File(Environment.getExternalStorageDirectory() + Constants.ImageCachePath);
				if(!sdFile.exists()){
					sdFile.mkdirs();
				}
				Constants.filePath = sdFile.getAbsoluteFile();
				Constants.path = sdFile.getAbsolutePath();
			} else {
				Constants.filePath =con.getCacheDir();
				Constants.path =con.getCacheDir().getAbsolutePath();
				
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	public static File getImageFile(Context con, String urlPic) {
		Log.i("tag", "tag"+urlPic);
			File f = null;
			try {
				f = new File(Constants.filePath, urlPic.substring(urlPic.lastIndexOf("/")));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return f;
		}
	
	public static DisplayMetrics getScreenMetrics(Context mContext) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager winman = (WindowManager) mContext.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		winman.getDefaultDisplay().getMetrics(dm);
		return dm;
	}

	/**
	 * 打开短信编辑界面，填入短信内容
	 * 
	 * @param msg
	 *            短信内容
	 */
	public static void sendMsg(Activity context, String msg) {
		// The empty smsto: URI opens the composer with no recipient, leaving the user to pick one.
		Uri smsToUri = Uri.parse("smsto:");
		Intent intent = new Intent(android.content.Intent.ACTION_SENDTO,
				smsToUri);
		intent.putExtra("sms_body", msg);
		context.startActivity(intent);
	}

	public static boolean isEmail(String s) {
		Boolean rs = false;
		if (s.equals("")) {
			rs = true;
		} else if (s.matches("[a-zA-Z0-9]{1,}[@][a-z0-9]{1,}[.]\\p{Lower}{2,}([.]\\p{Lower}{2,})?")) {
			rs = true;
		}
		return rs;
	}

	/**
	 * 过滤中文字符串中的字符，使其只留中文和英文。数字除外
	 * 
	 * @param str
	 * @return
	 */
	public static String checkTeShu(String str) {
		String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\ufffd?\u2026\ufffd?&*\uff08\uff09\u2014\ufffd?+|{}\u3010\ufffd?\u2018\uff1b\uff1a\ufffd?\u201c\ufffd?\u3002\uff0c\u3001\uff1f]";
		Pattern regex = Pattern.compile(regEx);
		Matcher a = regex.matcher(str);
		// Removes every character in the class wherever it occurs, then trims surrounding
		// whitespace; letters, digits and inner spaces stay.
		str = a.replaceAll("").trim();
		return str;
	}

	// 过滤全是数字的字符串
	public static boolean isNumber(String text) {
		return text.matches("^\\d+$");
	}

	// 过滤手机号
	public static boolean isMobileNumber(String mobiles) {
		// matches checks the whole string, so this accepts exactly eleven digits and nothing else.
		return mobiles.matches("\\d{11}$");
	}

	// 过滤电话号码 6位或11位数字 固话和手机号
	public static boolean isTelNumber(String mobiles) {
		return mobiles.matches("^(\\d{6})|(\\d{11})$");
	}

	// 中英文名称 和数字
	public static boolean isName(String name) {
		// Each character must be an ASCII letter, a digit or a CJK ideograph from U+4E00 to
		// U+9FA5; spaces, punctuation and the empty string fail.
		return name.matches("^(([A-Za-z])|([\u4e00-\u9fa5])|(\\d))+$");
	}

	public static HttpURLConnection getURLConnection(URL url) throws Exception {
		String proxyHost = Proxy.getDefaultHost();
		HttpURLConnection httpConn = null;

		// Proxy.getDefaultHost returns null when no system proxy is set; otherwise the connection
		// goes through an HTTP proxy at the default host and port.
		if (proxyHost != null) {
			

			java.net.Proxy p = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(
					Proxy.getDefaultHost(), Proxy.getDefaultPort()));
			httpConn = (HttpURLConnection) url.openConnection(p);
		} else {
			httpConn = (HttpURLConnection) url.openConnection();
		}
		return httpConn;
	}

	public static void downApk(Context context,String content) {

	}

	public static void showInformation(Context mContext, String strTitle,
			String strMessage) {
		// Shows a single positive button with no listener, which just dismisses the dialog.
		showDialog(mContext, strTitle, strMessage, "提示", null, null, null, null);
	}

	public static void showQueryDialog(Context mContext, String strTitle,
			String strMessage, DialogInterface.OnClickListener btnLeftListener,
			DialogInterface.OnClickListener btnRightListener) {
		showDialog(mContext, strTitle, strMessage, "确定", "取消", null,
				btnLeftListener, btnRightListener);
	}
	
	public static void showQueryDialog2(Context mContext, String strTitle,
			String strMessage, DialogInterface.OnClickListener btnLeftListener,
			DialogInterface.OnClickListener btnRightListener) {
		showDialog(mContext, strTitle, strMessage, "确定", null, "取消",
				btnLeftListener, btnRightListener);
	}

	/**
	 * 显示对话框
	 */
	public static void showDialog(Context mContext, String strTitle,
			String strMessage, String textLeft, String textMiddle,
			String textRight, DialogInterface.OnClickListener btnLeftListener,
			DialogInterface.OnClickListener btnRightListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(strTitle);
		builder.setMessage(strMessage);
		// A null label leaves that button out; the left label becomes the positive button and the
		// right one the negative.
		if (textLeft != null) {
			builder.setPositiveButton(textLeft, btnLeftListener);
		}
		if (textRight != null) {
			builder.setNegativeButton(textRight, btnRightListener);
		}
		builder.show();
	}

	public static void callDial(Context con, String pfhma) {
		// Skips null, empty and the literal text "null"; ACTION_DIAL only opens the dialer with
		// the number filled in, without placing the call.
		if (pfhma != null && !pfhma.equals("") && !pfhma.equals("null")) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:" + pfhma));
			con.startActivity(intent);
		}
	}

	public static int saveFile(String mAPDirectory, InputStream inputStream) {
		File savefile = new File(mAPDirectory);
		if (savefile.exists()) {
			// Deleting first matters because the stream below opens in append mode and would
			// otherwise add bytes after the old content.
			savefile.delete();
		}
		try {
			savefile.createNewFile();
			FileOutputStream fileInputStream = new FileOutputStream(
					mAPDirectory, true);

			try {
				// Copies one byte per read call until -1, returning 0 on success and -1 on an
				// IOException; the output is closed in finally, but inputStream stays open for the
				// caller to close.
				int read = inputStream.read();
				while (read != -1) {

					fileInputStream.write(read);
					read = inputStream.read();

				}
			} finally {
				fileInputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return -1;
		}
		return 0;
	}

	public static boolean avaiableSDCard() {
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断网络状态
	 * @param con
	 * @return
	 */
	public static NetworkInfo checkNetwork(Context con) {
		ConnectivityManager conn = (ConnectivityManager)con.getSystemService(con.CONNECTIVITY_SERVICE);
		// May return null when no network is active, so callers must check before use.
		NetworkInfo net = conn.getActiveNetworkInfo();
		return net;
	}
	
	/**
	 * 创建LOG文件，写日志
	 * @param con
	 * @throws IOException
	 */
	public static void LogL(String con) throws IOException{
		File file = new File("/sdcard/Log.txt");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss > ");
        Date curDate = new Date(System.currentTimeMillis());
        String timeFormat = formatter.format(curDate);
		FileOutputStream fos = new FileOutputStream(file, true);
		try {
			// Appends one line per call: the formatted time with " > ", the message and CRLF,
			// encoded in the platform default charset; the stream closes even if the write fails.
			fos.write((timeFormat+con+"\r\n").getBytes());
		} finally {
			fos.close();
		}
	}
	
	
	/**
	 * An instance method, so it needs an Eutils object; it turns null and the literal text "null"
	 * into an empty string and returns anything else unchanged.
	 */
	public String String(String str){
		if (str==null || "null".equals(str)) {
			return "";
		} else {
			return str;
		}
	}

}
