/*
 * Hosts GooglePlayServicesUpdateSidecarLogic under the background-migration fragment base and
 * forwards run to it, starting the logic's polling.
 */
package com.android.euicc.sidecar;

public final class GooglePlayServicesUpdateSidecarMigrated
        extends SidecarFragmentDuringBackgroundMigration
        implements AbstractGooglePlayServicesUpdateSidecar {
    public GooglePlayServicesUpdateSidecarMigrated() {
        super(new GooglePlayServicesUpdateSidecarLogic());
    }

    @Override
    public void run() {
        ((GooglePlayServicesUpdateSidecarLogic) logic).run();
    }
}
