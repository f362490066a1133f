package com.android.onboarding.nodes;

/** Holds the process-wide graph log that observers are added to and events are logged into. */
public final class AndroidOnboardingGraphLog {
    public static final AndroidOnboardingGraphLog INSTANCE = new AndroidOnboardingGraphLog();
    public static final DefaultOnboardingGraphLog defaultOnboardingGraphLog = new DefaultOnboardingGraphLog();

    private AndroidOnboardingGraphLog() {}
}
