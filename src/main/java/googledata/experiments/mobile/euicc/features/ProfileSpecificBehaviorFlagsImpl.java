/*
 * Supplies the profile rules from one static bytes-valued Phenotype flag on the euicc content
 * provider, which converter 15 decodes into a ProfileConfigList.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.ProfileConfigList;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class ProfileSpecificBehaviorFlagsImpl implements ProfileSpecificBehaviorFlags {
  /**
   * Created once when the class initializes, with an empty trailing string passed alongside
   * converter 15.
   */
  private static final PhenotypeFlag rules = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage().createFlagRestricted("67", new FlagBytesConverter(15), "");

  public final ProfileConfigList rules() {
      // This cast depends on converter 15 producing a ProfileConfigList; any other type throws
      // ClassCastException.
      return (ProfileConfigList) rules.get();
  }
}
