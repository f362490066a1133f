/*
 * Handles a broadcast by counting down a latch held by the shared EnableMultiSimSidecar, so that
 * code waiting on that latch can go on.
 */
package com.android.euicc.sidecar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.logging.EuiccLog;

final class MultiSimConfigChangeReceiver extends BroadcastReceiver {

    /**
     * The receiver uses this sidecar only to reach its latch.
     */
    final EnableMultiSimSidecar sidecar;

    public MultiSimConfigChangeReceiver(EnableMultiSimSidecar sidecar) {
        this.sidecar = sidecar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EuiccLog.get().i("Receive action: " + intent.getAction());

        // The count-down runs on a new thread, so onReceive returns without waiting for it.
        new Thread(
            () -> {
                // Multiple SIM configure changed, unlock the latch to allow Step 2 to start.
                if (sidecar.mMultiSimConfigChangedLatch.getCount() != 0) {
                    sidecar.mMultiSimConfigChangedLatch.countDown();
                }
            }
        ).start();
    }

}
