// Stand-in for the Phenotype client's CombinedFlagSource: the value of a process-stable flag, from
// the local override file first, then from the Phenotype configuration the device serves.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

import java.util.Map;
import java.util.Set;

public final class CombinedFlagSource {
  /**
   * Overrides read from the device's override file, by configuration package and flag name; set by
   * HermeticFileOverridesReader.
   */
  public static volatile Optional fileOverrides = Absent.INSTANCE;

  final boolean requiredVersion;
  final Set logSourceNames;
  private final ProcessStablePhenotypeFlagFactory$Converter fromString;
  private final ProcessStablePhenotypeFlagFactory$Converter fromTyped;

  public CombinedFlagSource(
      boolean requiredVersion,
      Set logSourceNames,
      ProcessStablePhenotypeFlagFactory$Converter fromString,
      ProcessStablePhenotypeFlagFactory$Converter fromTyped) {
    this.requiredVersion = requiredVersion;
    this.logSourceNames = logSourceNames;
    this.fromString = fromString;
    this.fromTyped = fromTyped;
  }

  /** The flag's value, or null when neither an override nor a served value exists. */
  Object read(String packageName, String flagName) {
    Optional overrides = fileOverrides;
    if (overrides.isPresent()) {
      Map packageOverrides = (Map) ((Map) overrides.get()).get(packageName);
      if (packageOverrides != null && packageOverrides.containsKey(flagName)) {
        return fromString.convert(packageOverrides.get(flagName));
      }
    }
    Context context = PhenotypeContext.applicationContext.get();
    if (context == null) {
      return null;
    }
    String served =
        ConfigurationContentLoader.getLoader(
                context.getContentResolver(), PhenotypeConstants.getContentProviderUri(packageName))
            .getFlags()
            .get(flagName);
    return served == null ? null : fromString.convert(served);
  }
}
