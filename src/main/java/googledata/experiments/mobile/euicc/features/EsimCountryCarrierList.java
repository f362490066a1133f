/*
 * Keeps one EsimCountryCarrierListFlagsImpl behind a Guava instance supplier in a private static
 * INSTANCE, reached from outside through the static countryCarrierLists() shortcut.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimCountryCarrierList implements Supplier<EsimCountryCarrierListFlags> {
  private static final EsimCountryCarrierList INSTANCE = new EsimCountryCarrierList();
  private final Supplier<EsimCountryCarrierListFlags> supplier;

  /**
   * Each new instance wraps its own impl, but the impl's flag is static, so every instance reads
   * the same flag.
   */
  public EsimCountryCarrierList() {
    EsimCountryCarrierListFlagsImpl impl = new EsimCountryCarrierListFlagsImpl();
    supplier = new Suppliers$SupplierOfInstance(impl);
  }

  public static CountryCarrierLists countryCarrierLists() {
    return INSTANCE.get().countryCarrierLists();
  }

  @Override
  public EsimCountryCarrierListFlags get() {
    return supplier.get();
  }
}
