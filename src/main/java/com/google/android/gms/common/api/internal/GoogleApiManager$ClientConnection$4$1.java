/*
 * Runs one of several actions chosen by the integer kind given at construction, casting the
 * untyped target to the type that the chosen branch expects. Each kind must be paired with a
 * target of the matching type, or run() fails with a ClassCastException only when it executes.
 * Some branches schedule more work: kind 16 posts a kind 17 instance of this class to the main
 * thread, and kind 15 registers a kind 18 callback of a sibling class on an executor. Branches 9,
 * 10 and the default check which thread they run on before acting.
 */
package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.customview.widget.ViewDragHelper;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.esim.internal.IActivateServiceCallbacks$Stub;
import com.google.android.gms.tasks.OnCompleteCompletionListener;
import com.google.android.gms.tasks.Tasks$AwaitListener;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingService;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$StartupCallbacks;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener;
import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.performance.primes.metrics.trace.TraceConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TraceMetricServiceImpl;
import com.google.android.libraries.performance.primes.transmitter.clearcut.CheckboxChecker$$ExternalSyntheticLambda0;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.stable.FlagStore;
import com.google.android.libraries.phenotype.client.stable.PhenotypeAccountStore;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda4;
import com.google.android.libraries.phenotype.client.stable.PhenotypeProcessReaper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior$StateSettlingTracker;
import com.google.android.setupcompat.bts.AbstractSetupBtsService;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Runnable that dispatches on {@code kind} to one of several merged tasks run against {@code target}. */
public final class GoogleApiManager$ClientConnection$4$1 implements Runnable {
    /**
     * Selects the branch in run(): values 0 through 19 have their own cases, and any other value,
     * negatives included, falls to the default branch.
     */
    private final int kind;
    /**
     * Has no fixed type; each branch casts it to what it needs, so the constructor checks nothing.
     */
    final Object target;

    /**
     * The byte[] argument is ignored and only gives a second constructor signature; case 16 uses
     * it with null.
     */
    public GoogleApiManager$ClientConnection$4$1(Object target, int kind, byte[] extra) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Behaves the same as the three-argument constructor.
     */
    public GoogleApiManager$ClientConnection$4$1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Read only by case 6, where it becomes startedByUser, so it stays false unless that
        // branch sets it.
        boolean z = false;
        switch (this.kind) {
            case 0:
                // The target is a portal whose activity field holds the connection, and the client
                // is taken from that connection. The message is built from the client's runtime
                // class name, so a client class named X disconnects with "X disconnecting because
                // it was signed out."
                Api$Client client = ((GoogleApiManager$ClientConnection) ((SuwCarrierWebPortalActivity$EuiccPortal) this.target).activity).client;
                String valueOf = String.valueOf(client.getClass().getName());
                client.disconnect(valueOf.concat(" disconnecting because it was signed out."));
                return;
            // Delegates to the connection's own connected handling and adds no logic here.
            case 1:
                ((GoogleApiManager$ClientConnection) this.target).onConnectedInternal();
                return;
            case 2:
                // A null listener means there is nothing to do. Otherwise checkboxEnabled is
                // cleared by setting it to null, and any RuntimeException is rethrown unchanged.
                Object obj = ((ListenerHolder) this.target).listener;
                if (obj != null) {
                    try {
                        ((CheckboxChecker$$ExternalSyntheticLambda0) obj).f$0.checkboxEnabled.set(null);
                        return;
                    } catch (RuntimeException e3) {
                        throw e3;
                    }
                } else {
                    return;
                }
            case 3:
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
                // The coordinator's callback is told that sign-in failed, with a fresh
                // ConnectionResult built from code 4.
                signInCoordinator.mCallback$ar$class_merging$71a2fb1_0.onSignInFailed(new ConnectionResult(4));
                return;
            case 4:
                Object obj2 = this.target;
                // The count-down runs while holding the listener's lock, which releases any thread
                // blocked on the latch once its count reaches zero.
                synchronized (((OnCompleteCompletionListener) obj2).lock) {
                    ((Tasks$AwaitListener) ((OnCompleteCompletionListener) obj2).OnCompleteCompletionListener$ar$onComplete).latch.countDown();
                }
                return;
            case 5:
                ((CpuProfilingService) this.target).scheduleNextMonitoringWindow$ar$ds();
                return;
            case 6:
                StartupMeasure startupMeasure = (StartupMeasure) this.target;
                // startedByUser ends up true only when the first activity's createdAt has been
                // recorded, and false when it is still null.
                if (startupMeasure.firstActivity.createdAt != null) {
                    z = true;
                }
                startupMeasure.startedByUser = z;
                return;
            case 7:
                StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener._lambda$onDraw$0((StartupMeasure$StartupCallbacks) this.target);
                return;
            case 8:
                StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener._lambda$onDraw$1((StartupMeasure$StartupCallbacks) this.target);
                return;
            case 9:
                Object obj3 = this.target;
                // Checks the thread before reading or writing the startup fields.
                ThreadUtil.ensureMainThread();
                StartupMeasure$StartupCallbacks startupCallbacks = (StartupMeasure$StartupCallbacks) obj3;
                // Null means no first-draw time has been recorded yet, so only the first call
                // stores a timestamp. Later calls are no-ops.
                if (startupCallbacks.this$0.preDrawFrontOfQueueBasedFirstDrawnAt == null) {
                    startupCallbacks.this$0.preDrawFrontOfQueueBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
                    startupCallbacks.this$0.timestampsRecorded.preDrawFrontOfQueueBasedFirstDrawn = true;
                    return;
                }
                return;
            case 10:
                Object obj4 = this.target;
                ThreadUtil.ensureMainThread();
                StartupMeasure$StartupCallbacks startupCallbacks2 = (StartupMeasure$StartupCallbacks) obj4;
                // Same pattern as case 9 for the pre-draw based timestamp: only the first call
                // records a time and sets the flag.
                if (startupCallbacks2.this$0.preDrawBasedFirstDrawnAt == null) {
                    startupCallbacks2.this$0.preDrawBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
                    startupCallbacks2.this$0.timestampsRecorded.preDrawBasedFirstDrawn = true;
                    return;
                }
                return;
            case 11:
                Object obj5 = this.target;
                try {
                    ((TraceMetricServiceImpl) obj5).nonTikTokSampler.set(((TraceMetricServiceImpl) obj5).probabilitySamplerFactory$ar$class_merging.create(((TraceConfigurations) ((TraceMetricServiceImpl) obj5).traceConfigurationsProvider.get()).isEnabled() ? ((TraceConfigurations) ((TraceMetricServiceImpl) obj5).traceConfigurationsProvider.get()).samplingProbability : 0.0f));
                    return;
                } catch (Throwable th) {
                    ((TraceMetricServiceImpl) obj5).nonTikTokSampler.set(((TraceMetricServiceImpl) obj5).probabilitySamplerFactory$ar$class_merging.create(0.0f));
                    return;
                }
            case 12:
                ((BroadcastReceiver.PendingResult) this.target).finish();
                return;
            case 13:
                ((FlagStore) this.target).handleFlagUpdates();
                return;
            case 14:
                ((FlagStore) this.target).commitToSnapshot();
                return;
            case 15:
                FlagStore flagStore = (FlagStore) this.target;
                // An empty account skips the account-store update and its follow-up callback.
                if (!flagStore.account.equals("")) {
                    PhenotypeContext phenotypeContext = flagStore.context;
                    String str = flagStore.configPackage;
                    // Updates the accounts store on the context's executor, using a function built
                    // from the config package, and keeps the returned future so a listener can be
                    // attached to it.
                    ListenableFuture updateData = PhenotypeAccountStore.getAccountsStore$ar$class_merging(phenotypeContext).updateData(new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda4(str, 4), phenotypeContext.getExecutor());
                    // When the account store update finishes, a kind 18 callback runs on the same
                    // executor with the flag store and the update future.
                    updateData.addListener(new GoogleApiManager$ClientConnection$1((Object) flagStore, (Object) updateData, 18, (byte[]) null), flagStore.context.getExecutor());
                    return;
                }
                return;
            case 16:
                try {
                    // Waits for the target future's result. An ExecutionException is handed to a
                    // kind 17 instance posted to the main thread.
                    ApplicationExitMetricService.getDone((Future) this.target);
                    return;
                } catch (ExecutionException e4) {
                    ThreadUtil.postOnMainThread(new GoogleApiManager$ClientConnection$4$1(e4, 17, null));
                    return;
                }
            case 17:
                // Rethrows the failure's cause wrapped in a RuntimeException, so a background
                // failure surfaces on the main thread where this runs.
                throw new RuntimeException(((ExecutionException) this.target).getCause());
            case 18:
                PhenotypeProcessReaper phenotypeProcessReaper = (PhenotypeProcessReaper) this.target;
                // The supplier decides whether the process may be killed. When it returns true,
                // the process kills itself by its own pid, and System.exit(0) follows the kill
                // call.
                if (((Boolean) ((Supplier) phenotypeProcessReaper.PhenotypeProcessReaper$ar$isKillable).get()).booleanValue()) {
                    Log.i("PhenotypeProcessReaper", "Killing process to refresh experiment configuration");
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    return;
                }
                return;
            case 19:
                ((BottomSheetBehavior$StateSettlingTracker) this.target).isContinueSettlingRunnablePosted = false;
                ViewDragHelper viewDragHelper = ((BottomSheetBehavior$StateSettlingTracker) this.target).this$0.viewDragHelper;
                // When there is no drag helper or it reports that settling is finished, the
                // tracked target state is committed only if the sheet is still in state 2. While
                // settling continues, continueSettlingToState carries it forward.
                if (viewDragHelper == null || !viewDragHelper.continueSettling$ar$ds()) {
                    BottomSheetBehavior$StateSettlingTracker stateSettlingTracker = (BottomSheetBehavior$StateSettlingTracker) this.target;
                    BottomSheetBehavior bottomSheetBehavior = stateSettlingTracker.this$0;
                    if (bottomSheetBehavior.state == 2) {
                        bottomSheetBehavior.setStateInternal(stateSettlingTracker.targetState);
                        return;
                    }
                    return;
                }
                ((BottomSheetBehavior$StateSettlingTracker) this.target).continueSettlingToState(((BottomSheetBehavior$StateSettlingTracker) this.target).targetState);
                return;
            default:
                IActivateServiceCallbacks$Stub stub = (IActivateServiceCallbacks$Stub) this.target;
                // The completion source's simple class name is captured before the thread check so
                // it can be used in the error message.
                String valueOf2 = String.valueOf(stub.IActivateServiceCallbacks$Stub$ar$val$completionSource.getClass().getSimpleName());
                // onStartTask runs only off the main looper. On the UI thread the branch throws
                // IllegalThreadStateException with the message "<SimpleName>::onStartTask cannot
                // be called from the UI thread."
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    ((AbstractSetupBtsService) stub.IActivateServiceCallbacks$Stub$ar$val$completionSource).onStartTask();
                    return;
                } else {
                    throw new IllegalThreadStateException(valueOf2.concat("::onStartTask").concat(" cannot be called from the UI thread."));
                }
        }
    }
}
