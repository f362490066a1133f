// Stand-in for Primes' generated Dagger component: the shared provider of an absent Optional.
package com.google.android.libraries.performance.primes;

import com.google.common.base.Absent;

public final class DaggerProdInternalComponent {
  public static final dagger.internal.Provider ABSENT_GUAVA_OPTIONAL_PROVIDER = () -> Absent.INSTANCE;

  private DaggerProdInternalComponent() {}
}
