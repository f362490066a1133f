/*
 * Answers a diagnosis request by optionally pausing for the delay the input asks for, then
 * returning an output that carries the identity hash given at construction.
 */
package com.android.onboarding.tasks

import android.content.Context
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.utils.logging.OnboardingLog
import kotlinx.coroutines.delay

internal class DiagnosisProviderTask(
  componentRef: ComponentRef,
  private val binderIdentityHash: Int,
) : ProviderTask<DiagnosisProviderContract>(DiagnosisProviderContract(componentRef)) {

  override suspend fun runTask(
    context: Context,
    input: DiagnosisProviderContract.Input,
  ): DiagnosisProviderContract.Output {
    log.v { "Collecting diagnostic information" }

    // A null delayFor skips the pause, so the output is returned at once.
    input.delayFor?.let { delayFor ->
      log.v { "Delaying for $delayFor before execution" }
      // Suspends the coroutine without blocking the thread; toMillis drops any sub-millisecond
      // part.
      delay(delayFor.toMillis())
    }
    return DiagnosisProviderContract.Output(
      ownerIdentityHash = binderIdentityHash,
    )
  }

  companion object {
    private val log by OnboardingLog
  }
}
