/*
 * Serves isAvailable from a single flag registered once in the static block with the shared
 * factory chain. It defaults to false, and the getter unboxes the Boolean returned by get() on
 * every call.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimPhenotypeFlagsImpl implements EsimPhenotypeFlags {
  private static final PhenotypeFlag isAvailable;

  static {
    final PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
    isAvailable = factory.createFlagRestricted("106", false);
  }

  @Override
  public final boolean isAvailable() {
    return ((Boolean) isAvailable.get()).booleanValue();
  }
}
