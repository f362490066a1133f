/*
 * Declares the four eSIM companion values: three on/off switches and one list of 32-bit integers.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

public interface EsimCompanionFlags {
  boolean enableCompanionCloudOnboardingLpa();
  boolean enableFastSwitchCompanionOnboardingLpa();
  boolean enableLpaEsimProvisioningMigration();
  TypedFeatures$Int32ListParam fastSwitchCompanionSupportedCarrierIdsLpa();
}
