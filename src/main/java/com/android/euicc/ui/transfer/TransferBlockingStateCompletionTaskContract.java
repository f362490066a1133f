/*
 * Declares the background task form of the blocking-completion node, which the foreground contract
 * names as its task alternative. Its annotation attaches the loading initial, loading completion
 * and descriptive metadata types and lists no accepted interrupts. getOutputType tells the
 * onboarding framework to read the task's output as a persisted wizard result.
 */
package com.android.euicc.ui.transfer;

import com.android.onboarding.contracts.annotations.BackgroundOnboardingNode;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.contracts.annotations.OnboardingNode$SpecificationType;
import com.android.onboarding.tasks.DescriptiveTaskMetadata;
import com.android.onboarding.tasks.OnboardingTaskContract;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult;
import com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingCompletionMetadata;
import com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingInitialMetadata;

/**
 * Contract representing the background task of the TransferBlockingStateCompletion node.
 */
@OnboardingNode(
        name = "TransferBlockingStateCompletion",
        specificationType = OnboardingNode$SpecificationType.LIGHT,
        component = "com.google.android.euicc/euicc",
        metadata = {
                IowaLoadingInitialMetadata.class,
                IowaLoadingCompletionMetadata.class,
                DescriptiveTaskMetadata.class},
        background = @BackgroundOnboardingNode(acceptsInterrupts = {}))
public final class TransferBlockingStateCompletionTaskContract
        extends OnboardingTaskContract {

    // Shared single instance; the class holds no state of its own.
    public static final TransferBlockingStateCompletionTaskContract INSTANCE =
            new TransferBlockingStateCompletionTaskContract();

    // Resolved once when the class loads and returned by every getOutputType call.
    private static final PersistableDeserializer outputType =
            PersistableWizardResult.Companion$ar$class_merging$ea0250bb_0;

    @Override
    public final PersistableDeserializer getOutputType() {
        // The same deserializer object comes back on each call, so callers may compare it by
        // identity.
        return outputType;
    }
}
