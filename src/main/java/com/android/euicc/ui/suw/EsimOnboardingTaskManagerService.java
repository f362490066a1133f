/*
 * An Android bound service for eSIM onboarding tasks that hands out one binder per service
 * instance. The binder is created lazily on the first onBind and reused afterwards. All instances
 * share the static state: a task set built from two suppliers, and a coroutine scope running on a
 * cached thread pool.
 */
package com.android.euicc.ui.suw;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt$$ExternalSyntheticLambda0;
import androidx.work.impl.WorkDatabase_Impl$$ExternalSyntheticLambda5;

import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda1;
import com.android.onboarding.tasks.OnboardingTaskManagerServiceBinder;
import com.android.onboarding.utils.LazyBuilder;
import com.google.mlkit.logging.schema.OnDeviceSmartReplyLogEvent;
import com.google.mlkit.logging.schema.ScannerAutoZoomEvent;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public final class EsimOnboardingTaskManagerService extends Service {
    /**
     * Built once at class initialization, from the suppliers of kinds 2 and 3.
     */
    public static final Set tasks;

    static {
        tasks = OnDeviceSmartReplyLogEvent.toSet(new Supplier[]{
                new EuiccServiceImpl$$ExternalSyntheticLambda1(2),
                new EuiccServiceImpl$$ExternalSyntheticLambda1(3)
        });
    }

    /** Builds the binder (kind 10) from the first context that asks for it. */
    public static final LazyBuilder binder = new LazyBuilder(new PreferenceDataStoreDelegateKt$$ExternalSyntheticLambda0(10));
    private final Lazy binderDelegate$delegate;
    private static final ExecutorCoroutineDispatcher tasksDispatcher;
    public static final CoroutineScope coroutineScope;

    static {
        // A cached pool creates threads on demand and reuses idle ones, so task work has no fixed
        // thread limit; the dispatcher wraps this pool for coroutine use.
        ExecutorService tasksExecutor = Executors.newCachedThreadPool();
        tasksDispatcher = new ExecutorCoroutineDispatcherImpl(tasksExecutor);
        coroutineScope = ScannerAutoZoomEvent.CoroutineScope(tasksDispatcher);
    }

    public EsimOnboardingTaskManagerService() {
        // The lambda captures this service, and Kotlin's lazy runs it at most once per instance.
        binderDelegate$delegate = kotlin.LazyKt.lazy(
                new WorkDatabase_Impl$$ExternalSyntheticLambda5(this, 8));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The intent is ignored, so every bind to this instance returns the same binder; the cast
        // throws if the lazy produced another type.
        return (OnboardingTaskManagerServiceBinder) binderDelegate$delegate.getValue();
    }
}
