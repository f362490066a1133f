/*
 * A holder of two untyped fields whose meaning depends on the constructor used: two providers, two
 * synchronized weak maps, one of two messenger kinds chosen from a binder descriptor, a context
 * with a name sanitizer, a 256-entry lookup table built from a set, a name with a list, two call
 * maps, or QR encode hints. Only failCalls reads the fields back, and it needs both to hold maps
 * of pending calls to flags.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.libraries.performance.primes.metrics.battery.HashingNameSanitizer;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Provider;

public final class WindowTrackerFactory {

    public final Object WindowTrackerFactory$ar$executorProvider;
    public final Object WindowTrackerFactory$ar$handlerProvider;

    public WindowTrackerFactory(Provider handlerProvider, Provider executorProvider) {
        this.WindowTrackerFactory$ar$handlerProvider = handlerProvider;
        this.WindowTrackerFactory$ar$executorProvider = executorProvider;
    }

    public WindowTrackerFactory() {
        WindowTrackerFactory$ar$executorProvider =
                DesugarCollections.synchronizedMap(new WeakHashMap<>());
        WindowTrackerFactory$ar$handlerProvider =
                DesugarCollections.synchronizedMap(new WeakHashMap<>());
    }

    /** Throws the given throwable without requiring it to be declared. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Since T is inferred as RuntimeException at the call site, checked exceptions such as
        // RemoteException escape a constructor that declares none; the method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * Exactly one field gets a messenger and the other stays null, according to the binder's
     * interface descriptor.
     */
    public WindowTrackerFactory(IBinder target) {
        try {
            String descriptor = target.getInterfaceDescriptor();
            if (Objects.equals(descriptor, "android.os.IMessenger")) {
                WindowTrackerFactory$ar$executorProvider = new Messenger(target);
                WindowTrackerFactory$ar$handlerProvider = null;
            } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                WindowTrackerFactory$ar$handlerProvider = new CloudMessagingMessengerCompat(target);
                WindowTrackerFactory$ar$executorProvider = null;
            } else {
                String valueOf = String.valueOf(descriptor);
                Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
                // An unknown descriptor is logged and reported as RemoteException, which the catch
                // below passes on unchanged.
                throw new RemoteException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public WindowTrackerFactory(Context context) {
        WindowTrackerFactory$ar$handlerProvider = new HashingNameSanitizer();
        this.WindowTrackerFactory$ar$executorProvider = context;
    }

    /**
     * Builds a lookup table where entry i is true when the set contains the boxed Integer i, e.g.
     * a set of 10 and 13 marks just those two entries. Values outside 0 to 255 never appear in the
     * table.
     */
    public WindowTrackerFactory(Set set) {
        WindowTrackerFactory$ar$handlerProvider = set;
        WindowTrackerFactory$ar$executorProvider = new boolean[256];
        for (int i = 0; i < 256; i++) {
            boolean contains = ((Set) this.WindowTrackerFactory$ar$handlerProvider).contains(i);
            boolean[] zArr = (boolean[]) this.WindowTrackerFactory$ar$executorProvider;
            zArr[i] = contains;
        }
    }

    public WindowTrackerFactory(String name, _BOUNDARY notifyList) {
        this.WindowTrackerFactory$ar$handlerProvider = name;
        this.WindowTrackerFactory$ar$executorProvider = notifyList;
    }

    public WindowTrackerFactory(Object callsReady, Object callsWaitingForCall) {
        this.WindowTrackerFactory$ar$executorProvider = callsReady;
        this.WindowTrackerFactory$ar$handlerProvider = callsWaitingForCall;
    }

    /**
     * The hint map fixes the margin at 0 and carries the given error correction level, which is
     * also kept on its own.
     */
    public WindowTrackerFactory(ErrorCorrectionLevel level) {
        WindowTrackerFactory$ar$handlerProvider = new EnumMap<>(EncodeHintType.class);
        ((Map) WindowTrackerFactory$ar$handlerProvider).put(EncodeHintType.MARGIN, 0);
        ((Map) WindowTrackerFactory$ar$handlerProvider).put(EncodeHintType.ERROR_CORRECTION, level);
        WindowTrackerFactory$ar$executorProvider = level;
    }

    /**
     * Fails pending calls with status: every call when z is true, otherwise only entries whose
     * flag is true. With z false and entries r1 true and r2 false, only r1 is failed.
     */
    public final void failCalls(boolean failAll, Status status) {
        Map synchronizedMap;
        Map synchronizedMap2;
        // Each map is copied while holding its own monitor, so the loops below iterate stable
        // snapshots and run failure callbacks without holding either lock.
        synchronized (WindowTrackerFactory$ar$executorProvider) {
            synchronizedMap = new HashMap((Map) WindowTrackerFactory$ar$executorProvider);
        }
        synchronized (WindowTrackerFactory$ar$handlerProvider) {
            synchronizedMap2 = new HashMap((Map) WindowTrackerFactory$ar$handlerProvider);
        }
        for (Map.Entry entry : (Set<Map.Entry>) synchronizedMap.entrySet()) {
            if (failAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) synchronizedMap2.entrySet()) {
            if (failAll || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
