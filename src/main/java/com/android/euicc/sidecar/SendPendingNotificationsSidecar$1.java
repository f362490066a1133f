/*
 * A runnable handed to the internal service helper that asks the bound service to send its pending
 * notifications and returns a Boolean result.
 */
package com.android.euicc.sidecar;

import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

final class SendPendingNotificationsSidecar$1 extends InternalServiceUtil$InternalServiceRunnable {
  @Override
  public final Object run(IInternalEuiccService$Stub stub) {
    // A null stub means the service could not be bound, so nothing is sent and FALSE is returned.
    if (stub == null) {
      EuiccLog.get().e("Cannot bind IInternalEuiccService.");
      return Boolean.FALSE;
    }
    try {
      if (false) {
        throw (RemoteException) null;
      }
      return !stub.sendPendingNotifications();
    } catch (RemoteException e) {
      EuiccLog.get().e(e, "Cannot get Euicc profiles.");
    }
    return Boolean.FALSE;
  }
}
