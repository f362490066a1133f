/*
 * One shared EsimTransferStockCarrierListFlags implementation is held here and returned from every
 * get(). The public INSTANCE is built at class load and wraps a new
 * EsimTransferStockCarrierListFlagsImpl in a Guava SupplierOfInstance. With no static shortcut,
 * callers use INSTANCE.get().
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimTransferStockCarrierList implements Supplier<EsimTransferStockCarrierListFlags> {
  public static final EsimTransferStockCarrierList INSTANCE = new EsimTransferStockCarrierList();
  private final Supplier<EsimTransferStockCarrierListFlags> supplier;

  public EsimTransferStockCarrierList() {
    Object object = new EsimTransferStockCarrierListFlagsImpl();
    supplier = (Supplier<EsimTransferStockCarrierListFlags>) (Supplier<?>) new Suppliers$SupplierOfInstance(object);
  }

  @Override
  public EsimTransferStockCarrierListFlags get() {
    return supplier.get();
  }
}
