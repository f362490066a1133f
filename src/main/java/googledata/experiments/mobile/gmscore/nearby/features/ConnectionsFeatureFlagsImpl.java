/*
 * Defines the two nearby connections flags as static process-stable phenotype flags and exposes
 * their current values through the ConnectionsFeatureFlags methods. Both flags are created in the
 * static initializer under the same config package. Each is restricted to the same set of five
 * names.
 */
package googledata.experiments.mobile.gmscore.nearby.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda4;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public final class ConnectionsFeatureFlagsImpl implements ConnectionsFeatureFlags {

  public static final ProcessStablePhenotypeFlag dctAllowlistedPackageNames;
  public static final ProcessStablePhenotypeFlag enableDct;

  static {
    RegularImmutableSet regularImmutableSet = RegularImmutableSet.EMPTY;
    // This set is shared by both flags, so the two are restricted to the same five names.
    ImmutableSet<String> packageSet =
        ImmutableSet.of(
            "COPRESENCE",
            "COPRESENCE_NO_IDS",
            "NEARBY",
            "NEARBY_EXPOSURE_NOTIFICATION",
            "FAST_PAIR");

    // The string-list flag takes its default from the encoded string literal. The lambda argument
    // passed alongside it converts the stored value.
    dctAllowlistedPackageNames =
        ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$be53cf2a_0(
            "dct_allowlisted_package_names",
            new ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda4(2),
            "CiQwcDpjb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnF1aWNrU3RhcnQKJTBwOmNvbS5nb29nbGUuYW5kcm9pZC"
            + "5nbXMuc21hcnRkZXZpY2UKJTBwOmNvbS5nb29nbGUuYW5kcm9pZC5nbXMuZXNpbS5uZWFyYnkKJDBwOmNvbS5n"
            + "b29nbGUuYW5kcm9pZC5nbXMuYmFja3VwLmQyZAofY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMucmVzdG9yZQoxY2"
            + "9tLmdvb2dsZS5sb2NhdGlvbi5uZWFyYnkuYXBwcy5oZWxsb2Nvbm5lY3Rpb25zMworY29tLmdvb2dsZS5hbmRy"
            + "b2lkLm5lYXJieS5tb2JseS5zbmlwcGV0LmRjdA",
            "com.google.android.gms.nearby",
            packageSet,
            false,
            false,
            true);

    // The boolean flag defaults to false when no value is configured.
    enableDct =
        ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$9a09e9af_0(
            "connections_enable_dct",
            false,
            "com.google.android.gms.nearby",
            packageSet,
            false,
            false,
            true);
  }

  @Override
  public TypedFeatures$StringListParam dctAllowlistedPackageNames() {
    // The stored value is cast to TypedFeatures$StringListParam, so it must hold that type.
    return (TypedFeatures$StringListParam) dctAllowlistedPackageNames.get();
  }

  @Override
  public boolean enableDct() {
    // The value is unboxed, so a null flag value would throw NullPointerException.
    return ((Boolean) enableDct.get()).booleanValue();
  }
}
