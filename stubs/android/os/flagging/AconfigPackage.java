// Stand-in for the Android 16 framework's AconfigPackage (absent from the SDK 35 framework this
// build uses): reads boolean flags of an aconfig package from the system's flag storage, which
// this build lacks, so every flag reads as the default its caller gives. The app reads it only
// above SDK 35.
package android.os.flagging;

import java.util.Collections;
import java.util.Map;

public final class AconfigPackage {
  private final Map<String, Boolean> values;

  private AconfigPackage(Map<String, Boolean> values) {
    this.values = values;
  }

  /** The stored flags of the package; with no flag storage, none are stored. */
  public static AconfigPackage load(String packageName) {
    return new AconfigPackage(Collections.emptyMap());
  }

  public boolean getBooleanFlagValue(String flagName, boolean defaultValue) {
    Boolean value = values.get(flagName);
    return value != null ? value : defaultValue;
  }
}
