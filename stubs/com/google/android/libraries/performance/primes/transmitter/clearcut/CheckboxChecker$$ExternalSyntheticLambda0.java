// Stand-in for the opt-in change listener of Primes' CheckboxChecker: a change makes the checker
// forget the known state, so that the next check reads it again.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

public final class CheckboxChecker$$ExternalSyntheticLambda0 implements Runnable {
  public final CheckboxChecker f$0;

  public CheckboxChecker$$ExternalSyntheticLambda0(CheckboxChecker checker) {
    this.f$0 = checker;
  }

  @Override
  public void run() {
    f$0.checkboxEnabled.set(null);
  }
}
