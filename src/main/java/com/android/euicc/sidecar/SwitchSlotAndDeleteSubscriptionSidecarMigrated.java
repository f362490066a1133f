package com.android.euicc.sidecar;

/**
 * Fragment wrapper around its own new SwitchSlotAndDeleteSubscriptionSidecarLogic.
 */
public final class SwitchSlotAndDeleteSubscriptionSidecarMigrated extends SidecarFragmentDuringBackgroundMigration implements AbstractSwitchSlotAndDeleteSubscriptionSidecar {

    public SwitchSlotAndDeleteSubscriptionSidecarMigrated() {
        super(new SwitchSlotAndDeleteSubscriptionSidecarLogic());
    }
}
