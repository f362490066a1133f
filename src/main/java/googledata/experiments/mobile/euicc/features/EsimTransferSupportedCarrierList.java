/*
 * One EsimTransferSupportedCarrierListFlags implementation is kept behind a Guava supplier that
 * returns the same object every time. Its list is exposed through a private INSTANCE and the
 * static transferCarrierList().
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.TransferCarrierList;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimTransferSupportedCarrierList implements Supplier<EsimTransferSupportedCarrierListFlags> {
  private static final EsimTransferSupportedCarrierList INSTANCE = new EsimTransferSupportedCarrierList();
  private final Supplier<EsimTransferSupportedCarrierListFlags> supplier;

  /**
   * This shares its name and return type with EsimTransferCarrierList.transferCarrierList(), but
   * it reads through a different implementation. Choose by class, not by method name.
   */
  public static TransferCarrierList transferCarrierList() {
    return INSTANCE.get().transferCarrierList();
  }

  public EsimTransferSupportedCarrierList() {
    Object object = new EsimTransferSupportedCarrierListFlagsImpl();
    supplier = (Supplier<EsimTransferSupportedCarrierListFlags>) (Supplier<?>) new Suppliers$SupplierOfInstance(object);
  }

  @Override
  public EsimTransferSupportedCarrierListFlags get() {
    return supplier.get();
  }
}
