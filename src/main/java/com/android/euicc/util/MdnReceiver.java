/*
 * Reacts to the SIM_STATE_CHANGED broadcast that ServiceStateMonitor registers. When the "ss"
 * extra reads LOADED, it reports availability if the monitor's last recorded state is in service
 * or emergency-only, then asks the monitor to re-check readiness.
 */
package com.android.euicc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.ServiceState;

import com.android.euicc.logging.EuiccLog;

final class MdnReceiver extends BroadcastReceiver {
    final ServiceStateMonitor monitor;

    public MdnReceiver(ServiceStateMonitor mServiceStateMonitor) {
        monitor = mServiceStateMonitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.SIM_STATE_CHANGED".equals(action)
                && "LOADED".equals(
                        intent.getStringExtra("ss"))) {
            if (monitor.mServiceState == ServiceState.STATE_IN_SERVICE
                    || monitor.mServiceState == ServiceState.STATE_EMERGENCY_ONLY) {
                EuiccLog.get().i("esim_bootstrap: onReceive(), serviceState = "
                                       + monitor.mServiceState);
                monitor.onServiceAvailable();
            }
            EuiccLog.get().i("esim_bootstrap: SIM loaded");
            // This runs even while service is unavailable, because checkReadiness itself returns
            // early unless monitoring is running and the state is IN_SERVICE.
            monitor.checkReadiness();
        }
    }
}
