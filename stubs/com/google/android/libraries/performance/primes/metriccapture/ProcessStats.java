// Stand-in for Primes' ProcessStats: the app's running processes and whether it is in the
// foreground.
package com.google.android.libraries.performance.primes.metriccapture;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public final class ProcessStats {
  /** The activity manager, looked up once by the first caller. */
  public static volatile ActivityManager activityManager;

  private ProcessStats() {}

  private static ActivityManager activityManager(Context context) {
    if (activityManager == null) {
      synchronized (ProcessStats.class) {
        if (activityManager == null) {
          activityManager = context.getSystemService(ActivityManager.class);
        }
      }
    }
    return activityManager;
  }

  /** The app's running processes; empty when the system does not tell (logged under {@code caller}). */
  public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(
      Context context, String caller) {
    ActivityManager manager = activityManager(context);
    List<ActivityManager.RunningAppProcessInfo> processes =
        manager == null ? null : manager.getRunningAppProcesses();
    if (processes == null) {
      Log.w("ProcessStats", caller + ": no running process information");
      return Collections.emptyList();
    }
    return processes;
  }

  /** Whether this process is seen by the user. */
  public static boolean isAppInForeground(Context context) {
    ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(info);
    return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
  }

  /** The process name without its package prefix ("com.app:sync" gives ":sync"). */
  public static String getShortProcessName(String packageName, String processName) {
    if (processName == null || packageName == null) {
      return processName;
    }
    return processName.startsWith(packageName) ? processName.substring(packageName.length()) : processName;
  }
}
