/*
 * An unbound Android service whose lifecycle callbacks each log their own name under the
 * DauacaService tag and then defer to the Service defaults.
 */
package com.app.unit;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.app.sercice.myBroadcastReceiver;

public class DauacaService extends Service{
	/**
	 * Action string, equal to the class's full name, that an Intent can use to address this
	 * service.
	 */
	public static final String ACTION = "com.app.unit.DauacaService";
	
	  private final static String TAG = "DauacaService";
	  
	  @Override  
	  public IBinder onBind(Intent intent) {  
	    Log.v(TAG, "DauacaService onBind");  
	    // Returning null means clients cannot bind to this service.
	    return null;  
	  }  
	    
	  @Override  
	  public void onCreate() {  
	    Log.v(TAG, "DauacaService onCreate");  
	    super.onCreate();  
	  }

	@Override
	public void onStart(Intent intent, int startId) {
	    Log.v(TAG, "DauacaService onStart");  
	    myBroadcastReceiver mBroadcastReceiver = new myBroadcastReceiver();
	    super.onStart(intent, startId);
	}
	   
	  @Override  
	  public int onStartCommand(Intent intent, int flags, int startId) {  
	    Log.v(TAG, "DauacaService onStartCommand");  
	    // Restart behaviour after the system kills the service is left to the Service default.
	    return super.onStartCommand(intent, flags, startId);  
	  }    
}
