/*
 * A lazily created singleton. Screens register through addActivity and leave through
 * removeActivity, and exit finishes every one still listed.
 */
package com.app.unit;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the open screens, so that the main screen's exit closes them all.
 */
public class SysApplication {

	private static SysApplication instance;
	private List<Activity> mList = new ArrayList<Activity>();

	public synchronized static SysApplication getInstance() {
		if (instance == null) {
			instance = new SysApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		mList.add(activity);
	}

	public void removeActivity(Activity activity) {
		mList.remove(activity);
	}

	public void exit() {
		// Iterates over a copy, so a removeActivity call during the loop cannot break the
		// iteration over mList.
		for (Activity activity : new ArrayList<Activity>(mList)) {
			activity.finish();
		}
		mList.clear();
	}
}
