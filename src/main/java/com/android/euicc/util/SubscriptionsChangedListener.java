/*
 * Registered only in modern MDN mode. It re-runs the monitor's readiness check whenever the
 * subscription list changes, so a phone number that appears without a service-state change is
 * still noticed. It returns early once monitoring has stopped.
 */
package com.android.euicc.util;

import android.telephony.SubscriptionManager;

import com.android.euicc.logging.EuiccLog;

final class SubscriptionsChangedListener extends SubscriptionManager.OnSubscriptionsChangedListener {
        final ServiceStateMonitor monitor;

        public SubscriptionsChangedListener(ServiceStateMonitor mServiceStateMonitor) {
            monitor = mServiceStateMonitor;
        }

        @Override
        public void onSubscriptionsChanged() {
            if (!monitor.mIsRunning.get()) {
                EuiccLog.get().i("esim_bootstrap: onSubscriptionsChanged, but not running");
                return;
            }
            EuiccLog.get().i("esim_bootstrap: onSubscriptionsChanged triggered");
            monitor.checkReadiness();
        }
    }
