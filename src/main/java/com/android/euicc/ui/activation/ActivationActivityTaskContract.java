/*
 * Declares the onboarding task contract for the "ActivationActivity" node, which takes a
 * PersistableIntent as input and returns a PersistableWizardResult. The annotation registers the
 * node with a light specification, three metadata classes, its component and a background variant
 * that accepts no interrupts. Callers use the single INSTANCE, and the two getters hand back the
 * parcel creator and companion that handle the node's input and output.
 */
package com.android.euicc.ui.activation;

import com.android.onboarding.contracts.annotations.BackgroundOnboardingNode;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.contracts.annotations.OnboardingNode$SpecificationType;
import com.android.onboarding.control.OrchestratedTaskContract;
import com.android.onboarding.tasks.DescriptiveTaskMetadata;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult;
import com.google.android.wizardmanager.metadata.IowaLoadingCompletionMetadata;
import com.google.android.wizardmanager.metadata.IowaLoadingInitialMetadata;

/**
 * Orchestrated task contract for the ActivationActivity onboarding node.
 */
@OnboardingNode(
    specificationType = OnboardingNode$SpecificationType.LIGHT,
    name = "ActivationActivity",
    metadata = {
        IowaLoadingInitialMetadata.class,
        IowaLoadingCompletionMetadata.class,
        DescriptiveTaskMetadata.class
    },
    component = "com.google.android.euicc/euicc",
    background = @BackgroundOnboardingNode(acceptsInterrupts = {})
)
public final class ActivationActivityTaskContract extends
        OrchestratedTaskContract<PersistableIntent, PersistableWizardResult> {
    // The constructor is private, so this is the only instance of the contract.
    public static final ActivationActivityTaskContract INSTANCE =
            new ActivationActivityTaskContract();

    // Returned by getInputType().
    private static final PersistableIntent.CREATOR inputType = PersistableIntent.CREATOR;
    private static final PersistableWizardResult.Companion outputType =
            PersistableWizardResult.Companion;

    private ActivationActivityTaskContract() {}

    @Override
    public PersistableIntent.CREATOR getInputType() {
        return inputType;
    }

    @Override
    public PersistableWizardResult.Companion getOutputType() {
        return outputType;
    }
}
