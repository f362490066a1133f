// Stand-in for the helpers the optimizer merged under Firebase's DataCollectionDefaultChange name:
// Guava's Futures (immediate futures, submit, callbacks, combining) and a few Firebase Messaging
// and components helpers, answering as a phone without Play services would.
package com.google.firebase;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.Futures$FutureCombiner;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.ComponentContainer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DataCollectionDefaultChange {

    public DataCollectionDefaultChange() {}

    // ---- Guava Futures ----

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    public static <V> ListenableFuture<V> immediateCancelledFuture() {
        return Futures.immediateCancelledFuture();
    }

    public static <V> V getDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    public static <V> ListenableFuture<V> submit(Callable<V> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    public static ListenableFuture<Void> submit(Runnable runnable, Executor executor) {
        return Futures.submit(runnable, executor);
    }

    /** submit with the resulting future dropped. */
    public static void submit$ar$ds(Runnable runnable, Executor executor) {
        Futures.submit(runnable, executor);
    }

    public static <V> ListenableFuture<V> submitAsync(AsyncCallable<V> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static <V> Futures$FutureCombiner<V> whenAllSucceed(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllSucceed(futures);
    }

    public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> future) {
        return Futures.nonCancellationPropagating(future);
    }

    /** Several identical pass-through lambdas that the optimizer merged into one method. */
    public static Object MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_3(Object value) {
        return value;
    }

    /** A 64-bit Murmur3 fingerprint of the string's UTF-8 bytes; null for null. */
    public static Long hash(String value) {
        if (value == null) {
            return null;
        }
        com.google.common.hash.Murmur3_128HashFunction$Murmur3_128Hasher hasher =
                new com.google.common.hash.Murmur3_128HashFunction$Murmur3_128Hasher();
        hasher.putBytes$ar$ds(value.getBytes(StandardCharsets.UTF_8));
        return ((com.google.common.hash.HashCode$BytesHashCode) hasher.hash()).asLong();
    }

    // ---- Firebase components ----

    /** The set of instances the container gives for the interface: here the one it holds, if any. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Set $default$setOf(ComponentContainer container, Class anInterface) {
        Object instance = container.get(anInterface);
        return instance == null ? Collections.emptySet() : Collections.singleton(instance);
    }

    // ---- Firebase Messaging ----

    private static final String TAG = "FirebaseMessaging";

    /** Notification delegation to Play services; a phone without Play services cannot use it. */
    public static boolean allowedToUse(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        return android.os.Build.VERSION.SDK_INT >= 29;
    }

    /** Hands notification delegation to Play services where that is allowed. */
    public static void initialize(Context context) {
        if (!allowedToUse(context)) {
            Log.d(TAG, "Proxy notifications are not available on this device");
            return;
        }
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        if (manager != null) {
            manager.setNotificationDelegate("com.google.android.gms");
        }
    }

    public static SharedPreferences getPreference(Context context) {
        Context appContext = context.getApplicationContext();
        return (appContext != null ? appContext : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** Analytics for a received message: this device has no analytics service, so it is logged only. */
    public static void logNotificationReceived(Intent intent) {
        if (intent != null) {
            Log.d(TAG, "Notification received: " + intent.getStringExtra("google.message_id"));
        }
    }

    /** A small pool for network calls: threads are made as needed and end after a minute idle. */
    public static ExecutorService newNetworkIOExecutor() {
        AtomicInteger count = new AtomicInteger();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                runnable -> new Thread(runnable, "firebase-iid-executor-" + count.incrementAndGet()));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
