package com.android.euicc.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Utilities for running a method from the internal service.
 */
public class InternalServiceUtil {

    /**
     * A runner to run a method from the internal service. It handles the service binding and
     * waiting. A user is expected to override the abstract method run(IInternalEuiccService) with
     * their methods.
     */
    public abstract static class InternalServiceRunnable<T>
            implements ServiceConnection {
        // Set before the latch counts down, so it is visible to the thread waiting on the latch.
        private IInternalEuiccService.Stub mInternalService;
        /**
         * The latch can count down only once, so each runnable is meant for a single bind.
         */
        private CountDownLatch mReadyLatch = new CountDownLatch(1);

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            EuiccLog.get().d("onServiceConnected()");
            mInternalService =
                    (IInternalEuiccService.Stub) IInternalEuiccService.Stub.asInterface(service);
            // The field is set before the countdown, which makes it visible to the waiting thread
            // once await returns.
            mReadyLatch.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        /**
         * Waits for the service to be bound, then runs with it.
         */
        T run() {
            EuiccLog.get().d("InternalServiceRunnable.run()");
            try {
                // A timeout or an interrupt does not stop the call. The abstract run is still
                // called, and the service may still be null.
                if (!mReadyLatch.await(
                        EuiccApplication.get().getEuiccTimeoutFlags()
                                .getWaitForInternalServiceReadyTimeoutMillis(),
                        TimeUnit.MILLISECONDS)) {
                    EuiccLog.get().e("Timeout when waiting for binding InternalEuiccService.");
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which catching InterruptedException clears.
                Thread.currentThread().interrupt();
                EuiccLog.get().e("Waiting for binding InternalEuiccService is interrupted.");
            }
            return run(mInternalService);
        }

        /**
         * Implementations must accept a null service, because binding may fail or time out.
         */
        protected abstract T run(IInternalEuiccService.Stub internalService);
    }

    /**
     * Binds the service and runs the service runnables. It takes an InternalServiceRunnable. This
     * method will bind internal service, run it and unbind it before returning.
     */
    public static <T> T runWithInternalService(
            Context context, InternalServiceRunnable<T> runnable) {
        // Binds with an internal action, so the service can return the internal binder rather than
        // its public one.
        Intent euiccServiceIntent = EuiccServiceImpl.createEuiccServiceIntent(context);
        euiccServiceIntent.setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE);
        T result;
        // If binding fails, the runnable still runs, with a null service and no wait.
        if (EuiccApplication.get().bindService(euiccServiceIntent, runnable, Context.BIND_AUTO_CREATE)) {
            result = runnable.run();
        } else {
            result = runnable.run(/* internalService= */ null);
        }
        // Unbinds whether or not the bind succeeded, and before the result is returned.
        EuiccApplication.get().unbindService(runnable);
        return result;
    }
}
