/*
 * Waits on a transferred SIM for the activity logic: whether the SIM becomes ready or the wait
 * times out, the same stored request goes to startTransferCompleteActivityOverProvProfile, and
 * only the log line tells the two outcomes apart.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;

final class TransferSimReadyListener implements ServiceStateMonitor$SimReadyListener {
    final ProfileTransferRequest profileTransferRequest;
    final MultiTransferProfileActivityLogic activityLogic;

    public TransferSimReadyListener(MultiTransferProfileActivityLogic multiTransferProfileActivityLogic, ProfileTransferRequest profileTransferRequest) {
        this.activityLogic = multiTransferProfileActivityLogic;
        this.profileTransferRequest = profileTransferRequest;
    }

    @Override // com.android.euicc.util.ServiceStateMonitor$SimReadyListener
    public final void onServiceAvailable() {}

    @Override // com.android.euicc.util.ServiceStateMonitor$SimReadyListener
    public final void onSimReady() {
        EuiccLog.get().i("esim_bootstrap: transferred SIM is in full service with valid MDN");
        this.activityLogic.startTransferCompleteActivityOverProvProfile(this.profileTransferRequest);
    }

    @Override // com.android.euicc.util.ServiceStateMonitor$SimReadyListener
    public final void onTimeout() {
        EuiccLog.get().i("esim_bootstrap: timeout in getting service or proper MDN");
        this.activityLogic.startTransferCompleteActivityOverProvProfile(this.profileTransferRequest);
    }
}
