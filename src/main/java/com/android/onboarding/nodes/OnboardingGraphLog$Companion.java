/*
 * Sends each onboarding event to every observer registered on the shared default graph log, in the
 * order they were added.
 */
package com.android.onboarding.nodes;

import java.util.Iterator;

public final class OnboardingGraphLog$Companion implements OnboardingGraphLog {
    static final OnboardingGraphLog$Companion INSTANCE = new OnboardingGraphLog$Companion();

    private OnboardingGraphLog$Companion() {
    }

    public final void log(OnboardingEvent onboardingEvent) {
        // The set is read directly, so observers added before this call are the ones notified.
        Iterator it = AndroidOnboardingGraphLog.defaultOnboardingGraphLog.observers.iterator();
        while (it.hasNext()) {
            ((OnboardingGraphLog$Observer) it.next()).onEvent(onboardingEvent);
        }
    }

    static {
        // Reading INSTANCE makes the JVM initialize AndroidOnboardingGraphLog as soon as this
        // class loads.
        AndroidOnboardingGraphLog androidOnboardingGraphLog = AndroidOnboardingGraphLog.INSTANCE;
    }
}
