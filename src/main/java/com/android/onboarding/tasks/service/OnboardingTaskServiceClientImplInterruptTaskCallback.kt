/*
 * Forwards each IUnitCallback$Stub callback to one of two caller-supplied lambdas, one per
 * outcome.
 */
package com.android.onboarding.tasks.service

class OnboardingTaskServiceClientImplInterruptTaskCallback(
  private val errorHandler: (IPersistableBundleStream) -> Unit,
  private val successHandler: (Unit) -> Unit
) : `IUnitCallback$Stub`() {
  override fun onSuccess() {
    // The handler takes a Unit argument, so Unit is passed.
    successHandler(Unit)
  }

  override fun onError(error: IPersistableBundleStream) {
    errorHandler(error)
  }
}
