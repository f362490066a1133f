/*
 * Declares the per-country carrier lists setting as a CountryCarrierLists message.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.CountryCarrierLists;

public interface EsimCountryCarrierListFlags {
  CountryCarrierLists countryCarrierLists();
}
