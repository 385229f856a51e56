package com.app.unit;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that PollingUtils schedules and stops.
 */
public class PollingService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// Null means the service can only be started, never bound.
		return null;
	}
}
