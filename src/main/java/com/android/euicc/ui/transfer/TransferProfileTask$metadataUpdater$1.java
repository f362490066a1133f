/*
 * Adapts TransferProfileTask to TaskMetadataUpdater by forwarding each updateMetadata call, with
 * its class and onboarding metadata, to the task's own updateMetadata.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.onboarding.metadata.OnboardingMetadata;

public final class TransferProfileTask$metadataUpdater$1 extends TaskMetadataUpdater {
    final TransferProfileTask outer;

    public TransferProfileTask$metadataUpdater$1(TransferProfileTask transferProfileTask) {
        outer = transferProfileTask;
    }

    @Override
    public final void updateMetadata(Class cls, OnboardingMetadata onboardingMetadata) {
        outer.updateMetadata(cls, onboardingMetadata);
    }
}
