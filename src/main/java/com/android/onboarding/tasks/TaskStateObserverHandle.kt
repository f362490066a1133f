/*
 * Wraps the coroutine Job behind a state observer so that a binder client can stop it remotely.
 */
package com.android.onboarding.tasks

import com.android.onboarding.tasks.service.IObserverHandle
import com.android.onboarding.tasks.service.`IObserverHandle$Stub`
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * An onboarding service [IObserverHandle] that serves as a handle to the observer when requested at
 * the [IOnboardingTaskManagerService].
 *
 * Clients can close the observer when they are no longer interested in receiving observer
 * callbacks.
 */
public class TaskStateObserverHandle(private val job: Job) : `IObserverHandle$Stub`() {

  /**
   * Cancelling the job ends the collection that feeds the observer. The text becomes the message
   * of the CancellationException.
   */
  override fun close(): Unit = job.cancel("State observer closed.")
}
