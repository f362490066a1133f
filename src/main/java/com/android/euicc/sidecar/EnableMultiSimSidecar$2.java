/*
 * Receives a broadcast and starts a background thread for the work, keeping the sidecar it was
 * built with so that work can reach it.
 */
package com.android.euicc.sidecar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class EnableMultiSimSidecar$2 extends BroadcastReceiver {
    public final EnableMultiSimSidecar this$0;

    public EnableMultiSimSidecar$2(EnableMultiSimSidecar sidecar) {
        super();
        this.this$0 = sidecar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A new thread is started for each broadcast, so onReceive returns without waiting; the
        // task gets this receiver and the value 4.
        new Thread((new EnableEsimSidecarLogic$$ExternalSyntheticLambda1(this, 4))).start();
    }
}
