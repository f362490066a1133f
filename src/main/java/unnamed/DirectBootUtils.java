/*
 * Answers whether the current user's credential-protected storage is unlocked, and defers work
 * until it is. runWhenUnlocked and the public checks all go through computeUnlocked, which keeps a
 * static UserManager and a volatile flag that, once true, short-circuits every later call. For
 * deferred work, a CarrierTokenCallback carries the action and context, an OnUnlockReceiver waits
 * for ACTION_USER_UNLOCKED, and a shared AtomicBoolean makes sure the action runs once, whichever
 * path sees the unlock first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DirectBootUtils {
    public static final int MODE_DEFAULT = 0;
    private static volatile boolean unlockedCache = false;
    private static UserManager userManager;

    public static Context getDeviceProtectedContext(Context context) {
        // Returns the context unchanged when it already uses device-protected storage.
        return context.isDeviceProtectedStorage() ? context : context.createDeviceProtectedStorageContext();
    }

    // Runs the action at once if the user is unlocked, otherwise when the unlock broadcast arrives.
    public static ObservableFuture runWhenUnlocked(Context context, Runnable runnable) {
        if (computeUnlocked(context)) {
            runnable.run();
            return ImmediateFutures.COMPLETED;
        }

        // The wrapper only carries the runnable and context into the block below.
        CarrierTokenCallback wrapper = new CarrierTokenCallback(runnable, context);
        FutureCompleter completer = new FutureCompleter();
        CompleterFuture future = new CompleterFuture(completer);
        completer.settable = future;
        completer.tag = wrapper.getClass();
        try {
            Object action = wrapper.payload;
            Context context2 = (Context) wrapper.target;
            AtomicBoolean atomicBoolean = new AtomicBoolean();
            OnUnlockReceiver receiver = new OnUnlockReceiver(atomicBoolean, (Runnable) action, completer);
            IntentFilter filter = new IntentFilter(Intent.ACTION_USER_UNLOCKED);
            context2.registerReceiver(receiver, filter);
            // Checking again after registering covers an unlock that happened between the first
            // check and registration, whose broadcast this receiver would never get.
            if (computeUnlocked(context2)) {
                if (atomicBoolean.compareAndSet(false, true)) {
                    context2.unregisterReceiver(receiver);
                    ((Runnable) action).run();
                    completer.finish();
                } else {
                    // The receiver already claimed the flag and runs the action itself. A
                    // TaskRunnable2 built from the flag, context and receiver is attached as an
                    // inline listener on the completer's future, if that future is set.
                    TaskRunnable2 taskRunnable = new TaskRunnable2(atomicBoolean, context2, receiver, 3);
                    InlineExecutor executor = InlineExecutor.INSTANCE;
                    ObservableFuture listenableFuture = completer.listenable;
                    if (listenableFuture != null) {
                        listenableFuture.addListener(taskRunnable, executor);
                    }
                }
            } else {
                TaskRunnable2 taskRunnable = new TaskRunnable2(atomicBoolean, context2, receiver, 3);
                InlineExecutor executor = InlineExecutor.INSTANCE;
                ObservableFuture listenableFuture = completer.listenable;
                if (listenableFuture != null) {
                    listenableFuture.addListener(taskRunnable, executor);
                }
            }
            completer.tag = "DirectBootUtils.runWhenUnlocked";
        } catch (Exception e) {
            // A failure while registering or running the action fails the returned future instead
            // of propagating.
            future.setException(e);
        }

        return future;
    }

    public static boolean isUserLocked(Context context) {
        return !computeUnlocked(context);
    }

    public static boolean isUserUnlocked(Context context) {
        return computeUnlocked(context);
    }

    // Tries twice when UserManager throws; a positive answer is cached for good.
    private static boolean computeUnlocked(Context context) {
        // The volatile read lets callers skip the lock once unlocking is known; the check repeats
        // under the lock.
        if (unlockedCache) return true;
        synchronized (DirectBootUtils.class) {
            if (unlockedCache) return true;
            boolean unlocked = false;
            for (int attempts = 1; attempts <= 2; attempts++) {
                if (userManager == null) {
                    userManager = context.getSystemService(UserManager.class);
                }
                // With no UserManager available, the user is treated as unlocked.
                if (userManager == null) {
                    unlocked = true;
                    break;
                }
                try {
                    // A user that is not running also counts as unlocked.
                    if (userManager.isUserUnlocked()
                            || !userManager.isUserRunning(Process.myUserHandle())) {
                        unlocked = true;
                    }
                } catch (NullPointerException npe) {
                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", npe);
                    // The cached UserManager is dropped so the next attempt fetches it again. If
                    // both attempts throw, the result is false and nothing is cached.
                    userManager = null;
                    continue;
                }
                break;
            }
            if (unlocked) {
                // Once unlocked is known, the UserManager is released, because the cached flag
                // answers every later call.
                userManager = null;
            }
            if (unlocked) {
                unlockedCache = true;
            }
            return unlocked;
        }
    }

    private DirectBootUtils() {
    }
}
