/*
 * Fragment wrapper that forwards a removable-slot switch to SwitchToRemovableSlotSidecarLogic; get
 * finds or creates the wrapper under a fixed tag.
 */
package com.android.euicc.sidecar;

import android.support.v4.app.FragmentManager;

public final class SwitchToRemovableSlotSidecarMigrated extends SidecarFragmentDuringBackgroundMigration implements AbstractSwitchToRemovableSlotSidecar {

    public SwitchToRemovableSlotSidecarMigrated() {
        // The logic starts with a null context; the base fragment gives it the application context
        // in onCreate.
        super(new SwitchToRemovableSlotSidecarLogic(/* context= */ null, /* isUnitTesting= */ true));
    }

    public static SwitchToRemovableSlotSidecarMigrated get(FragmentManager fragmentManager) {
        return (SwitchToRemovableSlotSidecarMigrated)
            SidecarFragment.get(
                fragmentManager,
                "SwitchToRemovableSlotSidecar",
                SwitchToRemovableSlotSidecarMigrated.class, null);
    }

    @Override
    public final void run(int portIndex) {
        SwitchToRemovableSlotSidecarLogic sidecarLogic = ((SwitchToRemovableSlotSidecarLogic) this.logic);
        sidecarLogic.run(portIndex);
    }
}
