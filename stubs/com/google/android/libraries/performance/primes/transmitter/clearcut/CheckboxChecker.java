// Stand-in for Primes' CheckboxChecker: the last known state of the user's usage-reporting
// checkbox; null while unknown.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import java.util.concurrent.atomic.AtomicReference;

public final class CheckboxChecker {
  public final AtomicReference<Boolean> checkboxEnabled = new AtomicReference<>();

  public CheckboxChecker() {}
}
