package unnamed;

import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;

import java.util.HashMap;
import java.util.Set;

/** Static platform helpers and stub instance methods meant to be overridden. */
public class AndroidCompat {
  private static Context appContext;
  private static Boolean isInstantAppCache;

  /**
   * These stubs throw a NullPointerException, so subclasses must override any they use;
   * isSupported defaults to true.
   */
  public Context getContext() {
    throw null;
  }

  public boolean isSupported() {
    return true;
  }

  public void setEnabled(boolean en) {
    throw null;
  }

  public void setChecked(boolean ch) {
    throw null;
  }

  public void setSelected(boolean sel) {
    throw null;
  }

  public void setSummary(CharSequence sum) {
    throw null;
  }

  /**
   * Strip the F character at the end of a MCC/MNC in PLMN string (if any).
   */
  public static String stripTrailingF(String plmn) {
    // Strips only when the last character is F, but cuts at the first F, so "31026F" becomes
    // "31026" and "310F4F" becomes "310".
    return plmn.endsWith("F") ? plmn.substring(0, plmn.indexOf('F')) : plmn;
  }

  /** Determine if running within an Instant App. */
  public synchronized static boolean isInstantApp2(Context ctx) {
    Context appCtx = ctx.getApplicationContext();
    // The cache holds only for the same application context object; a different one forces a fresh
    // query.
    if (appContext != null && isInstantAppCache != null && appContext == appCtx) {
      return isInstantAppCache;
    }

    // Cleared first so that if the query throws, the cached value cannot be returned for the old
    // context.
    isInstantAppCache = null;
    isInstantAppCache = appCtx.getPackageManager().isInstantApp();
    appContext = appCtx;

    return isInstantAppCache;
  }

  /** Appends the map to {@code sb} as a JSON object. */
  public static void appendJsonMap(StringBuilder sb, HashMap<String, String> map) {
    sb.append("{");
    boolean firstProperty = true;
    // Keys come in HashMap iteration order and are written as they are; {a=1, b=null} gives
    // {"a":"1","b":null}, and an empty map gives {}.
    for (String key : map.keySet()) {
      if (!firstProperty) sb.append(",");
      String value = map.get(key);
      firstProperty = false;
      sb.append("\"");
      sb.append(key);
      sb.append("\":");
      if (value == null) {
        sb.append("null");
      } else {
        sb.append("\"");
        sb.append(value);
        sb.append("\"");
      }
    }
    sb.append("}");
  }

  /**
   * Returns whether the device runs Android R (API 30) or higher.
   */
  public static boolean isAtLeastR() {
    return android.os.Build.VERSION.SDK_INT >= 30;
  }

  /** Convert milliseconds into seconds. */
  public static int millisToSeconds(int ms) {
    // -1 passes through as a sentinel; other values are truncated, so 1999 gives 1 and -1500 gives
    // -1.
    if (ms == -1) {
      return -1;
    }
    return ms / 1000;
  }

  /** Get MediaUri from a MediaDescription object. */
  public static Uri getMediaUri(MediaDescription mediaDescription) {
    return mediaDescription.getMediaUri();
  }

  /** Set MediaUri to a MediaDescription builder. */
  public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
    builder.setMediaUri(uri);
  }
}
