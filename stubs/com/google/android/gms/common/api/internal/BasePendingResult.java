// Stand-in for Play services' BasePendingResult: a PendingResult completed once by setResult.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResult$StatusListener;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
    public static final ThreadLocal<Boolean> sTransformRunning = ThreadLocal.withInitial(() -> Boolean.FALSE);

    public final Object syncToken = new Object();
    public final CountDownLatch latch = new CountDownLatch(1);
    private final ArrayList<PendingResult$StatusListener> statusListeners = new ArrayList<>();
    public Result result;
    public boolean consumed;
    public final java.util.concurrent.atomic.AtomicReference<Object> consumedCallback = new java.util.concurrent.atomic.AtomicReference<>();
    public androidx.core.view.ViewCompat$Api29Impl transformRoot$ar$class_merging$ar$class_merging;
    public Object transformRoot$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;

    protected BasePendingResult() {}

    protected BasePendingResult(Object apiClient) {}

    /** The result given to setFailedResult, built from the failure's Status. */
    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        return latch.getCount() == 0;
    }

    public final void setResult(R value) {
        ArrayList<PendingResult$StatusListener> listeners;
        synchronized (syncToken) {
            // A result that comes after the first is dropped here without a word, where Play
            // services' setResult throws IllegalStateException because results have already been
            // set.
            if (isReady()) {
                return;
            }
            result = value;
            latch.countDown();
            listeners = new ArrayList<>(statusListeners);
            statusListeners.clear();
        }
        for (PendingResult$StatusListener listener : listeners) {
            listener.onComplete(value.getStatus());
        }
    }

    public final void forceFailureUnlessReady(Status status) {
        synchronized (syncToken) {
            if (isReady()) {
                return;
            }
        }
        setResult(createFailedResult(status));
    }

    @Override
    public final void addStatusListener(PendingResult$StatusListener listener) {
        synchronized (syncToken) {
            if (!isReady()) {
                statusListeners.add(listener);
                return;
            }
        }
        listener.onComplete(result.getStatus());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R await() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
        }
        consumed = true;
        return (R) result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R await(long time, TimeUnit unit) {
        try {
            if (!latch.await(time, unit)) {
                forceFailureUnlessReady(Status.RESULT_TIMEOUT);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
        }
        consumed = true;
        return (R) result;
    }
}
