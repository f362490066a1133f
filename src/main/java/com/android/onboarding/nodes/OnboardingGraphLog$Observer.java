package com.android.onboarding.nodes;

/** Told of each event that the onboarding graph log receives. */
public interface OnboardingGraphLog$Observer {
    void onEvent(OnboardingEvent event);
}
