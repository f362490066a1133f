/*
 * Sends pending notifications through a bound internal eUICC service. It returns false if the
 * service is null or the remote call throws.
 */
package com.android.euicc.sidecar;

import android.os.RemoteException;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

final class SendPendingNotificationsRunnable extends InternalServiceUtil$InternalServiceRunnable {
  /** {@inheritDoc} */
  @Override
  public final Boolean run(IInternalEuiccService$Stub service) {
    if (service == null) {
      EuiccLog.get().e("Cannot bind IInternalEuiccService.");
      return false;
    }
    try {
      // The service result is negated, so true from the service yields false.
      return !service.sendPendingNotifications();
    } catch (RemoteException ex) {
      EuiccLog.get().e(ex, "Cannot get Euicc profiles.");
      return false;
    }
  }
}
