/*
 * Declares the background task form of the eSIM setup node, which EsimSetupContract names as its
 * task alternative. The node accepts only user-cancelled interrupts. Its output is read through
 * the persistable wizard result deserializer.
 */
package com.google.android.libraries.onboarding.contracts.esim;

import com.android.onboarding.contracts.annotations.BackgroundOnboardingNode;
import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.contracts.annotations.OnboardingNode$SpecificationType;
import com.android.onboarding.tasks.OnboardingTaskContract;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult;

@OnboardingNode(background = @BackgroundOnboardingNode(acceptsInterrupts = { InterruptReason.USER_CANCELLED }), component = "com.google.android.euicc/euicc", name = "EsimSetup", specificationType = OnboardingNode$SpecificationType.LIGHT)
public final class EsimSetupTaskContract extends OnboardingTaskContract {
   public static final EsimSetupTaskContract INSTANCE = new EsimSetupTaskContract();

   // PersistableWizardResult.Companion is stored under the WaitingScreenConfig$Companion type and
   // returned as the PersistableDeserializer, so every call gets the same object.
   private static final PersistableDeserializer outputType = PersistableWizardResult.Companion;

   @Override
   public final PersistableDeserializer getOutputType() {
      return outputType;
   }
}
