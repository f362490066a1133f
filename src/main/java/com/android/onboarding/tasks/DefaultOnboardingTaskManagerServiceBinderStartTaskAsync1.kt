/*
 * Runs one start-or-interrupt request in a coroutine: it checks the caller's permission, decodes
 * the task token from its stream, hands the token and input to the binder, then reports success or
 * a serialised error to the callback.
 */
package com.android.onboarding.tasks

import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.tasks.service.IPersistableBundleStream
import com.android.onboarding.tasks.service.IUnitCallback
import com.android.onboarding.utils.asPersistable
import com.android.onboarding.utils.await
import java.util.concurrent.CancellationException

/**
 * Starts (when [switchingField] is zero) or interrupts (otherwise) a task on behalf of the calling
 * uid, reporting the outcome to [callback].
 */
private class DefaultOnboardingTaskManagerServiceBinderStartTaskAsync1(
  val binder: DefaultOnboardingTaskManagerServiceBinder,
  val callingUid: Int,
  val token: IPersistableBundleStream,
  val input: IPersistableBundleStream,
  val callback: IUnitCallback,
  val switchingField: Int,
) {

  suspend fun invokeSuspend() {

    // Declared outside the try so the catch block can pass whatever token was decoded; it stays
    // null if the permission check or token decoding fails.
    var errorToken: ErasedOnboardingTaskToken? = null
    try {
      val appContext = binder.contextProvider.get().applicationContext
      // If this throws, neither stream is read and the error is reported with a null token.
      OnboardingActivityApiContract.enforceCallerPermission(appContext, callingUid)

      errorToken = token.asPersistable(ErasedOnboardingTaskToken.CREATOR) as ErasedOnboardingTaskToken

      if (switchingField != 0) {
        binder.interruptTaskAsync(
          erasedToken = errorToken,
          interruptReason = input.asPersistable(InterruptReason.Companion),
        )
      } else {
        binder.startTaskAsync(erasedToken = errorToken, input = input.await())
      }

      callback.onSuccess()
    } catch (exception: Exception) {
      callback.onError(
        binder.serialiseException(
          token = errorToken,
          exception = exception,
        )
      )
      // The error is reported first; cancellation is then rethrown so the coroutine still ends as
      // cancelled, while other exceptions stop here.
      if (exception is CancellationException) {
        throw exception
      }
    }
  }
}
