// Stand-in for Primes' NoPiiString: text known to hold no personal data, such as a class name.
package com.google.android.libraries.performance.primes;

public final class NoPiiString {
  public final String value;

  public NoPiiString(String value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }
}
