/*
 * Wraps a SetUiccApplicationsEnabledSidecarLogic in the background-migration task base and exposes
 * setUiccApplication through the shared interface, forwarding each call unchanged.
 */
package com.android.euicc.sidecar;

public final class SetUiccApplicationsEnabledSidecarMigrated extends AsyncTaskSidecarDuringBackgroundMigration implements AbstractSetUiccApplicationsEnabledSidecar {

    public SetUiccApplicationsEnabledSidecarMigrated() {
        super(new SetUiccApplicationsEnabledSidecarLogic());
    }

    @Override
    public final void setUiccApplication(int subscriptionId, boolean enableUiccApplication) {
        SetUiccApplicationsEnabledSidecarLogic sidecar = (SetUiccApplicationsEnabledSidecarLogic) this.logic;
        sidecar.setUiccApplication(subscriptionId, enableUiccApplication);
    }
}
