package com.android.onboarding.tasks;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;

/** The task manager's static helpers, as callers name them. */
public final class DefaultOnboardingTaskManager$Companion {
    private DefaultOnboardingTaskManager$Companion() {
    }

    /** A new random id for a node that is about to be launched. */
    public static long newOutgoingId$ar$ds() {
        return DefaultActivityLauncherKt.newOutgoingId();
    }
}
