/*
 * Reads the eSIM companion settings from the Phenotype flag store through a factory bound to the
 * euicc content provider URI. A static initializer creates every flag before any accessor can run.
 * Each accessor calls get() on its flag at the moment it is called rather than storing a copy in
 * this class. Three flags are booleans, and one is a list of integers that carrier code can
 * consult.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

public final class EsimCompanionFlagsImpl implements EsimCompanionFlags {
  static {
    // The factory and all four flags are built once, when this class is first loaded.
    PhenotypeFlag$Factory flagFactory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc"), "", "", false, false, false).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
    // The boolean flags default to false, so the onboarding paths stay off unless the flag store
    // returns true.
    enableCompanionCloudOnboardingLpa = flagFactory.createFlagRestricted("45856391", false);
    enableFastSwitchCompanionOnboardingLpa = flagFactory.createFlagRestricted("45856511", false);
    // Unlike the other three flags, this one is keyed by a readable name rather than a numeric
    // one.
    enableLpaEsimProvisioningMigration = flagFactory.createFlagRestricted("enableLpaEsimProvisioningMigration", false);
    // The list flag is created with a converter object and an empty string as its default
    // argument, unlike the boolean flags, which take a plain false.
    fastSwitchCompanionSupportedCarrierIdsLpa = flagFactory.createFlagRestricted("45854627", new CbrsFlagsImpl$$ExternalSyntheticLambda1(8), "");
  }

  private static final PhenotypeFlag<Boolean> enableCompanionCloudOnboardingLpa;
  @Override
  public boolean enableCompanionCloudOnboardingLpa() { return enableCompanionCloudOnboardingLpa.get(); }

  private static final PhenotypeFlag<Boolean> enableFastSwitchCompanionOnboardingLpa;
  @Override
  public boolean enableFastSwitchCompanionOnboardingLpa() { return enableFastSwitchCompanionOnboardingLpa.get(); }

  private static final PhenotypeFlag<Boolean> enableLpaEsimProvisioningMigration;
  @Override
  public boolean enableLpaEsimProvisioningMigration() { return enableLpaEsimProvisioningMigration.get(); }

  private static final PhenotypeFlag<TypedFeatures$Int32ListParam> fastSwitchCompanionSupportedCarrierIdsLpa;
  @Override
  public TypedFeatures$Int32ListParam fastSwitchCompanionSupportedCarrierIdsLpa() { return fastSwitchCompanionSupportedCarrierIdsLpa.get(); }
}
