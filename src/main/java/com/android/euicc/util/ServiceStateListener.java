/*
 * Turns telephony service-state callbacks into the monitor's shared mServiceState field, then
 * drives the monitor. A voice state of IN_SERVICE or EMERGENCY_ONLY is copied as is. Any other
 * state falls back to packet-switched WWAN registration, so registration for data alone still
 * counts as in service. After updating the field, each callback reports availability when the new
 * value allows it and then calls checkReadiness.
 */
package com.android.euicc.util;

import android.telephony.AccessNetworkConstants;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import com.android.euicc.logging.EuiccLog;

final class ServiceStateListener extends PhoneStateListener {
    final ServiceStateMonitor monitor;

    public ServiceStateListener(ServiceStateMonitor mServiceStateMonitor) {
        monitor = mServiceStateMonitor;
    }

    /**
     * Derives the state from data registration alone. HOME or ROAMING maps to STATE_IN_SERVICE,
     * while a missing registration record or any other registration state maps to
     * STATE_OUT_OF_SERVICE, so this path never yields emergency-only.
     */
    private void handleServiceStateChangedForData(ServiceState serviceState) {
        NetworkRegistrationInfo nri =
                serviceState.getNetworkRegistrationInfo(
                        NetworkRegistrationInfo.DOMAIN_PS,
                        AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
        if (nri == null) {
            monitor.mServiceState = ServiceState.STATE_OUT_OF_SERVICE;
            EuiccLog.get().i("esim_bootstrap: handleServiceStateChangedForData(),"
                                   + " networkRegistrationInfo is null");
        } else {
            int dataRegState = nri.getRegistrationState();
            EuiccLog.get().i("esim_bootstrap: handleServiceStateChangedForData(), dataRegState = "
                                   + dataRegState);
            if (dataRegState != NetworkRegistrationInfo.REGISTRATION_STATE_HOME
                    && dataRegState != NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING) {
                EuiccLog.get().i("esim_bootstrap: handleServiceStateChangedForData(),"
                                       + " dataRegState is not home or roaming");
                monitor.mServiceState = ServiceState.STATE_OUT_OF_SERVICE;
            } else {
                monitor.mServiceState = ServiceState.STATE_IN_SERVICE;
            }
        }
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        EuiccLog.get().i("esim_bootstrap: onServiceStateChanged(), serviceState = "
                + serviceState.getState());
        if (serviceState.getState() != ServiceState.STATE_IN_SERVICE &&
                serviceState.getState() != ServiceState.STATE_EMERGENCY_ONLY) {
            handleServiceStateChangedForData(serviceState);
        } else {
            monitor.mServiceState = serviceState.getState();
        }
        // Tests the updated field rather than the callback's own state, so an OUT_OF_SERVICE voice
        // state with home data registration still reports availability.
        if (monitor.mServiceState == ServiceState.STATE_IN_SERVICE
                || monitor.mServiceState == ServiceState.STATE_EMERGENCY_ONLY) {
            monitor.onServiceAvailable();
        }
        monitor.checkReadiness();
    }
}
