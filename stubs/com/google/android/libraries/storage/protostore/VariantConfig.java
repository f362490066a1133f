// Stand-in for protostore's VariantConfig: the config that names the factory of a store variant.
package com.google.android.libraries.storage.protostore;

public interface VariantConfig<T> {
  /** The id of the variant factory that builds stores of this config. */
  String factoryId();
}
