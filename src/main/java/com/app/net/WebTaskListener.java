package com.app.net;

/**
 * Each callback gets the flags value the task was created with, letting one listener serve several
 * requests.
 */
public abstract interface WebTaskListener
{
  public abstract void onTaskComplete(int paramInt, Object paramObject);

  public abstract void onTaskError(int paramInt);

  public abstract void onTaskCanceled(int paramInt);

  public abstract void onTaskTimeUp(int paramInt);

  public abstract void taskRequst(int paramInt, Object paramObject);
}
