// Stand-in for the suppliers of Primes' NonSensitiveApproximateIntegralNumber: 0 gives the exact
// number as a string, 1 the exact number, 2 the number rounded to two significant digits, written
// so that Double.valueOf reads it back (12345 gives "1.2e+04"), 3 that rounded string read back as a
// whole number (12345 gives 12000).
package com.google.android.libraries.performance.primes.flogger.logargs;

import com.google.common.base.Supplier;

import java.util.Locale;

public final class NonSensitiveApproximateIntegralNumber$$ExternalSyntheticLambda1 implements Supplier {
  private final long value;
  private final int switchingField;

  public NonSensitiveApproximateIntegralNumber$$ExternalSyntheticLambda1(long value, int switchingField) {
    this.value = value;
    this.switchingField = switchingField;
  }

  @Override
  public Object get() {
    switch (switchingField) {
      case 0:
        return Long.toString(value);
      case 1:
        return value;
      case 3:
        return (long) Double.parseDouble(String.format(Locale.ROOT, "%.1e", (double) value));
      default:
        return String.format(Locale.ROOT, "%.1e", (double) value);
    }
  }
}
