/*
 * Exposes device-classification booleans and one geolocation string, each backed by a
 * PhenotypeFlag created once in the static initializer when the class is first loaded. Every flag
 * comes from one factory built on the content-provider URI for "com.google.android.euicc". Each
 * accessor calls get() on its flag and casts the result to the interface's return type. Because
 * the flag fields are static, every instance of this class reads the same flag objects, so
 * building more instances adds no extra registrations.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

/**
 * Adding a flag takes three matching pieces: a static field, an assignment in the static block,
 * and an accessor that overrides the matching EsimDeviceFlags method.
 */
public final class EsimDeviceFlagsImpl implements EsimDeviceFlags {
  /**
   * The only String-valued flag in this class; every other flag, including the ones registered
   * without a field, is registered with a default of false.
   */
  private static final PhenotypeFlag getGeolocation;
  private static final PhenotypeFlag isPixel2020Device;
  private static final PhenotypeFlag isPixel2021Device;
  private static final PhenotypeFlag isPixel2021MidTierDevice;
  private static final PhenotypeFlag isPixel2022HighTierDevice;
  private static final PhenotypeFlag isPixel2022MidTierDevice;
  private static final PhenotypeFlag isPixel2023AndBeyondDevice;
  private static final PhenotypeFlag isPixel23LeftDownSimTrayDevice;
  private static final PhenotypeFlag isPixel24BottomRightCornerSimTrayDevice;
  private static final PhenotypeFlag isPixel24FoldBottomLeftSimTrayDevice;
  private static final PhenotypeFlag isPixel25BottomLeftSimTrayDevice;
  private static final PhenotypeFlag isPixel25FoldUpLeftSimTrayDevice;
  private static final PhenotypeFlag isPixel25LeftUpSimTrayDevice;
  private static final PhenotypeFlag isPixel25UpLeftSimTrayDevice;
  private static final PhenotypeFlag isPixel3Device;
  private static final PhenotypeFlag isPixelBottomMiddleSimTrayDevice;
  private static final PhenotypeFlag isPixelBottomRightCornerSimTrayDevice;
  private static final PhenotypeFlag isThalesDevice;

  static {
    // The factory is configured through a builder chain before any flag is created, and the same
    // chain is repeated in the other FlagsImpl classes here, so a change to the source URI or
    // options has to be made in each copy for them to keep reading from one place.
    PhenotypeFlag$Factory factory =
        new PhenotypeFlag$Factory(
                PhenotypeConstants.getContentProviderUri("com.google.android.euicc"))
            .skipGservices()
            .disableBypassPhenotypeForDebug()
            .enableAutoSubpackage();
    // Some flags are registered without an accessor.
    factory.createFlagRestricted("97", false);
    // The first argument is the flag key and the second is the default; the default's static type
    // selects the overload, so the empty-string literal is what gives this flag a String value.
    getGeolocation = factory.createFlagRestricted("45627948", "");
    factory.createFlagRestricted("111", false);
    // The assignment order differs from the field declaration order, which is harmless, but each
    // static final field must be assigned exactly once in this block or the class will not
    // compile.
    isPixel23LeftDownSimTrayDevice = factory.createFlagRestricted("45725301", false);
    isPixel24BottomRightCornerSimTrayDevice = factory.createFlagRestricted("45725300", false);
    isPixel24FoldBottomLeftSimTrayDevice = factory.createFlagRestricted("45725299", false);
    isPixel25BottomLeftSimTrayDevice = factory.createFlagRestricted("45669297", false);
    isPixel25FoldUpLeftSimTrayDevice = factory.createFlagRestricted("45669299", false);
    isPixel25LeftUpSimTrayDevice = factory.createFlagRestricted("45702566", false);
    isPixel25UpLeftSimTrayDevice = factory.createFlagRestricted("45669298", false);
    isPixel2020Device = factory.createFlagRestricted("96", false);
    isPixel2021Device = factory.createFlagRestricted("114", false);
    isPixel2021MidTierDevice = factory.createFlagRestricted("113", false);
    isPixel2022HighTierDevice = factory.createFlagRestricted("45399603", false);
    isPixel2022MidTierDevice = factory.createFlagRestricted("45399602", false);
    isPixel2023AndBeyondDevice = factory.createFlagRestricted("45407596", false);
    isPixel3Device = factory.createFlagRestricted("95", false);
    factory.createFlagRestricted("45620441", false);
    isPixelBottomMiddleSimTrayDevice = factory.createFlagRestricted("45620435", false);
    isPixelBottomRightCornerSimTrayDevice = factory.createFlagRestricted("45620434", false);
    isThalesDevice = factory.createFlagRestricted("110", false);
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public String getGeolocation() {
    // Casts the Object returned by get() to String; a value of any other type would throw
    // ClassCastException here.
    return (String) getGeolocation.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel2020Device() {
    // Unboxes the Boolean returned by get(); a null value would throw NullPointerException, and
    // that nullable dereference is what the suppression above covers.
    return (boolean) isPixel2020Device.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel2021Device() {
    return (boolean) isPixel2021Device.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel2021MidTierDevice() {
    return (boolean) isPixel2021MidTierDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel2022HighTierDevice() {
    return (boolean) isPixel2022HighTierDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel2022MidTierDevice() {
    return (boolean) isPixel2022MidTierDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel2023AndBeyondDevice() {
    return (boolean) isPixel2023AndBeyondDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel23LeftDownSimTrayDevice() {
    // This class stores no flag value of its own, so each call goes back to the flag's get()
    // instead of reusing an earlier result.
    return (boolean) isPixel23LeftDownSimTrayDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel24BottomRightCornerSimTrayDevice() {
    return (boolean) isPixel24BottomRightCornerSimTrayDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel24FoldBottomLeftSimTrayDevice() {
    return (boolean) isPixel24FoldBottomLeftSimTrayDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel25BottomLeftSimTrayDevice() {
    return (boolean) isPixel25BottomLeftSimTrayDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel25FoldUpLeftSimTrayDevice() {
    return (boolean) isPixel25FoldUpLeftSimTrayDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel25LeftUpSimTrayDevice() {
    return (boolean) isPixel25LeftUpSimTrayDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel25UpLeftSimTrayDevice() {
    return (boolean) isPixel25UpLeftSimTrayDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixel3Device() {
    return (boolean) isPixel3Device.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixelBottomMiddleSimTrayDevice() {
    return (boolean) isPixelBottomMiddleSimTrayDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isPixelBottomRightCornerSimTrayDevice() {
    return (boolean) isPixelBottomRightCornerSimTrayDevice.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean isThalesDevice() {
    // Follows the same get-and-unbox pattern as the other boolean accessors; a non-Boolean value
    // would throw ClassCastException instead of returning false.
    return (boolean) isThalesDevice.get();
  }
}
