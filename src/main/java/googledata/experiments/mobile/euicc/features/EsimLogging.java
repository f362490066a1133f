/*
 * Gives static shortcuts to three of the six EsimLoggingFlags values through a public singleton.
 * enableDelphi, enableNimbus and enableWestworldLogging are reachable only by calling
 * INSTANCE.get() directly.
 */
package googledata.experiments.mobile.euicc.features;

public final class EsimLogging implements com.google.common.base.Supplier<EsimLoggingFlags> {
  public static final EsimLogging INSTANCE = new EsimLogging();

  /**
   * Each shortcut calls INSTANCE.get() anew, and that call returns the same Impl every time.
   */
  public static boolean enableEidChangedLogging() {
    return INSTANCE.get().enableEidChangedLogging();
  }

  public static boolean enableLogging() {
    return INSTANCE.get().enableLogging();
  }

  public static boolean enableSuwSessionIdLogging() {
    return INSTANCE.get().enableSuwSessionIdLogging();
  }

  private final com.google.common.base.Supplier<EsimLoggingFlags> supplier;

  public EsimLogging() {
    EsimLoggingFlags instance;
    {
      instance = new EsimLoggingFlagsImpl();
    }
    supplier = com.google.common.base.Suppliers.ofInstance(instance);
  }

  @Override
  public EsimLoggingFlags get() {
    return supplier.get();
  }
}
