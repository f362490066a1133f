/*
 * Runs the SM-DS discovery job through the internal eUICC service it is handed and returns the
 * resulting event list, or null when it cannot. Both failure paths mark token registration for
 * retry for the same event type and log a distinct result code with zero duration.
 */
package com.android.euicc.service;

import android.os.RemoteException;

import android.support.v7.widget.SdkFullVersionCompat$Api36Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;

import java.util.List;

/** A runnable that executes the SM-DS discovery job on the internal eUICC service. */
final class DiscoveryJobRunnable extends InternalServiceUtil$InternalServiceRunnable {

  final int eventType;

  public DiscoveryJobRunnable(int eventType) {
    this.eventType = eventType;
  }

  @Override
  public final Object run(IInternalEuiccService$Stub internalService) {
    List events = null;
    // A null service means the bind failed, so the job is not attempted.
    if (internalService == null) {
      EuiccLog.get().e("Cannot bind IInternalEuiccService.");
      SdkFullVersionCompat$Api36Impl.setTokenRegistrationRetryRequired(eventType, true);
      ServerLog.get()
          .logGetDefaultDownloadableSubscriptionList(
              eventType, 786434, 0L);
      return null;
    }
    try {
      // A RemoteException leaves events null, so the caller sees the same null as on the bind
      // failure.
      events = internalService.executeDiscoveryJob(eventType);
    } catch (RemoteException e) {
      EuiccLog.get().e(e, "Cannot get SM-DS events during discovery service.");
      SdkFullVersionCompat$Api36Impl.setTokenRegistrationRetryRequired(eventType, true);
      ServerLog.get()
          .logGetDefaultDownloadableSubscriptionList(
              eventType,
              786435,
              0L /* durationMillis */);
    }
    return events;
  }
}
