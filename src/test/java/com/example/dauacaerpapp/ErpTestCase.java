package com.example.dauacaerpapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.app.data.Constants;
import com.app.data.MainItemData;
import com.app.data.UserinfoData;
import com.app.net.WebTask;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import erpstub.ErpServer;

/**
 * Runs each test against a fresh ERP stand-in on 127.0.0.1, with the app pointed at it and
 * UserinfoData as a sign-in of the user admin leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ErpTestCase {

	protected ErpServer erp;

	/** The screens that start() opened; each is destroyed when the test ends. */
	private final List<ActivityController<?>> started = new ArrayList<>();

	@Before
	public void startErp() throws Exception {
		erp = new ErpServer(0);
		UserinfoData.setWcfUrl(erp.url());
		UserinfoData.appid = "";
		UserinfoData.setUsername("admin");
		UserinfoData.pwd = "123456";
		UserinfoData.appkey = "key-admin";
		UserinfoData.setDepid("1");
		Constants.timeout = false;
	}

	@After
	public void stopErp() {
		for (ActivityController<?> c : started) {
			c.destroy();
		}
		erp.stop();
	}

	/** Starts a screen as its caller's Intent does and lets its first requests finish. */
	protected <T extends BaseActivity> T start(Class<T> cls, Intent intent) throws Exception {
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		started.add(c);
		T activity = c.get();
		settle(activity);
		return activity;
	}

	protected <T extends BaseActivity> T start(Class<T> cls) throws Exception {
		return start(cls, new Intent());
	}

	/** Starts the screen that the activity opened last, with the Intent it used. */
	@SuppressWarnings("unchecked")
	protected <T extends BaseActivity> T next(Activity from, Class<T> cls) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
		return start(cls, intent);
	}

	/** Waits for the screen's requests and delivers their answers, until it sends no more. */
	protected void settle(BaseActivity activity) throws Exception {
		for (int i = 0; i < 100; i++) {
			WebTask task = activity.mCurrentTask;
			if (task != null) {
				task.get(30, TimeUnit.SECONDS);
			}
			shadowOf(Looper.getMainLooper()).idle();
			if (activity.mCurrentTask == task && (task == null || task.getStatus() == AsyncTask.Status.FINISHED)) {
				return;
			}
		}
	}

	/** Lets the splash fade in and its welcome thread hand back to the screen. */
	protected void passSplash(Door door) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
		for (int i = 0; i < 100 && door.mCurrentTask == null && !door.isFinishing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Taps a tile of the main screen as its grid does; the main screen then starts the tile's screen. */
	protected static MainActivity tile(MainActivity main, String label) {
		GridView grid = (GridView) main.findViewById(R.id.gv_main);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (((MainItemData) grid.getAdapter().getItem(i)).getTxt().equals(label)) {
				grid.performItemClick(null, i, i);
			}
		}
		return main;
	}

	/** Starts the main screen and opens the tile's screen from it. */
	protected <T extends BaseActivity> T open(String label, Class<T> cls) throws Exception {
		return next(tile(start(MainActivity.class), label), cls);
	}

	protected void click(BaseActivity activity, int id) throws Exception {
		click(activity, activity.getWindow().getDecorView(), id);
	}

	/** Clicks a view inside root (a list row, a popup) and lets the screen's requests finish. */
	protected void click(BaseActivity activity, View root, int id) throws Exception {
		root.findViewById(id).performClick();
		settle(activity);
	}

	protected void type(Activity activity, int id, String text) {
		type(activity.getWindow().getDecorView(), id, text);
	}

	protected static void type(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	/** The rows that a list screen's adapter lays out. */
	protected static ViewGroup list(Activity activity) {
		return (ViewGroup) activity.findViewById(R.id.dyaca_linear_lv);
	}

	protected static View row(Activity activity, int i) {
		return list(activity).getChildAt(i);
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected List<Map<String, Object>> rows(String table) {
		return erp.table(table);
	}
}
