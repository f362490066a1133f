/*
 * Suspending contract for background onboarding tasks tracked by token. runTask launches a
 * launchable with its input and yields a token, waitForCompleted yields that token's unresolved
 * end state, interrupt passes a reason, and close releases the manager.
 */
package com.android.onboarding.tasks;

import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.nodes.ComponentRef;
import com.android.onboarding.pending.BackgroundLaunchableForResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OnboardingTaskManager extends ComponentRef, AutoCloseable {
    Object runTask(BackgroundLaunchableForResult<?, ?> launchable, Object in, Continuation<? super OnboardingTaskToken> $completion);

    Object waitForCompleted(OnboardingTaskToken token, Continuation<? super UnresolvedOnboardingTaskState> $completion);

    Object interrupt(OnboardingTaskToken token, InterruptReason reason, Continuation<? super Unit> $completion);
}
