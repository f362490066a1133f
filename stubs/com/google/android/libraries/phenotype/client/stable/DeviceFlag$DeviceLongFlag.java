// Stand-in for the Phenotype client's long-valued DeviceFlag.
package com.google.android.libraries.phenotype.client.stable;

public final class DeviceFlag$DeviceLongFlag extends DeviceFlag<Long> {
  public DeviceFlag$DeviceLongFlag(
      String packageName,
      String flagName,
      FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction flagStoreFunction,
      long defaultValue) {
    super(packageName, flagName, flagStoreFunction, defaultValue);
  }

  @Override
  Long fromString(String value) {
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
