/*
 * Records an OTA status broadcast on the shared updater, then either releases a latch that a
 * waiting caller blocks on or forwards the status to an optional callback.
 */
package com.android.euicc.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.euicc.EuiccService;

import java.util.concurrent.CountDownLatch;

/** Receives OTA status updates from the eUICC support app. */
final class OtaStatusReceiver extends BroadcastReceiver {
  final EuiccUpdater updater;
  final CountDownLatch otaComplete;
  final EuiccService.OtaStatusChangedCallback statusChangedCallback;

  public OtaStatusReceiver(EuiccUpdater updater, CountDownLatch otaComplete,
                           EuiccService.OtaStatusChangedCallback statusChangedCallback) {
    this.updater = updater;
    this.otaComplete = otaComplete;
    this.statusChangedCallback = statusChangedCallback;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if ("com.google.euiccpixel.telephony.ACTION_EUICC_SUPPORT_APP_OTA_STATUS_CHANGED".equals(
        intent.getAction())) {
      // A missing extra reads as 5; the status is stored before branching so it is already set
      // when the latch opens.
      updater.mStatus = intent.getIntExtra("ota_status", 5);
      // Statuses 3 and 2 count the latch down and are never passed to the callback.
      if (updater.mStatus == 3 ||
          updater.mStatus == 2) {
        otaComplete.countDown();
        return;
      }
      // With no callback, other statuses are only stored.
      if (statusChangedCallback != null) {
        statusChangedCallback.onOtaStatusChanged(updater.mStatus);
      }
    }
  }
}
