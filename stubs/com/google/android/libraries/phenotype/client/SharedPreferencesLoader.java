// Stand-in for the Phenotype client's SharedPreferencesLoader: flag readers drop their cached values.
package com.google.android.libraries.phenotype.client;

public final class SharedPreferencesLoader {
  private SharedPreferencesLoader() {}

  public static void invalidateAllCaches() {
    ConfigurationContentLoader.invalidateAllCaches();
  }
}
