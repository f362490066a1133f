/*
 * Continues the flow after the embedded-slot switch finishes on the slot-switch executor. Results
 * from an earlier session, and results arriving in state -1, 3, 5 or 7, are only logged. Otherwise
 * a failed switch becomes a download failure with result 740 and detail 131074, and a successful
 * one starts the metadata fetch and download with the captured activation code.
 */
package com.android.euicc.fastswitchonboarding;

import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;

public final /* synthetic */ class FastSwitchOnboardingSidecar$$ExternalSyntheticLambda3 implements Runnable {
    public final /* synthetic */ FastSwitchOnboardingSidecar f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ String f$3;

    public /* synthetic */ FastSwitchOnboardingSidecar$$ExternalSyntheticLambda3(FastSwitchOnboardingSidecar sidecar, String preciseUuid, boolean slotSwitchFailed, String activationCode) {
        this.f$0 = sidecar;
        this.f$1 = preciseUuid;
        this.f$2 = slotSwitchFailed;
        this.f$3 = activationCode;
    }

    @Override
    public final void run() {
        final FastSwitchOnboardingSidecar sidecar = this.f$0;
        final String preciseUuid = this.f$1;
        final String activationCode = this.f$3;
        // getSessionUuid reads under requestLock; a mismatch means prepareCompanionProfile began a
        // new session while the switch was running.
        if (!TextUtils.equals(preciseUuid, sidecar.getSessionUuid())) {
            EuiccLog.get().i("Slot switch completed for previous session %s; ignoring callback in session %s", preciseUuid, sidecar.getSessionUuid());
            return;
        }

        final int currentState = sidecar.getState();
        if (currentState != 7
                && currentState != -1
                && currentState != 3
                && currentState != 5) {
            // f$2 is the slot-switch failure flag; passing false as isActivation makes the failure
            // path log a download metric and use end reason 2.
            if (this.f$2) {
                sidecar.onDownloadOrActivationFailed(false, 740, 131074, "Failed to switch to embedded slot");
            } else {
                sidecar.startMetadataAndDownload(activationCode);
            }
        } else {
            EuiccLog.get().i("Slot switch callback aborted because state is terminal (%d)", currentState);
        }
    }
}
