/*
 * One EsimTransferCarrierListFlagsImpl is kept behind a Guava supplier that returns the same
 * object each time, and its list is exposed through the static transferCarrierList(). INSTANCE is
 * private, so outside code reaches the shared instance only through that static method. A newly
 * constructed object builds its own impl, but it reads the same static flag.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.TransferCarrierList;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimTransferCarrierList implements Supplier<EsimTransferCarrierListFlags> {
  private static final EsimTransferCarrierList INSTANCE = new EsimTransferCarrierList();
  private final Supplier<EsimTransferCarrierListFlags> supplier;

  public static TransferCarrierList transferCarrierList() {
    return INSTANCE.get().transferCarrierList();
  }

  public EsimTransferCarrierList() {
    Object object = new EsimTransferCarrierListFlagsImpl();
    supplier = (Supplier<EsimTransferCarrierListFlags>) (Supplier<?>) new Suppliers$SupplierOfInstance(object);
  }

  @Override
  public EsimTransferCarrierListFlags get() {
    return supplier.get();
  }
}
