// Stand-in for the Phenotype client's ProcessStablePhenotypeFlagFactory.Converter: turns a stored
// flag value into the flag's type.
package com.google.android.libraries.phenotype.client.stable;

public interface ProcessStablePhenotypeFlagFactory$Converter {
  Object convert(Object value);
}
