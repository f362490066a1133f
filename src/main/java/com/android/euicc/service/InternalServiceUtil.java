package com.android.euicc.service;

import android.content.Context;

import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;


/**
 * Utilities for running a method from the internal service.
 */
public class InternalServiceUtil {

    /**
     * Binds the service and runs the service runnables. It takes an InternalServiceRunnable. This
     * method will bind internal service, run it and unbind it before returning.
     */
    @SuppressWarnings("unchecked")
    public static <T> T runWithInternalService(
            Context context, InternalServiceUtil$InternalServiceRunnable runnable) {
        // The runner class stands flat beside this one; the merged helper does the bind and wait.
        return (T) EuiccNtnProfileClassOverrideMapping.runWithInternalService(context, runnable);
    }
}
