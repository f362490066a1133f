package com.android.onboarding.nodes;

/** The log of the onboarding graph: node events go to the observers of the shared default log. */
public interface OnboardingGraphLog {
    OnboardingGraphLog$Companion Companion = OnboardingGraphLog$Companion.INSTANCE;

    /** Hands {@code event} to every observer of the shared default log. */
    static void log(OnboardingEvent event) {
        Companion.log(event);
    }
}
