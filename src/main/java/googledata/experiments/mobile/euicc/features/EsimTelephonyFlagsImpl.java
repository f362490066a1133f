/*
 * Six boolean experiment flags for eSIM telephony behaviour are exposed through the
 * EsimTelephonyFlags interface. A static initializer builds one PhenotypeFlag factory bound to the
 * content provider URI for "com.google.android.euicc" and registers each flag with a key and a
 * default. Each accessor only calls get() on its static flag, so every instance shares the same
 * flag objects.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EsimTelephonyFlagsImpl implements EsimTelephonyFlags {
  private static final PhenotypeFlag<Boolean> disableTestProfileWhenActivateEuicc;
  private static final PhenotypeFlag<Boolean> enableCheckingSlotRemovabilityForEsimOnly;
  private static final PhenotypeFlag<Boolean> enableGettingSimSlotMappingFromTelephony;
  private static final PhenotypeFlag<Boolean> enableModernMdnCheck;
  private static final PhenotypeFlag<Boolean> enableRacTransferViaSmdp;
  private static final PhenotypeFlag<Boolean> resetRadioOnSwitchToBootProfile;

  static {
    // This is the same builder chain the other flag classes in this package use, so all of them
    // read from one provider with one set of options. Keep the chains identical. It runs once,
    // when the class is first loaded.
    PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
    // By default, three flags are on and three are off.
    disableTestProfileWhenActivateEuicc = factory.createFlagRestricted("60", false);
    enableCheckingSlotRemovabilityForEsimOnly = factory.createFlagRestricted("enableCheckingSlotRemovabilityForEsimOnly", false);
    enableGettingSimSlotMappingFromTelephony = factory.createFlagRestricted("45692817", true);
    enableModernMdnCheck = factory.createFlagRestricted("45780813", true);
    enableRacTransferViaSmdp = factory.createFlagRestricted("45650646", false);
    resetRadioOnSwitchToBootProfile = factory.createFlagRestricted("61", true);
  }

  @Override
  public boolean disableTestProfileWhenActivateEuicc() {
    // Each accessor reads its flag at call time instead of storing the value in this class.
    return disableTestProfileWhenActivateEuicc.get();
  }

  @Override
  public boolean enableCheckingSlotRemovabilityForEsimOnly() {
    return enableCheckingSlotRemovabilityForEsimOnly.get();
  }

  @Override
  public boolean enableGettingSimSlotMappingFromTelephony() {
    return enableGettingSimSlotMappingFromTelephony.get();
  }

  @Override
  public boolean enableModernMdnCheck() {
    return enableModernMdnCheck.get();
  }

  @Override
  public boolean enableRacTransferViaSmdp() {
    return enableRacTransferViaSmdp.get();
  }

  @Override
  public boolean resetRadioOnSwitchToBootProfile() {
    return resetRadioOnSwitchToBootProfile.get();
  }
}
