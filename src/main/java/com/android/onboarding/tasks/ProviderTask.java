/*
 * Wraps the ProviderContract passed to the constructor and returns that same object as its
 * contract.
 */
package com.android.onboarding.tasks;

/** Task that implements an interrupt-receiving contract. */
public abstract class ProviderTask extends OnboardingTask {
  private final ProviderContract contract;

  public ProviderTask(ProviderContract baseContract) {
    this.contract = baseContract;
  }

  @Override
  public final BaseOnboardingTaskContract getContract() {
    return this.contract;
  }
}
