package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

/** Listener for handling the failed response to the StatusNotify calls. */
public final class StatusNotifyFailureListener implements OnFailureListener {
  private final int status;

  public StatusNotifyFailureListener(int status) {
    this.status = status;
  }

  @Override
  public void onFailure(Exception exception) {
    // Only logs at info level; the exception is dropped and nothing is retried.
    EuiccLog.get().i("XOS: notify Status[%d] failed.", status);
  }
}
