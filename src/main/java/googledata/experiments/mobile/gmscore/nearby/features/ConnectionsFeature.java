/*
 * Process-wide holder for the nearby connections flags. INSTANCE and each new object wrap one
 * ConnectionsFeatureFlagsImpl that is created once in the constructor.
 */
package googledata.experiments.mobile.gmscore.nearby.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

/** Typed feature flag accessors for the nearby connections features. */
public final class ConnectionsFeature implements Supplier<ConnectionsFeatureFlags> {
  public static final ConnectionsFeature INSTANCE = new ConnectionsFeature();
  private final Supplier<ConnectionsFeatureFlags> supplier;
  public ConnectionsFeature() {
    ConnectionsFeatureFlagsImpl flagsImpl = new ConnectionsFeatureFlagsImpl();
    // A Guava instance supplier hands back the same flags object on every get.
    this.supplier = new Suppliers$SupplierOfInstance(flagsImpl);
  }

  public final ConnectionsFeatureFlags get() {
    return supplier.get();
  }
}
