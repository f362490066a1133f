// Stand-in for the consent verifier's CollectionBasisResolverHolder: a resolver and the conditions
// under which it applies.
package com.google.android.libraries.consentverifier.consents;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public final class CollectionBasisResolverHolder {
  /** When a resolver applies: to the given accounts only, or to all when absent or empty. */
  public static final class Conditions {
    private final Optional<ImmutableList<String>> accountNames;

    public Conditions(Optional<ImmutableList<String>> accountNames) {
      this.accountNames = accountNames;
    }

    public Optional<ImmutableList<String>> accountNames() {
      return accountNames;
    }
  }

  private final Conditions conditions;
  private final CollectionBasisResolver resolver;

  public CollectionBasisResolverHolder(Conditions conditions, CollectionBasisResolver resolver) {
    this.conditions = conditions;
    this.resolver = resolver;
  }

  public Conditions conditions() {
    return conditions;
  }

  public CollectionBasisResolver resolver() {
    return resolver;
  }
}
