/*
 * Keeps one EsimBootFlagsImpl in a Guava instance supplier inside the public static INSTANCE, and
 * offers completeBootMaxRetryTimes as a static shortcut that reads the value through
 * INSTANCE.get() on each call.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimBoot implements Supplier<EsimBootFlags> {
  public static final EsimBoot INSTANCE = new EsimBoot();
  private final Supplier<EsimBootFlags> supplier;

  public EsimBoot() {
    EsimBootFlagsImpl impl = new EsimBootFlagsImpl();
    supplier = new Suppliers$SupplierOfInstance(impl);
  }

  public static long completeBootMaxRetryTimes() {
    return INSTANCE.get().completeBootMaxRetryTimes();
  }

  @Override
  public EsimBootFlags get() {
    return supplier.get();
  }
}
