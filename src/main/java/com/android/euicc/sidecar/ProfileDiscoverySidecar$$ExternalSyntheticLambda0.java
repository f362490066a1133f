/*
 * A Runnable that carries one target object and one int, and picks its action by switchingField
 * when run. Selector 0 sets a ProfileDiscoverySidecar state and passes it to each listener.
 * Selector 1 sets a fragment-logic state. Selector 2 logs, sets an activity result and finishes.
 * Selector 3 reports a suspended connection. Any other selector reposts a startup measurement.
 */
package com.android.euicc.sidecar;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;

import java.util.Iterator;

public final class ProfileDiscoverySidecar$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Decides both the action in run and the type target is cast to, so a selector paired with the
     * wrong target type throws ClassCastException only when run is called.
     */
    private final int switchingField;
    public final Object target;
    public final int value;

    /**
     * Stores the same three fields as the Object constructor; only the declared type of the target
     * differs.
     */
    public ProfileDiscoverySidecar$$ExternalSyntheticLambda0(GoogleApiManager$ClientConnection connection,
            int value, int switchingField) {
        this.switchingField = switchingField;
        this.value = value;
        this.target = connection;
    }

    public ProfileDiscoverySidecar$$ExternalSyntheticLambda0(Object target, int value, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.switchingField) {
            case 0:
                ProfileDiscoverySidecar profileDiscoverySidecar =
                        (ProfileDiscoverySidecar) this.target;
                int state = this.value;
                // The state is set before the loop, so listeners are called only after setState
                // has returned.
                profileDiscoverySidecar.setState(state);
                Iterator it = profileDiscoverySidecar.mListeners.iterator();
                while (it.hasNext()) {
                    ((ProfileDiscoverySidecar$DiscoveryListener) it.next())
                            .onProfileDiscoveryComplete(state);
                }
                break;
            case 1:
                AbstractSidecarFragmentLogic abstractSidecarFragmentLogic =
                        (AbstractSidecarFragmentLogic) this.target;
                int fragmentState = this.value;
                // The second argument is always passed as 0 here.
                abstractSidecarFragmentLogic.setState(fragmentState, 0);
                break;
            default:
                // Selectors 2 and above, and negative ones, reach this nested switch.
                int result = this.value;
                switch (this.switchingField) {
                    case 2:
                        Object[] args = new Object[1];
                        args[0] = Integer.valueOf(result);
                        EuiccLog.get().i("Finish Oem xos transfer flow [%d]", args);
                        BaseActivityLogic baseActivityLogic =
                                (BaseActivityLogic) this.target;
                        baseActivityLogic.setResult(result);
                        baseActivityLogic.finish();
                        break;
                    case 3:
                        ((GoogleApiManager$ClientConnection) this.target)
                                .onConnectionSuspendedInternal(result);
                        break;
                    default:
                        ((StartupMeasure) this.target)
                                .markActivityStateAndRepost(result + 1);
                        break;
                }
        }
    }
}
