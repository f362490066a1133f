/*
 * Keeps one EsimDeviceFlagsImpl behind a Guava instance supplier in a public INSTANCE, and offers
 * static shortcuts for geolocation and two device checks.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class EsimDevice implements Supplier<EsimDeviceFlags> {
  public static final EsimDevice INSTANCE = new EsimDevice();
  private final Supplier<EsimDeviceFlags> supplier;

  public EsimDevice() {
    EsimDeviceFlagsImpl impl = new EsimDeviceFlagsImpl();
    supplier = new Suppliers$SupplierOfInstance(impl);
  }

  /**
   * Only getGeolocation, isPixel3Device and isThalesDevice have static shortcuts; every other
   * device check goes through INSTANCE.get().
   */
  public static String getGeolocation() {
    return INSTANCE.get().getGeolocation();
  }

  public static boolean isPixel3Device() {
    return INSTANCE.get().isPixel3Device();
  }

  public static boolean isThalesDevice() {
    return INSTANCE.get().isThalesDevice();
  }

  @Override
  public EsimDeviceFlags get() {
    return supplier.get();
  }
}
