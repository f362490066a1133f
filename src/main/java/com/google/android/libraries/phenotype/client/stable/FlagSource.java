package com.google.android.libraries.phenotype.client.stable;

import com.google.android.libraries.phenotype.client.PhenotypeContext;

import javax.annotation.Nullable;

/**
 * Source for the raw typed value of a single flag.
 *
 */
public interface FlagSource<T> {

  /**
   * Gets the flag or null if the flag isn't configured in this source.
   */
  @Nullable
  public T get(PhenotypeContext context, String flagName, String defaultValue);
}
