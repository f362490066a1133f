// Stand-in for stitch's ThreadUtil: main-thread checks and posting.
package com.google.android.libraries.stitch.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
  private static Handler mainHandler;

  private ThreadUtil() {}

  public static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static void ensureMainThread() {
    if (!isMainThread()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  private static synchronized Handler mainHandler() {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    return mainHandler;
  }

  public static void postOnMainThread(Runnable runnable) {
    mainHandler().post(runnable);
  }

  public static void postOnUiThread(Runnable runnable) {
    postOnMainThread(runnable);
  }
}
