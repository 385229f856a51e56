/*
 * Receives any broadcast it is registered for and only prints a fixed marker string to standard
 * output.
 */
package com.app.sercice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class myBroadcastReceiver extends BroadcastReceiver {
    
	@Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("tx20150825");
    }

}
