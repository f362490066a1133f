/*
 * Wraps one EsimCarrierFlagsImpl in a Guava instance supplier held by a private static INSTANCE,
 * so outside code reads the carrier set through the static carriers() shortcut.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import googledata.experiments.mobile.euicc.proto.Carriers;

public final class EsimCarrier implements Supplier<EsimCarrierFlags> {
  private static final EsimCarrier INSTANCE = new EsimCarrier();
  private final Supplier<EsimCarrierFlags> supplier;

  public EsimCarrier() {
    EsimCarrierFlagsImpl impl = new EsimCarrierFlagsImpl();
    supplier = new Suppliers$SupplierOfInstance(impl);
  }

  public static Carriers carriers() {
    return INSTANCE.get().carriers();
  }

  @Override
  public EsimCarrierFlags get() {
    return supplier.get();
  }
}
