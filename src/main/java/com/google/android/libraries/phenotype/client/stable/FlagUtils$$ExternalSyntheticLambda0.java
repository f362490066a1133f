/*
 * Runs one of many small deferred tasks, chosen by an integer kind fixed at construction, over two
 * captured object slots whose types depend on that kind. A caller builds an instance with the kind
 * and the two objects, then hands it on as a plain Runnable, and run() casts the slots and does
 * the matching work. Many kinds complete a task source or future-like object with a result or an
 * exception. Others adjust footer buttons, check flag registration, set providers or thread
 * settings, or resume a coroutine. The objects must match what the chosen kind expects, or run()
 * fails with ClassCastException.
 */
package com.google.android.libraries.phenotype.client.stable;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.google.android.euicc.R;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.common.flogger.LogSiteKey;
import com.google.common.flogger.LogSiteMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.LazySet;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.concurrent.CustomThreadFactory;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService;
import com.google.firebase.inject.Provider;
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
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FlagUtils$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 19 have their own cases, and any other value
     * falls through to the coroutine resumption in the default branch.
     */
    private final int kind;
    /**
     * First captured object. For kinds such as 17, 19 and 6 it is the thing being completed or
     * acted on: the task source, the queue or the key.
     */
    public final Object FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
    public final Object FlagUtils$$ExternalSyntheticLambda0$ar$f$1;

    /**
     * Stores the key in the first slot and the map in the second, which is the order kind 6 reads
     * them back in when it removes the key from the map's concurrent map.
     */
    public FlagUtils$$ExternalSyntheticLambda0(LogSiteMap map, LogSiteKey key, int i) {
        this.kind = i;
        this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0 = key;
        this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1 = map;
    }

    public FlagUtils$$ExternalSyntheticLambda0(Object o, Object o2, int i) {
        this.kind = i;
        this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0 = o;
        this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1 = o2;
    }

    /**
     * Takes its two objects in the opposite order to the two-object constructor: o goes to the
     * second slot and o2 to the first. The byte array is never read and only gives this overload a
     * distinct signature.
     */
    public FlagUtils$$ExternalSyntheticLambda0(Object o, Object o2, int i, byte[] bs) {
        this.kind = i;
        this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1 = o;
        this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0 = o2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                // Drains cleanables whose referents were collected for as long as the set in the
                // second slot is non-empty. ReferenceQueue.remove() blocks until a reference is
                // queued.
                ReferenceQueue referenceQueue = (ReferenceQueue) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                while (!((Set) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1).isEmpty()) {
                    // An interrupt while waiting is swallowed and the loop re-checks the set, so
                    // this loop ends only once the set is empty.
                    try {
                        Cleaner$CleanableImpl cleanableImpl = (Cleaner$CleanableImpl) referenceQueue.remove();
                        // The action runs only when this removal from the cleanables set succeeds,
                        // so a cleanable already removed elsewhere is not cleaned a second time.
                        // clear() drops the referent before the action runs.
                        if (cleanableImpl.cleanables.remove(cleanableImpl)) {
                            cleanableImpl.clear();
                            Runnable cleaningAction = cleanableImpl.cleaningAction;
                            cleaningAction.run();
                        }
                    } catch (InterruptedException interruptedException) {
                    }
                }
                return;
            case 17:
                // Runs the captured callable and completes the task source. An MlKitException is
                // passed through unchanged, and any other Exception is wrapped in a new
                // MlKitException with the original as cause. Errors are not caught and leave the
                // task source uncompleted.
                NetworkFetcher taskSource = (NetworkFetcher) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                Callable callable = (Callable) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1;
                Object callResult;
                try {
                    callResult = callable.call();
                } catch (MlKitException mlKitException) {
                    taskSource.setException(mlKitException);
                    return;
                } catch (Exception e) {
                    taskSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                taskSource.setResult(callResult);
                return;
            case 18:
                ModelResource modelResource = (ModelResource) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1;
                // Drops one reference to the model, and the check is given whether the count
                // stayed at or above zero. Only the call that brings the count to exactly 0
                // releases the model and marks it unloaded: a count going from 2 to 1 keeps it
                // loaded, and from 1 to 0 releases it.
                int decrementAndGet = modelResource.refCount.decrementAndGet();
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkState(decrementAndGet >= 0);
                if (decrementAndGet == 0) {
                    modelResource.release();
                    modelResource.isLoaded.set(false);
                }
                // Whatever the count, the timer and property caches are cleared and the task
                // source is completed with null.
                NetworkFetcher taskSource2 = (NetworkFetcher) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                DevTimer.timers.clear();
                DevPropReader.propCache.clear();
                taskSource2.setResult(null);
                return;
            case 19:
                TaskQueue taskQueue = (TaskQueue) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                Runnable runnable = (Runnable) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1;
                // The context is opened before the runnable and closed after it on both paths. If
                // closing fails after the runnable threw, that failure is attached as suppressed
                // and the runnable's own throwable is rethrown.
                TaskQueue$TaskContext taskContext = new TaskQueue$TaskContext(taskQueue);
                try {
                    runnable.run();
                } catch (Throwable th) {
                    try {
                        taskContext.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                taskContext.close();
                return;
            case 0:
                // Checks the config package name in the second slot against the packages
                // registered for the context. An unregistered package only produces an error log;
                // nothing is thrown and nothing else changes.
                Map registeredPackages = PackageInfo.getRegisteredPackages(((PhenotypeContext) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0).context);
                Object configPackageName = this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1;
                if (!registeredPackages.containsKey(configPackageName)) {
                    Log.e("FilePhenotypeFlags", _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_6((String) configPackageName, "Config package ", " cannot use FILE backing without declarative registration. See help.example/flag-registration for more information. This will lead to stale flags."));
                    return;
                }
                return;
            case 1:
                // Forwards the future to the flag store's local-update handler.
                ListenableFuture listenableFuture = (ListenableFuture) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1;
                ((FlagStore) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0)._lambda$handleLocalFlagUpdates$0(listenableFuture);
                return;
            case 2:
                FooterBarMixin footerBarMixin = (FooterBarMixin) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1;
                // The width available for buttons leaves out the left and right window insets.
                // Outside a two-pane layout the container is only centered and its padding is left
                // as it is.
                int availableWidth = footerBarMixin.buttonContainer.getMeasuredWidth() - footerBarMixin.windowInsetLeft - footerBarMixin.windowInsetRight;
                if (!footerBarMixin.isTwoPaneLayout()) {
                    footerBarMixin.buttonContainer.setGravity(Gravity.CENTER);
                    return;
                }
                footerBarMixin.buttonContainer.setGravity(Gravity.CENTER_VERTICAL);
                // With availableWidth 1000, buttonWidth 100, margins 20 and left inset 0, the
                // start padding is round(750 - 50 - 20) + 0 = 680. The left inset is added back
                // because it was subtracted from the width. Top, end and bottom padding keep their
                // current values.
                int buttonWidth = footerBarMixin.context.getResources().getDimensionPixelSize(R.dimen.suc_glif_expressive_down_button_width);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((Button) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0).getLayoutParams();
                int buttonMargins = layoutParams.getMarginStart() + layoutParams.getMarginEnd();
                // Centers the button at three quarters of the width, i.e. within the second pane.
                footerBarMixin.buttonContainer.setPaddingRelative((int) (Math.round(availableWidth * 0.75 - buttonWidth / 2.0 - buttonMargins) + footerBarMixin.windowInsetLeft), footerBarMixin.buttonContainer.getPaddingTop(), footerBarMixin.buttonContainer.getPaddingEnd(), footerBarMixin.buttonContainer.getPaddingBottom());
                return;
            case 3:
                Context focusContext = ((FooterBarMixin) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1).context;
                // Focus moves to the button only when the partner keyboard-focus option is on and
                // a hardware keyboard is present; otherwise nothing happens.
                if (PartnerConfigHelper.isKeyboardFocusEnhancementEnabled(focusContext) && DisplayStats.hasHardwareKeyboard(focusContext)) {
                    ((Button) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0).requestFocus();
                    return;
                }
                return;
            case 4:
                FooterBarMixin primaryMixin = (FooterBarMixin) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1;
                // Applies the same checks as kind 3, plus the primary-button condition.
                // primaryButtonId == 0 is tested first, so getPrimaryButtonView() is not called
                // when no primary button id is set.
                Context primaryContext = primaryMixin.context;
                // Only takes focus when there is no visible primary button.
                if (PartnerConfigHelper.isKeyboardFocusEnhancementEnabled(primaryContext) && DisplayStats.hasHardwareKeyboard(primaryContext) && (primaryMixin.primaryButtonId == 0 || primaryMixin.getPrimaryButtonView().getVisibility() != View.VISIBLE)) {
                    ((Button) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0).requestFocus();
                    return;
                }
                return;
            case 5:
                ((GlifLoadingLayout) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0).finishRunnable((Runnable) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1);
                return;
            // Removes this key's entry from the map's concurrent map, with the key and map placed
            // by the first constructor.
            case 6:
                ((LogSiteMap) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1).concurrentMap.remove(this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0);
                return;
            case 7:
                // Replaces the optional provider's delegate only while it is still the shared
                // EMPTY_PROVIDER instance, compared by identity, so a provider can be supplied
                // once. A second attempt finds a real delegate and throws IllegalStateException.
                Provider provider = ((OptionalProvider) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0).delegate;
                Object emptyProvider = OptionalProvider.EMPTY_PROVIDER;
                Object newDelegate = this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1;
                if (provider == emptyProvider) {
                    Object optionalProvider = this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                    synchronized (optionalProvider) {
                        ((OptionalProvider) optionalProvider).delegate = (Provider) newDelegate;
                    }
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 8:
                Object obj5 = this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                Provider provider2 = (Provider) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1;
                LazySet lazySet = (LazySet) obj5;
                lazySet.add(provider2);
                return;
            case 9:
                CustomThreadFactory customThreadFactory = (CustomThreadFactory) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                // Applies the factory's priority and, if set, its StrictMode thread policy to the
                // current thread, so the wrapped runnable runs under those settings. A null policy
                // leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(customThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = customThreadFactory.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1).run();
                return;
            case 10:
                int i = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                // Kinds 10 to 13 differ only in how they complete the object in the first slot.
                // Kind 10 sets the callable's result, 11 records only a failure, 12 records a
                // failure and rethrows it, and 13 sets null on success or records the failure.
                TS43CarrierWebPortalActivity$EuiccPortal ts43CarrierWebPortalActivity_EuiccPortal = (TS43CarrierWebPortalActivity$EuiccPortal) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                try {
                    ts43CarrierWebPortalActivity_EuiccPortal.set(((Callable) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1).call());
                    return;
                } catch (Exception e2) {
                    ts43CarrierWebPortalActivity_EuiccPortal.setException(e2);
                    return;
                }
            case 11:
                int i2 = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                try {
                    ((Runnable) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1).run();
                    return;
                } catch (Exception e3) {
                    ((TS43CarrierWebPortalActivity$EuiccPortal) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0).setException(e3);
                    return;
                }
            case 12:
                int i3 = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                try {
                    ((Runnable) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1).run();
                    return;
                } catch (Exception e4) {
                    ((TS43CarrierWebPortalActivity$EuiccPortal) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0).setException(e4);
                    throw e4;
                }
            case 13:
                int i4 = DelegatingScheduledExecutorService.DelegatingScheduledExecutorService$ar$NoOp;
                TS43CarrierWebPortalActivity$EuiccPortal ts43CarrierWebPortalActivity_EuiccPortal2 = (TS43CarrierWebPortalActivity$EuiccPortal) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                try {
                    ((Runnable) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1).run();
                    ts43CarrierWebPortalActivity_EuiccPortal2.set(null);
                    return;
                } catch (Exception e5) {
                    ts43CarrierWebPortalActivity_EuiccPortal2.setException(e5);
                    return;
                }
            case 14:
                // Fetches the messaging token synchronously on this thread and completes the
                // fetcher with the token, or with any Exception thrown.
                Object fetcher = this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                try {
                    String blockingGetToken = ((FirebaseMessaging) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1).blockingGetToken();
                    ((NetworkFetcher) fetcher).setResult(blockingGetToken);
                    return;
                } catch (Exception e6) {
                    ((NetworkFetcher) fetcher).setException(e6);
                    return;
                }
            case 15:
                NetworkFetcher networkFetcher = (NetworkFetcher) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0;
                ImageDownload imageDownload = (ImageDownload) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1;
                try {
                    if (Log.isLoggable("FirebaseMessaging", Log.INFO)) {
                        Log.i("FirebaseMessaging", "Starting download of: ".concat(imageDownload.url.toString()));
                    }
                    URL url = imageDownload.url;
                    URLConnection connection = url.openConnection();
                    // getContentLength() returns -1 when the length is unknown, and -1 passes this
                    // check, so the byte count is checked again after reading.
                    if (connection.getContentLength() > 1048576) {
                        throw new IOException("Content-Length exceeds max size of 1048576");
                    }
                    byte[] fromConnectionStream;
                    try (InputStream inputStream = connection.getInputStream()) {
                        InputStream limitedStream = new ByteStreams$LimitedInputStream(inputStream);
                        // Reads the stream into a queue of buffers that grow in size.
                        Queue bufferQueue = new ArrayDeque(20);
                        // highestOneBit(0) is 0, so the first buffer is max(128, 0) = 128 bytes,
                        // under the 8192 cap.
                        int highestOneBit = Integer.highestOneBit(0);
                        int bufferSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
                        int totalRead = 0;
                        readLoop:
                        while (true) {
                            // Each buffer is filled completely before the next one is allocated.
                            // Reaching end of stream joins the first totalRead bytes of the queued
                            // buffers into one array.
                            if (totalRead < 2147483639) {
                                int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
                                byte[] chunk = new byte[chunkSize];
                                bufferQueue.add(chunk);
                                int offset = 0;
                                while (offset < chunkSize) {
                                    int read = limitedStream.read(chunk, offset, chunkSize - offset);
                                    if (read == -1) {
                                        fromConnectionStream = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_27(bufferQueue, totalRead);
                                        break readLoop;
                                    }
                                    offset += read;
                                    totalRead += read;
                                }
                                // Buffer sizes grow fourfold below 4096 and twofold after that:
                                // 128, 512, 2048, 8192, 16384 and so on. The product is computed
                                // as a long and clamped so it cannot wrap.
                                long nextSize = ((long) bufferSize) * (bufferSize < 4096 ? 4 : 2);
                                if (nextSize > 2147483647L) {
                                    bufferSize = Integer.MAX_VALUE;
                                } else if (nextSize < -2147483648L) {
                                    bufferSize = Integer.MIN_VALUE;
                                } else {
                                    bufferSize = (int) nextSize;
                                }
                                continue;
                            }
                            // Once the total reaches the cap, one more byte is probed. If the
                            // stream has more, an OutOfMemoryError is thrown, which the catch of
                            // Exception below does not intercept.
                            if (limitedStream.read() != -1) {
                                throw new OutOfMemoryError("input is too large to fit in a byte array");
                            }
                            fromConnectionStream = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_27(bufferQueue, 2147483639);
                            break;
                        }
                    }
                    if (Log.isLoggable("FirebaseMessaging", Log.VERBOSE)) {
                        Log.v("FirebaseMessaging", "Downloaded " + fromConnectionStream.length + " bytes from " + url.toString());
                    }
                    int length = fromConnectionStream.length;
                    // A body over 1048576 bytes is rejected here even when no Content-Length was
                    // sent. decodeByteArray returns null for data it cannot decode, and that null
                    // becomes an IOException.
                    if (length <= 1048576) {
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(fromConnectionStream, 0, length);
                        if (decodeByteArray != null) {
                            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                                Log.d("FirebaseMessaging", "Successfully downloaded image: ".concat(url.toString()));
                            }
                            networkFetcher.setResult(decodeByteArray);
                            return;
                        }
                        StringBuilder sb = new StringBuilder("Failed to decode image: ");
                        sb.append(url);
                        throw new IOException(sb.toString());
                    }
                    throw new IOException("Image exceeds max size of 1048576");
                } catch (Exception e7) {
                    // Any Exception from connecting, reading, the size checks or decoding
                    // completes the fetcher exceptionally instead of propagating.
                    networkFetcher.setException(e7);
                    return;
                }
            // Any kind without its own case resumes the continuation in the first slot with Unit
            // directly on the calling thread through resumeUndispatched, passing the dispatcher
            // from the second slot.
            default:
                ((CancellableContinuation) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$0).resumeUndispatched((CoroutineDispatcher) this.FlagUtils$$ExternalSyntheticLambda0$ar$f$1, Unit.INSTANCE);
                return;
        }
    }
}
