// Stand-in for the Phenotype client's PhenotypeFlagInitializer: hands the context to the flags.
package com.google.android.libraries.phenotype.client;

import android.content.Context;

public final class PhenotypeFlagInitializer {
  private PhenotypeFlagInitializer() {}

  public static void maybeInit(Context context) {
    PhenotypeFlag.maybeInit(context);
  }
}
