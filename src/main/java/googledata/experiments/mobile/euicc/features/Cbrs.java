/*
 * Gives static access to the CBRS flag values through one shared INSTANCE, which wraps a single
 * CbrsFlagsImpl in a fixed-instance supplier; each static method forwards to that object via
 * get().
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

public final class Cbrs implements Supplier<CbrsFlags> {
  public static final Cbrs INSTANCE = new Cbrs();
  private final Supplier<CbrsFlags> supplier;

  public Cbrs() {
    CbrsFlagsImpl cbrsFlagsImpl = new CbrsFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(cbrsFlagsImpl);
  }

  public static boolean enabled() {
    return INSTANCE.get().enabled();
  }

  public static long maintenanceIntervalMinutes() {
    return INSTANCE.get().maintenanceIntervalMinutes();
  }

  public static TypedFeatures$Int32ListParam msoCarrierIds() {
    return INSTANCE.get().msoCarrierIds();
  }

  @Override
  public final CbrsFlags get() {
    // Reads the wrapped instance field directly, which works only because the constructor always
    // stores a Suppliers$SupplierOfInstance.
    return (CbrsFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
  }
}
