/*
 * Telephony callback that waits for service state 0 while the sidecar holds a pending request.
 * When it sees that state it logs service acquisition event 1, cancels the sidecar's pending timer
 * runnable and unregisters itself through the sidecar. Other states are only logged.
 */
package com.android.euicc.ui.transfer;

import android.os.Handler;
import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;

import com.android.euicc.logging.EuiccLog;

final class TransferProfileSidecar$ServiceStateListener extends TelephonyCallback implements TelephonyCallback.ServiceStateListener {
    final TransferProfileSidecar transferSidecar;

    public TransferProfileSidecar$ServiceStateListener(TransferProfileSidecar transferProfileSidecar) {
        this.transferSidecar = transferProfileSidecar;
    }

    @Override // android.telephony.TelephonyCallback.ServiceStateListener
    public final void onServiceStateChanged(ServiceState serviceState) {
        TransferProfileSidecar transferProfileSidecar = this.transferSidecar;
        int state = serviceState.getState();
        EuiccLog.get().i("onServiceStateChanged [%d]", Integer.valueOf(state));
        if (state == 0) {
            // With no pending request it returns without unregistering, so the callback keeps
            // receiving updates.
            if (transferProfileSidecar.profileTransferRequestForServiceAcquisition == null) {
                EuiccLog.get().i("Profile info is empty.");
                return;
            }
            transferProfileSidecar.logServiceAcquisitionEvent(1);
            EuiccLog.get().i("Cancel TelephonyCallbackTimer");
            // If either the handler or its runnable is null, no timer is cancelled, but the
            // listener is still unregistered.
            Handler handler = transferProfileSidecar.telephonyCallbackTimerHandler;
            if (handler != null) {
                Runnable runnable = transferProfileSidecar.telephonyCallbackTimerRunnable;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
            }
            transferProfileSidecar.unregisterServiceStateListener();
        }
    }
}
