package com.android.onboarding.tasks.service

import android.os.PersistableBundle
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.tasks.OnboardingTaskState
import com.android.onboarding.tasks.OnboardingTaskToken

/** The client side of a component's onboarding task service: starts, awaits and interrupts tasks. */
interface OnboardingTaskServiceClient : ComponentRef {
    /** Suspends until the task of [token] completes and returns its completed state. */
    suspend fun awaitTaskCompletion(token: OnboardingTaskToken): OnboardingTaskState.Completed

    /** Starts the task of [token] with the encoded [parameters]. */
    suspend fun startTask(token: OnboardingTaskToken, parameters: PersistableBundle)

    /** Asks the task of [token] to stop for [reason]. */
    suspend fun interruptTask(token: OnboardingTaskToken, reason: InterruptReason)
}
