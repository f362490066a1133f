// Stand-in for the Phenotype client's bytes-valued PhenotypeFlag: the default and served values
// are Base64 text that the flag's converter parses.
package com.google.android.libraries.phenotype.client;

public final class PhenotypeFlag$9<T> extends PhenotypeFlag<T> {
  private final PhenotypeFlag$BytesConverter<T> converter;

  public PhenotypeFlag$9(
      PhenotypeFlag$Factory factory,
      String name,
      String base64Default,
      PhenotypeFlag$BytesConverter<T> converter) {
    super(factory, name, parseDefault(name, base64Default, converter));
    this.converter = converter;
  }

  private static <T> T parseDefault(
      String name, String base64Default, PhenotypeFlag$BytesConverter<T> converter) {
    T parsed = fromBase64(converter, base64Default == null ? "" : base64Default);
    if (parsed == null) {
      throw new IllegalArgumentException("Bad default for flag " + name);
    }
    return parsed;
  }

  @Override
  T fromString(String value) {
    return fromBase64(converter, value);
  }
}
