/*
 * Exposes the isAvailable flag through a single private instance. The constructor wraps a new
 * EsimPhenotypeFlagsImpl in a supplier, get() reads it back, and the static isAvailable()
 * delegates to that instance.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimPhenotype implements Supplier {
  private static final EsimPhenotype INSTANCE = new EsimPhenotype();
  private final Supplier supplier;

  public EsimPhenotype() {
    EsimPhenotypeFlagsImpl esimPhenotypeFlagsImpl = new EsimPhenotypeFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(esimPhenotypeFlagsImpl);
  }

  public static boolean isAvailable() {
    return INSTANCE.get().isAvailable();
  }

  @Override
  public final EsimPhenotypeFlags get() {
    return (EsimPhenotypeFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
  }
}
