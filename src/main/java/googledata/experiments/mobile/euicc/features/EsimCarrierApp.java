/*
 * Holds one EsimCarrierAppFlagsImpl behind a Guava instance supplier; because there is no static
 * shortcut, callers read the allowed-app list through INSTANCE.get().
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimCarrierApp implements Supplier<EsimCarrierAppFlags> {
  public static final EsimCarrierApp INSTANCE = new EsimCarrierApp();
  private final Supplier<EsimCarrierAppFlags> supplier;

  public EsimCarrierApp() {
    EsimCarrierAppFlagsImpl impl = new EsimCarrierAppFlagsImpl();
    supplier = new Suppliers$SupplierOfInstance(impl);
  }

  @Override
  public EsimCarrierAppFlags get() {
    return supplier.get();
  }
}
