// Stand-in for AppDoctor's RestartUtil: ends this app's processes so that they start afresh.
package com.google.android.libraries.appdoctor.fixerframework;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class RestartUtil {
  private RestartUtil() {}

  public static void killAllMyUidProcessesExceptMyPid(Context context) {
    ActivityManager activityManager = context.getSystemService(ActivityManager.class);
    if (activityManager == null) {
      return;
    }
    List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
    if (processes == null) {
      return;
    }
    int myUid = Process.myUid();
    int myPid = Process.myPid();
    for (ActivityManager.RunningAppProcessInfo process : processes) {
      if (process.uid == myUid && process.pid != myPid) {
        Process.killProcess(process.pid);
      }
    }
  }

  /** Ends this process; the system starts it again when it is next needed. */
  public static void restartProcess() {
    Process.killProcess(Process.myPid());
  }
}
