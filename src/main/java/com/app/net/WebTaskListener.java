/*
 * Callbacks a WebTask uses to report completion, error, cancellation or timeout, each tagged with
 * its flags.
 */
package com.app.net;

public interface WebTaskListener
{
  void onTaskComplete(int flags, Object obj);

  void onTaskError(int flags);

  void onTaskCanceled(int flags);

  void onTaskTimeUp(int flags);

  void taskRequst(int requestCode, Object requestStr);
}
