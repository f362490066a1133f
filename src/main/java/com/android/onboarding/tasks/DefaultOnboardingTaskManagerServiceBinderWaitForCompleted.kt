/*
 * Waits for an onboarding task to reach a completed state and reports that state to a listener. It
 * first restores task states, then reports at once if the task is already completed. Otherwise it
 * joins the task's execution job, or polls every 10 ms for an execution or for completion until
 * the token's timeout. The task state manager is flushed before each report. Any exception is
 * logged and reported as a Failure state, and a cancellation is rethrown after that report.
 */
package com.android.onboarding.tasks

import com.android.onboarding.metadata.NonSensitiveString
import com.android.onboarding.utils.logging.OnboardingLog
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

private suspend fun DefaultOnboardingTaskManagerServiceBinder.waitForCompleted(
    token: ErasedOnboardingTaskToken,
    listener: IOnboardingTaskManagerServiceListener,
) {
    try {
        // Await task completion, polling until its state is marked as complete.
        //
        // Restore task states if necessary.
        taskStateManager.restoreTaskStatesIfNecessary()

        // Read only after the restore call, so it reflects any state that call loads.
        val initialState = getTaskStateUnsafe(token)

        if (initialState.isCompleted()) {
            // Already completed: report the state without waiting on an execution job.
            initialState.toErased()
                .also {
                    OnboardingLog.debug(
                        "OTMServiceBinder",
                        "[waitForCompleted] Flushing before calling onTaskCompleted.",
                    )
                    taskStateManager.flush()
                    listener.onTaskCompleted(
                        getTaskStateWithLargeDataHandling(it),
                        getTaskMetadataFromCompletedState(it),
                    )
                }
            return
        }

        // Loop until the task is completed.
        val taskExecution = taskStateManager.getTaskExecution(token)
        if (taskExecution != null) {
            // Wake up when the execution is finished.
            taskExecution.join()
        } else {
            // There is no execution for this task yet; poll for it until the timeout.
            if (!getTaskStateUnsafe(token).isCompleted()) {
                // The token timeout is split into seconds plus nanos, so 30 s and 500000000 ns
                // gives 30.5 s; a null timeout falls back to 15 minutes.
                val totalTimeout =
                    token.timeout?.let { it.seconds.seconds + it.nano.nanoseconds }
                        ?: 15.minutes
                val pollingInterval = 10.milliseconds
                // Only the delays are counted, not the time spent in lookups, so a 15 minute
                // timeout allows up to 90,000 polls and the real wait can run longer.
                var timeSpent = Duration.ZERO

                while (timeSpent < totalTimeout) {
                    val activeExecution = taskStateManager.getTaskExecution(token)

                    if (activeExecution != null) {
                        // After the join, the state check below still decides whether the wait
                        // failed.
                        activeExecution.join()
                        break
                    }
                    if (!getTaskStateUnsafe(token).isCompleted()) {
                        delay(pollingInterval)
                        timeSpent += pollingInterval
                    } else {
                        break
                    }
                }

                if (!getTaskStateUnsafe(token).isCompleted()) {
                    // The IllegalStateException thrown by check goes to the catch below, which
                    // reports a Failure state.
                    check(false) { "[waitForCompleted] Task is not started or completed within $totalTimeout." }
                }
            }
        }

        // Generalizing the completed state
        getTaskStateUnsafe(token).toErased().also {
            OnboardingLog.debug("OTMServiceBinder", "[waitForCompleted] Flushing before calling onTaskCompleted.")
            taskStateManager.flush()
            listener.onTaskCompleted(
                getTaskStateWithLargeDataHandling(it),
                getTaskMetadataFromCompletedState(it),
            )
        }
    } catch (e: Exception) {
        OnboardingLog.warnWithThrowable(
            "OTMServiceBinder",
            "Failed to await task completion for $token",
            e,
        )

        val completedState =
            OnboardingTaskState.Failure(
                    token,
                    NonSensitiveString("Task execution failed with an exception."),
                )
                .toErased()

        // The synthetic failure also goes through the large-data and metadata handling used for
        // real states.
        val (resolvedState, metadata) =
            getTaskStateWithLargeDataHandling(completedState) to
                getTaskMetadataFromCompletedState(completedState)

        listener.onTaskCompleted(resolvedState, metadata)

        // Coroutine cancellation is reported as a failure first, then rethrown so the cancellation
        // still takes effect.
        if (e is CancellationException) {
            throw e
        }
    }
}
