/*
 * Logging helpers that write every message under the AndroidOnboarding tag and move the caller's
 * tag into the message text. A short reference to the running process is computed once, in the
 * static initializer, from the process name, and format adds it to each tag. All levels except
 * w(Throwable) go through format. debug, warnWithThrowable and d$ar$ds just forward to d or w.
 */
package com.android.onboarding.utils.logging;


import android.app.Application;
import android.util.Log;


import com.google.mlkit.logging.schema.OnDeviceImageQualityAnalysisLogEvent;
import com.google.mlkit.logging.schema.OnDeviceTextDetectionLoadLogEvent;
import com.google.mlkit.logging.schema.OtherError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import java.util.Collections;

/**
 * Wraps usual {@link Log} methods providing application context so they can be distinguished from
 * other Onboarding logs.
 */
public final class OnboardingLog {
  public static final int noOp;
  /**
   * Null when the process name is unavailable, in which case format leaves the tag without
   * brackets.
   */
  private static final String packageRef;

  static {
    noOp = 0;
    String ref = null;
    String processName = Application.getProcessName();
    if (processName != null) {
      // Builds the package reference from the process name, without its ':' suffix.
      String mainProcessName = (String) OnDeviceImageQualityAnalysisLogEvent.firstOrNull(OtherError.split$default$ar$ds(processName, new String[]{":"}));
      if (mainProcessName != null) {
        List parts = OtherError.split$default$ar$ds(mainProcessName, new String[]{"."});
        // A name with a single segment, such as system, is used unchanged as the reference.
        if (parts.size() > 1) {
          // All segments but the last are kept for abbreviation; for com.example.app that is two,
          // com and example.
          int size = parts.size() - 1;
          int coerceAtLeast = OnDeviceTextDetectionLoadLogEvent.coerceAtLeast(size, 0);
          if (coerceAtLeast < 0) {
            String message = "Requested element count " + coerceAtLeast + " is less than zero.";
            throw new IllegalArgumentException(message);
          }
          List packageParts;
          if (coerceAtLeast == 0) {
            packageParts = Collections.emptyList();
          } else if (coerceAtLeast >= parts.size()) {
            packageParts = OnDeviceImageQualityAnalysisLogEvent.toList(parts);
          } else if (coerceAtLeast != 1) {
            ArrayList takenParts = new ArrayList(coerceAtLeast);
            Iterator iterator = parts.iterator();
            int taken = 0;
            while (iterator.hasNext()) {
              takenParts.add(iterator.next());
              taken++;
              if (taken == coerceAtLeast) {
                break;
              }
            }
            int takenCount = takenParts.size();
            if (takenCount == 0) {
              packageParts = Collections.emptyList();
            } else if (takenCount != 1) {
              packageParts = takenParts;
            } else {
              packageParts = OnDeviceImageQualityAnalysisLogEvent.listOf(takenParts.get(0));
            }
          } else {
            // With exactly two segments, such as foo.bar, only foo is kept, giving f.bar.
            Object firstPart = OnDeviceImageQualityAnalysisLogEvent.first((List) parts);
            packageParts = OnDeviceImageQualityAnalysisLogEvent.listOf(firstPart);
          }
          // The last segment is kept whole and appended after the abbreviated ones.
          Object last = OnDeviceImageQualityAnalysisLogEvent.last((List) parts);
          Pair pair = new Pair(packageParts, last);
          Object first = pair.getFirst();
          String lastPart = (String) pair.getSecond();
          List prefixParts = (List) first;
          String lastPartText = String.valueOf(lastPart);
          String postfix = ".".concat(lastPartText);
          // Each leading segment is shortened to its first letter, so com.example.app reads c.e.app.
          kotlin.jvm.functions.Function1<Object, CharSequence> transform =
              part -> String.valueOf(((String) part).charAt(0));
          // Joins the abbreviated segments with dots and appends the postfix, so the kept parts c
          // and e become c.e before .app is added.
          String joined = OnDeviceImageQualityAnalysisLogEvent.joinToString$default$ar$ds(prefixParts, ".", null, postfix, transform, 26);
          ref = joined;
        } else {
          ref = mainProcessName;
        }
      }
    }
    packageRef = ref;
  }

  /** Logs {@code msg} at debug level. */
  public static final void debug(String tag, String msg) {
    d(tag, msg);
  }

  /** Logs {@code msg} with {@code tr} at warning level. */
  public static final void warnWithThrowable(String tag, String msg, Throwable tr) {
    w(tag, msg, tr);
  }

  public static final void d(String tag, String msg) {
    Log.d("AndroidOnboarding", format(tag, msg));
  }

  public static final void d$ar$ds(String tag, String msg) {
    d(tag, msg);
  }

  public static final void e(String tag, String msg) {
    Log.e("AndroidOnboarding", format(tag, msg));
  }

  public static final void e(String tag, String msg, Throwable tr) {
    Log.e("AndroidOnboarding", format(tag, msg), tr);
  }

  /**
   * For tag Task, message done and reference c.e.app this returns Task[c.e.app]: done, or Task:
   * done when there is no reference. A null msg throws NullPointerException from concat.
   */
  public static final String format(String tag, String msg) {
    StringBuilder sb = new StringBuilder();
    String str = packageRef;
    if (str != null) {
      tag = tag + "[" + str + "]";
    }
    sb.append(tag);
    sb.append(": ".concat(msg));
    return sb.toString();
  }

  public static final void i(String tag, String msg) {
    Log.i("AndroidOnboarding", format(tag, msg));
  }

  /**
   * Unlike the other levels, this returns what Log.v returns.
   */
  public static final int v(String tag, String msg) {
    return Log.v("AndroidOnboarding", format(tag, msg));
  }

  public static final void w(String tag, String msg) {
    Log.w("AndroidOnboarding", format(tag, msg));
  }

  /**
   * Logs only the throwable with a fixed message and bypasses format, so no caller tag or process
   * reference appears.
   */
  public static final void w(Throwable tr) {
    Log.w("AndroidOnboarding", "OTMServiceBinder", tr);
  }

  public static final void w(String tag, String msg, Throwable tr) {
    Log.w("AndroidOnboarding", format(tag, msg), tr);
  }

  public static final void wtf(String tag, String msg) {
    Log.wtf("AndroidOnboarding", format(tag, msg));
  }
}
