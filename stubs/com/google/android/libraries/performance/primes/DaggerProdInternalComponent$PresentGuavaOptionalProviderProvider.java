// Stand-in for the Dagger-generated provider of a present Optional: wraps a provider and hands out
// its value as a present Optional.
package com.google.android.libraries.performance.primes;

import com.google.common.base.Optional;

import javax.inject.Provider;

public final class DaggerProdInternalComponent$PresentGuavaOptionalProviderProvider implements dagger.internal.Provider {
  private final Provider delegate;

  public DaggerProdInternalComponent$PresentGuavaOptionalProviderProvider(Provider delegate) {
    this.delegate = delegate;
  }

  public Optional getPresentOptional() {
    return Optional.of(delegate.get());
  }

  @Override
  public Object get() {
    return getPresentOptional();
  }
}
