/*
 * Turns each ServiceState callback into one status stored in the shared
 * ServiceStateMonitor.mServiceState, then notifies the monitor. A voice state of in service or
 * emergency only is kept as it is. Otherwise, on R and later, the packet-switched WWAN
 * registration decides the status, and on older releases the status becomes out of service. The
 * monitor's onServiceAvailable runs for in service or emergency only. onSimReady runs only for in
 * service, and only when the refreshed mMdn passes isMdnProvisioned.
 */
package com.android.euicc.util;

import android.telephony.AccessNetworkConstants;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import androidx.core.os.BuildCompat;
import android.support.v7.widget.DrawableUtils$Api29Impl;

import com.android.euicc.logging.EuiccLog;

final class ServiceStatePhoneStateListener
    extends PhoneStateListener {

    /**
     * Monitor whose mServiceState and mMdn this listener overwrites on each callback, and whose
     * callbacks it fires.
     */
    final ServiceStateMonitor serviceStateMonitor;

    public ServiceStatePhoneStateListener(ServiceStateMonitor serviceStateMonitor) {
        this.serviceStateMonitor = serviceStateMonitor;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        EuiccLog.get().i("esim_bootstrap: onServiceStateChanged(), serviceState = "
            + serviceState.getState());
        if (serviceState.getState() == ServiceState.STATE_IN_SERVICE
            || serviceState.getState() == ServiceState.STATE_EMERGENCY_ONLY) {
            serviceStateMonitor.mServiceState = serviceState.getState();
            EuiccLog.get().i("esim_bootstrap: onServiceStateChanged(), serviceState = "
                + serviceStateMonitor.mServiceState);
        } else if (!BuildCompat.isAtLeastR()) {
            EuiccLog.get().i("esim_bootstrap: API level below 30, skipping service state check");
            serviceStateMonitor.mServiceState = ServiceState.STATE_OUT_OF_SERVICE;
        } else {
            // For example, a voice state of out of service with a PS registration of
            // REGISTRATION_STATE_ROAMING ends as STATE_IN_SERVICE, so data-only registration still
            // counts as service.
            NetworkRegistrationInfo networkRegistrationInfo = serviceState.getNetworkRegistrationInfo(NetworkRegistrationInfo.DOMAIN_PS,
                AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
            // A missing PS WWAN registration entry counts as out of service instead of keeping the
            // previous value.
            if (networkRegistrationInfo == null) {
                serviceStateMonitor.mServiceState = ServiceState.STATE_OUT_OF_SERVICE;
                EuiccLog.get().i("esim_bootstrap: handleServiceStateChangedForData(), networkRegistrationInfo is null");
            } else {
                int dataRegState = networkRegistrationInfo.getRegistrationState();
                EuiccLog.get().i("esim_bootstrap: handleServiceStateChangedForData(), dataRegState = " + dataRegState);
                if (dataRegState == NetworkRegistrationInfo.REGISTRATION_STATE_HOME
                    || dataRegState == NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING) {
                    serviceStateMonitor.mServiceState = ServiceState.STATE_IN_SERVICE;
                } else {
                    EuiccLog.get().i("esim_bootstrap: handleServiceStateChangedForData(), dataRegState is not home or roaming");
                    serviceStateMonitor.mServiceState = ServiceState.STATE_OUT_OF_SERVICE;
                }
            }
        }
        // These checks run after the branches, so they act on the value just written. Emergency
        // only reports service available but never reaches onSimReady.
        if (serviceStateMonitor.mServiceState == ServiceState.STATE_IN_SERVICE
            || serviceStateMonitor.mServiceState == ServiceState.STATE_EMERGENCY_ONLY) {
            serviceStateMonitor.onServiceAvailable();
        }
        if (serviceStateMonitor.mServiceState == ServiceState.STATE_IN_SERVICE) {
            EuiccLog.get().i("esim_bootstrap: STATE_IN_SERVICE");
            // mMdn is read again on every in-service callback, so a later callback can still reach
            // onSimReady if the number was not provisioned the first time.
            serviceStateMonitor.mMdn = DrawableUtils$Api29Impl.getPhoneNumber(
                serviceStateMonitor.mActivatedSub);
            if (ServiceStateMonitor.isMdnProvisioned(serviceStateMonitor.mMdn)) {
                serviceStateMonitor.onSimReady();
            }
        }
    }
}
