/*
 * Abstract task that reports its contract; constructing one also builds a MutableStateFlow holding
 * null.
 */
package com.android.onboarding.tasks;

import kotlinx.coroutines.flow.StateFlowKt;

public abstract class OnboardingTask {

    public OnboardingTask() {
        StateFlowKt.MutableStateFlow(null);
    }

    public abstract OnboardingTaskContract getContract();
}
