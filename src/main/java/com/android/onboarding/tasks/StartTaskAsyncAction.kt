/*
 * Bridges a binder request to the task manager. It suspends to read a task token, then either
 * interrupt options or a start-options bundle, from two streams. It passes them to the binder's
 * interrupt or start call and reports success or a serialised error to the callback.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.nodes.UniqueNodeRef
import com.android.onboarding.nodes.asPersistable
import com.android.onboarding.nodes.await
import com.android.onboarding.tasks.service.IPersistableBundleStream
import com.android.onboarding.tasks.service.IUnitCallback
import java.util.concurrent.CancellationException

/**
 * Reads the task token and input from their streams, then starts the task (when [type] is 0) or
 * interrupts it, and reports the outcome to [cb].
 */
private class StartTaskAsyncAction(
  private val type: Int,
  private val tokenStream: IPersistableBundleStream,
  private val binder: DefaultOnboardingTaskManagerServiceBinder,
  private val optionsStream: IPersistableBundleStream,
  private val cb: IUnitCallback,
) {
  suspend fun execute() {
    // Starts as null so that an error raised while reading the token is still serialised, just
    // without a token.
    var token: UniqueNodeRef?
    token = null
    try {
      val tokenBundle = tokenStream.asPersistable(ErasedOnboardingTaskToken.CREATOR) as ErasedOnboardingTaskToken
      token = tokenBundle
      if (this.type != 0) {
        val reason: InterruptReason =
          optionsStream.asPersistable(InterruptReason.Companion)
        binder.interruptTaskAsync(tokenBundle, reason)
      } else {
        val options: PersistableBundle = optionsStream.await()
        binder.startTaskAsync(tokenBundle, options)
      }
      cb.onSuccess()
    } catch (e: Exception) {
      cb.onError(binder.serialiseException(token, e))
      // Rethrown after reporting so that coroutine cancellation still propagates to the caller.
      if (e is CancellationException) {
        throw e
      }
    }
  }
}
