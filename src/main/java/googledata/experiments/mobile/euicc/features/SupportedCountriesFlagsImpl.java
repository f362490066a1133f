/*
 * Backs both country lists with separate static Phenotype flags on the euicc content provider that
 * share converter 17, so both decode to StringListParam. Each accessor reads only its own flag.
 * Neither list is checked against the other, so a country can appear in both.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public final class SupportedCountriesFlagsImpl implements SupportedCountriesFlags {
  /**
   * Named "44" and paired with "45" below; both flags are given an empty trailing string.
   */
  private static final PhenotypeFlag esimSupportedCountries = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage().createFlagRestricted("44", new FlagBytesConverter(17), "");
  /**
   * Uses the same converter as the supported list, so both accessors cast to the same proto type.
   */
  private static final PhenotypeFlag esimUnsupportedCountries = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage().createFlagRestricted("45", new FlagBytesConverter(17), "");

  public final TypedFeatures$StringListParam esimSupportedCountries() {
      // The cast throws ClassCastException if converter 17 yields another type.
      return (TypedFeatures$StringListParam) esimSupportedCountries.get();
  }

  public final TypedFeatures$StringListParam esimUnsupportedCountries() {
      return (TypedFeatures$StringListParam) esimUnsupportedCountries.get();
  }
}
