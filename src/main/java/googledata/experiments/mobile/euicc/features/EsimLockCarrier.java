/*
 * Holds a public singleton whose get() always returns one EsimLockCarrierFlagsImpl; with no static
 * shortcut, callers use INSTANCE.get().lockCarriers().
 */
package googledata.experiments.mobile.euicc.features;

public final class EsimLockCarrier
    implements com.google.common.base.Supplier<EsimLockCarrierFlags> {
  public static final EsimLockCarrier INSTANCE = new EsimLockCarrier();

  private final com.google.common.base.Supplier<EsimLockCarrierFlags> supplier;

  public EsimLockCarrier() {
    EsimLockCarrierFlags instance;
    {
      instance = new EsimLockCarrierFlagsImpl();
    }
    supplier = com.google.common.base.Suppliers.ofInstance(instance);
  }

  @Override
  public EsimLockCarrierFlags get() {
    return supplier.get();
  }
}
