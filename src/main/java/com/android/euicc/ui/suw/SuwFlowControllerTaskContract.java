/*
 * Task-side contract for the SuwFlowController background node. It accepts only USER_CANCELLED
 * interrupts and declares the loading-initial, loading-completion and descriptive metadata types.
 * Its output is deserialized as a PersistableWizardResult.
 */
package com.android.euicc.ui.suw;

import com.android.onboarding.contracts.annotations.BackgroundOnboardingNode;
import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.contracts.annotations.OnboardingNode$SpecificationType;
import com.android.onboarding.tasks.DescriptiveTaskMetadata;
import com.android.onboarding.tasks.OnboardingTaskContract;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult;
import com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingCompletionMetadata;
import com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingInitialMetadata;

@OnboardingNode(name = "SuwFlowController", background = @BackgroundOnboardingNode(acceptsInterrupts = InterruptReason.USER_CANCELLED), component = "com.google.android.euicc/euicc", metadata = {IowaLoadingInitialMetadata.class, IowaLoadingCompletionMetadata.class, DescriptiveTaskMetadata.class}, specificationType = OnboardingNode$SpecificationType.LIGHT)
public final class SuwFlowControllerTaskContract extends OnboardingTaskContract {
    // Single shared instance, the same one SuwFlowControllerTask returns from getContract().
    public static final SuwFlowControllerTaskContract INSTANCE = new SuwFlowControllerTaskContract();
    // Shared deserializer, so every call to getOutputType() returns the same object.
    private static final PersistableDeserializer outputType = PersistableWizardResult.Companion$ar$class_merging$ea0250bb_0;

    @Override
    public final PersistableDeserializer getOutputType() {
        return outputType;
    }
}
