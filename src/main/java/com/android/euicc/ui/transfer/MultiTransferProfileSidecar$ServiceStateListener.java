/*
 * Waits for in-service state after a profile download. On in-service, if the request is still in
 * profileTransferRequestsForServiceAcquisition, it logs a service acquisition event and removes
 * the entry. It then cancels the request's timer runnable on mainThreadHandler and asks the
 * sidecar to unregister this listener. Every other service state is only logged, and the listener
 * stays registered.
 */
package com.android.euicc.ui.transfer;

import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;

import com.android.euicc.logging.EuiccLog;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class MultiTransferProfileSidecar$ServiceStateListener extends TelephonyCallback implements
        TelephonyCallback.ServiceStateListener {

    private final ProfileTransferRequest profileTransferRequest;

    final MultiTransferProfileSidecar this$0;

    public MultiTransferProfileSidecar$ServiceStateListener(
            MultiTransferProfileSidecar transferProfileSidecar,
            ProfileTransferRequest profileTransferRequest) {
        this.this$0 = transferProfileSidecar;
        this.profileTransferRequest = profileTransferRequest;
    }

    @Override
    public final void onServiceStateChanged(ServiceState state) {
        int serviceState = state.getState();
        EuiccLog.get().i("onServiceStateChanged [%d]", serviceState);
        if (serviceState == ServiceState.STATE_IN_SERVICE) {
            Map<String, ProfileTransferRequest> profileTransferRequestsForServiceAcquisition =
                    this.this$0.profileTransferRequestsForServiceAcquisition;
            ProfileTransferRequest profileTransferRequest = profileTransferRequestsForServiceAcquisition.get(
                    this.profileTransferRequest.getUniqueKey());
            // If the request has already left the map, nothing is logged here, the timer is not
            // cancelled and the listener is not unregistered here.
            if (profileTransferRequest == null) {
                EuiccLog.get().i("Profile info is empty.");
                return;
            }
            // The event uses the request held by this listener, not the map value, with result 1
            // for service acquired.
            this.this$0.logServiceAcquisitionEvent(
                    this.profileTransferRequest,
                    1);

            // Service is acquired, so the telephony callback timer is no longer needed.
            EuiccLog.get().i("Cancel TelephonyCallbackTimer");
            profileTransferRequestsForServiceAcquisition.remove(
                    this.profileTransferRequest.getUniqueKey());
            ConcurrentHashMap<String, Runnable> uniqueKeyMap =
                    this.this$0.telephonyCallbackTimerRunnables;

            // Only the posted callback is removed; the runnable's entry stays in
            // telephonyCallbackTimerRunnables.
            if (uniqueKeyMap.containsKey(this.profileTransferRequest.getUniqueKey())) {
                this.this$0.mainThreadHandler.removeCallbacks(uniqueKeyMap
                        .get(this.profileTransferRequest.getUniqueKey()));
            }
            this.this$0.unregisterServiceStateListener(this.profileTransferRequest);
        }
    }
}
