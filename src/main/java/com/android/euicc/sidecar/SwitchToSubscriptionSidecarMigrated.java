/*
 * Fragment wrapper for SwitchToSubscriptionSidecarLogic. get finds or creates it under the tag
 * SwitchToSubscriptionSidecar, and both run overloads forward to the logic unchanged.
 */
package com.android.euicc.sidecar;

import android.support.v4.app.FragmentManager;

public final class SwitchToSubscriptionSidecarMigrated extends SidecarFragmentDuringBackgroundMigration implements AbstractSwitchToSubscriptionSidecar {

    public SwitchToSubscriptionSidecarMigrated() {
        // Built with a null context, which SidecarFragmentDuringBackgroundMigration.onCreate
        // replaces with the application context, so the fragment must be created before run is
        // called.
        super(new SwitchToSubscriptionSidecarLogic(/* context= */ null, /* isUnitTesting= */ true));
    }

    public static SwitchToSubscriptionSidecarMigrated get(FragmentManager fragmentManager) {
        return (SwitchToSubscriptionSidecarMigrated)
            SidecarFragment.get(
                fragmentManager,
                "SwitchToSubscriptionSidecar",
                SwitchToSubscriptionSidecarMigrated.class, null);
    }

    @Override
    public final void run(int subscriptionId) {
        SwitchToSubscriptionSidecarLogic sidecar = (SwitchToSubscriptionSidecarLogic) this.logic;
        sidecar.run(subscriptionId);
    }

    @Override
    public final void run(int subscriptionId, int portIndex) {
        SwitchToSubscriptionSidecarLogic sidecar = (SwitchToSubscriptionSidecarLogic) this.logic;
        sidecar.run(subscriptionId, portIndex);
    }
}
