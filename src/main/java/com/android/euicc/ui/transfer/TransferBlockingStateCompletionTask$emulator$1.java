/*
 * Adapts the task to the TaskMetadataUpdater its emulator calls: each update passes the activity
 * class and metadata to the task unchanged, on the caller's thread.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.onboarding.metadata.OnboardingMetadata;

/**
 * Forwards metadata updates from the emulated activity to the owning task.
 */
public final class TransferBlockingStateCompletionTask$emulator$1 extends TaskMetadataUpdater {
    /**
     * A strong reference, so this updater keeps the task reachable while it lives.
     */
    final TransferBlockingStateCompletionTask this$0;

    public TransferBlockingStateCompletionTask$emulator$1(TransferBlockingStateCompletionTask task) {
        this.this$0 = task;
    }

    @Override
    public final void updateMetadata(Class activityClass, OnboardingMetadata onboardingMetadata) {
        this.this$0.updateMetadata(activityClass, onboardingMetadata);
    }
}
