package com.android.euicc.async;

import android.os.Handler;

/**
 * Helper for delivering results and exceptions to an AsyncResultCallback, optionally on a
 * handler.
 */
public final class AsyncResultHelper {
    /**
     * Delivers the result to the callback's onResult() method.
     * @param result The result to deliver.
     * @param callback The callback to receive the result.
     * @param handler If the handler is null then onResult is called directly, otherwise it is
     * posted to the handler.
     */
    public static void returnResult(final Object result, final AsyncResultCallback callback,
            final Handler handler) {
        // Without a handler, the callback runs synchronously on the calling thread before this
        // method returns.
        if (handler == null) {
            callback.onResult(result);
        } else {
            // With a handler, delivery runs later on the handler's thread, so this method returns
            // before the callback fires.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(result);
                }
            });
        }
    }

    /**
     * Delivers the exception to the callback's onException() method.
     * @param error A throwable object to pass to the onException() method.
     */
    public static void throwException(final Throwable error, final AsyncResultCallback callback,
            final Handler handler) {
        // This follows the same threading rule as returnResult().
        if (handler == null) {
            callback.onException(error);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onException(error);
                }
            });
        }
    }
}
