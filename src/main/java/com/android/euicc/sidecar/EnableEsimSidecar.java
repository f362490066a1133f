package com.android.euicc.sidecar;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView$Api35Impl;

/**
 * Uses background migration technique applied to the Sidecar class.
 */
public final class EnableEsimSidecar extends SidecarFragmentDuringBackgroundMigration
        implements AbstractSidecar$Listener, AbstractEnableEsimSidecar {

    private final EnableEsimSidecarLogic enableEsimSidecarLogic;

    public EnableEsimSidecar() {
        super(createLogic());
        // This keeps a typed reference to the logic that super stored, so later calls need no
        // cast.
        this.enableEsimSidecarLogic = (EnableEsimSidecarLogic) this.logic;
    }

    /** Creates the backing logic; must be called on the main thread. */
    private static EnableEsimSidecarLogic createLogic() {
        // The constructor calls this, so building the fragment off the main thread fails this
        // assertion.
        RecyclerView$Api35Impl.assertOnMainThread();
        return new EnableEsimSidecarLogic(null, true);
    }

    private static final String TAG = "EnableEsimSidecar";

    /**
     * Gets an instance of EnableEsimSidecar that can be started and watched for changes.
     *
     * @param fragMan fragment manager: typically from <code>getParentFragmentManager()</code>
     * @param carrierPkgName the name of the carrier app.
     * @param inSetupWizard true if this should switch in setup wizard mode, false otherwise.
     */
    public static EnableEsimSidecar get(
            FragmentManager fragMan, String carrierPkgName, boolean inSetupWizard) {
        Bundle args = new Bundle();
        args.putString("carrier_package_name", carrierPkgName);
        args.putBoolean("in_setup_wizard", inSetupWizard);
        // Every call uses the same tag, with the carrier package and setup-wizard flag passed as
        // arguments.
        return (EnableEsimSidecar) SidecarFragment.get(fragMan, TAG, EnableEsimSidecar.class, args);
    }

    /* Public API */
    @Override
    public boolean isSwitchedToEsimSlot() {
        return enableEsimSidecarLogic.switchedToEsimSlot;
    }

    /* Public API */
    @Override
    public void onStateChange(AbstractSidecar eventSidecar) {
        // State changes are forwarded to the logic, which holds the switch state read by
        // isSwitchedToEsimSlot.
        enableEsimSidecarLogic.onStateChange(eventSidecar);
    }
}
