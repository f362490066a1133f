package com.google.android.libraries.performance.primes.flogger.logargs;

import com.google.android.libraries.performance.primes.NoPiiString;

public final class NonSensitiveLogParameterInternal {

  private final String value;

  /**
   * The no-argument constructor always throws, because throw null raises a NullPointerException.
   */
  public NonSensitiveLogParameterInternal() {
    throw null;
  }

  @Override
  public final String toString() {
    return value;
  }

  public NonSensitiveLogParameterInternal(Enum<?> value) {
    // Stores the constant's declared name, not its toString() result.
    this.value = value.name();
  }

  public NonSensitiveLogParameterInternal(NoPiiString value) {
    this.value = value.value;
  }
}
