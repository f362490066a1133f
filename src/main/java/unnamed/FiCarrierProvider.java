/*
 * Supplies the default profile configs for one carrier. The list holds one config when the current
 * device appears in the zero-touch-ready device list, and is empty otherwise.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Profile config provider for Google Fi. */
public final class FiCarrierProvider extends ProfileConfigManager {
  /**
   * Carrier names that the default config matches against; the other two matching lists stay
   * empty.
   */
  private static final List carrierNames = Arrays.asList("Google Fi", "Fi Network");
  public static volatile FiCarrierProvider instance;

  @Override
  protected final List getDefaultProfileConfigs() {
    ArrayList defaultProfiles = new ArrayList();
    if (ActivationFlags.getInstance().zeroTouchReadyDevices.contains(Build.DEVICE)) {
      // Both download flags are read each time the list is built, so the config reflects the flag
      // values at that moment.
      boolean allowDownloadWithData = DownloadFeatureFlags.allowDownloadWithData();
      boolean allowDownloadWithSms = DownloadFeatureFlags.allowDownloadWithSms();
      MatchingRules matchingRules =
              new MatchingRules(Collections.emptyList(), Collections.emptyList(), carrierNames);
      ProtoList zeroTouchReadyDevices =
              ActivationFlags.getInstance().zeroTouchReadyDevices;
      defaultProfiles.add(
          JsonUtils.createProfileConfig(
              matchingRules,
            false,
            allowDownloadWithData,
            null,
            allowDownloadWithSms,
            DownloadFeatureFlags.defaultDownloadPolicy(),
                  zeroTouchReadyDevices,
            "com.google.android.apps.tycho",
            false));
    }
    return defaultProfiles;
  }
}
