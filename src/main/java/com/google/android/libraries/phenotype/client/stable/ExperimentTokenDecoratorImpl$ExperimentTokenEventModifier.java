// Phenotype's ExperimentTokenDecoratorImpl.ExperimentTokenEventModifier: the log event
// modifier that reads experiment tokens from its decorator, whose token maps the optimizer merged
// into MetricRecorderFactory (the map-holding instance made by its no-argument constructor).
package com.google.android.libraries.phenotype.client.stable;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;

public final class ExperimentTokenDecoratorImpl$ExperimentTokenEventModifier {
  public final MetricRecorderFactory decorator$ar$class_merging$2ce643aa_0$ar$class_merging;

  public ExperimentTokenDecoratorImpl$ExperimentTokenEventModifier(MetricRecorderFactory decorator) {
    this.decorator$ar$class_merging$2ce643aa_0$ar$class_merging = decorator;
  }
}
