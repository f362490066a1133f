/*
 * Backs the carrier set with one Phenotype flag, key 64, built on the shared euicc
 * content-provider factory; carriers() returns that flag's value on each call.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

import googledata.experiments.mobile.euicc.proto.Carriers;

public final class EsimCarrierFlagsImpl implements EsimCarrierFlags {
  private static final PhenotypeFlag<Carriers> carriers;

  static {
    PhenotypeFlag$Factory factory =
        new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc"))
            .skipGservices()
            .disableBypassPhenotypeForDebug()
            .enableAutoSubpackage();
    // The parser turns either the served value or the string default into a Carriers message.
    carriers = factory.createFlagRestricted("64", Carriers::parseFrom, "");
  }

  @Override
  public Carriers carriers() {
    return carriers.get();
  }
}
