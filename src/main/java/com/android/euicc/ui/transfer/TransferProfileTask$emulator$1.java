/*
 * Adapts the task into a TaskMetadataUpdater by passing each call's activity class and onboarding
 * metadata, unchanged, to the task's own updateMetadata.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.onboarding.metadata.OnboardingMetadata;

public final class TransferProfileTask$emulator$1 extends TaskMetadataUpdater {
    /**
     * The task that receives every forwarded call.
     */
    final TransferProfileTask this$0;

    public TransferProfileTask$emulator$1(TransferProfileTask transferProfileTask) {
        this.this$0 = transferProfileTask;
    }

    @Override
    public final void updateMetadata(Class activityClass, OnboardingMetadata onboardingMetadata) {
        this.this$0.updateMetadata(activityClass, onboardingMetadata);
    }
}
