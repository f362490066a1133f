/*
 * Streams one task's state to a flow collector. After a caller permission check and an optional
 * restore of task states, it emits the current state. If that state is not complete, it then
 * forwards later states from the manager's state flow until a completed one has been emitted.
 * Failures are logged with the token's identity: cancellation and service exceptions are rethrown
 * unchanged, and any other throwable is wrapped with the token.
 */
package com.android.onboarding.tasks.service

import com.android.onboarding.tasks.OnboardingTaskState
import com.android.onboarding.tasks.OnboardingTaskToken
import com.android.onboarding.utils.logging.OnboardingLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile

/**
 * Emits the current state of the task identified by [token] and, unless it is already complete,
 * every later state reported by the task state manager.
 */
internal suspend fun FlowCollector<OnboardingTaskState>.observeTaskState(
    server: OnboardingTaskServiceServer,
    token: OnboardingTaskToken
) {
    val nodeId = token.identity()
    try {
        enforceCallerPermission(server.applicationContext)

        val taskStateManager = server.taskStateManager
        // Runs before the reads below so they see any restored task states.
        taskStateManager.restoreTaskStatesIfNecessary()

        val initialState = taskStateManager.get(token)
        if (taskStateManager.get(token).isCompleted()) {
            OnboardingLog.d(
                "OnboardingTaskServiceServer",
                "Task($token) is already complete. Closing state observer.",
            )
            // A completed task gets exactly one emission, and its state flow is never subscribed.
            emit(initialState)
            return
        }

        val taskStateFlow =
            taskStateManager.observeState(token)
                ?: run {
                    OnboardingLog.w(
                        "OnboardingTaskServiceServer",
                        "State flow not found for node $nodeId.",
                    )
                    // The last catch wraps this into an OnboardingTaskServiceServerException that
                    // carries the token.
                    throw IllegalStateException("Task cannot be found.")
                }

        emit(initialState)

        // Forward the later states of the task to the collector, up to and including completion.
        taskStateFlow
            .dropWhile { it == initialState }
            .map { it }
            .transformWhile { state ->
                emit(state)
                // For a flow of initial, initial, running, done, dropWhile skips both leading
                // initial states, which were already emitted above. This predicate lets done
                // through before collection ends, because transformWhile emits before it checks.
                !state.isCompleted()
            }
            .collect { state -> emit(state) }
    } catch (exception: CancellationException) {
        OnboardingLog.w(
            "OnboardingTaskServiceServer",
            "Failure observing task state for node $nodeId",
            exception,
        )
        // Rethrown unwrapped so coroutine cancellation keeps propagating instead of becoming a
        // server error.
        throw exception
    } catch (exception: OnboardingTaskServiceServerException) {
        OnboardingLog.w(
            "OnboardingTaskServiceServer",
            "Failure observing task state for node $nodeId",
            exception,
        )
        throw exception
    } catch (exception: Throwable) {
        OnboardingLog.w("OnboardingTaskServiceServer", "Server action failed", exception)
        OnboardingLog.w(
            "OnboardingTaskServiceServer",
            "Failure observing task state for node $nodeId",
            exception,
        )
        throw OnboardingTaskServiceServerException(token, exception)
    }
}
