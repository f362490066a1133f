/*
 * Bundles twelve small Runnable bodies behind one class: switching_field picks which body run()
 * executes, and f$0 and f$1 hold the two captured objects. Several bodies run a captured Callable
 * or Runnable and send its value or exception into a SuwCarrierWebPortalActivity$EuiccPortal or
 * NetworkFetcher, so whoever waits on those sees the outcome. Other bodies apply thread settings
 * before a task, download and decode an image under a 1048576-byte cap, drain a reference queue of
 * cleanables, release a reference-counted model, or resume a coroutine continuation. Which object
 * lands in f$0 and which in f$1 depends on the constructor used.
 */
package com.google.firebase.concurrent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.util.Log;

import androidx.core.view.ViewCompat$Api30Impl;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.android.libraries.performance.primes.metrics.jank.JankMetricService;
import com.google.firebase.messaging.ByteStreams$LimitedInputStream;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ImageDownload;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.Cleaner$CleanableImpl;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.common.sdkinternal.TaskQueue;
import com.google.mlkit.common.sdkinternal.TaskQueue$TaskContext;
import com.google.mlkit.shared.devtools.DevTimer;
import com.google.mlkit.shared.variants.DevPropReader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DelegatingScheduledExecutorService$$ExternalSyntheticLambda12 implements Runnable {
    /**
     * Fixed at construction. Values 0 to 10 select the numbered cases in run(), and any other
     * value falls to the default continuation-resume case.
     */
    private final int switching_field;
    public final Object f$0;
    public final Object f$1;

    /**
     * The first argument is stored in f$1 and the second in f$0. For example, new
     * DelegatingScheduledExecutorService$$ExternalSyntheticLambda12(referenceQueue, set, 7) puts
     * the queue in f$1 and the set in f$0, which is what case 7 reads.
     */
    public DelegatingScheduledExecutorService$$ExternalSyntheticLambda12(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.f$1 = obj;
        this.f$0 = obj2;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0: {
                int noOp = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                SuwCarrierWebPortalActivity$EuiccPortal portal = (SuwCarrierWebPortalActivity$EuiccPortal) this.f$1;
                try {
                    // A normal return from call() becomes the portal's value, and any Exception
                    // goes to setException, so nothing reaches the executor. An Error is not
                    // caught and still leaves run().
                    portal.set(((Callable) this.f$0).call());
                    return;
                } catch (Exception e) {
                    portal.setException(e);
                    return;
                }
            }
            case 1: {
                CustomThreadFactory customThreadFactory = (CustomThreadFactory) this.f$1;
                // Priority and policy are applied to whichever thread executes this body, before
                // the wrapped task runs. A null policy leaves that thread's current StrictMode
                // policy unchanged.
                android.os.Process.setThreadPriority(customThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = customThreadFactory.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.f$0).run();
                return;
            }
            case 2: {
                int noOp = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                Runnable runnable = (Runnable) this.f$0;
                try {
                    // Success reports nothing to the portal here. Only a thrown Exception is
                    // passed on, and run() then returns normally.
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((SuwCarrierWebPortalActivity$EuiccPortal) this.f$1).setException(e);
                    return;
                }
            }
            case 3: {
                int noOp = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                Runnable runnable = (Runnable) this.f$0;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((SuwCarrierWebPortalActivity$EuiccPortal) this.f$1).setException(e);
                    // Unlike case 2, the exception is rethrown after being reported, so the
                    // executor running this body sees the failure too.
                    throw e;
                }
            }
            case 4: {
                int noOp = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                SuwCarrierWebPortalActivity$EuiccPortal portal = (SuwCarrierWebPortalActivity$EuiccPortal) this.f$1;
                try {
                    ((Runnable) this.f$0).run();
                    // Reached only when the runnable returns normally, so the portal gets a null
                    // value only on success.
                    portal.set(null);
                    return;
                } catch (Exception e) {
                    portal.setException(e);
                    return;
                }
            }
            case 5: {
                NetworkFetcher networkFetcher = (NetworkFetcher) this.f$1;
                try {
                    // blockingGetToken() holds this thread until it returns or throws. Either
                    // outcome is delivered to the NetworkFetcher.
                    networkFetcher.setResult(((FirebaseMessaging) this.f$0).blockingGetToken());
                    return;
                } catch (Exception e) {
                    networkFetcher.setException(e);
                    return;
                }
            }
            case 6: {
                NetworkFetcher result = (NetworkFetcher) this.f$1;
                try {
                    if (Log.isLoggable("FirebaseMessaging", Log.INFO)) {
                        Log.i("FirebaseMessaging", "Starting download of: ".concat(((ImageDownload) this.f$0).url.toString()));
                    }
                    URL url = ((ImageDownload) this.f$0).url;
                    URLConnection openConnection = url.openConnection();
                    // getContentLength() is -1 when no length is sent, so this check only rejects
                    // responses that declare more than 1048576 bytes. The real size is checked
                    // again after reading.
                    if (openConnection.getContentLength() > 1048576) {
                        throw new IOException("Content-Length exceeds max size of 1048576");
                    }
                    byte[] byteArray;
                    // Try-with-resources closes the connection's stream whether the read loop
                    // finishes or throws.
                    try (InputStream inputStream = openConnection.getInputStream()) {
                        InputStream limitedStream = new ByteStreams$LimitedInputStream(inputStream);
                        // Reads the stream into a queue of growing buffers, then joins them.
                        Queue<byte[]> buffers = new ArrayDeque<>(20);
                        int highestOneBit = Integer.highestOneBit(0);
                        // highestOneBit(0) is 0, so the first buffer is min(8192, max(128, 0)) =
                        // 128 bytes.
                        int bufferSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
                        int totalRead = 0;
                        readLoop:
                        while (true) {
                            int multiplier = 2;
                            // New buffers are allocated only while fewer than 2147483639 bytes
                            // have been read. Each chunk is trimmed to the space left, so the
                            // total never passes that cap.
                            if (totalRead < 2147483639) {
                                int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
                                byte[] buffer = new byte[chunkSize];
                                buffers.add(buffer);
                                int offset = 0;
                                // Fills the current buffer completely unless the stream ends
                                // first. A short read just loops again with a larger offset.
                                while (offset < chunkSize) {
                                    int read = limitedStream.read(buffer, offset, chunkSize - offset);
                                    if (read == -1) {
                                        // At end of stream, the queue and the count read so far go
                                        // to the helper that yields byteArray, and both loops end
                                        // at once.
                                        byteArray = JankMetricService.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2(buffers, totalRead);
                                        break readLoop;
                                    }
                                    offset += read;
                                    totalRead += read;
                                }
                                long currentSize = bufferSize;
                                // Buffers grow fourfold below 4096 bytes and twofold from there:
                                // 128, 512, 2048, 8192, 16384, and so on.
                                if (bufferSize < 4096) {
                                    multiplier = 4;
                                }
                                long nextSize = currentSize * multiplier;
                                // The product is computed as a long, so a size past
                                // Integer.MAX_VALUE is clamped instead of wrapping negative.
                                if (nextSize > 2147483647L) {
                                    bufferSize = Integer.MAX_VALUE;
                                    continue;
                                }
                                if (nextSize < -2147483648L) {
                                    bufferSize = Integer.MIN_VALUE;
                                    continue;
                                }
                                bufferSize = (int) nextSize;
                                continue;
                            }
                            // Reached only once the cap is hit. If even one more byte can be read,
                            // the data cannot fit in one array, so an OutOfMemoryError is thrown.
                            if (limitedStream.read() != -1) {
                                throw new OutOfMemoryError("input is too large to fit in a byte array");
                            }
                            byteArray = JankMetricService.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2(buffers, 2147483639);
                            break;
                        }
                    }
                    if (Log.isLoggable("FirebaseMessaging", Log.VERBOSE)) {
                        Log.v("FirebaseMessaging", "Downloaded " + byteArray.length + " bytes from " + url.toString());
                    }
                    // Rejects bodies that turn out larger than 1048576 bytes even when no
                    // Content-Length, or a smaller one, was declared.
                    if (byteArray.length > 1048576) {
                        throw new IOException("Image exceeds max size of 1048576");
                    }
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    // decodeByteArray returns null for bytes it cannot decode. That case becomes
                    // an IOException, so the fetcher gets a failure instead of a null bitmap.
                    if (decodeByteArray == null) {
                        throw new IOException("Failed to decode image: ".concat(url.toString()));
                    }
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Successfully downloaded image: ".concat(url.toString()));
                    }
                    result.setResult(decodeByteArray);
                } catch (Exception e) {
                    // Every Exception above, including the size and decode IOExceptions, becomes
                    // the fetcher's exception. The OutOfMemoryError is not an Exception, so it
                    // escapes run().
                    result.setException(e);
                }
                break;
            }
            case 7: {
                ReferenceQueue referenceQueue = (ReferenceQueue) this.f$1;
                Set<Cleaner$CleanableImpl> set = (Set) this.f$0;
                // Loops while the cleanables set still has entries, with remove() blocking until a
                // reference is enqueued. An interrupt during that wait is ignored, and the loop
                // waits again.
                while (!set.isEmpty()) {
                    try {
                        Cleaner$CleanableImpl cleanableImpl = (Cleaner$CleanableImpl) referenceQueue.remove();
                        // Removal from the shared set succeeds only for an entry still registered,
                        // so each cleaning action runs at most once.
                        if (cleanableImpl.cleanables.remove(cleanableImpl)) {
                            cleanableImpl.clear();
                            Runnable cleaningAction = cleanableImpl.cleaningAction;
                            cleaningAction.run();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                break;
            }
            case 8: {
                NetworkFetcher taskResult = (NetworkFetcher) this.f$1;
                Object value;
                try {
                    // An MlKitException is passed through unchanged. Any other Exception is
                    // wrapped in an MlKitException with a generic message and keeps the original
                    // as its cause.
                    value = ((Callable) this.f$0).call();
                } catch (MlKitException e) {
                    taskResult.setException(e);
                    return;
                } catch (Exception e) {
                    taskResult.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", (Throwable) e));
                    return;
                }
                taskResult.setResult(value);
                return;
            }
            case 9: {
                ModelResource modelResource = (ModelResource) this.f$0;
                int decrementAndGet = modelResource.refCount.decrementAndGet();
                // A count below zero means more releases than acquisitions. checkState then throws
                // before the fetcher is completed.
                com.google.common.base.Preconditions.checkState(decrementAndGet >= 0);
                // Only the call that brings the count to zero frees the model and marks it
                // unloaded. Starting from 2, the first call leaves 1 and releases nothing.
                if (decrementAndGet == 0) {
                    modelResource.release();
                    modelResource.isLoaded.set(false);
                }
                NetworkFetcher networkFetcher = (NetworkFetcher) this.f$1;
                // The timer and property caches are cleared on every call, not only on the final
                // release, and then the fetcher completes with null.
                DevTimer.timers.clear();
                DevPropReader.propCache.clear();
                networkFetcher.setResult(null);
                break;
            }
            case 10: {
                TaskQueue$TaskContext taskContext = new TaskQueue$TaskContext((TaskQueue) this.f$1);
                try {
                    ((Runnable) this.f$0).run();
                } catch (Throwable th) {
                    // The context is closed on both paths. If closing fails after the task already
                    // threw, the close failure is added as suppressed, so the task's own throwable
                    // is the one rethrown.
                    try {
                        taskContext.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                taskContext.close();
                break;
            }
            // Any switching_field outside 0 to 10 lands here. The continuation is resumed with
            // Unit, and f$0 is passed to resumeUndispatched as the dispatcher.
            default:
                ((CancellableContinuationImpl) this.f$1).resumeUndispatched((CoroutineDispatcher) this.f$0, Unit.INSTANCE);
                break;
        }
    }

    // Unlike the three-argument constructor, this one stores the captures in argument order.
    public DelegatingScheduledExecutorService$$ExternalSyntheticLambda12(Object obj, Object obj2, int i, byte[] bArr) {
        this.switching_field = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }
}
