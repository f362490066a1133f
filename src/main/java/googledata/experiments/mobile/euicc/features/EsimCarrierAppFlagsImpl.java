/*
 * Backs the carrier-app allowlist with one Phenotype flag built on the euicc package's
 * content-provider factory, and returns that flag's value on each call.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

import googledata.experiments.mobile.euicc.proto.CarrierApps;

public final class EsimCarrierAppFlagsImpl implements EsimCarrierAppFlags {
  private static final PhenotypeFlag<CarrierApps> carrierAppAllowedList;
  static {
    PhenotypeFlag$Factory factory =
        new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc"))
            .skipGservices()
            .disableBypassPhenotypeForDebug()
            .enableAutoSubpackage();
    // The default is an encoded CarrierApps message that parseFrom turns into the fallback value,
    // so any edit to the literal must remain a valid encoding of that message.
    carrierAppAllowedList = factory.createFlagRestricted("109", CarrierApps::parseFrom,
        "ClsKF2NvbS5vZW0uZXVpY2NwYXJ0bmVyYXBwEkAxMDM5MzhFRTQ1MzdFNTlFOEVFNzkyRjY1NDUwNEZCODM0NkZDNkIzNDZEMEJCQzQ0MTVGQzMzOUZDRkM4RUMx");
  }

  @Override
  public CarrierApps carrierAppAllowedList() {
    return carrierAppAllowedList.get();
  }
}
