/*
 * Walks the app from its launcher activity through the login to the main screen, as a user would,
 * and prints what each step shows. The stored user name and app key are emptied first so the app
 * starts signed out. Each following screen is taken with next from the screen that started it. If
 * the login screen is still open after the click, the sign-in failed and the toast text is printed
 * instead of the main screen.
 */
package com.example.dauacaerpapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import com.app.data.MainItemData;
import com.app.data.UserinfoData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README), not a test: launches Door as a phone's launcher does against the ERP
 * stand-in, signs in with -Dlogin and -Dpassword, prints what the main screen shows and saves a PNG
 * of each screen under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ErpTestCase {

	@Test
	public void start() throws Exception {
		UserinfoData.setUsername("");
		UserinfoData.appkey = "";
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Door door = Robolectric.buildActivity(Door.class, launch).setup().get();
		passSplash(door);
		save(door, "1-door");
		LoginActivity login = next(door, LoginActivity.class);
		type(login, R.id.dyaca_login_txt_username, System.getProperty("login", "admin"));
		type(login, R.id.dyaca_login_txt_userpwd, System.getProperty("password", "123456"));
		save(login, "2-login");
		click(login, R.id.dyaca_login_btn);
		if (!login.isFinishing()) {
			System.out.println("登录失败: " + toast());
			return;
		}
		MainActivity main = next(login, MainActivity.class);
		System.out.println(text(main, R.id.dyaca_main_txt_userinfo));
		GridView grid = (GridView) main.findViewById(R.id.gv_main);
		// Every tile of the main grid is printed, read from the grid's adapter as MainItemData.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			System.out.println("  " + ((MainItemData) grid.getAdapter().getItem(i)).getTxt());
		}
		save(main, "3-main");
	}

	private static void save(Activity activity, String name) throws Exception {
		// Pending main-looper work runs first, so the screen that is drawn is up to date.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		// The decor view must already have a size, because createBitmap rejects a zero width or
		// height.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
			// PNG is lossless, so the quality value of 100 has no effect on the file.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
