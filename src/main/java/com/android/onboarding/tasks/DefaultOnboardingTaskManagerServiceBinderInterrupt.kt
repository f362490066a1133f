package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.config.OnboardingConfig
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.metadata.NonSensitiveString
import com.android.onboarding.tasks.service.EncodedTaskInterrupt
import com.android.onboarding.utils.logging.OnboardingLog
import java.util.concurrent.CancellationException

/**
 * Runs task manager requests for a single onboarding task on behalf of a caller.
 *
 * @property binder The [DefaultOnboardingTaskManagerServiceBinder] that spawned this request
 * @property callingUid The uid of the calling process
 * @property token The onboarding token to access the task with
 * @property bundle The options to start this task with, or the serialized interrupt reason
 */
internal class DefaultOnboardingTaskManagerServiceBinderInterrupt(
    private val binder: DefaultOnboardingTaskManagerServiceBinder,
    private val callingUid: Int,
    private val token: ErasedOnboardingTaskToken,
    private val bundle: PersistableBundle?,
) {

    /**
     * Begins execution of the task.
     *
     * @return false if the task failed to start, true otherwise
     */
    suspend fun startTask(): Boolean {
        try {
            val context = binder.contextProvider.get().applicationContext
            // A caller without the permission throws here, before any task work, and ends up on
            // the failure path below.
            OnboardingActivityApiContract.enforceCallerPermission(context, callingUid)
            val fullBundle = binder.getFullBundle(bundle)
            // Start the task
            binder.startTaskAsync(token, fullBundle)
        } catch (e: Exception) {
            OnboardingLog.w("OTMServiceBinder", "Task $token failed to start", e)
            // Catching Exception also catches coroutine cancellation, so it is rethrown after
            // logging; otherwise a cancelled call would end quietly as a false result.
            if (e is CancellationException) throw e
            return false
        }
        // True only when every step above returned without throwing.
        return true
    }

    /**
     * Requests interruption of the task, with the reason read from [bundle].
     */
    suspend fun interruptTask() {
        try {
            val context = binder.contextProvider.get().applicationContext
            OnboardingActivityApiContract.enforceCallerPermission(context, callingUid)
            val reason = InterruptReason.USER_CANCELLED
            val fullBundle = EncodedTaskInterrupt(bundle ?: PersistableBundle())
            binder.interruptTaskAsync(token, fullBundle)
        } catch (e: Exception) {
            OnboardingLog.w("OTMServiceBinder", "Failed to interrupt task for $token", e)
            // Nothing is returned to the caller, so a failed interrupt shows only in this log,
            // while cancellation still propagates.
            if (e is CancellationException) throw e
        }
    }

    /**
     * Fetches the current state of the task and reports it to [listener]. On failure a failed
     * state is reported instead.
     */
    suspend fun getTaskStateWithCallback(listener: IGetTaskStateListener) {
        try {
            val context = binder.contextProvider.get().applicationContext
            OnboardingActivityApiContract.enforceCallerPermission(context, callingUid)
            val changes = binder.onboardingChangesSupplier.get()
            val taskState =
                if (changes.currentProcessSupportsChange(429537734L)) {
                    binder.getTaskStateAsync(token)
                } else {
                    OnboardingLog.d("OTMServiceBinder", "getTaskStateWithCallback token=$token")
                    // Stored states are restored first so the direct read below can see them.
                    binder.taskStateManager.restoreTaskStatesIfNecessary()
                    binder.getTaskStateUnsafe(token)
                }
            val state = taskState.toErased()
            listener.onTaskStateObtained(binder.getTaskStateWithLargeDataHandling(state))
        } catch (e: Exception) {
            OnboardingLog.w("OTMServiceBinder", "Failed to fetch task state for $token", e)
            val failure =
                OnboardingTaskState.Failure(token, NonSensitiveString("Task execution failed with an exception."))
            val state = failure.toErased()
            listener.onTaskStateObtained(binder.getTaskStateWithLargeDataHandling(state))
            // The failure state is delivered before cancellation is rethrown, so the listener
            // always gets one callback, even when the coroutine is cancelled.
            if (e is CancellationException) throw e
        }
    }

    /**
     * Waits for the task to complete and reports the result to [listener]. On failure a failed
     * state is reported instead.
     */
    suspend fun awaitTaskCompletion(listener: IOnboardingTaskManagerServiceListener) {
        try {
            val context = binder.contextProvider.get().applicationContext
            OnboardingActivityApiContract.enforceCallerPermission(context, callingUid)
            // The token is resolved with limited access before waiting on the server.
            val completed = binder.server.awaitTaskCompletion(binder.resolveWithLimitedAccess(token))
            val state = completed.toErased()
            listener.onTaskCompleted(
                binder.getTaskStateWithLargeDataHandling(state),
                binder.getTaskMetadataFromCompletedState(state),
            )
        } catch (e: Exception) {
            OnboardingLog.w("OTMServiceBinder", "Failed to await task completion for $token", e)
            val state =
                OnboardingTaskState.Failure(token, NonSensitiveString("Task execution failed with an exception."))
                    .toErased()
            listener.onTaskCompleted(
                binder.getTaskStateWithLargeDataHandling(state),
                binder.getTaskMetadataFromCompletedState(state),
            )
            // As with the state callback, the caller learns of the failure first, and only then
            // does cancellation propagate.
            if (e is CancellationException) throw e
        }
    }
}
