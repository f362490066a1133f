/*
 * Backs the country carrier lists with one Phenotype flag under key 102 from the euicc
 * content-provider factory, and falls back to a built-in encoded message when nothing is served.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimCountryCarrierListFlagsImpl implements EsimCountryCarrierListFlags {
  private static final PhenotypeFlag<CountryCarrierLists> countryCarrierLists;

  static {
    PhenotypeFlag$Factory factory =
        new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc"))
            .skipGservices()
            .disableBypassPhenotypeForDebug()
            .enableAutoSubpackage();
    // CountryCarrierLists::parseFrom turns the default literal into the fallback message, so the
    // literal must stay a valid encoding of that type; changing the lists means re-encoding the
    // literal, not editing text inside it.
    countryCarrierLists = factory.createFlagRestricted("102", CountryCarrierLists::parseFrom,
        "CoUBCgJjYRJ/Y2Fycmllcl9iZWxsLGNhcnJpZXJfZmlkbyxjYXJyaWVyX2ZyZWVkb20sY2Fycmllcl9rb29kbyxjYXJyaWVyX2x1Y2t5X21vYmlsZSxjYXJyaWVyX3JvZ2VycyxjYXJyaWVyX3RlbHVzLGNhcnJpZXJfdmlyZ2luX21vYmlsZQo2CgJ1cxIwY2Fycmllcl9nb29nbGVfZmksY2Fycmllcl9zcHJpbnQsY2Fycmllcl90bW9iaWxl");
  }

  @Override
  public CountryCarrierLists countryCarrierLists() {
    return countryCarrierLists.get();
  }
}
