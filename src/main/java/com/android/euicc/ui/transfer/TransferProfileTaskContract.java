/*
 * Declares the one contract object for the "TransferProfile" onboarding node. The annotation names
 * the component and declares a light specification. It marks the node as a background node that
 * accepts no interrupts and lists the three metadata classes the node may emit. getOutputType
 * tells callers to decode the node's result as a PersistableWizardResult.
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

@OnboardingNode(component = "com.google.android.euicc/euicc", background = @BackgroundOnboardingNode(acceptsInterrupts = {}), metadata = {IowaLoadingInitialMetadata.class, IowaLoadingCompletionMetadata.class, DescriptiveTaskMetadata.class}, name = "TransferProfile", specificationType = OnboardingNode$SpecificationType.LIGHT)
public final class TransferProfileTaskContract extends OnboardingTaskContract {
    // Eager singleton, which TransferProfileTask returns from getContract.
    public static final TransferProfileTaskContract INSTANCE = new TransferProfileTaskContract();
    // Resolved once when the class initialises and returned unchanged on every call.
    private static final PersistableDeserializer outputType = PersistableWizardResult.Companion$ar$class_merging$ea0250bb_0;

    @Override
    public final PersistableDeserializer getOutputType() {
        return outputType;
    }
}
