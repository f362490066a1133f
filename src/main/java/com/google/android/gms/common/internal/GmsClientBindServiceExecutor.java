/*
 * Provides one Executor for the whole process that runs tasks by posting them to a shared handler,
 * and stores the application context on first use. getInstance uses double-checked locking on a
 * volatile field, so the read outside the lock returns quickly once the instance is set. The
 * second read under the class lock stops two racing threads from each creating an instance. Only
 * the first call's context is stored, and later callers' contexts are ignored.
 */
package com.google.android.gms.common.internal;

import android.content.Context;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import java.util.concurrent.Executor;

public final class GmsClientBindServiceExecutor implements Executor {
    public static Context applicationContext;
    private static volatile GmsClientBindServiceExecutor instance;

    private GmsClientBindServiceExecutor() {
    }

    public GmsClientBindServiceExecutor(int unused) {
        this();
    }

    public static GmsClientBindServiceExecutor getInstance(Context context) {
        GmsClientBindServiceExecutor gmsClientBindServiceExecutor = instance;
        if (gmsClientBindServiceExecutor == null) {
            synchronized (GmsClientBindServiceExecutor.class) {
                gmsClientBindServiceExecutor = instance;
                if (gmsClientBindServiceExecutor == null) {
                    // The application context is stored instead of the caller's, so the static
                    // field never holds a short-lived component.
                    Context applicationContext2 = context.getApplicationContext();
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkNotNull$ar$ds$ca384cd1_2(applicationContext2);
                    applicationContext = applicationContext2;
                    gmsClientBindServiceExecutor = new GmsClientBindServiceExecutor(0);
                    // instance is written after applicationContext, so any thread that sees a
                    // non-null instance through the volatile read also sees the context.
                    instance = gmsClientBindServiceExecutor;
                }
            }
        }
        return gmsClientBindServiceExecutor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // execute returns at once, and tasks run in post order on the handler's thread.
        GmsClientBindServiceExecutor$HandlerHolder.handler.post(runnable);
    }
}
