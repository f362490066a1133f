// Stand-in for the Phenotype client's DeviceFlag: a flag of a configuration package that yields its
// local override, else the value the device's Phenotype configuration serves, else its default.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.HermeticFileOverridesReader$CachingReader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.common.base.Optional;

import java.util.Map;

public abstract class DeviceFlag<T> implements FilePhenotypeFlag<T> {
  final String packageName;
  final String flagName;
  final FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction flagStoreFunction;
  final T defaultValue;

  DeviceFlag(
      String packageName,
      String flagName,
      FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction flagStoreFunction,
      T defaultValue) {
    this.packageName = packageName;
    this.flagName = flagName;
    this.flagStoreFunction = flagStoreFunction;
    this.defaultValue = defaultValue;
  }

  /** The flag's value from its stored text; null when the text does not parse. */
  abstract T fromString(String value);

  @Override
  public T get() {
    Context context = PhenotypeContext.applicationContext.get();
    return context == null ? defaultValue : get(context);
  }

  @Override
  public T get(Context context) {
    Optional overrides = HermeticFileOverridesReader$CachingReader.readFromFileAndCacheIfEligible(context);
    if (overrides.isPresent()) {
      Map packageOverrides = (Map) ((Map) overrides.get()).get(packageName);
      if (packageOverrides != null && packageOverrides.get(flagName) != null) {
        T parsed = fromString((String) packageOverrides.get(flagName));
        if (parsed != null) {
          return parsed;
        }
      }
    }
    String served =
        ConfigurationContentLoader.getLoader(
                context.getContentResolver(), PhenotypeConstants.getContentProviderUri(packageName))
            .getFlags()
            .get(flagName);
    T parsed = served == null ? null : fromString(served);
    return parsed != null ? parsed : defaultValue;
  }
}
