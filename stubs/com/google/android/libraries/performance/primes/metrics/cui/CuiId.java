// Stand-in for Primes' CuiId: names a critical user interaction being measured.
package com.google.android.libraries.performance.primes.metrics.cui;

public final class CuiId {
  public final String name;

  public CuiId(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
