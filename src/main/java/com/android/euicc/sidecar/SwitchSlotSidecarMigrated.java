/*
 * Exposes the slot-switch operations through a fragment whose work is done by a
 * SwitchSlotSidecarLogic held in the base class's logic field. That logic object is created in the
 * constructor, and every run method and both getters forward to it.
 */
package com.android.euicc.sidecar;

import android.support.v7.widget.RecyclerView$Api35Impl;

import com.android.euicc.telephony.PhysicalUiccSlotStatus;

public final class SwitchSlotSidecarMigrated extends AsyncTaskSidecarDuringBackgroundMigration implements AbstractSwitchSlotSidecar {
    public SwitchSlotSidecarMigrated() {
        // Construction is checked to run on the main thread.
        super(new SwitchSlotSidecarLogic(null, true));
        RecyclerView$Api35Impl.assertOnMainThread();
    }

    @Override
    public final Exception getException() {
        // Both getters read the logic object's fields directly rather than through a method, so
        // they return whatever that object last stored.
        return ((SwitchSlotSidecarLogic) this.logic).mException;
    }

    @Override
    public final PhysicalUiccSlotStatus[] getUiccSlotStatus() {
        return ((SwitchSlotSidecarLogic) this.logic).mUiccSlotStatus;
    }

    /**
     * Each run method passes its argument unchanged to the same-named method of the logic object.
     */
    @Override
    public final void runGetSlotStatus() {
        ((SwitchSlotSidecarLogic) this.logic).runGetSlotStatus();
    }

    @Override
    public final void runSwitchToEmbeddedSlot$ar$ds() {
        ((SwitchSlotSidecarLogic) this.logic).runSwitchToEmbeddedSlot$ar$ds();
    }

    @Override
    public final void runSwitchToEmbeddedSlotNoCheck(int i) {
        ((SwitchSlotSidecarLogic) this.logic).runSwitchToEmbeddedSlotNoCheck(i);
    }

    @Override
    public final void runSwitchToRemovableSlot(int slot) {
        ((SwitchSlotSidecarLogic) this.logic).runSwitchToRemovableSlot(slot);
    }

    @Override
    public final void runSwitchToRemovableSlot$ar$ds(int remoteVersion) {
        ((SwitchSlotSidecarLogic) this.logic).runSwitchToRemovableSlot$ar$ds(remoteVersion);
    }
}
