/*
 * Holds one EsimSuwFlagsImpl behind the public INSTANCE. It has no static shortcuts, so callers
 * read flags through INSTANCE.get(), whose cast needs the supplier to stay a SupplierOfInstance.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimSuw implements Supplier {
  public static final EsimSuw INSTANCE = new EsimSuw();
  private final Supplier supplier;

  public EsimSuw() {
    EsimSuwFlagsImpl esimSuwFlagsImpl = new EsimSuwFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(esimSuwFlagsImpl);
  }

  @Override
  public final EsimSuwFlags get() {
    return (EsimSuwFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
  }
}
