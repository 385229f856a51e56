/*
 * Rebuilds the service intent from the class and action, with request code 0. AlarmManager.cancel
 * matches PendingIntents by component, action and request code, so only an alarm set with those
 * same values is cancelled.
 */
package com.app.unit;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class PollingUtils {

	/**
	 * Cancels the alarm that repeats the service's action and stops the service.
	 */
	public static void stopPollingService(Context context, Class<?> cls, String action) {
		Intent intent = new Intent(context, cls);
		intent.setAction(action);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		manager.cancel(pendingIntent);
		context.stopService(intent);
	}
}
