/*
 * Holds one BugFixesFlagsImpl behind the public INSTANCE, and get() returns that same object on
 * every call.
 */
package googledata.experiments.mobile.gmscore.smartdevice.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class BugFixes implements Supplier<BugFixesFlags> {
  public static final BugFixes INSTANCE = new BugFixes();
  private final Supplier<BugFixesFlags> supplier;

  public BugFixes() {
    this.supplier = new Suppliers$SupplierOfInstance(new BugFixesFlagsImpl());
  }

  /**
   * Relies on the constructor always storing a Suppliers$SupplierOfInstance.
   */
  @Override public BugFixesFlags get() { return (BugFixesFlags) ((Suppliers$SupplierOfInstance) supplier).instance; }
}
