/*
 * Runs one of several tasks, chosen by an integer passed to the constructor, using two captured
 * objects. The tasks include logging a failed account store, continuing flag-update handling, and
 * dropping a log-site key from its map. Others set an optional provider once, add a provider to a
 * lazy set, or run a task under a configured thread priority and StrictMode policy. Another group
 * runs a Runnable or Callable and reports the outcome to a
 * TS43CarrierWebPortalActivity$EuiccPortal. The default case downloads an image of at most 1048576
 * bytes and delivers the decoded Bitmap, or the failure, through a TaskCompletionSource. Which
 * field holds which object depends on the constructor used, so each case's casts must match that
 * constructor.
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

public final /* synthetic */ class MobStoreFlagStore$$ExternalSyntheticLambda7 implements Runnable {
    /**
     * Selects the case in run; any value other than 0 through 10 runs the image download.
     */
    private final /* synthetic */ int switchingField;
    public final /* synthetic */ Object MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1;
    public final /* synthetic */ Object MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0;

    /**
     * The map goes into the f$1 field and the key into the f$0 field, matching case 3, which
     * removes the f$0 key from the f$1 map's concurrentMap.
     */
    public /* synthetic */ MobStoreFlagStore$$ExternalSyntheticLambda7(LogSiteMap logSiteMap, LogSiteKey logSiteKey, int switchingField) {
        this.switchingField = switchingField;
        this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1 = logSiteMap;
        this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0 = logSiteKey;
    }

    /**
     * Stores its arguments in the opposite order from the other two constructors: the first goes
     * to f$0 and the second to f$1.
     */
    public /* synthetic */ MobStoreFlagStore$$ExternalSyntheticLambda7(Object first, Object second, int switchingField) {
        this.switchingField = switchingField;
        this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0 = first;
        this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1 = second;
    }

    /**
     * The byte array only gives this constructor a distinct signature and is ignored. Argument
     * order matches the LogSiteMap constructor: the first goes to f$1.
     */
    public /* synthetic */ MobStoreFlagStore$$ExternalSyntheticLambda7(Object first, Object second, int switchingField, byte[] unused) {
        this.switchingField = switchingField;
        this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1 = first;
        this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0 = second;
    }

    public final void run() {
        try {
            switch (this.switchingField) {
                case 0:
                    try {
                        // Any exception from getDone on the future is logged as a warning and then
                        // dropped, so run returns normally.
                        DataCollectionDefaultChange.getDone((Future) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1);
                        return;
                    } catch (Exception e) {
                        Log.w("MobStoreFlagStore", "Failed to store account on flag read for: ".concat(String.valueOf(((FlagStore) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).configPackage)) + " which may lead to stale flags.", e);
                        return;
                    }
                case 1:
                    ((FlagStore) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0)._lambda$handleFlagUpdates$3$com_google_android_libraries_phenotype_client_stable_MobStoreFlagStore((ListenableFuture) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1);
                    return;
                case 2:
                    ((GlifLoadingLayout) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).finishRunnable((Runnable) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1);
                    return;
                case 3:
                    ((LogSiteMap) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).concurrentMap.remove(this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0);
                    return;
                case 4:
                    OptionalProvider optionalProvider = (OptionalProvider) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0;
                    Provider provider = optionalProvider.delegate;
                    Provider provider3 = OptionalProvider.EMPTY_PROVIDER;
                    // The delegate is replaced only while it still equals EMPTY_PROVIDER. A later
                    // call finds a different delegate and throws IllegalStateException.
                    if (provider == provider3) {
                        synchronized (optionalProvider) {
                            optionalProvider.delegate = (Provider) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1;
                        }
                        return;
                    }
                    throw new IllegalStateException("provide() can be called only once.");
                case 5:
                    ((LazySet) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).add((Provider) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1);
                    return;
                case 6:
                    CustomThreadFactory customThreadFactory = (CustomThreadFactory) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0;
                    // Sets the priority, and the StrictMode policy when one is configured, on the
                    // current thread before running the wrapped task. A null policy leaves the
                    // thread's existing policy in place.
                    android.os.Process.setThreadPriority(customThreadFactory.priority);
                    StrictMode.ThreadPolicy threadPolicy = customThreadFactory.policy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    ((Runnable) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).run();
                    return;
                case 7: {
                    int noOp = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                    // On success nothing is set on the portal; only an Exception is recorded
                    // through setException. An Error is not caught here.
                    try {
                        ((Runnable) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).run();
                        return;
                    } catch (Exception e2) {
                        ((TS43CarrierWebPortalActivity$EuiccPortal) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).setException(e2);
                        return;
                    }
                }
                case 8: {
                    int noOp = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                    // Unlike case 7, a successful run also completes the portal with null.
                    try {
                        ((Runnable) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).run();
                        ((TS43CarrierWebPortalActivity$EuiccPortal) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).set(null);
                        return;
                    } catch (Exception e3) {
                        ((TS43CarrierWebPortalActivity$EuiccPortal) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).setException(e3);
                        return;
                    }
                }
                case 9: {
                    int noOp = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                    try {
                        // The Callable's return value becomes the portal's result, and any
                        // Exception it throws becomes the portal's failure.
                        Object result = ((Callable) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).call();
                        ((TS43CarrierWebPortalActivity$EuiccPortal) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).set(result);
                        return;
                    } catch (Exception e4) {
                        ((TS43CarrierWebPortalActivity$EuiccPortal) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).setException(e4);
                        return;
                    }
                }
                case 10: {
                    int noOp = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                    // The Exception is recorded on the portal and then also rethrown to whoever
                    // runs this task.
                    try {
                        ((Runnable) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).run();
                        return;
                    } catch (Exception e5) {
                        ((TS43CarrierWebPortalActivity$EuiccPortal) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).setException(e5);
                        throw e5;
                    }
                }
                default:
                    try {
                        boolean isLoggable = Log.isLoggable("FirebaseMessaging", Log.INFO);
                        if (isLoggable) {
                            Log.i("FirebaseMessaging", "Starting download of: ".concat(String.valueOf(((ImageDownload) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).url)));
                        }
                        URLConnection connection = ((ImageDownload) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).url.openConnection();
                        // Rejects responses whose declared length is above 1048576. URLConnection
                        // reports -1 when the length is unknown, so such responses pass this check
                        // and are bounded by the size check on the downloaded bytes.
                        if (connection.getContentLength() > 1048576) {
                            throw new IOException("Content-Length exceeds max size of 1048576");
                        }
                        InputStream inputStream = connection.getInputStream();
                        byte[] byteArray;
                        try {
                            // Reads the limited stream into growing chunks, then joins them.
                            InputStream limitedStream = new ByteStreams$LimitedInputStream(inputStream);
                            Queue<byte[]> buffers = new ArrayDeque<>(20);
                            // highestOneBit(0) is 0, so the first buffer size is min(8192,
                            // max(128, 0)) = 128.
                            int highestOneBit = Integer.highestOneBit(0);
                            int bufferSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
                            int totalRead = 0;
                            readLoop:
                            while (true) {
                                // Once 2147483639 bytes have been read, one more readable byte
                                // means the data cannot fit in an array. End of stream joins the
                                // chunks instead.
                                if (totalRead >= 2147483639) {
                                    if (limitedStream.read() != -1) {
                                        throw new OutOfMemoryError("input is too large to fit in a byte array");
                                    }
                                    byteArray = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(buffers, 2147483639);
                                    break;
                                }
                                // Caps the chunk at the remaining allowance, so totalRead never
                                // passes 2147483639.
                                int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
                                byte[] chunk = new byte[chunkSize];
                                buffers.add(chunk);
                                int offset = 0;
                                while (offset < chunkSize) {
                                    int read = limitedStream.read(chunk, offset, chunkSize - offset);
                                    // At end of stream the queued chunks are joined into one array
                                    // of exactly totalRead bytes. The last chunk may be only
                                    // partly filled.
                                    if (read == -1) {
                                        byteArray = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(buffers, totalRead);
                                        break readLoop;
                                    }
                                    offset += read;
                                    totalRead += read;
                                }
                                // Buffer sizes grow by 4x below 4096 and by 2x from there: 128,
                                // 512, 2048, 8192, 16384 and so on. The long arithmetic is clamped
                                // to the int range.
                                long grownSize = ((long) bufferSize) * (bufferSize < 4096 ? 4 : 2);
                                if (grownSize > 2147483647L) {
                                    bufferSize = Integer.MAX_VALUE;
                                } else if (grownSize < -2147483648L) {
                                    bufferSize = Integer.MIN_VALUE;
                                } else {
                                    bufferSize = (int) grownSize;
                                }
                            }
                        } catch (Throwable readFailure) {
                            // On a read failure the stream is still closed. A close failure is
                            // passed to the helper together with the read failure, and then the
                            // original read failure is rethrown.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable closeFailure) {
                                    _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_6(readFailure, closeFailure);
                                }
                            }
                            throw readFailure;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (Log.isLoggable("FirebaseMessaging", Log.VERBOSE)) {
                            Log.v("FirebaseMessaging", "Downloaded " + byteArray.length + " bytes from " + String.valueOf(((ImageDownload) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).url));
                        }
                        int length = byteArray.length;
                        // Checks the number of bytes actually read against 1048576, which also
                        // covers responses whose declared length was unknown or wrong.
                        if (length <= 1048576) {
                            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, length);
                            // BitmapFactory returns null when the bytes cannot be decoded, and
                            // that is reported as an IOException naming the url.
                            if (decodeByteArray == null) {
                                throw new IOException("Failed to decode image: ".concat(String.valueOf(((ImageDownload) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).url)));
                            } else if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                                Log.d("FirebaseMessaging", "Successfully downloaded image: ".concat(String.valueOf(((ImageDownload) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$1).url)));
                                ((TaskCompletionSource) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).setResult(decodeByteArray);
                                return;
                            } else {
                                ((TaskCompletionSource) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).setResult(decodeByteArray);
                                return;
                            }
                        } else {
                            throw new IOException("Image exceeds max size of 1048576");
                        }
                    } catch (Exception e6) {
                        ((TaskCompletionSource) this.MobStoreFlagStore$$ExternalSyntheticLambda7$ar$f$0$ar$class_merging$8394e_0).setException(e6);
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass out of run unchanged even
        // though Runnable declares none.
        throw (T) thrown;
    }
}
