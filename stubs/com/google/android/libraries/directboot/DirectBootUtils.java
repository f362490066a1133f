// Stand-in for the direct-boot library's DirectBootUtils: user-unlock state and device-protected
// storage.
package com.google.android.libraries.directboot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;

public final class DirectBootUtils {
  public static int DirectBootUtils$ar$NoOp = 0;

  private DirectBootUtils() {}

  public static boolean supportsDirectBoot() {
    return true;
  }

  public static boolean isUserUnlocked(Context context) {
    UserManager userManager = context.getSystemService(UserManager.class);
    return userManager == null || userManager.isUserUnlocked();
  }

  public static boolean isDirectBoot(Context context) {
    return !isUserUnlocked(context);
  }

  public static Context getDeviceProtectedStorageContextOrFallback(Context context) {
    Context deviceProtected = context.createDeviceProtectedStorageContext();
    return deviceProtected != null ? deviceProtected : context;
  }

  /**
   * Runs {@code callable} on {@code executor} now when the user is unlocked, else once the user
   * unlocks; the future holds its result or failure.
   */
  public static com.google.common.util.concurrent.ListenableFuture runWhenUnlocked(
      Context context, java.util.concurrent.Callable callable, java.util.concurrent.Executor executor) {
    com.google.common.util.concurrent.SettableFuture future =
        com.google.common.util.concurrent.SettableFuture.create();
    runWhenUnlocked(context, () -> executor.execute(() -> {
      try {
        future.set(callable.call());
      } catch (Throwable t) {
        future.setException(t);
      }
    }));
    return future;
  }

  /** Runs {@code runnable} now when the user is unlocked, else once the user unlocks. */
  public static void runWhenUnlocked(Context context, Runnable runnable) {
    if (isUserUnlocked(context)) {
      runnable.run();
      return;
    }
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    app.registerReceiver(
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context receiverContext, Intent intent) {
            app.unregisterReceiver(this);
            runnable.run();
          }
        },
        new IntentFilter(Intent.ACTION_USER_UNLOCKED));
  }
}
