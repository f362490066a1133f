/*
 * Exposes six OTA-related flag values as static methods, each forwarding through the public
 * singleton to an EsimOtaFlagsImpl held as EsimOtaFlags. One boolean and five strings are passed
 * back unchanged from that object, and the Supplier built in the constructor always returns the
 * same instance.
 */
package googledata.experiments.mobile.euicc.features;

public final class EsimOta implements com.google.common.base.Supplier<EsimOtaFlags> {
  public static final EsimOta INSTANCE = new EsimOta();

  public static boolean disableOtaUpdates() {
    return INSTANCE.get().disableOtaUpdates();
  }

  public static String euiccItlAid() {
    return INSTANCE.get().euiccItlAid();
  }

  public static String otaClassName() {
    return INSTANCE.get().otaClassName();
  }

  public static String otaPackageName() {
    return INSTANCE.get().otaPackageName();
  }

  public static String requiredOsVersionForPreActivationOta() {
    return INSTANCE.get().requiredOsVersionForPreActivationOta();
  }

  public static String uncertifiedBinaryVersion() {
    return INSTANCE.get().uncertifiedBinaryVersion();
  }

  private final com.google.common.base.Supplier<EsimOtaFlags> supplier;

  public EsimOta() {
    EsimOtaFlags instance;
    {
      // Constructing another EsimOta creates another Impl, but the static shortcut methods always
      // go through INSTANCE.
      instance = new EsimOtaFlagsImpl();
    }
    supplier = com.google.common.base.Suppliers.ofInstance(instance);
  }

  @Override
  public EsimOtaFlags get() {
    return supplier.get();
  }
}
