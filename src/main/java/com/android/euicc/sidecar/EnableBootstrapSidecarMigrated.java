package com.android.euicc.sidecar;

/**
 * {@link AbstractEnableBootstrapSidecar} which redirects the work to the backing logic.
 */
public final class EnableBootstrapSidecarMigrated extends SidecarFragmentDuringBackgroundMigration
        implements AbstractEnableBootstrapSidecar {

    public EnableBootstrapSidecarMigrated() {
        // Each fragment instance gets its own logic object, and run forwards to it.
        super(new EnableBootstrapSidecarLogic());
    }

    @Override
    public void run() {
        ((EnableBootstrapSidecarLogic) logic).run();
    }
}
