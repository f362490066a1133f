/*
 * Provides three long-valued notification settings, each a flag registered with a long default in
 * the static initializer and unboxed from get() on every accessor call.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class EsimNotificationFlagsImpl implements EsimNotificationFlags {
  private static final PhenotypeFlag backoffMillis;
  private static final PhenotypeFlag backoffPolicy;
  private static final PhenotypeFlag lockWaitingTimeoutMillis;

  static {
    PhenotypeFlag$Factory factory =
        new PhenotypeFlag$Factory(
                PhenotypeConstants.getContentProviderUri("com.google.android.euicc"))
            .skipGservices()
            .disableBypassPhenotypeForDebug()
            .enableAutoSubpackage();
    // The L suffix makes each default a long, which selects the long-typed flag so the (long)
    // casts below match; 30000 ms here is 30 seconds, and 60000 ms for lockWaitingTimeoutMillis is
    // 60 seconds.
    backoffMillis = factory.createFlagRestricted("98", 30000L);
    backoffPolicy = factory.createFlagRestricted("99", 0L);
    lockWaitingTimeoutMillis = factory.createFlagRestricted("100", 60000L);
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public long backoffMillis() {
    return (long) backoffMillis.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public long backoffPolicy() {
    // Returns the raw number as stored; this class gives 0 or any other value no special meaning.
    return (long) backoffPolicy.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public long lockWaitingTimeoutMillis() {
    return (long) lockWaitingTimeoutMillis.get();
  }
}
