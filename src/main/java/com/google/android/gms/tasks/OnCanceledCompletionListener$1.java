/*
 * A Runnable that runs one of many unrelated tasks, chosen by caseId, against the single object
 * held in OnCanceledCompletionListener$1$ar$this$0. Each case casts that object to the type it
 * expects. The cases cover calling a cancel callback, force-releasing a wake lock, a delayed
 * process restart, flight-recorder and trace capture, background signals, startup first-draw
 * timestamps, flag store commits and registration, clearing a cache map, and checking a finished
 * future. Some cases create further instances of this class: case 6 schedules case 3 repeatedly,
 * and case 19 posts case 20 to the main thread. Case 20 falls to default, which rethrows a
 * failure.
 */
package com.google.android.gms.tasks;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Trace;
import android.util.Log;

import com.airbnb.lottie.network.NetworkCache;
import com.android.onboarding.control.emulation.ActivityLogic$$ExternalSyntheticLambda2;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection$1;
import com.google.android.gms.stats.WakeLock;
import com.google.android.libraries.appdoctor.fixerframework.RestartUtil;
import com.google.android.libraries.directboot.DirectBootUtils;
import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;
import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorderImpl;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.PullDataSource;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceCaptureImpl$1;
import com.google.android.libraries.performance.primes.foreground.DebouncedForegroundSignalAdapter;
import com.google.android.libraries.performance.primes.lifecycle.ProcessLifecycleOwner;
import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.performance.primes.metrics.battery.StatsStorage;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingService;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda4;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$StartupCallbacks;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricTransmitter$$ExternalSyntheticLambda0;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.stable.FlagStore;
import com.google.android.libraries.phenotype.client.stable.FlagStore$Registry$$ExternalSyntheticLambda6;
import com.google.android.libraries.phenotype.client.stable.PhenotypeAccountStore;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry$$ExternalSyntheticLambda0;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener;
import com.google.android.libraries.phenotype.client.stable.PhenotypeProcessReaper$$ExternalSyntheticLambda1;
import com.google.android.libraries.phenotype.client.stable.ProcessReaper;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;
import com.google.experiments.mobile.base.AndroidBacking;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.messaging.GmsRpc;

import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class OnCanceledCompletionListener$1 implements Runnable {
    /**
     * Target of the task, typed only as Object. Its real type depends on caseId, so a target that
     * does not match the cast in its case fails with ClassCastException when run is called.
     */
    final Object OnCanceledCompletionListener$1$ar$this$0;
    /**
     * Selects the branch of run. Values 0 to 19 have their own cases. Any other value, such as the
     * 20 posted by case 19, reaches default, which needs an ExecutionException target.
     */
    private final int caseId;

    /**
     * Used for case 0, where run takes the listener's lock and calls the stored cancel callback.
     */
    public OnCanceledCompletionListener$1(OnCanceledCompletionListener listener, int caseId) {
        this.caseId = caseId;
        this.OnCanceledCompletionListener$1$ar$this$0 = listener;
    }

    /**
     * General constructor. The caller must pair caseId with a target of the matching type, for
     * example (gmsRpc, 3) from case 6 or (e2, 20) from case 19.
     */
    public OnCanceledCompletionListener$1(Object target, int caseId) {
        this.caseId = caseId;
        this.OnCanceledCompletionListener$1$ar$this$0 = target;
    }

    /**
     * Each case returns after its own work, so no case falls through into the next.
     */
    public final void run() {
        switch (this.caseId) {
            case 0:
                OnCanceledCompletionListener listener = (OnCanceledCompletionListener) this.OnCanceledCompletionListener$1$ar$this$0;
                // Holding listener.lock keeps the callback from running alongside any other code
                // that synchronizes on the same lock object.
                synchronized (listener.lock) {
                    ((OnCanceledListener) listener.OnCanceledCompletionListener$ar$onCanceled).onCanceled();
                }
                return;
            case 1:
                WakeLock wakeLock = (WakeLock) this.OnCanceledCompletionListener$1$ar$this$0;
                Object acquireReleaseLock = wakeLock.acquireReleaseLock;
                // The check and the release happen under acquireReleaseLock, so they cannot
                // interleave with an acquire or release on another thread.
                synchronized (acquireReleaseLock) {
                    // The lock may already have been released before the timeout fired; in that
                    // case there is nothing to force.
                    if (!wakeLock.isHeld()) {
                        return;
                    }
                    TypedWizardActivityContract$Companion.logSevere$ar$ds("%s ** IS FORCE-RELEASED ON TIMEOUT **", wakeLock.wakeLockName);
                    wakeLock.releaseAllHeldLocks();
                    // If releasing every held lock emptied the hold, stop here.
                    if (!wakeLock.isHeld()) {
                        return;
                    }
                    // Otherwise referenceCount is set to 1, leaving exactly one reference for
                    // safeRelease$ar$ds to release, however many acquires were outstanding.
                    wakeLock.referenceCount = 1;
                    wakeLock.safeRelease$ar$ds();
                }
                return;
            case 2:
                // Wait ten minutes before killing and restarting the app's processes.
                try {
                    // Ten minutes is 600,000 ms of blocking on the calling thread.
                    Thread.sleep(TimeUnit.MINUTES.toMillis(10));
                } catch (InterruptedException e) {
                    Log.e("AppDoctorRestartUtil", "Interrupted. Killing processes now.", e);
                    Thread.currentThread().interrupt();
                }
                // Here the target is a Context. Other processes of this uid are killed first, and
                // restartProcess runs last.
                RestartUtil.killAllMyUidProcessesExceptMyPid((Context) this.OnCanceledCompletionListener$1$ar$this$0);
                RestartUtil.restartProcess();
                return;
            case 3:
                // The trace capture was merged into GmsRpc; its flight recorder is the one field
                // TraceCaptureImpl$1 leaves unread.
                com.google.firebase.iid.GmsRpc traceCapture = (com.google.firebase.iid.GmsRpc) ((GmsRpc) this.OnCanceledCompletionListener$1$ar$this$0).GmsRpc$ar$rpc;
                ((FlightRecorderImpl) traceCapture.GmsRpc$ar$heartbeatInfo).submitMutation(new TraceCaptureImpl$1(traceCapture));
                return;
            case 4:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.OnCanceledCompletionListener$1$ar$this$0;
                NoPiiString noPiiString = processLifecycleOwner.lastPausedActivity;
                // getClass() throws NullPointerException if no activity has been recorded as
                // paused, so this case requires a prior pause.
                noPiiString.getClass();
                // Only when resumedCounter is zero, meaning no activity was resumed since the
                // pause, is pauseSent set and lastPausedActivity sent as a background signal to
                // every listener.
                if (processLifecycleOwner.resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true;
                    for (DebouncedForegroundSignalAdapter debouncedForegroundSignalAdapter : processLifecycleOwner.listeners) {
                        debouncedForegroundSignalAdapter.observeBackgroundSignal(noPiiString);
                    }
                }
                // The null check and dispatchStopIfNeeded$ar$ds run whether or not the background
                // signal was sent.
                processLifecycleOwner.lastPausedActivity.getClass();
                processLifecycleOwner.dispatchStopIfNeeded$ar$ds();
                return;
            case 5:
                ((CpuProfilingService) this.OnCanceledCompletionListener$1$ar$this$0).scheduleNextMonitoringWindow$ar$ds();
                return;
            case 6:
                ApplicationExitMetricServiceImpl applicationExitMetricServiceImpl = (ApplicationExitMetricServiceImpl) this.OnCanceledCompletionListener$1$ar$this$0;
                // Flight-record writes happen only when the enableFlightRecordWrites supplier
                // yields true. Each pull data source's mutation future is then chained on
                // deferrableExecutor.
                if (((Boolean) applicationExitMetricServiceImpl.enableFlightRecordWrites.get()).booleanValue()) {
                    FlightRecorderImpl flightRecorderImpl = applicationExitMetricServiceImpl.flightRecorder$ar$class_merging$97ab818_0;
                    for (PullDataSource pullDataSource : (Set<PullDataSource>) flightRecorderImpl.pullDataSources) {
                        AbstractTransformFuture.createAsync(pullDataSource.createMutation(), new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0(flightRecorderImpl, 1), flightRecorderImpl.deferrableExecutor);
                    }
                }
                GmsRpc gmsRpc = applicationExitMetricServiceImpl.periodicTraceDataSource$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
                // When the trace source's provider yields true, case 3 is scheduled with a fixed
                // delay. The initial delay is round(base + random × period); for example, a base
                // of 1000 ms, a period of 5000 ms and a random value of 0.3 give 2500 ms, then
                // 5000 ms between the end of one run and the start of the next.
                if (((Boolean) ((Provider) gmsRpc.GmsRpc$ar$userAgentPublisher).get()).booleanValue()) {
                    ((MoreExecutors$ScheduledListeningDecorator) gmsRpc.GmsRpc$ar$app).scheduleWithFixedDelay(new OnCanceledCompletionListener$1((Object) gmsRpc, 3), Math.round(((Long) ((Provider) gmsRpc.GmsRpc$ar$firebaseInstallations).get()).longValue() + (((Random) gmsRpc.GmsRpc$ar$heartbeatInfo).nextDouble() * ((Long) ((Provider) gmsRpc.GmsRpc$ar$metadata).get()).longValue())), ((Long) ((Provider) gmsRpc.GmsRpc$ar$metadata).get()).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                return;
            case 7:
                // The work is submitted to deferrableExecutor, so it runs off the calling thread.
                // The returned future is not kept.
                DataCollectionDefaultChange.submitAsync(new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5((ApplicationExitMetricServiceImpl) this.OnCanceledCompletionListener$1$ar$this$0), ((ApplicationExitMetricServiceImpl) this.OnCanceledCompletionListener$1$ar$this$0).deferrableExecutor);
                return;
            case 8:
                ((StartupMeasure) this.OnCanceledCompletionListener$1$ar$this$0).markActivityStateAndRepost(0);
                return;
            case 9:
                int noOp = StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener.com_google_android_libraries_performance_primes_metrics_startup_StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener$ar$NoOp;
                // Cases 9 to 12 must run on the main thread. Each records one first-draw
                // timestamp.
                ThreadUtil.ensureMainThread();
                StartupMeasure onDrawFrontMeasure = ((StartupMeasure$StartupCallbacks) this.OnCanceledCompletionListener$1$ar$this$0).this$0;
                // The timestamp is recorded only once; later runs leave the first value in place.
                if (onDrawFrontMeasure.onDrawFrontOfQueueBasedFirstDrawnAt == null) {
                    onDrawFrontMeasure.onDrawFrontOfQueueBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
                    return;
                }
                return;
            case 10:
                int noOp2 = StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener.com_google_android_libraries_performance_primes_metrics_startup_StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener$ar$NoOp;
                ThreadUtil.ensureMainThread();
                Object callbacks = this.OnCanceledCompletionListener$1$ar$this$0;
                StartupMeasure startupMeasure = ((StartupMeasure$StartupCallbacks) callbacks).this$0;
                // Only the first run records the time. It publishes that time as a trace counter
                // and unregisters the callbacks, so no further activity callbacks arrive.
                if (startupMeasure.onDrawBasedFirstDrawnAt == null) {
                    startupMeasure.onDrawBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
                    // The counter is the time from process start to first draw, for example 1,850
                    // − 1,000 = 850 ms. It is then reset to 0.
                    Trace.setCounter("Primes-ttfdd-end-and-length-ms", startupMeasure.onDrawBasedFirstDrawnAt.elapsedRealtimeMs - android.os.Process.getStartElapsedRealtime());
                    Trace.setCounter("Primes-ttfdd-end-and-length-ms", 0);
                    ((StartupMeasure$StartupCallbacks) callbacks).app.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
                    return;
                }
                return;
            case 11:
                ThreadUtil.ensureMainThread();
                StartupMeasure preDrawFrontMeasure = ((StartupMeasure$StartupCallbacks) this.OnCanceledCompletionListener$1$ar$this$0).this$0;
                if (preDrawFrontMeasure.preDrawFrontOfQueueBasedFirstDrawnAt == null) {
                    preDrawFrontMeasure.preDrawFrontOfQueueBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
                    return;
                }
                return;
            case 12:
                ThreadUtil.ensureMainThread();
                StartupMeasure preDrawMeasure = ((StartupMeasure$StartupCallbacks) this.OnCanceledCompletionListener$1$ar$this$0).this$0;
                if (preDrawMeasure.preDrawBasedFirstDrawnAt == null) {
                    preDrawMeasure.preDrawBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
                    return;
                }
                return;
            // Here the target is a BroadcastReceiver.PendingResult. finish() ends the pending
            // asynchronous broadcast.
            case 13:
                ((BroadcastReceiver.PendingResult) this.OnCanceledCompletionListener$1$ar$this$0).finish();
                return;
            case 14:
                ((FlagStore) this.OnCanceledCompletionListener$1$ar$this$0).handleLocalFlagUpdates();
                return;
            case 15:
                FlagStore flagStore = (FlagStore) this.OnCanceledCompletionListener$1$ar$this$0;
                // During direct boot, a direct-boot-aware store hands the commit to the shared
                // registry to run on unlock. Otherwise the snapshot is committed at once.
                if (flagStore.directBootAware && DirectBootUtils.isDirectBoot(flagStore.context.context)) {
                    FlagStore.SHARED_REGISTRY$ar$class_merging$ar$class_merging.commitDirectBootAwarePackagesOnUnlock$ar$ds(flagStore.context);
                    return;
                } else {
                    flagStore.commitToSnapshotInternal$ar$ds();
                    return;
                }
            case 16:
                FlagStore configStore = (FlagStore) this.OnCanceledCompletionListener$1$ar$this$0;
                PhenotypeContext phenotypeContext = configStore.context;
                String configPackage = configStore.configPackage;
                // The account store data is updated through a function built from configPackage,
                // on the phenotype executor. The listener added next receives both the store and
                // this future.
                ListenableFuture accountsFuture = PhenotypeAccountStore.getAccountsStore$ar$class_merging(phenotypeContext).updateData(new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda4(configPackage, 4), phenotypeContext.getExecutor$ar$class_merging());
                accountsFuture.addListener(new GoogleApiManager$ClientConnection$1((Object) configStore, (Object) accountsFuture, 18, (byte[]) null), phenotypeContext.getExecutor$ar$class_merging());
                return;
            case 17:
                AndroidBacking backing = AndroidBacking.FILE;
                DisplayStats eligibilityChecker = new DisplayStats(0);
                PhenotypeFlagUpdateRegistry phenotypeFlagUpdateRegistry = ((FlagStore) this.OnCanceledCompletionListener$1$ar$this$0).context.flagUpdateRegistry;
                ProcessReaper processReaper = (ProcessReaper) phenotypeFlagUpdateRegistry.processReaperSupplier.get();
                // Registration only proceeds if a process reaper is supplied or the store can
                // invalidate. Otherwise the case returns without registering anything.
                if (processReaper != null || ((FlagStore) this.OnCanceledCompletionListener$1$ar$this$0).canInvalidate) {
                    // Register the eligibility checker once per backing.
                    int backingBit = 1 << backing.value;
                    // A double-checked test on the backing's bit: a quick unlocked test, then a
                    // retest under the eligibilityCheckers lock, so concurrent runs add the
                    // checker once. For example, a backing value of 2 gives bit 4, and
                    // registeredBackings 1 becomes 5.
                    if ((phenotypeFlagUpdateRegistry.registeredBackings & backingBit) == 0) {
                        CopyOnWriteArrayList eligibilityCheckers = phenotypeFlagUpdateRegistry.eligibilityCheckers;
                        synchronized (eligibilityCheckers) {
                            int registeredBackings = phenotypeFlagUpdateRegistry.registeredBackings;
                            if ((registeredBackings & backingBit) == 0) {
                                eligibilityCheckers.add(eligibilityChecker);
                                phenotypeFlagUpdateRegistry.registeredBackings = registeredBackings | backingBit;
                            }
                        }
                    }
                    // The same double-check under lock ensures the flag-update client is
                    // registered only once per registry.
                    if (phenotypeFlagUpdateRegistry.phenotypeClientFuture == null) {
                        synchronized (phenotypeFlagUpdateRegistry.lock) {
                            if (phenotypeFlagUpdateRegistry.phenotypeClientFuture == null) {
                                // Reached with no supplied reaper only through canInvalidate; a
                                // default reaper is used instead.
                                if (processReaper == null) {
                                    processReaper = new PhenotypeFlagUpdateRegistry$$ExternalSyntheticLambda0();
                                }
                                Context context = phenotypeFlagUpdateRegistry.context;
                                ListenableFuture clientFuture;
                                // During direct boot, registration is deferred until the device
                                // unlocks and then chained on the executor. Otherwise the listener
                                // is registered immediately.
                                if (DirectBootUtils.isDirectBoot(context)) {
                                    Supplier executorProvider = phenotypeFlagUpdateRegistry.executorProvider;
                                    clientFuture = AbstractTransformFuture.createAsync(DirectBootUtils.runWhenUnlocked(context, new ActivityLogic$$ExternalSyntheticLambda2(6), (Executor) executorProvider.get()), new ClearcutMetricTransmitter$$ExternalSyntheticLambda0(phenotypeFlagUpdateRegistry, processReaper, 3), (Executor) executorProvider.get());
                                } else {
                                    clientFuture = ((StatsStorage) phenotypeFlagUpdateRegistry.phenotypeClientSupplier.get()).registerFlagUpdateListener$ar$class_merging$c65f86ce_0(new PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener(phenotypeFlagUpdateRegistry, processReaper));
                                }
                                // The future is stored before the lock is released, so later
                                // callers see it as non-null and skip registration.
                                phenotypeFlagUpdateRegistry.phenotypeClientFuture = clientFuture;
                                clientFuture.addListener(new PhenotypeProcessReaper$$ExternalSyntheticLambda1(clientFuture, 1), (Executor) phenotypeFlagUpdateRegistry.executorProvider.get());
                            }
                        }
                        return;
                    }
                    return;
                }
                ListenableFuture immediateFuture = ImmediateFuture.NULL;
                return;
            case 18:
                FlagStore$Registry$$ExternalSyntheticLambda6 flagStore$Registry$$ExternalSyntheticLambda6 = new FlagStore$Registry$$ExternalSyntheticLambda6(0);
                PersistedInstallation persistedInstallation = (PersistedInstallation) this.OnCanceledCompletionListener$1$ar$this$0;
                // Each value in the concurrent map is passed to the accept function with a null
                // first argument. dataFile is then cleared under the object's own monitor.
                for (Object networkCache : ((ConcurrentMap) persistedInstallation.PersistedInstallation$ar$firebaseApp).values()) {
                    flagStore$Registry$$ExternalSyntheticLambda6.accept(null, networkCache);
                }
                synchronized (persistedInstallation) {
                    persistedInstallation.PersistedInstallation$ar$dataFile = null;
                }
                return;
            case 19:
                Object doneFuture = this.OnCanceledCompletionListener$1$ar$this$0;
                try {
                    DataCollectionDefaultChange.getDone((Future) doneFuture);
                    return;
                } catch (ExecutionException e2) {
                    ThreadUtil.postOnMainThread(new OnCanceledCompletionListener$1(e2, 20));
                    return;
                }
            default:
                // Reached for case 20, or any caseId without its own case. The target must be an
                // ExecutionException.
                throw new RuntimeException(((ExecutionException) this.OnCanceledCompletionListener$1$ar$this$0).getCause());
        }
    }
}
