/*
 * Runs on the main thread, posted by transitionToState, and passes one state change to every
 * registered FastSwitchOnboardingActivityLogic listener. Each state value maps to one UI action:
 * 0, 1, 2 and 15 refresh the companion UI, 3 shows success, 5 shows failure with the result code,
 * 7 finishes the screen as cancelled, and 9 and 11 open the web-portal and user-input activities.
 * Any other value is only logged.
 */
package com.android.euicc.fastswitchonboarding;

import android.app.Activity;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.transfer.FastSwitchOnboardingActivityLogic;

import java.util.Iterator;

public final /* synthetic */ class FastSwitchOnboardingSidecar$$ExternalSyntheticLambda11 implements Runnable {
    public final /* synthetic */ FastSwitchOnboardingSidecar f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;

    /**
     * newState and newResultCode are the values transitionToState wrote, captured so that later
     * transitions cannot change what this dispatch delivers.
     */
    public /* synthetic */ FastSwitchOnboardingSidecar$$ExternalSyntheticLambda11(FastSwitchOnboardingSidecar sidecar, int newState, int newResultCode) {
        this.f$0 = sidecar;
        this.f$1 = newState;
        this.f$2 = newResultCode;
    }

    @Override
    public final void run() {
        // The listeners set is a CopyOnWriteArraySet, so this loop walks a snapshot; listeners
        // added or removed during dispatch neither break the loop nor take part in this pass.
        Iterator it =
                this.f$0.listeners.iterator();
        while (it.hasNext()) {
            final int state = this.f$1;
            final int resultCode = this.f$2;
            final FastSwitchOnboardingActivityLogic listener =
                    (FastSwitchOnboardingActivityLogic) it.next();
            EuiccLog.get().i("onCompanionStateChanged: state=%d, resultCode=%d", state,
                    resultCode);
            if (state == 0
                    || state == 1
                    || state == 2) {
                listener.updateCompanionUi(state);
            } else if (state
                    == 3) {
                listener.handleSuccess();
            } else if (state
                    == 5) {
                listener.handleFailure(resultCode);
            } else if (state
                    == 7) {
                // setResult comes before finish so that the cancelled result is delivered with the
                // finishing activity.
                listener.setResult(Activity.RESULT_CANCELED);
                listener.finish();
            } else if (state
                    == 9) {
                listener.startTS43CarrierWebPortalActivity();
            } else if (state
                    == 11) {
                listener.startUserInputActivity();
            } else if (state
                    == 15) {
                listener.updateCompanionUi(state);
            } else {
                // Unmapped states change nothing in the UI, so a new state value needs its own
                // branch here.
                EuiccLog.get().d("Unhandled companion state: %d", state);
            }
        }
    }
}
