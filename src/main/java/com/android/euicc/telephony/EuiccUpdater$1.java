/*
 * Listens for the OTA status broadcast and writes each reported status into the shared
 * EuiccUpdater's mStatus field before acting on it. Statuses 2 and 3 release the otaComplete
 * latch. Every other status goes to the optional callback.
 */
package com.android.euicc.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.euicc.EuiccService;

import java.util.concurrent.CountDownLatch;

/** Broadcast receiver to receive ota status log update */
final class EuiccUpdater$1 extends BroadcastReceiver {
    /**
     * Released on status 2 or 3 so any thread awaiting it can resume.
     */
    final CountDownLatch otaComplete;
    final EuiccService.OtaStatusChangedCallback statusChangedCallback;
    final EuiccUpdater euiccUpdater;

    public EuiccUpdater$1(final EuiccUpdater euiccUpdater,
                          final CountDownLatch otaComplete,
                          final EuiccService.OtaStatusChangedCallback statusChangedCallback) {
        this.otaComplete = otaComplete;
        this.statusChangedCallback = statusChangedCallback;
        this.euiccUpdater = euiccUpdater;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.google.euiccpixel.telephony.ACTION_EUICC_SUPPORT_APP_OTA_STATUS_CHANGED".equals(intent.getAction())) {
            // A broadcast without the extra yields 5, which takes the default branch and reaches
            // the callback.
            euiccUpdater.mStatus = intent.getIntExtra("ota_status", 5);
            switch (euiccUpdater.mStatus) {
                // OTA finished
                case 3:
                case 2:
                    otaComplete.countDown();
                    break;
                default:
                    // OTA status change
                    if (statusChangedCallback != null) {
                        statusChangedCallback.onOtaStatusChanged(
                                euiccUpdater.mStatus);
                    }
                    break;
            }
        }
    }
}
