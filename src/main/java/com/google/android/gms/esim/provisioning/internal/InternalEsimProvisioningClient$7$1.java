/*
 * Notifier that delivers a primary-device consent event to the sidecar behind the portal listener.
 * A required consent moves the sidecar to state 15. An approval sets the consent and temp-token
 * flags, records the credential start time, and moves the sidecar to state 0. Flags are changed
 * under the sidecar's requestLock, while the state transitions run after the lock is released.
 */
package com.google.android.gms.esim.provisioning.internal;

import android.os.SystemClock;

import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.util.EsimMetricsUtil;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;

public final class InternalEsimProvisioningClient$7$1 implements ListenerHolder$Notifier {
    final boolean isConsentRequired;

    public InternalEsimProvisioningClient$7$1(boolean isConsentRequired) {
        this.isConsentRequired = isConsentRequired;
    }

    @Override // com.google.android.gms.common.api.internal.ListenerHolder$Notifier
    public final void notifyListener(Object listener) {
        FastSwitchOnboardingSidecar fastSwitchOnboardingSidecar = (FastSwitchOnboardingSidecar) ((TS43CarrierWebPortalActivity$EuiccPortal) listener).host;
        int state = fastSwitchOnboardingSidecar.getState();
        // The log text calls these four states terminal or uninitialized; for any of them the
        // event is dropped and no flag or state changes.
        if (state == 7 || state == 3 || state == 5 || state == -1) {
            EuiccLog.get().i("Ignoring handleUserConsentRequired; sidecar is in terminal or uninitialized state %d", state);
            return;
        }
        boolean consentRequired = this.isConsentRequired;
        synchronized (fastSwitchOnboardingSidecar.requestLock) {
            if (consentRequired) {
                // Inside the setup wizard a consent-required event is dropped entirely, with no
                // transition to state 15.
                if (fastSwitchOnboardingSidecar.inSetupWizard) {
                    EuiccLog.get().i("Suppressing WAITING_FOR_PRIMARY_APPROVAL in SUW");
                    return;
                }
                EuiccLog.get().i("User consent required on primary device");
            } else {
                EuiccLog.get().i("User consent approved on primary device; acquired temp token");
                fastSwitchOnboardingSidecar.primaryConsentApproved = true;
                fastSwitchOnboardingSidecar.tempTokenAcquired = true;
            }
        }
        if (consentRequired) {
            fastSwitchOnboardingSidecar.transitionToState(15, 0, null);
            return;
        }
        // The start time is set just before the transition. The credential handler later passes
        // credentialStartTimeMs to logCompanionMetric, so those metrics measure from this
        // approval.
        fastSwitchOnboardingSidecar.credentialStartTimeMs = SystemClock.elapsedRealtime();
        fastSwitchOnboardingSidecar.transitionToState(0, 0, null);
    }
}
