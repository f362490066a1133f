/*
 * Declares the profile settings: booleans for nickname, carrier and download rules, and string
 * lists for cert hashes, ICCID values and SPN values. Implementations that do not override
 * provisioningProfileDeleteAfterActivation, EsimProfileFlagsImpl among them, return false.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public interface EsimProfileFlags {
  boolean allowNullInCarrier();

  boolean blockProvisioningProfileDownloadOnUserBuild();

  boolean blockTestProfileDownloadOnUserBuild();

  TypedFeatures$StringListParam certHashWithoutDefaultNickname();

  boolean defaultAutoNickname();

  boolean defaultToggleOnRuleAbsent();

  TypedFeatures$StringListParam noneOperationalIccidPrefixes();

  TypedFeatures$StringListParam spnOverrides();

  TypedFeatures$StringListParam spnsWithoutDefaultNicknames();

  TypedFeatures$StringListParam ts48TestProfileIccidList();

  /** Not served by this version's flag set: the provisioning profile is kept after activation. */
  default boolean provisioningProfileDeleteAfterActivation() { return false; }
}
