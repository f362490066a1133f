/*
 * Counts down a shared latch when a content change arrives and no OTA is in progress, so a thread
 * waiting on that latch can resume; callbacks run on the supplied Handler.
 */
package com.google.android.euicc.pixel.telephony;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.euicc.util.OtaUtil;
import com.android.euicc.logging.EuiccLog;

import java.util.concurrent.CountDownLatch;

public final class OtaCompletionObserver extends ContentObserver {
    final CountDownLatch latch;
    final EuiccGoogleUpdater updater;

    public OtaCompletionObserver(EuiccGoogleUpdater euiccGoogleUpdater, Handler handler,
        CountDownLatch latch) {
        super(handler);
        this.latch = latch;
        this.updater = euiccGoogleUpdater;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // The OTA state is rechecked on every change, and calls after the latch reaches zero have
        // no effect.
        if (!OtaUtil.isOtaInProgress(this.updater.context)) {
            EuiccLog.get().i("Ota update is completed, latch down");
            this.latch.countDown();
        }
    }
}
