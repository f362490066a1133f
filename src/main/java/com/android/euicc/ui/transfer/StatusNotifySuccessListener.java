/*
 * Logs that a status notification succeeded, including the status value passed in when the
 * listener was built.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

/** Listener for handling the response to the StatusNotify calls. */
public final class StatusNotifySuccessListener implements OnSuccessListener<Void> {
  private final int status;

  public StatusNotifySuccessListener(int status) {
    this.status = status;
  }

  @Override
  public void onSuccess(Void unused) {
    EuiccLog.get().i("XOS: notify Status[%d] success.", status);
  }
}
