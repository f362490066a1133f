// Stand-in for the Phenotype client's bytes-valued DeviceFlag: the default and stored values are
// Base64 text that the converter parses.
package com.google.android.libraries.phenotype.client.stable;

import android.util.Base64;

public final class DeviceFlag$DeviceBytesFlag extends DeviceFlag<Object> {
  private final Converter converter;

  public DeviceFlag$DeviceBytesFlag(
      String packageName,
      String flagName,
      FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction flagStoreFunction,
      Converter converter,
      String base64Default) {
    super(packageName, flagName, flagStoreFunction, decode(converter, base64Default));
    this.converter = converter;
  }

  private static Object decode(Converter converter, String base64) {
    return converter.convert(Base64.decode(base64, Base64.NO_PADDING | Base64.NO_WRAP));
  }

  @Override
  Object fromString(String value) {
    try {
      return decode(converter, value);
    } catch (RuntimeException e) {
      return null;
    }
  }
}
