/*
 * Builds PersistentStorage objects for dependency injection: get() pulls a SharedPreferences from
 * the held provider and passes it to newInstance, which wraps it in a new PersistentStorage.
 */
package com.google.android.libraries.performance.primes.persistent;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentStorage_Factory implements Factory<PersistentStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PersistentStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PersistentStorage get() {
    // Each call does a fresh provider lookup and creates a new PersistentStorage; nothing is
    // cached here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PersistentStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PersistentStorage_Factory(sharedPreferencesProvider);
  }

  public static PersistentStorage newInstance(SharedPreferences sharedPreferences) {
    return new PersistentStorage(sharedPreferences);
  }
}
