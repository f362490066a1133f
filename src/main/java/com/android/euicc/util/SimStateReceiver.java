/*
 * Handles SIM_STATE_CHANGED broadcasts whose "ss" extra equals "LOADED" by reading and updating
 * the shared state in ServiceStateMonitor. It reports service available when the recorded
 * mServiceState is in service or emergency only. It then refreshes mMdn and calls onSimReady only
 * when the number passes isMdnProvisioned and service is in service.
 */
package com.android.euicc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.ServiceState;

import android.support.v7.widget.DrawableUtils$Api29Impl;

import com.android.euicc.logging.EuiccLog;

final class SimStateReceiver
    extends BroadcastReceiver {

    final ServiceStateMonitor serviceStateMonitor;

    public SimStateReceiver(ServiceStateMonitor serviceStateMonitor) {
        this.serviceStateMonitor = serviceStateMonitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())) {
            String simState = intent.getStringExtra("ss");
            // Any other SIM state, or a missing extra, leaves the monitor unchanged.
            if ("LOADED".equals(simState)) {
                if (serviceStateMonitor.mServiceState == ServiceState.STATE_IN_SERVICE
                        || serviceStateMonitor.mServiceState == ServiceState.STATE_EMERGENCY_ONLY) {
                    EuiccLog.get().i("esim_bootstrap: onReceive(), serviceState = " + serviceStateMonitor.mServiceState);
                    serviceStateMonitor.onServiceAvailable();
                }
                EuiccLog.get().i("esim_bootstrap: SIM loaded");
                serviceStateMonitor.mMdn = DrawableUtils$Api29Impl.getPhoneNumber(
                    serviceStateMonitor.mActivatedSub);
                if (ServiceStateMonitor.isMdnProvisioned(serviceStateMonitor.mMdn)) {
                    EuiccLog.get().i("esim_bootstrap: MDN loaded");
                    // Emergency only is excluded here, so a loaded SIM with a provisioned number
                    // still waits for in service.
                    if (serviceStateMonitor.mServiceState == ServiceState.STATE_IN_SERVICE) {
                        serviceStateMonitor.onSimReady();
                    }
                }
            }
        }
    }
}
