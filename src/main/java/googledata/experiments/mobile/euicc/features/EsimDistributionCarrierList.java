/*
 * Gives static access to the distribution carrier list proto by routing each call through a
 * private singleton, which holds an EsimDistributionCarrierListFlagsImpl inside a constant
 * Supplier.
 */
package googledata.experiments.mobile.euicc.features;

public final class EsimDistributionCarrierList
    implements com.google.common.base.Supplier<EsimDistributionCarrierListFlags> {
  private static final EsimDistributionCarrierList INSTANCE = new EsimDistributionCarrierList();

  public static com.google.android.euicc.proto.DistributionCarrierList distributionCarrierList() {
    return INSTANCE.get().distributionCarrierList();
  }

  private final com.google.common.base.Supplier<EsimDistributionCarrierListFlags> supplier;

  public EsimDistributionCarrierList() {
    EsimDistributionCarrierListFlags instance;
    {
      instance = new EsimDistributionCarrierListFlagsImpl();
    }
    // Suppliers.ofInstance hands back the same Impl on every get(), so the supplier adds no
    // laziness and no reloading.
    supplier = com.google.common.base.Suppliers.ofInstance(instance);
  }

  @Override
  public EsimDistributionCarrierListFlags get() {
    return supplier.get();
  }
}
