/*
 * Serves one start or interrupt request from a binder client. The token and input arrive as
 * streams; they are resolved, checked, dispatched, and the outcome is reported to the callback.
 */
package com.android.onboarding.tasks

import com.android.onboarding.nodes.asPersistable
import com.android.onboarding.nodes.await
import com.android.onboarding.tasks.service.EncodedTaskInterrupt
import com.android.onboarding.tasks.service.IPersistableBundleStream
import com.android.onboarding.tasks.service.IUnitCallback
import java.util.concurrent.CancellationException

/**
 * Resolves the task token, checks the caller's permission and then starts or interrupts the task,
 * reporting the outcome to [callback].
 */
internal suspend fun DefaultOnboardingTaskManagerServiceBinder.performTaskAction(
    callingUid: Int,
    token: IPersistableBundleStream,
    input: IPersistableBundleStream,
    callback: IUnitCallback,
    interrupt: Boolean,
) {
  // Stays null when the token itself can't be resolved.
  var taskToken: ErasedOnboardingTaskToken? = null
  try {
    taskToken = token.asPersistable(ErasedOnboardingTaskToken.CREATOR) as ErasedOnboardingTaskToken
    // Permission is checked before the input is awaited, so a denied caller's input is never read.
    enforceCallerPermission(taskToken, callingUid)
    val data = input.await()
    if (interrupt) {
      interruptTaskAsync(taskToken, EncodedTaskInterrupt(data))
    } else {
      startTaskAsync(taskToken, data)
    }
    callback.onSuccess()
  } catch (e: CancellationException) {
    // The failure is reported to the client, then rethrown so that the enclosing coroutine still
    // cancels. taskToken is null if resolving the token failed.
    callback.onError(serialiseException(taskToken, e))
    throw e
  } catch (e: Exception) {
    // Other exceptions are reported but not rethrown, so the coroutine completes normally.
    callback.onError(serialiseException(taskToken, e))
  }
}
