package com.android.euicc.sidecar;

public final class SetUiccApplicationsEnabledSidecarMigrated extends AsyncTaskSidecarDuringBackgroundMigration implements AbstractSetUiccApplicationsEnabledSidecar {

    public SetUiccApplicationsEnabledSidecarMigrated() {
        super(new SetUiccApplicationsEnabledSidecarLogic());
    }

    @Override
    public final void setUiccApplication(int subscriptionId, boolean enableUiccApplication) {
        // The cast holds because the constructor passes a SetUiccApplicationsEnabledSidecarLogic
        // to the superclass.
        AsyncTaskSidecarLogic abstractSidecarFragmentLogic = (AsyncTaskSidecarLogic) this.logic;
        SetUiccApplicationsEnabledSidecarLogic sidecar = (SetUiccApplicationsEnabledSidecarLogic) abstractSidecarFragmentLogic;
        sidecar.setUiccApplication(subscriptionId, enableUiccApplication);
    }
}
