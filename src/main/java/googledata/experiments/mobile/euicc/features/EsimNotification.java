/*
 * Wraps a single EsimNotificationFlagsImpl in a constant Supplier behind a public singleton. There
 * are no static shortcuts, so readers call INSTANCE.get() and then one of the three interface
 * methods.
 */
package googledata.experiments.mobile.euicc.features;

public final class EsimNotification implements com.google.common.base.Supplier<EsimNotificationFlags> {
  public static final EsimNotification INSTANCE = new EsimNotification();

  private final com.google.common.base.Supplier<EsimNotificationFlags> supplier;

  public EsimNotification() {
    EsimNotificationFlags instance;
    {
      instance = new EsimNotificationFlagsImpl();
    }
    supplier = com.google.common.base.Suppliers.ofInstance(instance);
  }

  @Override
  public EsimNotificationFlags get() {
    return supplier.get();
  }
}
