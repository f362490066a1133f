/*
 * Keeps an insertion-ordered, duplicate-free set of graph event observers, filled by calls to
 * addObserver.
 */
package com.android.onboarding.nodes;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DefaultOnboardingGraphLog implements OnboardingGraphLog {
    public final Set observers = new LinkedHashSet();

    public final void addObserver(OnboardingGraphLog$Observer observer) {
        this.observers.add(observer);
    }
}
