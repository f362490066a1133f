// Stand-in for the Phenotype client's Converter: parses the bytes of a bytes-valued flag.
package com.google.android.libraries.phenotype.client.stable;

public interface Converter {
  Object convert(byte[] bytes);
}
