// Stand-in for the Phenotype client's PhenotypeFlag.BytesConverter: turns a flag's bytes into its value.
package com.google.android.libraries.phenotype.client;

import java.io.IOException;

public interface PhenotypeFlag$BytesConverter<T> {
  T fromBytes(byte[] bytes) throws IOException;
}
