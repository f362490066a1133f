/*
 * One shared EsimTransferCarrierInfoListFlags implementation is held here and returned from every
 * get(). The public INSTANCE is built at class load and wraps a new
 * EsimTransferCarrierInfoListFlagsImpl in a Guava SupplierOfInstance. There is no static shortcut,
 * so callers go through INSTANCE.get().
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimTransferCarrierInfoList implements Supplier<EsimTransferCarrierInfoListFlags> {
  public static final EsimTransferCarrierInfoList INSTANCE = new EsimTransferCarrierInfoList();
  private final Supplier<EsimTransferCarrierInfoListFlags> supplier;

  public EsimTransferCarrierInfoList() {
    Object object = new EsimTransferCarrierInfoListFlagsImpl();
    supplier = (Supplier<EsimTransferCarrierInfoListFlags>) (Supplier<?>) new Suppliers$SupplierOfInstance(object);
  }

  @Override
  public EsimTransferCarrierInfoListFlags get() {
    return supplier.get();
  }
}
