package com.android.euicc.sidecar;

/**
 * Sidecar for {@link EraseSubscriptionsSidecarLogic}, wrapped with
 * {@link SidecarFragmentDuringBackgroundMigration}.
 */
public final class EraseSubscriptionsSidecarMigrated extends
        SidecarFragmentDuringBackgroundMigration implements AbstractEraseSubscriptionsSidecar {
    /**
     * Each migrated sidecar gets its own new EraseSubscriptionsSidecarLogic when it is
     * constructed.
     */
    public EraseSubscriptionsSidecarMigrated() {
        super(new EraseSubscriptionsSidecarLogic());
    }
}
