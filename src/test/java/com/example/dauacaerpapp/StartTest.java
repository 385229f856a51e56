/*
 * Checks the app's way in under Robolectric: the Door splash, sign-in, server settings and the
 * main screen. It works against the stub ERP tables in erp and the dyaca_erp_app_sp preferences
 * that hold the stored sign-in. Tests seed preferences or rows, drive a screen, then assert the
 * next started Intent, toasts, dialogs, stored values and the static UserinfoData settings. tiles
 * and badge read the main grid through its adapter; badge is package-visible so the warehouse
 * tests can compare the task count before and after a pick-up.
 */
package com.example.dauacaerpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.app.data.MainItemData;
import com.app.data.UserinfoData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import erpstub.ErpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Splash, sign-in, server settings and the main screen. */
public class StartTest extends ErpTestCase {

	private SharedPreferences sp() {
		// This is the file whose username, pwd, appkey, depid and appid entries the asserts read.
		return RuntimeEnvironment.getApplication().getSharedPreferences("dyaca_erp_app_sp", Context.MODE_PRIVATE);
	}

	@Test
	public void splashOpensSignInFirstAndMainScreenForAStoredSignIn() throws Exception {
		Door door = Robolectric.buildActivity(Door.class).setup().get();
		passSplash(door);
		assertEquals(LoginActivity.class.getName(), shadowOf(door).getNextStartedActivity().getComponent().getClassName());

		// A stored sign-in with appkey "old" takes the splash to the main screen instead of
		// sign-in.
		sp().edit().putString("username", "admin").putString("pwd", "123456").putString("appkey", "old").commit();
		door = Robolectric.buildActivity(Door.class).setup().get();
		passSplash(door);
		settle(door);
		assertEquals(MainActivity.class.getName(), shadowOf(door).getNextStartedActivity().getComponent().getClassName());
		// The stored key now matches the stub session row for admin, so the splash signed in again
		// with the stored name and password.
		String key = sp().getString("appkey", "");
		assertEquals(key, erp.find("sessions", "loginid", "admin").get("appKey"));
	}

	@Test
	public void withoutANetworkTheSplashOffersToGoOn() throws Exception {
		sp().edit().putString("username", "admin").putString("pwd", "123456").putString("appkey", "old").commit();
		RuntimeEnvironment.getApplication().getSharedPreferences("first", Context.MODE_PRIVATE).edit().putString("first", "0").commit();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		Door door = Robolectric.buildActivity(Door.class).setup().get();
		passSplash(door);
		// The main looper is idled so the dialog has been shown before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("你的网络连接有问题，请重新设置网络吗?", text(dialog.getWindow().getDecorView(), R.id.alert_message));
		// alert_back goes on to the main screen anyway, and no session is made.
		dialog.findViewById(R.id.alert_back).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(door).getNextStartedActivity().getComponent().getClassName());
		assertTrue(rows("sessions").isEmpty());
	}

	@Test
	public void signInOpensTheTilesOfTheUsersPermissionsAndAWrongPasswordStays() throws Exception {
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.dyaca_login_txt_username, "xs01");
		type(login, R.id.dyaca_login_txt_userpwd, "wrong");
		click(login, R.id.dyaca_login_btn);
		// The refusal keeps the quotes around the server message, and the sign-in screen stays
		// open.
		assertEquals("\"用户名或密码错误\"", toast());
		assertFalse(login.isFinishing());

		// A password with &, +, space, # and % must reach the server as typed to match.
		erp.find("users", "loginid", "xs01").put("password", "8&8+8 #8%");
		type(login, R.id.dyaca_login_txt_userpwd, "8&8+8 #8%");
		click(login, R.id.dyaca_login_btn);
		assertTrue(login.isFinishing());
		assertEquals("xs01", sp().getString("username", ""));
		MainActivity main = next(login, MainActivity.class);
		assertEquals("登入id-xs01", text(main, R.id.dyaca_main_txt_userinfo));
		// xs01 sees only the three tiles its permissions give.
		assertEquals(Arrays.asList("销售员", "销售开单", "客户订单"), tiles(main));
	}

	@Test
	public void serverSettingsKeepTheDepartmentAndAskForADeviceAuthorizationThatIsRefused() throws Exception {
		SetServiceActivity settings = start(SetServiceActivity.class);
		// The stored appid is shown masked.
		assertEquals("******", text(settings, R.id.dyaca_setservice_txt_appid));
		type(settings, R.id.dyaca_setservice_txt_depid, "7");
		click(settings, R.id.dyaca_setservice_btn_save);
		assertEquals("7", sp().getString("depid", ""));
		assertTrue(settings.isFinishing());

		settings = start(SetServiceActivity.class);
		// Changing appid needs a login id: without it the screen refuses, records no approval and
		// keeps the save button.
		type(settings, R.id.dyaca_setservice_txt_appid, "A01");
		click(settings, R.id.dyaca_setservice_btn_save);
		assertEquals("请输入您的工号", toast());
		assertTrue(rows("appAprovals").isEmpty());
		assertEquals(View.VISIBLE, settings.btnSave.getVisibility());
		type(settings, R.id.dyaca_setservice_txt_loginid, "1001");
		// With a login id the request is recorded in appAprovals and the device is refused, so
		// appid is not stored and the screen stays open.
		click(settings, R.id.dyaca_setservice_btn_save);
		assertEquals("1001", rows("appAprovals").get(0).get("loginid"));
		assertEquals("\"该设备未获授权\"", toast());
		assertFalse(settings.isFinishing());
		assertEquals("", sp().getString("appid", ""));
	}

	@Test
	public void mainScreenLoadsSettingsShowsTheTaskCountAlertsOnARiseAndSignsOut() throws Exception {
		// Two un-picked urgent purchases for department 1 make the 库房业务 badge read 2.
		rows("UrgentPurchase").clear();
		rows("UrgentPurchase").add(ErpServer.row("buydepid", "1", "ispickup", false));
		rows("UrgentPurchase").add(ErpServer.row("buydepid", "1", "ispickup", false));
		MainActivity main = start(MainActivity.class);
		assertEquals(26, tiles(main).size());
		assertEquals("0", UserinfoData.ERP_Banben);
		assertEquals(13, UserinfoData.invoicepoint, 0);
		assertEquals("1", UserinfoData.AllowPartialDelivery);
		assertEquals("2", UserinfoData.managerAuthority_jksp);
		assertEquals("50000", UserinfoData.submitlimit_xinzi);
		assertEquals("2", badge(main, "库房业务"));
		GridView grid = (GridView) main.findViewById(R.id.gv_main);
		// The badge cell's view, reused for position 0, has its badge hidden, so a recycled view
		// shows no stale count.
		View cell = grid.getAdapter().getView(tiles(main).indexOf("库房业务"), null, grid);
		View reused = grid.getAdapter().getView(0, cell, grid);
		assertEquals(View.GONE, ((FrameLayout) reused.findViewById(R.id.dyaca_main_griditem_img).getParent()).getChildAt(1).getVisibility());

		// The first poll alerts with a toast and one notification, a second poll with the same
		// count shows no toast, and a third row makes the next poll alert again with the badge at
		// 3.
		main.Request(2);
		settle(main);
		assertEquals("有新任务", toast());
		NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		// Toasts are cleared so the count covers only the next poll.
		ShadowToast.reset();
		main.Request(2);
		settle(main);
		assertEquals(0, ShadowToast.shownToastCount());
		rows("UrgentPurchase").add(ErpServer.row("buydepid", "1", "ispickup", false));
		main.Request(2);
		settle(main);
		assertEquals("有新任务", toast());
		assertEquals("3", badge(main, "库房业务"));

		click(main, R.id.dyaca_main_btn_zhuxiao1);
		assertEquals("", sp().getString("username", ""));
		assertTrue(main.isFinishing());
		next(main, LoginActivity.class);
	}

	@Test
	public void aRequestThatGetsNoAnswerLeavesTheMainScreenStanding() throws Exception {
		MainActivity main = start(MainActivity.class);
		// Nothing answers at this address, so the poll fails; the grid must keep its 26 tiles.
		UserinfoData.setWcfUrl("http://127.0.0.1:1/");
		main.Request(8);
		settle(main);
		assertEquals(26, tiles(main).size());
	}

	@Test
	public void aClosedMainScreenStopsPolling() throws Exception {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		settle(c.get());
		// Once the screen is destroyed, any PollingThread bound to it must end within five
		// seconds.
		c.destroy();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof MainActivity.PollingThread && ((MainActivity.PollingThread) t)._mainActivity == c.get()) {
				t.join(5000);
				assertFalse(t.isAlive());
			}
		}
	}

	@Test
	public void twoBacksOnTheMainScreenCloseEveryScreen() throws Exception {
		LoginActivity login = start(LoginActivity.class);
		MainActivity main = start(MainActivity.class);
		// The first back only toasts and leaves sign-in open; the second finishes the main screen
		// and the sign-in screen with it.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals("再按一次退出", toast());
		assertFalse(login.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(main.isFinishing());
		assertTrue(login.isFinishing());
	}

	private static List<String> tiles(MainActivity main) {
		List<String> labels = new ArrayList<String>();
		GridView grid = (GridView) main.findViewById(R.id.gv_main);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			labels.add(((MainItemData) grid.getAdapter().getItem(i)).getTxt());
		}
		return labels;
	}

	/**
	 * Returns the badge text of the tile with that label, "" when its badge is hidden, or null
	 * when no tile has the label; the badge is the second child of the image's FrameLayout.
	 */
	static String badge(MainActivity main, String tile) {
		GridView grid = (GridView) main.findViewById(R.id.gv_main);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			if (text(item, R.id.dyaca_main_griditem_txt).equals(tile)) {
				FrameLayout box = (FrameLayout) item.findViewById(R.id.dyaca_main_griditem_img).getParent();
				TextView badge = (TextView) box.getChildAt(1);
				return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
			}
		}
		return null;
	}
}
