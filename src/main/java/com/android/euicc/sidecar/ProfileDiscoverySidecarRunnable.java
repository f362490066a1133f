/*
 * Runs one of five deferred actions on a stored target, chosen by the id given at construction.
 * Ids 0 to 3 cast the target to a sidecar, sidecar fragment logic, activity logic or client
 * connection; any other id casts it to a startup measure. The target's runtime type must match the
 * id, or the cast in run throws ClassCastException. value is the single argument each action
 * receives.
 */
package com.android.euicc.sidecar;

import androidx.core.view.ViewCompat$Api28Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;

import java.util.Iterator;

/** Runs one of several deferred actions on its target, selected by the id passed in. */
public final class ProfileDiscoverySidecarRunnable implements Runnable {
        /**
         * Selects the case in run; fixed at construction.
         */
        private final int switching_field;
        public final int value;
        public final Object target;

        /**
         * Typed for client connections, which id 3 expects; it stores the same three fields as the
         * general constructor.
         */
        public ProfileDiscoverySidecarRunnable(GoogleApiManager$ClientConnection connection, int i, int id) {
                this.switching_field = id;
                this.value = i;
                this.target = connection;
        }

        public ProfileDiscoverySidecarRunnable(Object obj, int i, int id) {
                super();
                this.switching_field = id;
                this.target = obj;
                this.value = i;
        }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                int state = this.value;
                EuiccLog euiccLog = EuiccLog.get();
                String stateString = ViewCompat$Api28Impl.discoveryStateToString(state);
                ProfileDiscoverySidecar profileDiscoverySidecar = (ProfileDiscoverySidecar) this.target;
                euiccLog.v("[Euicc Component Trace]: ProfileDiscoverySidecar : notifyAllListeners(state=" + stateString + ", listenersCount=" + profileDiscoverySidecar.mListeners.size() + ")");
                // The state is set first, and then every listener in mListeners receives the same
                // state in iteration order.
                profileDiscoverySidecar.setState(state);
                Iterator<ProfileDiscoverySidecar$DiscoveryListener> it = profileDiscoverySidecar.mListeners.iterator();
                while (it.hasNext()) {
                    it.next().onProfileDiscoveryComplete(state);
                }
                return;
            case 1:
                int sidecarState = this.value;
                ((AbstractSidecarFragmentLogic) this.target).setState(sidecarState, 0);
                return;
            case 2:
                int resultCode = this.value;
                EuiccLog.get().i("Finish Oem xos transfer flow [%d]", resultCode);
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.target;
                // value is the result code, and setResult is called before finish.
                baseActivityLogic.setResult(resultCode);
                baseActivityLogic.finish();
                return;
            case 3:
                int cause = this.value;
                ((GoogleApiManager$ClientConnection) this.target).onConnectionSuspendedInternal(cause);
                return;
            default:
                // Reposts with the state after value: a value of 2 marks state 3.
                int nextState = this.value + 1;
                StartupMeasure startupMeasure = (StartupMeasure) this.target;
                startupMeasure.markActivityStateAndRepost(nextState);
                return;
        }
    }
}
