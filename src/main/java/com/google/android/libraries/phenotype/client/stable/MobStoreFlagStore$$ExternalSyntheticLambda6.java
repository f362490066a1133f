/*
 * Wraps two captured objects into a Runnable whose kind, fixed at construction, chooses one of
 * twelve tasks. The tasks cover logging a failed account store, continuing flag updates, removing
 * a log-site entry, a one-time provider hand-off, adding to a lazy set, per-thread setup before
 * running a task, completing a result holder from a Runnable or Callable, and downloading and
 * decoding an image of at most 1048576 bytes. Which field holds which object depends on the
 * constructor used, because the constructors assign their arguments in different orders. Errors
 * either go to a result holder or leave run through rethrow$.
 */
package com.google.android.libraries.phenotype.client.stable;

import _COROUTINE._BOUNDARY;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.common.flogger.LogSiteKey;
import com.google.common.flogger.LogSiteMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.components.LazySet;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.concurrent.CustomThreadFactory;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.ByteStreams$LimitedInputStream;
import com.google.firebase.messaging.ImageDownload;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class MobStoreFlagStore$$ExternalSyntheticLambda6 implements Runnable {
    private final int kind;
    /**
     * Second captured object: for the LogSiteMap constructor it is the map, for the two-Object
     * constructor it is the second argument, and for the byte[] overload it is the first argument.
     */
    public final Object MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1;
    /**
     * First captured object: the LogSiteKey, the first argument of the two-Object constructor, or
     * the second argument of the byte[] overload.
     */
    public final Object MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0;

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    try {
                        // getDone only reads the outcome of the account-store future; any failure
                        // is logged as a warning and swallowed, so flag reads continue with
                        // possibly stale data.
                        DataCollectionDefaultChange.getDone((Future) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1);
                        return;
                    } catch (Exception e) {
                        Log.w("MobStoreFlagStore", "Failed to store account on flag read for: " + ((FlagStore) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).configPackage + " which may lead to stale flags.", e);
                        return;
                    }
                case 1:
                    ((FlagStore) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0)._lambda$handleFlagUpdates$3$com_google_android_libraries_phenotype_client_stable_MobStoreFlagStore((ListenableFuture) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1);
                    return;
                case 2:
                    ((GlifLoadingLayout) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).finishRunnable((Runnable) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1);
                    return;
                case 3:
                    ((LogSiteMap) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).concurrentMap.remove(MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0);
                    return;
                case 4:
                    OptionalProvider optionalProvider = (OptionalProvider) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0;
                    Provider provider = optionalProvider.delegate;
                    Object obj = this.MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1;
                    // Allows a single hand-off: a delegate other than EMPTY_PROVIDER means provide
                    // already ran, so a second call throws before the delegate is touched.
                    if (provider != OptionalProvider.EMPTY_PROVIDER) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    // The check runs before the lock is taken; only the assignment is synchronized
                    // on the provider.
                    synchronized (optionalProvider) {
                        optionalProvider.delegate = (Provider) obj;
                    }
                    return;
                case 5:
                    ((LazySet) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).add((Provider) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1);
                    return;
                case 6:
                    CustomThreadFactory customThreadFactory = (CustomThreadFactory) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0;
                    // Priority and StrictMode policy are applied to the thread executing this
                    // Runnable before the wrapped task runs, so they stay in effect for that task;
                    // a null policy leaves the thread's current policy unchanged.
                    android.os.Process.setThreadPriority(customThreadFactory.priority);
                    StrictMode.ThreadPolicy threadPolicy = customThreadFactory.policy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    ((Runnable) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).run();
                    return;
                case 7:
                    int i = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                    try {
                        ((Runnable) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).run();
                        return;
                    } catch (Exception e2) {
                        ((TS43CarrierWebPortalActivity$EuiccPortal) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).setException(e2);
                        return;
                    }
                case 8:
                    int i2 = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                    try {
                        ((TS43CarrierWebPortalActivity$EuiccPortal) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).set(((Callable) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).call());
                        return;
                    } catch (Exception e3) {
                        ((TS43CarrierWebPortalActivity$EuiccPortal) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).setException(e3);
                        return;
                    }
                case 9:
                    int i3 = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                    try {
                        ((Runnable) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).run();
                        return;
                    } catch (Exception e4) {
                        ((TS43CarrierWebPortalActivity$EuiccPortal) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).setException(e4);
                        // Unlike cases 7 and 10, the failure is also rethrown, so the executor
                        // running this Runnable sees it too.
                        throw e4;
                    }
                case 10:
                    int i4 = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                    try {
                        ((Runnable) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).run();
                        ((TS43CarrierWebPortalActivity$EuiccPortal) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).set(null);
                        return;
                    } catch (Exception e5) {
                        ((TS43CarrierWebPortalActivity$EuiccPortal) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).setException(e5);
                        return;
                    }
                default:
                    try {
                        // Log level 4 is Log.INFO; the later checks use 2 for VERBOSE and 3 for
                        // DEBUG.
                        if (Log.isLoggable("FirebaseMessaging", Log.INFO)) {
                            Log.i("FirebaseMessaging", "Starting download of: ".concat(((ImageDownload) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).url.toString()));
                        }
                        URLConnection openConnection = ((ImageDownload) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).url.openConnection();
                        // Rejects early when the server announces more than 1048576 bytes;
                        // getContentLength returns -1 when the length is unknown, so such
                        // responses pass here and are checked after reading.
                        if (openConnection.getContentLength() > 1048576) {
                            throw new IOException("Content-Length exceeds max size of 1048576");
                        }
                        InputStream inputStream = openConnection.getInputStream();
                        byte[] bytes;
                        try {
                            InputStream limitedInputStream = new ByteStreams$LimitedInputStream(inputStream);
                            Queue chunks = new ArrayDeque<>(20);
                            // highestOneBit(0) is 0, so the first buffer size is min(8192,
                            // max(128, 0)) = 128.
                            int highestOneBit = Integer.highestOneBit(0);
                            int bufferSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
                            int totalRead = 0;
                            // Reads into growing chunks until end of stream or the maximum array size.
                            readLoop:
                            while (true) {
                                // totalRead stays below 2147483639 while chunks are added, and
                                // each chunk is clipped so the sum never exceeds that cap.
                                if (totalRead < 2147483639) {
                                    int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
                                    byte[] chunk = new byte[chunkSize];
                                    chunks.add(chunk);
                                    int offset = 0;
                                    while (offset < chunkSize) {
                                        // A chunk is filled completely unless the stream ends; a
                                        // -1 mid-chunk ends the loop with bytes built from the
                                        // queued chunks and totalRead, so the unfilled tail is not
                                        // counted.
                                        int read = limitedInputStream.read(chunk, offset, chunkSize - offset);
                                        if (read == -1) {
                                            bytes = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(chunks, totalRead);
                                            break readLoop;
                                        }
                                        offset += read;
                                        totalRead += read;
                                    }
                                    // Sizes grow fourfold below 4096 and double afterwards: 128,
                                    // 512, 2048, 8192, 16384 and so on. For a 300000-byte body,
                                    // nine chunks totalling 518784 bytes are allocated and the
                                    // stream ends inside the ninth, leaving totalRead at 300000.
                                    long grownSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
                                    // The growth is computed as a long so it cannot overflow int
                                    // before being clamped.
                                    if (grownSize > Integer.MAX_VALUE) {
                                        bufferSize = Integer.MAX_VALUE;
                                    } else if (grownSize < Integer.MIN_VALUE) {
                                        bufferSize = Integer.MIN_VALUE;
                                    } else {
                                        bufferSize = (int) grownSize;
                                    }
                                    continue;
                                }
                                // Once the cap is reached, reading one extra byte decides between
                                // returning exactly the capped bytes and failing.
                                if (limitedInputStream.read() != -1) {
                                    // OutOfMemoryError is an Error, not an Exception, so it
                                    // bypasses the setException handler below and leaves run
                                    // through rethrow$, and the TaskCompletionSource gets no result.
                                    throw new OutOfMemoryError("input is too large to fit in a byte array");
                                }
                                bytes = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(chunks, 2147483639);
                                break;
                            }
                        } catch (Throwable th) {
                            // On any failure the stream is closed, a close error is attached to
                            // the original throwable, and the original is then rethrown unchanged.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable closeError) {
                                    _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_6(th, closeError);
                                }
                            }
                            throw th;
                        }
                        if (inputStream != null) {
                            // The success path closes the stream only after bytes is assigned.
                            inputStream.close();
                        }
                        if (Log.isLoggable("FirebaseMessaging", Log.VERBOSE)) {
                            Log.v("FirebaseMessaging", "Downloaded " + bytes.length + " bytes from " + ((ImageDownload) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).url.toString());
                        }
                        int byteCount = bytes.length;
                        // This second size check covers responses whose Content-Length was missing
                        // or understated.
                        if (byteCount > 1048576) {
                            throw new IOException("Image exceeds max size of 1048576");
                        }
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, byteCount);
                        // decodeByteArray returns null when the bytes are not a decodable image,
                        // and that case is turned into an IOException.
                        if (decodeByteArray == null) {
                            throw new IOException("Failed to decode image: ".concat(((ImageDownload) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).url.toString()));
                        }
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Successfully downloaded image: ".concat(((ImageDownload) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1).url.toString()));
                        }
                        ((TaskCompletionSource) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).setResult(decodeByteArray);
                        return;
                    } catch (Exception e8) {
                        ((TaskCompletionSource) MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0).setException(e8);
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            // Rethrows checked throwables, such as an IOException escaping a task, without a
            // throws clause on run.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Stores the map in the second field and the key in the first, matching what case 3 reads.
     */
    public MobStoreFlagStore$$ExternalSyntheticLambda6(LogSiteMap logSiteMap, LogSiteKey logSiteKey, int i) {
        this.kind = i;
        this.MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1 = logSiteMap;
        this.MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0 = logSiteKey;
    }

    /**
     * Assigns the first argument to the first field and the second argument to the second field.
     */
    public MobStoreFlagStore$$ExternalSyntheticLambda6(Object obj, Object obj2, int i) {
        this.kind = i;
        this.MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0 = obj;
        this.MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1 = obj2;
    }

    /**
     * Assigns its arguments in the reverse order of the two-Object constructor: obj goes to the
     * second field and obj2 to the first. The byte[] argument is not stored and only selects this
     * overload.
     */
    public MobStoreFlagStore$$ExternalSyntheticLambda6(Object obj, Object obj2, int i, byte[] bArr) {
        this.kind = i;
        this.MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$1 = obj;
        this.MobStoreFlagStore$$ExternalSyntheticLambda6$ar$f$0$ar$class_merging$8394e_0 = obj2;
    }

    /**
     * Works the same way as rethrow in the AsyncFunction: T is inferred as RuntimeException at the
     * call site, so any throwable passes through unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
