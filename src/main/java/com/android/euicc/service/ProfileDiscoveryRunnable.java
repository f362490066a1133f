/*
 * Runs a discovery job for one event type through the internal eUICC service and returns the
 * downloadable subscriptions it reports. When the service is null or the remote call throws, the
 * result stays null. In both failure cases the retry-required flag is set for that event type and
 * the failure is logged to the server with its own code.
 */
package com.android.euicc.service;

import android.os.RemoteException;
import android.telephony.euicc.DownloadableSubscription;

import androidx.core.app.NotificationCompat$Builder$Api21Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;

import java.util.List;

final class ProfileDiscoveryRunnable extends InternalServiceUtil$InternalServiceRunnable {

    final int eventType;

    public ProfileDiscoveryRunnable(int eventType) {
      this.eventType = eventType;
    }

    @Override
    public final List<DownloadableSubscription> run(IInternalEuiccService$Stub euiccService) {
      // Stays null on both failure paths, so callers must handle a null list as well as an empty
      // one.
      List<DownloadableSubscription> downloadableSubscriptions = null;
      if (euiccService == null) {
        EuiccLog.get().e("Cannot bind IInternalEuiccService.");
        NotificationCompat$Builder$Api21Impl.setTokenRegistrationRetryRequired(eventType, true);
        ServerLog.get()
            .logGetDefaultDownloadableSubscriptionList(
                eventType,
                786434,
                0);
      } else {
        try {
          // Only this call can fill the result; a RemoteException leaves it null.
          downloadableSubscriptions = euiccService.executeDiscoveryJob(eventType);
        } catch (RemoteException e) {
          EuiccLog.get().e(e, "Cannot get SM-DS events during discovery service.");
          NotificationCompat$Builder$Api21Impl.setTokenRegistrationRetryRequired(eventType, true);
          ServerLog.get()
              .logGetDefaultDownloadableSubscriptionList(
                  eventType,
                  786435,
                  0);
        }
      }
      return downloadableSubscriptions;
    }
  }
