/*
 * Runnable that hands one int value to an action chosen by caseId, casting target to the type that
 * case expects. Most cases pass value straight to a state setter, a finish method or a connection
 * callback. Case 1 instead records a SIM card state under the service lock. When that state is 9
 * and the SIM is not unavailable, it disables the current profile on the first active eUICC slot.
 */
package com.android.euicc.sidecar;

import _COROUTINE._BOUNDARY;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SimCardStateChangedReceiver;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;

import java.util.Set;

public final /* synthetic */ class EnableBootstrapSidecar$$ExternalSyntheticLambda1 implements Runnable {
    private final /* synthetic */ int caseId;
    /**
     * Its meaning depends on the case: a sidecar state, a SIM card state, a result code, or one
     * less than the state given to markActivityStateAndRepost.
     */
    public final /* synthetic */ int value;
    public final /* synthetic */ Object target;

    /**
     * Stores the same fields as the Object overload; only case 5 casts target to
     * GoogleApiManager$ClientConnection.
     */
    public /* synthetic */ EnableBootstrapSidecar$$ExternalSyntheticLambda1(GoogleApiManager$ClientConnection connection, int value, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.target = connection;
    }

    public /* synthetic */ EnableBootstrapSidecar$$ExternalSyntheticLambda1(Object target, int value, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        int value = this.value;
        switch (caseId) {
            case 0:
                ((SidecarFragment) this.target).setState(value, 0);
                return;
            case 1: {
                EuiccServiceImpl euiccService = ((SimCardStateChangedReceiver) this.target).service;
                // Holding the lock keeps the stored state and the disable decision together
                // against other code synchronized on mSimCardStateEuiccCardLock.
                synchronized (euiccService.mSimCardStateEuiccCardLock) {
                    euiccService.simCardState = value;
                    EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(value, "Set mSimCardState to: "));
                    // A restricted profile is disabled right away.
                    if (!euiccService.isSimUnavailable() && value == 9) {
                        EuiccLog.get().i("Current profile is restricted. Disable it.");
                        int firstActiveEuiccSlotId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActiveEuiccSlotId();
                        // Passes a null subscription and false; a nonzero result is only logged
                        // and is not retried.
                        int switchResult = euiccService.onSwitchToSubscription(firstActiveEuiccSlotId, null, false);
                        EuiccLog.get().i("disableCurrentProfile: disabling current profile, slotId = %d, result = %d.", firstActiveEuiccSlotId, switchResult);
                        if (switchResult != 0) {
                            EuiccLog.get().e("Failed to disable the current profile.");
                        }
                    }
                }
                return;
            }
            case 2: {
                // Updates the sidecar state before notifying each registered listener with the
                // same value.
                ProfileDiscoverySidecar profileDiscoverySidecar = (ProfileDiscoverySidecar) this.target;
                profileDiscoverySidecar.setState(value);
                for (ProfileDiscoverySidecar$DiscoveryListener listener : (Set<ProfileDiscoverySidecar$DiscoveryListener>) profileDiscoverySidecar.mListeners) {
                    listener.onProfileDiscoveryComplete(value);
                }
                return;
            }
            case 3:
                ((SuwFlowControllerActivity) this.target).finishOemXosTransferFlow(value);
                return;
            case 4:
                ((SuwFlowControllerActivityLogic) this.target).finishOemXosTransferFlow(value);
                return;
            case 5:
                ((GoogleApiManager$ClientConnection) this.target).onConnectionSuspendedInternal(value);
                return;
            // Any other caseId advances StartupMeasure by passing value plus one, so a value of 2
            // becomes 3.
            default:
                ((StartupMeasure) this.target).markActivityStateAndRepost(value + 1);
                return;
        }
    }
}
