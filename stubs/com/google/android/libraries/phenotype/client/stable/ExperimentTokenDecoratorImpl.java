// Stand-in for the Phenotype client's ExperimentTokenDecoratorImpl: which experiment tokens go with
// log events, by configuration package, log source and upload account.
package com.google.android.libraries.phenotype.client.stable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExperimentTokenDecoratorImpl {
  static final ExperimentTokenDecoratorImpl INSTANCE = new ExperimentTokenDecoratorImpl();

  /** ExperimentTokenData by (configuration package, upload account) pair. */
  public static final Map accountScopedConfigPackageKeyMap = new ConcurrentHashMap();
  /** Sets of token keys by (log source, upload account) pair. */
  public static final Map accountScopedLogSourceKeyMap = new ConcurrentHashMap();
  /** Sets of token keys by log source. */
  public static final Map deviceScopedLogSourceKeyMap = new ConcurrentHashMap();

  private ExperimentTokenDecoratorImpl() {}
}
