package com.app.unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * Device id for phones that give no IMEI: the system's ANDROID_ID, else an id made once and kept.
 */
public class DeviceIdUtils {

	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id != null && !id.equals("")) {
			return id;
		}
		// Without ANDROID_ID a random UUID is made once and committed, so the same id returns
		// until the app's data is cleared.
		SharedPreferences sp = context.getSharedPreferences("dyaca_erp_app_sp", Context.MODE_PRIVATE);
		id = sp.getString("deviceid", "");
		if (id.equals("")) {
			id = UUID.randomUUID().toString();
			sp.edit().putString("deviceid", id).commit();
		}
		return id;
	}
}
