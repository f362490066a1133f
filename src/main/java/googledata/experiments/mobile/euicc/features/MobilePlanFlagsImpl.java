/*
 * Answers enableMobilePlanService() from one static boolean Phenotype flag on the euicc content
 * provider, created with false as its default.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class MobilePlanFlagsImpl implements MobilePlanFlags {
  /**
   * Shared by all instances of this class; its value is fetched on each get().
   */
  private static final PhenotypeFlag enableMobilePlanService = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage().createFlagRestricted("45748037", false);

    public final boolean enableMobilePlanService() {
        // Unboxing the Boolean throws NullPointerException if get() ever returns null.
        return (Boolean) enableMobilePlanService.get();
    }
}
