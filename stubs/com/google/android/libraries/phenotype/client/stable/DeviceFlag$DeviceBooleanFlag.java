// Stand-in for the Phenotype client's boolean-valued DeviceFlag.
package com.google.android.libraries.phenotype.client.stable;

public final class DeviceFlag$DeviceBooleanFlag extends DeviceFlag<Boolean> {
  public DeviceFlag$DeviceBooleanFlag(
      String packageName,
      String flagName,
      FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction flagStoreFunction,
      boolean defaultValue) {
    super(packageName, flagName, flagStoreFunction, defaultValue);
  }

  @Override
  Boolean fromString(String value) {
    if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
      return Boolean.TRUE;
    }
    if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
      return Boolean.FALSE;
    }
    return null;
  }
}
