/*
 * Provides the single concrete welcome contract, annotated as a lightweight onboarding node for
 * the setup wizard's welcome activity, with an input-type foreground UI and a custom-disabled back
 * button.
 */
package com.google.android.libraries.onboarding.contracts.setupwizard.user;

import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$BackButtonBehavior;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$UiType;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.contracts.annotations.OnboardingNode$SpecificationType;

@OnboardingNode(
    component = "com.google.android.setupwizard/setupwizard",
    specificationType = OnboardingNode$SpecificationType.LIGHT,
    name = "WelcomeActivity",
    foreground =
        @ForegroundOnboardingNode(
            uiType = ForegroundOnboardingNode$UiType.INPUT,
            backButtonBehavior = ForegroundOnboardingNode$BackButtonBehavior.CUSTOM_DISABLED))
public final class WelcomeContract$INSTANCE extends WelcomeContract {
  public WelcomeContract$INSTANCE() {
    // Uses the int overload. WelcomeContract ignores its argument and always passes 0 up to its
    // own parent.
    super(0);
  }
}
