/*
 * Holds one ServiceEntitlementLibraryFlagsImpl behind the public INSTANCE, and get() returns that
 * same object on every call.
 */
package googledata.experiments.mobile.gmscore.service_entitlement_common.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class ServiceEntitlementLibrary implements Supplier<ServiceEntitlementLibraryFlags> {
  public static final ServiceEntitlementLibrary INSTANCE = new ServiceEntitlementLibrary();
  private final Supplier<ServiceEntitlementLibraryFlags> supplier;

  public ServiceEntitlementLibrary() {
    this.supplier = new Suppliers$SupplierOfInstance(new ServiceEntitlementLibraryFlagsImpl());
  }

  /**
   * Relies on the constructor always storing a Suppliers$SupplierOfInstance.
   */
  @Override public ServiceEntitlementLibraryFlags get() { return (ServiceEntitlementLibraryFlags) ((Suppliers$SupplierOfInstance) supplier).instance; }
}
