/*
 * A fragment-hosted sidecar that owns a GetSlotsStatusSidecarLogic. That logic is built with no
 * context and with state notifications on. getSlots forwards to it, so the slot data lives in the
 * logic object.
 */
package com.android.euicc.sidecar;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView$Api35Impl;

import com.android.euicc.telephony.PhysicalUiccSlotStatus;

public final class GetSlotsStatusSidecar extends AsyncTaskSidecarDuringBackgroundMigration
        implements AbstractGetSlotsStatusSidecar {
    /**
     * Field initializers run after super() returns, so this.logic is already the instance passed
     * in the constructor.
     */
    private final GetSlotsStatusSidecarLogic getSlotsStatusSidecarLogic =
            ((GetSlotsStatusSidecarLogic) this.logic);

    public GetSlotsStatusSidecar() {
        super(new GetSlotsStatusSidecarLogic(/* context= */ null, /* notifyStateChanges= */ true));
        RecyclerView$Api35Impl.assertOnMainThread();
    }

    /** Get the GetSlotsStatusSidecar from the fragment manager. */
    public static GetSlotsStatusSidecar get(FragmentManager fm) {
        return (GetSlotsStatusSidecar) SidecarFragment.get(fm, "GetSlotsStatusSidecar",
                GetSlotsStatusSidecar.class, /* arguments= */ null);
    }

    @Override
    public PhysicalUiccSlotStatus[] getSlots() {
        return this.getSlotsStatusSidecarLogic.getSlots();
    }
}
