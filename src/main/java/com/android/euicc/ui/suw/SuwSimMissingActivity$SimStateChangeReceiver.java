/*
 * Routes SIM card state broadcasts back into the SIM-missing screen that owns this receiver,
 * either re-running its slot-status query or redrawing its UI.
 */
package com.android.euicc.ui.suw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.logging.EuiccLog;

final class SuwSimMissingActivity$SimStateChangeReceiver extends BroadcastReceiver {
    final SuwSimMissingActivity activity;

    public SuwSimMissingActivity$SimStateChangeReceiver(SuwSimMissingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int simState = intent.getIntExtra("android.telephony.extra.SIM_STATE", 0);
        EuiccLog.get().i("onReceive SIM state: %s", Integer.valueOf(simState));
        // A state of 10 re-queries slot status; any other value, including the default 0 when the
        // extra is absent, only redraws the screen.
        if (simState != 10) {
            this.activity.refreshUi();
        } else {
            this.activity.mGetSlotsStatusSidecar.run();
        }
    }
}
