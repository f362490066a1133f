/*
 * Declares device-identity settings: one geolocation string, boolean checks for device model
 * groups and SIM tray positions, and a default test-or-allowlist check.
 */
package googledata.experiments.mobile.euicc.features;

public interface EsimDeviceFlags {
  /**
   * This is the only accessor that does not return a boolean; the format of its String is set by
   * the implementation, not here.
   */
  String getGeolocation();

  boolean isPixel2020Device();

  boolean isPixel2021Device();

  boolean isPixel2021MidTierDevice();

  boolean isPixel2022HighTierDevice();

  boolean isPixel2022MidTierDevice();

  boolean isPixel2023AndBeyondDevice();

  boolean isPixel23LeftDownSimTrayDevice();

  boolean isPixel24BottomRightCornerSimTrayDevice();

  boolean isPixel24FoldBottomLeftSimTrayDevice();

  boolean isPixel25BottomLeftSimTrayDevice();

  boolean isPixel25FoldUpLeftSimTrayDevice();

  boolean isPixel25LeftUpSimTrayDevice();

  boolean isPixel25UpLeftSimTrayDevice();

  boolean isPixel3Device();

  boolean isPixelBottomMiddleSimTrayDevice();

  boolean isPixelBottomRightCornerSimTrayDevice();

  /**
   * Each abstract check is independent, so nothing here stops several of them from being true at
   * once.
   */
  boolean isThalesDevice();

  /** Not served by this version's flag set: no device is on the test or allow list. */
  default boolean isTestOrAllowListedDevice() { return false; }
}
