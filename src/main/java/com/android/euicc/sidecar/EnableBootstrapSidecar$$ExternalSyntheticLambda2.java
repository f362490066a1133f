/*
 * A Runnable holding one target object and one int, which on run dispatches on a mode fixed at
 * construction. Depending on the mode it sets a SidecarFragment's state, updates a
 * ProfileDiscoverySidecar and notifies its listeners, records a SIM card state on the eUICC
 * service, suspends a Google API client connection, or reposts a startup activity-state mark. The
 * target is cast to the type its mode expects, so a mismatched pair throws ClassCastException only
 * when run.
 */
package com.android.euicc.sidecar;

import _COROUTINE._BOUNDARY;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SimCardStateChangedReceiver;
import com.android.euicc.service.EuiccServiceImpl;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;

import java.util.Set;

public final class EnableBootstrapSidecar$$ExternalSyntheticLambda2 implements Runnable {
    /**
     * Mode selector: 0, 1, 2 and 3 pick fixed branches in run, and any other value falls through
     * to the StartupMeasure branch.
     */
    private final int switching_field;
    public final Object EnableBootstrapSidecar$$ExternalSyntheticLambda2$ar$f$0;
    /**
     * Int argument handed to the target method chosen by the mode.
     */
    public final int f$1;

    /**
     * Assigns the same fields as the Object overload: the first int is the argument and the second
     * is the mode.
     */
    public EnableBootstrapSidecar$$ExternalSyntheticLambda2(GoogleApiManager$ClientConnection connection, int i, int i2) {
        this.switching_field = i2;
        this.f$1 = i;
        this.EnableBootstrapSidecar$$ExternalSyntheticLambda2$ar$f$0 = connection;
    }

    public EnableBootstrapSidecar$$ExternalSyntheticLambda2(Object obj, int i, int i2) {
        this.switching_field = i2;
        this.EnableBootstrapSidecar$$ExternalSyntheticLambda2$ar$f$0 = obj;
        this.f$1 = i;
    }

    @Override
    public final void run() {
        int i = this.switching_field;
        if (i == 0) {
            SidecarFragment sidecarFragment = (SidecarFragment) this.EnableBootstrapSidecar$$ExternalSyntheticLambda2$ar$f$0;
            sidecarFragment.setState(this.f$1, 0);
            return;
        }
        if (i != 1) {
            int i2 = this.f$1;
            if (i == 2) {
                ProfileDiscoverySidecar profileDiscoverySidecar = (ProfileDiscoverySidecar) this.EnableBootstrapSidecar$$ExternalSyntheticLambda2$ar$f$0;
                profileDiscoverySidecar.setState(i2);
                // Each listener is notified with the same value, and only after setState has run.
                for (ProfileDiscoverySidecar$DiscoveryListener discoveryListener : (Set<ProfileDiscoverySidecar$DiscoveryListener>) profileDiscoverySidecar.mListeners) {
                    discoveryListener.onProfileDiscoveryComplete(i2);
                }
                return;
            }
            // The default branch passes the argument plus one, so f$1 = 2 marks state 3.
            if (i != 3) {
                ((StartupMeasure) this.EnableBootstrapSidecar$$ExternalSyntheticLambda2$ar$f$0).markActivityStateAndRepost(i2 + 1);
                return;
            }
            GoogleApiManager$ClientConnection clientConnection = (GoogleApiManager$ClientConnection) this.EnableBootstrapSidecar$$ExternalSyntheticLambda2$ar$f$0;
            clientConnection.onConnectionSuspendedInternal(i2);
            return;
        }
        final SimCardStateChangedReceiver simCardStateChangedReceiver = (SimCardStateChangedReceiver) this.EnableBootstrapSidecar$$ExternalSyntheticLambda2$ar$f$0;
        final EuiccServiceImpl euiccServiceImpl = simCardStateChangedReceiver.service;
        int simCardState = this.f$1;
        // Holding this lock makes the state write and the conditional profile switch one step with
        // respect to other code locking mSimCardStateEuiccCardLock.
        synchronized (euiccServiceImpl.mSimCardStateEuiccCardLock) {
            euiccServiceImpl.simCardState = simCardState;
            EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining(simCardState, "Set mSimCardState to: "));
            // Only state 9 on an available SIM triggers the switch. The first active eUICC slot is
            // switched with a null subscription, and a non-zero result is logged as an error.
            if (!euiccServiceImpl.isSimUnavailable() && simCardState == 9) {
                EuiccLog.get().i("Current profile is restricted. Disable it.");
                final int firstActiveEuiccSlotId = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActiveEuiccSlotId();
                final int onSwitchToSubscription = euiccServiceImpl.onSwitchToSubscription(firstActiveEuiccSlotId, null, false);
                EuiccLog.get().i("disableCurrentProfile: disabling current profile, slotId = %d, result = %d.", Integer.valueOf(firstActiveEuiccSlotId), Integer.valueOf(onSwitchToSubscription));
                if (onSwitchToSubscription != 0) {
                    EuiccLog.get().e("Failed to disable the current profile.");
                }
            }
        }
    }
}
