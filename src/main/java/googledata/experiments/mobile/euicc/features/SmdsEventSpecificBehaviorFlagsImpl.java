/*
 * Reads two independent static Phenotype flags from the euicc content provider. One is a boolean
 * with a default of false, and the other is a bytes flag that converter 16 turns into an
 * SmdsEventConfigList. Neither accessor consults the other, so any combined behavior is up to the
 * caller.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.SmdsEventConfigList;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class SmdsEventSpecificBehaviorFlagsImpl implements SmdsEventSpecificBehaviorFlags {
  /**
   * Defaults to false and is shared by every instance of this class.
   */
  private static final PhenotypeFlag enablePartialMatches = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage().createFlagRestricted("45801191", false);
  /**
   * Given a long encoded string alongside converter 16; the converter is what produces the list
   * type cast in rules().
   */
  private static final PhenotypeFlag rules = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage().createFlagRestricted("45798005", new FlagBytesConverter(16), "CmgKZAoCAQISKXZ6dy1saXZlbGFiLnByb2Qub25kZW1hbmRjb25uZWN0aXZpdHkuY29tEhRnZ2wudnp3Lm90Z2V1aWNjLmNvbRoJR29vZ2xlIEZpGhJHb29nbGUgRmkgRXh0ZW5kZWQQAQ");

  public final boolean enablePartialMatches() {
      // Unboxing throws NullPointerException if get() returns null.
      return (Boolean) enablePartialMatches.get();
  }

  public final SmdsEventConfigList rules() {
      // This cast depends on converter 16 yielding an SmdsEventConfigList; any other type throws
      // ClassCastException.
      return (SmdsEventConfigList) rules.get();
  }
}
