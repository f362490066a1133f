package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

/**
 * Static helpers cover three of the six telephony flags; the rest are read through
 * INSTANCE.get(). The cast in get() requires the supplier to remain a SupplierOfInstance.
 */
public final class EsimTelephony implements Supplier {
  public static final EsimTelephony INSTANCE = new EsimTelephony();
  private final Supplier supplier;

  public EsimTelephony() {
    EsimTelephonyFlagsImpl esimTelephonyFlagsImpl = new EsimTelephonyFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(esimTelephonyFlagsImpl);
  }

  public static boolean disableTestProfileWhenActivateEuicc() {
    return INSTANCE.get().disableTestProfileWhenActivateEuicc();
  }

  public static boolean enableModernMdnCheck() {
    return INSTANCE.get().enableModernMdnCheck();
  }

  public static boolean enableRacTransferViaSmdp() {
    return INSTANCE.get().enableRacTransferViaSmdp();
  }

  @Override
  public final EsimTelephonyFlags get() {
    return (EsimTelephonyFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
  }
}
