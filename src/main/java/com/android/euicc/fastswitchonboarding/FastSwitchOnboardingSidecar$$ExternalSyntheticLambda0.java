/*
 * Handles a successful companion activateSubscription result for one session. It drops the result
 * if the session UUID has changed or the flow is already in state 3, 5 or 7. Otherwise it records
 * download-and-activate success, logs the activation metric and reports provisioning status
 * through the sidecar's timeout-guarded notifier.
 */
package com.android.euicc.fastswitchonboarding;

import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.tasks.OnSuccessListener;

public final /* synthetic */ class FastSwitchOnboardingSidecar$$ExternalSyntheticLambda0 implements OnSuccessListener {
    public final /* synthetic */ FastSwitchOnboardingSidecar f$0;
    /**
     * Session UUID captured when activation was dispatched; compared with sidecar.sessionUuid to
     * detect a newer session.
     */
    public final /* synthetic */ String f$1;
    public final /* synthetic */ ProfileProvisioningData f$2;

    public /* synthetic */ FastSwitchOnboardingSidecar$$ExternalSyntheticLambda0(FastSwitchOnboardingSidecar sidecar, String preciseUuid, ProfileProvisioningData activeProfile) {
        this.f$0 = sidecar;
        this.f$1 = preciseUuid;
        this.f$2 = activeProfile;
    }

    @Override
    public final void onSuccess(Object obj) {
        final FastSwitchOnboardingSidecar sidecar = this.f$0;
        final String preciseUuid = this.f$1;
        final ProfileProvisioningData activeProfile = this.f$2;
        // prepareCompanionProfile replaces sessionUuid under the same lock, so a mismatch here
        // means this callback belongs to an earlier session.
        synchronized (sidecar.requestLock) {
            if (!TextUtils.equals(preciseUuid, sidecar.sessionUuid)) {
                EuiccLog.get().i(
                        "Skipping activation success for stale session %s; active session is %s",
                        preciseUuid, sidecar.sessionUuid);
                return;
            }
        }
        // The state is read in a separate lock block after the UUID check, so a cancel between the
        // two blocks is still caught here.
        final int state = sidecar.getState();
        if (state == 7
                || state
                == 5
                || state
                == 3) {
            EuiccLog.get().i("Skipping activation success because state is terminal (%d)", state);
            return;
        }
        synchronized (sidecar.requestLock) {
            // Clearing the result and error fields makes the later summary report resultCode 0 and
            // an empty reason alongside the success flag.
            sidecar.downloadAndActivateSucceeded = true;
            sidecar.resultCode = 0;
            sidecar.detailedErrorCode = 0;
            sidecar.errorMessage = "";
        }

        // The elapsed time is measured from activateStartTimeMs, which the download callback sets
        // just before calling activateSubscription.
        sidecar.logCompanionMetric(4, sidecar.activateStartTimeMs, 1, 0, "");
        // Status 0 and end reason 4 are passed on; the follow-up runnable built from that end
        // reason runs when the status call completes or after 5000 ms, whichever comes first.
        sidecar.notifyProvisioningStatusWithTimeout(activeProfile,
                0,
                4);
    }
}
