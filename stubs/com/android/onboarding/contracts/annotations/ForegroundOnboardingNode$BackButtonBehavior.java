// Stand-in for the onboarding library's ForegroundOnboardingNode.BackButtonBehavior (flat name as
// its callers write it): how a node's screen treats the back button.
package com.android.onboarding.contracts.annotations;

public enum ForegroundOnboardingNode$BackButtonBehavior {
    DEFAULT,
    CUSTOM_DISABLED
}
