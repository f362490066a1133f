package com.google.android.libraries.performance.primes.flogger.logargs;

import com.google.android.libraries.performance.primes.NoPiiString;

public class NonSensitiveLogParameterInternal {

  private final String value;

  /** For subclasses that keep their own value. */
  public NonSensitiveLogParameterInternal() {
    this.value = null;
  }

  /** The string that may be logged in place of the parameter. */
  public String getSafeString() {
    return value;
  }

  /** The value that may be logged in place of the parameter. */
  public Object getSafeValue() {
    return value;
  }

  @Override
  public final String toString() {
    return getSafeString();
  }

  public NonSensitiveLogParameterInternal(Enum<?> value) {
    // Stores the constant's declared name, not its toString() result.
    this.value = value.name();
  }

  public NonSensitiveLogParameterInternal(NoPiiString value) {
    this.value = value.value;
  }
}
