/*
 * Read-only view of two nearby connections flags: a string-list value and a boolean switch.
 */
package googledata.experiments.mobile.gmscore.nearby.features;

import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public interface ConnectionsFeatureFlags {
  TypedFeatures$StringListParam dctAllowlistedPackageNames();
  boolean enableDct();
}
