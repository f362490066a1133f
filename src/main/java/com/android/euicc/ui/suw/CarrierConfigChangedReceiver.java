/*
 * For every delivered intent, whatever its action, logs the carrier config change and runs the
 * owning activity's mGetSlotsStatusSidecar.
 */
package com.android.euicc.ui.suw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.logging.EuiccLog;

final class CarrierConfigChangedReceiver extends BroadcastReceiver {
    /**
     * Lets onReceive reach the activity's sidecar.
     */
    final SuwSimMissingActivity owner;

    public CarrierConfigChangedReceiver(SuwSimMissingActivity activity) {
        owner = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        EuiccLog.get().i("The carrier config is changed");
        owner.mGetSlotsStatusSidecar.run();
    }
}
