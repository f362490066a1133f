/*
 * Exposes two country lists, one for supported and one for unsupported countries, each as a
 * StringListParam proto.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public interface SupportedCountriesFlags {
  public abstract TypedFeatures$StringListParam esimSupportedCountries();
  public abstract TypedFeatures$StringListParam esimUnsupportedCountries();
}
