/*
 * Observer that releases a waiting thread once the OTA in-progress state clears. Each change
 * notification checks isOtaInProgress again on the updater's context, and the latch counts down
 * only when that check is false. Notifications that arrive while the update still runs are
 * ignored, so the latch holder keeps waiting for a later change.
 */
package com.google.android.euicc.pixel.telephony;

import android.database.ContentObserver;
import android.os.Handler;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.clearcut.internal.batcher.DropLargestEventBatchReductionAlgorithm;

import java.util.concurrent.CountDownLatch;

public final class EuiccGoogleUpdater$2 extends ContentObserver {
    final CountDownLatch latch;
    final EuiccGoogleUpdater updater;

    public EuiccGoogleUpdater$2(EuiccGoogleUpdater euiccGoogleUpdater, Handler handler, CountDownLatch countDownLatch) {
        super(handler);
        this.latch = countDownLatch;
        this.updater = euiccGoogleUpdater;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (!DropLargestEventBatchReductionAlgorithm.isOtaInProgress(this.updater.context)) {
            EuiccLog.get().i("Ota update is completed, latch down");
            this.latch.countDown();
        }
    }
}
