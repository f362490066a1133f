/*
 * Serves EsimSuwFlags from three flags registered once in the static block. There is one boolean
 * that defaults to true and two millisecond timeouts: 15000, or 15 seconds, for waiting on an
 * activation code, and 60000, or one minute, for a web portal page load.
 * enableEsimTransferInNonQsFlow is not overridden, so it keeps the interface default of false. The
 * getters unbox through casts that require Boolean and Long values.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimSuwFlagsImpl implements EsimSuwFlags {
  private static final PhenotypeFlag enableAndNotifyCarrierAppOnError;
  private static final PhenotypeFlag waitActivationCodeTimeoutMillis;
  private static final PhenotypeFlag webPortalPageLoadTimeoutMillis;

  static {
    final PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
    enableAndNotifyCarrierAppOnError = factory.createFlagRestricted("90", true);
    waitActivationCodeTimeoutMillis = factory.createFlagRestricted("92", 15000L);
    webPortalPageLoadTimeoutMillis = factory.createFlagRestricted("93", 60000L);
  }

  @Override
  public final boolean enableAndNotifyCarrierAppOnError() {
    return ((Boolean) enableAndNotifyCarrierAppOnError.get()).booleanValue();
  }

  @Override
  public final long waitActivationCodeTimeoutMillis() {
    return ((Long) waitActivationCodeTimeoutMillis.get()).longValue();
  }

  @Override
  public final long webPortalPageLoadTimeoutMillis() {
    return ((Long) webPortalPageLoadTimeoutMillis.get()).longValue();
  }
}
