/*
 * Forwards metadata updates from the activity logic to the SuwFlowControllerTask that owns it.
 */
package com.android.euicc.ui.suw;

import com.android.onboarding.metadata.OnboardingMetadata;

public final class SuwFlowControllerTask$emulator$1 extends TaskMetadataUpdater {
    /**
     * The owning task; every update is delegated to it unchanged.
     */
    final SuwFlowControllerTask task;

    public SuwFlowControllerTask$emulator$1(SuwFlowControllerTask suwFlowControllerTask) {
        this.task = suwFlowControllerTask;
    }

    @Override // com.android.euicc.ui.suw.TaskMetadataUpdater
    public final void updateMetadata(Class cls, OnboardingMetadata onboardingMetadata) {
        this.task.updateMetadata(cls, onboardingMetadata);
    }
}
