// Stand-in for Lottie's LottieTask: loads a result off the main thread and hands it, or its
// failure, to the listeners on the main thread.
package com.airbnb.lottie;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LottieTask<T> {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LottieListener<T>> successListeners = new ArrayList<>();
    private final List<LottieListener<Throwable>> failureListeners = new ArrayList<>();
    private boolean done;
    private T value;
    private Throwable exception;

    public LottieTask(Callable<T> runnable) {
        EXECUTOR.execute(() -> {
            T result = null;
            Throwable failure = null;
            try {
                result = runnable.call();
            } catch (Throwable e) {
                failure = e;
            }
            T finalResult = result;
            Throwable finalFailure = failure;
            handler.post(() -> complete(finalResult, finalFailure));
        });
    }

    private synchronized void complete(T result, Throwable failure) {
        done = true;
        value = result;
        exception = failure;
        if (failure == null) {
            for (LottieListener<T> listener : new ArrayList<>(successListeners)) {
                listener.onResult(result);
            }
        } else {
            for (LottieListener<Throwable> listener : new ArrayList<>(failureListeners)) {
                listener.onResult(failure);
            }
        }
    }

    /** Told the result once it is loaded, at once when it already is. */
    public synchronized LottieTask<T> addListener(LottieListener<T> listener) {
        if (done && exception == null) {
            listener.onResult(value);
        }
        successListeners.add(listener);
        return this;
    }

    public synchronized LottieTask<T> removeListener(LottieListener<T> listener) {
        successListeners.remove(listener);
        return this;
    }

    /** Told the failure once loading fails, at once when it already has. */
    public synchronized LottieTask<T> addFailureListener(LottieListener<Throwable> listener) {
        if (done && exception != null) {
            listener.onResult(exception);
        }
        failureListeners.add(listener);
        return this;
    }
}
