// Stand-in for a lambda of Primes' EventSanitizer that the optimizer shared with other functions.
// Both shared instances end a chain of futures with no value: one is the fallback for a failed
// Phenotype read (nothing was read), the other drops the result of a finished step.
package com.google.android.libraries.performance.primes.transmitter.impl;

import com.google.common.base.Function;

public final class EventSanitizer$$ExternalSyntheticLambda0 implements Function {
  public static final EventSanitizer$$ExternalSyntheticLambda0 INSTANCE$ar$class_merging$9a2b2cf1_0 =
      new EventSanitizer$$ExternalSyntheticLambda0();
  public static final EventSanitizer$$ExternalSyntheticLambda0 INSTANCE$ar$class_merging$b9d6c622_0 =
      new EventSanitizer$$ExternalSyntheticLambda0();

  private EventSanitizer$$ExternalSyntheticLambda0() {}

  @Override
  public Object apply(Object input) {
    return null;
  }
}
