/*
 * Commits Phenotype configurations into SharedPreferences, either to one store or to both a
 * credential-encrypted file and a device-protected copy. A static switch, read from a flag at
 * class load, decides how names with the direct-boot prefix map to storage, and the constructors,
 * the static lookup helpers and migrateSharedPrefs all consult it. On commit,
 * handleConfigurationsWithResult writes to the main store and to the device-protected store if one
 * is set, then clears SharedPreferencesLoader caches. migrateSharedPrefs copies or moves existing
 * values between the two storage areas, and it refuses while in direct boot.
 */
package com.google.android.gms.phenotype;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.libraries.directboot.DirectBootUtils;
import com.google.android.libraries.phenotype.client.SharedPreferencesLoader;

import googledata.experiments.mobile.gmscore.core.features.PhenotypeDirectBoot;

import java.util.Map;
import java.util.Set;

/**
 * Extends PhenotypeFlagCommitter and writes retrieved Phenotype values directly to a
 * SharedPreferences object.
 */
public class PhenotypeFlagSharedPrefsCommitter extends PhenotypeFlagCommitter {
  /**
   * Names beginning with this marker ask for device-protected storage, and the marker is stripped
   * before use, so "direct_boot:flags" opens a file named "flags".
   */
  private static final String DIRECT_BOOT_PREFIX = "direct_boot:";

  /**
   * Mutable and shared by every instance, so changing it through the test setter affects
   * constructors and helpers called afterwards.
   */
  private static boolean writeToCeAndDeSharedPrefs =
      PhenotypeDirectBoot.writeToCeAndDeSharedPrefs();

  /**
   * Non-null only from the Context constructor when dual writing is on, the name is prefixed and
   * the device supports direct boot.
   */
  private final SharedPreferences deSharedPrefs;
  private final SharedPreferences sharedPrefs;

  public static boolean getWriteToCeAndDeSharedPrefs() {
    return writeToCeAndDeSharedPrefs;
  }

  static void setWriteToCeAndDeSharedPrefsForTest(boolean val) {
    writeToCeAndDeSharedPrefs = val;
  }

  @Deprecated
  public PhenotypeFlagSharedPrefsCommitter(
      GoogleApiClient apiClient, String packageName, SharedPreferences sharedPrefs) {
    super(apiClient, packageName);
    this.sharedPrefs = sharedPrefs;
    this.deSharedPrefs = null;
  }

  public PhenotypeFlagSharedPrefsCommitter(
      PhenotypeClient client, String packageName, SharedPreferences sharedPrefs) {
    super(client, packageName);
    this.sharedPrefs = sharedPrefs;
    this.deSharedPrefs = null;
  }

  /**
   * In dual-write mode, sharedPrefs is the credential-encrypted file and deSharedPrefs the
   * device-protected one; otherwise a single store is picked by getSharedPrefs.
   */
  public PhenotypeFlagSharedPrefsCommitter(
      PhenotypeClient client, String packageName, String sharedPrefsName, Context context) {
    super(client, packageName);
    if (getWriteToCeAndDeSharedPrefs()) {
      this.sharedPrefs = getCeSharedPrefs(context, sharedPrefsName);
      this.deSharedPrefs = getDeSharedPrefsOrNull(context, sharedPrefsName);
    } else {
      this.sharedPrefs = getSharedPrefs(context, sharedPrefsName);
      this.deSharedPrefs = null;
    }
  }

  public static SharedPreferences getSharedPrefs(Context context, String sharedPrefsName) {
    if (sharedPrefsName.startsWith(DIRECT_BOOT_PREFIX)) {
      sharedPrefsName = sharedPrefsName.substring(DIRECT_BOOT_PREFIX.length());
      // With dual writing off, a prefixed name always opens device-protected storage; with it on,
      // that storage is used only while isDirectBoot reports true.
      if (!getWriteToCeAndDeSharedPrefs() || DirectBootUtils.isDirectBoot(context)) {
        context = DirectBootUtils.getDeviceProtectedStorageContextOrFallback(context);
      }
    }
    return context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
  }

  public static SharedPreferences getCeSharedPrefs(Context context, String sharedPrefsName) {
    // The prefix is only stripped, so the file always comes from the given context.
    if (sharedPrefsName.startsWith(DIRECT_BOOT_PREFIX)) {
      sharedPrefsName = sharedPrefsName.substring(DIRECT_BOOT_PREFIX.length());
    }
    return context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
  }

  public static SharedPreferences getDeSharedPrefsOrNull(Context context, String sharedPrefsName) {
    // Unprefixed names and devices without direct boot support get null, which leaves the
    // committer writing one store.
    if (DirectBootUtils.supportsDirectBoot() && sharedPrefsName.startsWith(DIRECT_BOOT_PREFIX)) {
      sharedPrefsName = sharedPrefsName.substring(DIRECT_BOOT_PREFIX.length());
      return DirectBootUtils.getDeviceProtectedStorageContextOrFallback(context)
          .getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
    }
    return null;
  }

  public static boolean migrateSharedPrefs(Context context, String sharedPrefsName) {
    Preconditions.checkArgument(sharedPrefsName.startsWith(DIRECT_BOOT_PREFIX));
    if (!DirectBootUtils.supportsDirectBoot()) {
      return true;
    }
    // The device-protected context is derived from this one, so the caller must pass the normal
    // context.
    Preconditions.checkArgument(!context.isDeviceProtectedStorage());
    // False tells the caller that nothing was migrated yet.
    if (DirectBootUtils.isDirectBoot(context)) {
      return false;
    }
    Context deviceProtectedContext =
        DirectBootUtils.getDeviceProtectedStorageContextOrFallback(context);
    sharedPrefsName = sharedPrefsName.substring(DIRECT_BOOT_PREFIX.length());
    if (getWriteToCeAndDeSharedPrefs()) {
      // Fill whichever side is empty from the other one.
      if (context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).getAll().isEmpty()) {
        return copySharedPreferences(
            deviceProtectedContext, context, sharedPrefsName);
      }
      if (deviceProtectedContext
          .getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
          .getAll()
          .isEmpty()) {
        return copySharedPreferences(
            context, deviceProtectedContext, sharedPrefsName);
      }
      // Both sides already hold values, so nothing is copied and true is returned.
      return true;
    } else if (deviceProtectedContext
        .getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
        .getAll()
        .isEmpty()) {
      // Single-store mode with an empty device-protected file moves the whole normal file across.
      return deviceProtectedContext.moveSharedPreferencesFrom(context, sharedPrefsName);
    } else {
      // The device-protected file already holds values, so it is kept and the normal copy is
      // dropped.
      context.deleteSharedPreferences(sharedPrefsName);
      return true;
    }
  }

  /**
   * Copies each entry by its type; a value of another type returns false before commit, so the
   * destination file is not written. For {"a": 1, "b": true}, putInt and putBoolean run, then one
   * commit.
   */
  private static boolean copySharedPreferences(
      Context srcContext, Context dstContext, String sharedPrefsName) {
    Map<String, ?> valuesToMove =
        srcContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).getAll();
    SharedPreferences.Editor editor =
        dstContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).edit();
    for (Map.Entry<String, ?> entry : valuesToMove.entrySet()) {
      if (entry.getValue() instanceof String) {
        editor.putString(entry.getKey(), (String) entry.getValue());
      } else if (entry.getValue() instanceof Boolean) {
        editor.putBoolean(entry.getKey(), (Boolean) entry.getValue());
      } else if (entry.getValue() instanceof Integer) {
        editor.putInt(entry.getKey(), (Integer) entry.getValue());
      } else if (entry.getValue() instanceof Long) {
        editor.putLong(entry.getKey(), (Long) entry.getValue());
      } else if (entry.getValue() instanceof Float) {
        editor.putFloat(entry.getKey(), (Float) entry.getValue());
      } else if (!(entry.getValue() instanceof Set)) {
        return false;
      } else {
        editor.putStringSet(entry.getKey(), (Set) entry.getValue());
      }
    }
    // The result reports whether the synchronous write succeeded.
    return editor.commit();
  }

  @Override
  protected boolean handleConfigurationsWithResult(Configurations configs) {
    boolean success = writeToSharedPrefs(sharedPrefs, configs);
    if (deSharedPrefs != null && DirectBootUtils.supportsDirectBoot()) {
      // Both writes must succeed for the commit to count as successful.
      success = writeToSharedPrefs(deSharedPrefs, configs) && success;
    }
    // Cached reads are dropped so later flag reads load the new values.
    SharedPreferencesLoader.invalidateAllCaches();
    return success;
  }

  @Override
  protected String getSnapshotToken() {
    // The token is read only from the main store, never the device-protected one.
    return sharedPrefs.getString("__phenotype_snapshot_token", null);
  }
}
