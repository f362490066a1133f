package com.android.onboarding.tasks

import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.tasks.service.IPersistableBundleStream
import com.android.onboarding.tasks.service.IUnitCallback
import com.android.onboarding.utils.asPersistable
import com.android.onboarding.utils.await

import java.util.concurrent.CancellationException

/** Starts or interrupts a task through the given binder and reports the outcome to the callback. */
internal class OnboardingTaskManagerServiceBinderStartTaskAsync(
  private val token: IPersistableBundleStream,
  private val binder: DefaultOnboardingTaskManagerServiceBinder,
  private val input: IPersistableBundleStream,
  private val callback: IUnitCallback,
  private val isInterrupt: Boolean,
) {
  suspend fun run() {
    // Declared outside the try so the error path can pass the token when it was read before the
    // failure, or null if reading it threw.
    var tokenPersistable: ErasedOnboardingTaskToken? = null
    try {
      tokenPersistable = this.token.asPersistable(ErasedOnboardingTaskToken.CREATOR) as ErasedOnboardingTaskToken
      if (isInterrupt) {
        val interruptDataPersistable = this.input.asPersistable(InterruptReason)
        binder.interruptTaskAsync(tokenPersistable, interruptDataPersistable)
      } else {
        val inputDataPersistable = this.input.await()
        binder.startTaskAsync(tokenPersistable, inputDataPersistable)
      }
      // Reached only when the start or interrupt call returns without throwing; any exception goes
      // to onError instead.
      callback.onSuccess()
    } catch (e: Exception) {
      // The token is only known once it has been read; otherwise the error is reported without it.
      callback.onError(
        binder.serialiseException(
          tokenPersistable,
          e,
        )
      )
      // Coroutine cancellation is reported to the callback like any failure, then rethrown so the
      // calling coroutine still cancels.
      if (e is CancellationException) {
        throw e
      }
    }
  }
}
