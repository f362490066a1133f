/*
 * Streams a task's state to a flow collector: it emits the current state, stops at once if that
 * state is complete, and otherwise follows the task's state flow until a completed state has been
 * emitted. The class is itself the suspend block a flow builder runs. Cancellation and server
 * exceptions are logged and rethrown unchanged, while any other failure is wrapped with the token.
 */
package com.android.onboarding.tasks.service

import com.android.onboarding.nodes.UniqueNodeRef
import com.android.onboarding.nodes.`UniqueNodeRef$StableImpl`
import com.android.onboarding.tasks.OnboardingTaskState
import com.android.onboarding.tasks.OnboardingTaskToken
import com.android.onboarding.utils.logging.OnboardingLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformWhile

private const val TAG = "OnboardingTaskServiceServer"

/** Emits the state of the task behind [token] to a collector until the task is complete. */
internal class ObserveTaskStateCollector(
    private val server: OnboardingTaskServiceServer,
    private val token: OnboardingTaskToken,
) : suspend (FlowCollector<OnboardingTaskState>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<OnboardingTaskState>) {
    with(server) {
      try {
        taskStateManager.restoreTaskStatesIfNecessary()
        val initialState = taskStateManager[token]
        // A completed task gets exactly one emission and no flow subscription.
        if (taskStateManager[token].isCompleted()) {
          OnboardingLog.d(TAG, "Task($token) is already complete. Closing state observer.")
          collector.emit(initialState)
          return
        }

        // Follows the task's state flow up to and including its completed state.
        val stream =
            taskStateManager.observeState(token)?.transformWhile<OnboardingTaskState, OnboardingTaskState> {
              state ->
              emit(state)
              // Returning false after the emit ends the stream, so the completed state is still
              // delivered.
              return@transformWhile !state.isCompleted()
            } ?: run {
              OnboardingLog.w(TAG, "State flow not found for node ${token.identity()}.")
              // The Throwable branch below catches this and wraps it with the token.
              throw IllegalStateException("Task cannot be found.")
            }
        collector.emit(initialState)
        // Drops every state equal to the initial one, so a flow that starts by replaying the
        // current state does not repeat it.
        stream.filter { it != initialState }.collect { state -> collector.emit(state) }
      } catch (e: CancellationException) {
        OnboardingLog.w(TAG, "Failure observing task state for node ${token.identity()}", e)
        throw e
      } catch (e: OnboardingTaskServiceServerException) {
        OnboardingLog.w(TAG, "Failure observing task state for node ${token.identity()}", e)
        throw e
      } catch (e: Throwable) {
        OnboardingLog.w(TAG, "Server action failed", e)
        OnboardingLog.w(TAG, "Failure observing task state for node ${token.identity()}", e)
        throw OnboardingTaskServiceServerException(token, e)
      }
    }
  }
}
