// Stand-in for the generated accessor of GmsCore's Phenotype direct-boot flags.
package googledata.experiments.mobile.gmscore.core.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;

/**
 * Whether committed flags are written to both credential- and device-encrypted shared
 * preferences. Off by default; read through the application context once it is known.
 */
public final class PhenotypeDirectBoot {
  private static final DeviceFlag$DeviceBooleanFlag writeToCeAndDeSharedPrefs =
      new DeviceFlag$DeviceBooleanFlag(
          "com.google.android.gms.phenotype", "PhenotypeDirectBoot__write_to_ce_and_de_shared_prefs", null, false);

  private PhenotypeDirectBoot() {}

  public static boolean writeToCeAndDeSharedPrefs() {
    return writeToCeAndDeSharedPrefs.get();
  }
}
