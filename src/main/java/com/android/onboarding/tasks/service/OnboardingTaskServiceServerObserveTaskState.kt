/*
 * Streams one task's state to a collector. It restores the server's stored task states, emits the
 * state currently held for the token, then forwards each later state from the state manager's
 * flow. If the task is already completed, it emits that state only and returns. Cancellation and
 * server exceptions are logged and rethrown as they are; any other failure is wrapped in an
 * OnboardingTaskServiceServerException that carries the token.
 */
package com.android.onboarding.tasks.service

import com.android.onboarding.tasks.OnboardingTaskState
import com.android.onboarding.tasks.OnboardingTaskToken
import com.android.onboarding.utils.logging.OnboardingLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

private const val TAG = "OnboardingTaskServiceServer"

/** Class used to observe the state of the task. */
internal class OnboardingTaskServiceServerObserveTaskState(
  private val server: OnboardingTaskServiceServer,
  private val token: OnboardingTaskToken,
) {

  suspend fun collect(collector: FlowCollector<OnboardingTaskState>) {
    try {
      // This runs before get and observeState, so both read any restored states.
      server.taskStateManager.restoreTaskStatesIfNecessary()
      val (initialState, stateFlow) =
        server.taskStateManager.run {
          val state = get(token)
          if (get(token).isCompleted()) {
            OnboardingLog.d(TAG, "Task($token) is already complete. Closing state observer.")
            // A completed task yields a null flow, so collect emits just this state and returns.
            return@run state to null
          } else {
            val stateFlow =
              observeState(token)
                  ?: run {
                    OnboardingLog.w(
                      TAG,
                      "State flow not found for node ${token.identity()}."
                    )
                    // This is thrown inside the try, so the Throwable branch wraps it with the
                    // token.
                    throw IllegalStateException(
                      "Task cannot be found.",
                    )
                  }
            state to stateFlow
          }
        }

      collector.emit(initialState)

      // A completed task has no flow left to follow.
      stateFlow
        ?.filterIsInstance<OnboardingTaskState>()
        ?.collect { collector.emit(it) }
    } catch (cancellationException: CancellationException) {
      OnboardingLog.w(
        TAG,
        "Failure observing task state for node ${token.identity()}",
        cancellationException
      )
      // It is rethrown unchanged so that coroutine cancellation keeps propagating.
      throw cancellationException
    } catch (serverException: OnboardingTaskServiceServerException) {
      OnboardingLog.w(
        TAG,
        "Failure observing task state for node ${token.identity()}",
        serverException
      )
      // It is rethrown as is, since it is already the server's exception type.
      throw serverException
    } catch (throwable: Throwable) {
      OnboardingLog.w("OnboardingTaskServiceServer",
        "Server action failed",
        throwable)
      OnboardingLog.w(
        TAG,
        "Failure observing task state for node ${token.identity()}",
        throwable
      )
      throw OnboardingTaskServiceServerException(
        token,
        throwable
      )
    }
  }
}
