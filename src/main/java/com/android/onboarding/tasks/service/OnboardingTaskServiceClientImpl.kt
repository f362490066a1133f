package com.android.onboarding.tasks.service

import android.os.IBinder
import android.os.IInterface
import android.os.PersistableBundle
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.tasks.ErasedOnboardingTaskState
import com.android.onboarding.tasks.IOnboardingTaskManagerService
import com.android.onboarding.tasks.OnboardingTaskState.Completed
import com.android.onboarding.tasks.OnboardingTaskToken
import com.android.onboarding.utils.await
import com.android.onboarding.utils.suspendServerCall

/**
 * Adapts an IOnboardingTaskManagerService to the suspending OnboardingTaskServiceClient API. It
 * identifies itself through the component ref it delegates to. Every operation wraps a single
 * service call in suspendServerCall, which gives the service a callback argument.
 */
internal class OnboardingTaskServiceClientImpl(
    ref: ComponentRef,
    private val service: IOnboardingTaskManagerService
) : OnboardingTaskServiceClient, IInterface, ComponentRef by ref.asComponentRef() {

    /**
     * Returns the wrapped service's binder, so this adapter and the service share one binder
     * identity.
     */
    override fun asBinder(): IBinder {
        return service.asBinder()
    }

    /**
     * The call's result is awaited as a bundle and decoded into an erased task state. It is then
     * resolved against the token, and the cast throws if the resolved state is not Completed.
     */
    override suspend fun awaitTaskCompletion(token: OnboardingTaskToken): Completed {
        return suspendServerCall { service.awaitTaskCompletion(token, it) }
            .await()
            .let { ErasedOnboardingTaskState.fromPersistableBundle(it) }
            .resolve(token) as Completed
    }

    /**
     * Nothing is returned; the call only suspends until the service answers.
     */
    override suspend fun startTask(token: OnboardingTaskToken, parameters: PersistableBundle) {
        suspendServerCall { service.startTask(token, parameters, it) }
    }

    override suspend fun interruptTask(token: OnboardingTaskToken, reason: InterruptReason) {
        suspendServerCall { service.interruptTask(token, reason, it) }
    }
}
