// Stand-in for Primes' InteractionContextProvider: hands the metric recorder the user interactions
// in progress, which it appends to each metric. The app binds none.
package com.google.android.libraries.performance.primes.metrics.core;

import com.google.common.collect.ImmutableList;

public interface InteractionContextProvider {
  /** The interactions in progress, as InteractionContext messages. */
  ImmutableList getInteractions();
}
