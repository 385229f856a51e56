/*
 * Runs one background request on an AsyncTask and reports the outcome to a WebTaskListener,
 * tagging every callback with the task's flags. onPreExecute arms a 20-second timer and
 * doInBackground hands the flags and parameters to DownUtil.requestObject. onPostExecute or
 * onCancelled then disarms the timer and picks the callback. If the timer fires first,
 * TimerHandler cancels the task, sends onTaskTimeUp and drops the listener.
 */
package com.app.net;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

public class WebTask extends AsyncTask<Object, Object, Object> {

	
	  private int mFlags = 0;
	  
	  private WebTaskListener mTaskListener = null;

	  /**
	   * Built with the no-argument Handler constructor, so it binds to the Looper of the thread
	   * that creates the WebTask; newTask must run on a thread that has one, such as the UI
	   * thread.
	   */
	  private TimerHandler timerHandler = new TimerHandler();

	  private WebTask(WebTaskListener taskListener) {
	    this.mTaskListener = taskListener;
	  }

	  public static WebTask newTask(int flags, WebTaskListener taskListener) {
	    WebTask webTask = new WebTask(taskListener);
	    webTask.setTaskFlag(flags);
	    return webTask;
	  }

	  protected void onPreExecute() {
	    super.onPreExecute();
	    if (timerHandler != null) {
	      // Clearing first keeps a single pending timeout; after 20000 ms TimerHandler.run posts
	      // the message that cancels the task.
	      this.timerHandler.removeCallbacks(this.timerHandler);

	      this.timerHandler.postDelayed(this.timerHandler, 20000L);
	    }
	  }

	  protected Object doInBackground(Object[] params) {
	    return DownUtil.requestObject(this.mFlags, params);
	  }

	  protected void onPostExecute(Object result) {
	    super.onPostExecute(result);
	    if (this.timerHandler != null) {
	      this.timerHandler.removeCallbacks(this.timerHandler);
	    }
	    // A null result counts as failure and goes to onTaskError; any other value goes to
	    // onTaskComplete.
	    if (this.mTaskListener != null)
	      if (result == null)
	        this.mTaskListener.onTaskError(this.mFlags);
	      else
	        this.mTaskListener.onTaskComplete(this.mFlags, result);
	  }

	  public void onCancelled() {
	    if (this.timerHandler != null) {
	      this.timerHandler.removeCallbacks(this.timerHandler);
	    }
	    if (this.mTaskListener != null) {
	      this.mTaskListener.onTaskCanceled(this.mFlags);
	    }
	    super.onCancelled();
	  }

	 

	  public void setTaskListener(WebTaskListener webTaskListener) {
	    this.mTaskListener = webTaskListener;
	  }

	  public void setTaskFlag(int flags) {
	    this.mFlags = flags;
	  }

	  public class TimerHandler extends Handler
	    implements Runnable
	  {
	    public TimerHandler()
	    {
	    }

	    public void handleMessage(Message msg)
	    {
	      super.handleMessage(msg);
	      // cancel(true) below also triggers onCancelled later; the listener is dropped after
	      // onTaskTimeUp, so it does not receive onTaskCanceled as well.
	      WebTask.this.timerHandler.removeCallbacks(WebTask.this.timerHandler);
	      WebTask.this.cancel(true);
	      if (WebTask.this.mTaskListener != null)
	        WebTask.this.mTaskListener.onTaskTimeUp(WebTask.this.mFlags);
	      WebTask.this.mTaskListener = null;
	    }

	    public void run() {
	      Message msg = new Message();
	      sendMessage(msg);
	    }
	  }
}
