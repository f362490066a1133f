// Stand-in for the onboarding library's ForegroundOnboardingNode.UiType (flat name as its callers
// write it): what a node's foreground UI shows.
package com.android.onboarding.contracts.annotations;

public enum ForegroundOnboardingNode$UiType {
    INVISIBLE,
    LOADING,
    INPUT
}
