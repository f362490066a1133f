// Stand-in for the Phenotype client's FlagStoreFunction: gives the flag store of a configuration
// package, made on first use.
package com.google.android.libraries.phenotype.client.stable;

import com.google.android.libraries.phenotype.client.PhenotypeContext;

public interface FlagStoreFunction {
  FlagStore getFlagStore$ar$ds(PhenotypeContext context);
}
