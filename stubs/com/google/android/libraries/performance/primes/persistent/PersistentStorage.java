// Stand-in for Primes' PersistentStorage: Primes' state kept across process starts, in the
// shared preferences it is given.
package com.google.android.libraries.performance.primes.persistent;

import android.content.SharedPreferences;

public final class PersistentStorage {
  final SharedPreferences sharedPreferences;

  public PersistentStorage(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }
}
