/*
 * One shared EsimTimeoutFlags implementation is handed out here, along with static shortcuts for a
 * subset of the timeouts. INSTANCE is built when the class loads. Its constructor creates an
 * EsimTimeoutFlagsImpl, which triggers that class's static flag registration, and wraps it in a
 * Guava supplier that returns that same object on every get(). Each shortcut calls INSTANCE.get()
 * and then the flag accessor, so values are fetched at call time and not cached here.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimTimeout implements Supplier<EsimTimeoutFlags> {
  /**
   * A separately constructed EsimTimeout builds its own impl, but it still reads the same flags,
   * because the impl keeps them static.
   */
  public static final EsimTimeout INSTANCE = new EsimTimeout();
  private final Supplier<EsimTimeoutFlags> supplier;
  
  /**
   * Only the timeouts that callers read statically have shortcuts here. The rest must be read through INSTANCE.get().
   */
  public static long bootstrapHomeNetworkConnectionTimeoutMillis() {
    return INSTANCE.get().bootstrapHomeNetworkConnectionTimeoutMillis();
  }

  public static long bootstrapRoamingNetworkConnectionTimeoutMillis() {
    return INSTANCE.get().bootstrapRoamingNetworkConnectionTimeoutMillis();
  }

  public static long provisioningProfileCheckTimeoutMillis() {
    return INSTANCE.get().provisioningProfileCheckTimeoutMillis();
  }
  public static long waitAfterSwitchTimeoutMillis() {
    return INSTANCE.get().waitAfterSwitchTimeoutMillis();
  }
  public static long waitCarrierPrivilegeCallbackMillis() {
    return INSTANCE.get().waitCarrierPrivilegeCallbackMillis();
  }

  public static long waitForEnablingMultiSimsTimeoutMillis() {
    return INSTANCE.get().waitForEnablingMultiSimsTimeoutMillis();
  }

  public static long waitForGettingEsimProfileTransferActivationCodeTimeoutMillis() {
    return INSTANCE.get().waitForGettingEsimProfileTransferActivationCodeTimeoutMillis();
  }

  public static long waitForGmsApiTimeoutMillis() {
    return INSTANCE.get().waitForGmsApiTimeoutMillis();
  }

  public static long waitForInternalServiceReadyTimeoutMillis() {
    return INSTANCE.get().waitForInternalServiceReadyTimeoutMillis();
  }

  public static long esimTransferTeardownWatchdogTimeoutMillis() {
    return INSTANCE.get().esimTransferTeardownWatchdogTimeoutMillis();
  }

  public static long waitForTransferProfileUxTimeoutMillis() {
    return INSTANCE.get().waitForTransferProfileUxTimeoutMillis();
  }

  public static long waitForTransferUlsUxTimeoutMillis() {
    return INSTANCE.get().waitForTransferUlsUxTimeoutMillis();
  }

  public static long waitTelephonyCallbackMillis() {
    return INSTANCE.get().waitTelephonyCallbackMillis();
  }

  public static long waitForProfileDownloadTimeoutMillis() {
    return INSTANCE.get().waitForProfileDownloadTimeoutMillis();
  }

  public EsimTimeout() {
    Object object = new EsimTimeoutFlagsImpl();
    // The double cast turns the raw supplier into the typed field. It holds because the wrapped
    // object is always an EsimTimeoutFlagsImpl.
    supplier = (Supplier<EsimTimeoutFlags>) (Supplier<?>) new Suppliers$SupplierOfInstance(object);
  }

  @Override
  public EsimTimeoutFlags get() {
    return supplier.get();
  }
}
