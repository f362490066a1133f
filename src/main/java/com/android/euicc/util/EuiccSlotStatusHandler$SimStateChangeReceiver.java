/*
 * Logs each SIM state broadcast and reruns the handler's slot status sidecar, if one is set, so
 * slot status is fetched again.
 */
package com.android.euicc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.GetSlotsStatusSidecar;

/** Broadcast receiver listening to Sim state changed. */
final class EuiccSlotStatusHandler$SimStateChangeReceiver extends BroadcastReceiver {

    /**
     * The sidecar is read from here on every broadcast, so one assigned after construction is
     * still used.
     */
    final EuiccSlotStatusHandler handler;

    public EuiccSlotStatusHandler$SimStateChangeReceiver(EuiccSlotStatusHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        EuiccLog.get().i("Sim status changed.");
        GetSlotsStatusSidecar slotStatusSidecar = handler.slotStatusSidecar;
        // With no sidecar set, the broadcast is only logged.
        if (slotStatusSidecar != null) {
            slotStatusSidecar.run();
        }
    }
}
