/*
 * Runs one of many unrelated deferred actions, chosen by the integer task id given at
 * construction, against a target object stored with it. The creator picks the id and target, then
 * hands the instance to a handler, executor or scheduler; run() reads both fields and casts the
 * target to the type that branch expects. Branches cover timers in the profile-transfer screen and
 * its sidecar, a QR-code dialog error, a SIM-ready monitor timeout, a Lottie animation, draining
 * and timing out an IPC connection, an RPC timeout, sign-in failure, a forced wake-lock release, a
 * delayed process restart, and performance-monitoring callbacks. Case 18 creates and schedules
 * another instance with id 15, so one branch schedules another.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda1;
import com.android.euicc.ui.suw.TaskMetadataUpdater;
import com.android.euicc.ui.suw.TaskMetadataUpdater.UlsSimMetadata;
import com.android.euicc.util.QRCodeRunnable;
import com.android.euicc.util.ServiceStateMonitor;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;
import com.google.android.euicc.R;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Request;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.OnCanceledCompletionListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.libraries.appdoctor.fixerframework.RestartUtil;
import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorderImpl;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.PullDataSource;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceCaptureImpl$1;
import com.google.android.libraries.performance.primes.foreground.DebouncedForegroundSignalAdapter;
import com.google.android.libraries.performance.primes.lifecycle.ProcessLifecycleOwner;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingService;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.messaging.GmsRpc;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Holds only the id and target fixed at construction, so one instance can run many times, as the
 * fixed-delay schedule built in case 18 does.
 */
public final class TransferProfileRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); any value other than 0 through 19 reaches the default
     * branch, which treats the target as a StartupMeasure.
     */
    private final int taskId;
    /**
     * Untyped receiver of the action; its runtime type must match the cast in the branch chosen by
     * taskId, or run() throws ClassCastException.
     */
    final Object target;

    public TransferProfileRunnable(Object o, int i) {
        this.taskId = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch(taskId) {
            case 0:
                TransferProfileActivityLogic transferProfileActivityLogic =
                        (TransferProfileActivityLogic) target;
                // The flag is set before the state check, so it records that the timer expired
                // even when the continue button stays hidden.
                transferProfileActivityLogic.isWaitForTransferProfileUxTimerExpired = true;
                TransferProfileSidecar transferProfileSidecar =
                        transferProfileActivityLogic.mTransferProfileSidecar;
                // -1 stands for "no sidecar attached"; it only feeds the log line and never equals
                // 9, so without a sidecar the button can still appear.
                int transferState =
                        (transferProfileSidecar != null
                                        ? transferProfileSidecar.mState
                                        : -1)
                                ;
                EuiccLog.get()
                        .i(
                           "Timeout, show continue button. State[%d]", transferState);
                // The button and description change only when the state is not 9 and
                // isXosTransferInSuw() returns false; for example state 4 outside that flow shows
                // them, while state 9 never does.
                if (transferState
                                != 9
                        && !transferProfileActivityLogic.isXosTransferInSuw()) {
                    transferProfileActivityLogic.setContinueButtonAndDescriptionText();
                }
                break;
            case 1:
                // The same target is used here as a BaseActivityLogic and below as a
                // TransferProfileActivityLogic, so it must be castable to both.
                BaseActivityLogic baseActivityLogic = (BaseActivityLogic) target;
                baseActivityLogic.updateTransferPassedBlockingStateMetadata();

                // This branch reads mTransferProfileSidecar without a null check, so it requires
                // the sidecar to be set when the task runs.
                Map simMetadataMap =
                        (((TransferProfileActivityLogic) target)
                                        .mTransferProfileSidecar
                                        .simMetadataMap);
                for (TaskMetadataUpdater.UlsSimMetadata simMetadata :
                        (Collection<TaskMetadataUpdater.UlsSimMetadata>) simMetadataMap.values()) {
                    // Each SIM entry with status 3 is rewritten to 5 in place and other statuses
                    // are left alone; the blocking-state update above runs before this rewrite and
                    // the ULS update below after it, so only the latter sees the new values.
                    if (simMetadata.simStatus == 3) {
                        simMetadata.simStatus = 5;
                    }
                }
                baseActivityLogic.updateTransferUlsMetadata();
                return;
            case 2:
                EuiccLog.get()
                        .i("TelephonyCallbackTimer has expired");
                TransferProfileSidecar transferProfileSidecar2 =
                        ((TransferProfileSidecar) target);
                // Records acquisition event 2 for the expired wait, then stops listening for
                // service-state changes.
                transferProfileSidecar2.logServiceAcquisitionEvent(2);
                transferProfileSidecar2.unregisterServiceStateListener();
                return;
            case 3:
                WeakReference mQrCodeListener =
                        ((QRCodeRunnable) target).mQrCodeListener;
                // The dialog is held only weakly; if it has already been collected, nothing is
                // shown and the branch ends.
                if (mQrCodeListener.get() != null) {
                    QrCodeDialogFragment qrCodeDialogFragment =
                            (QrCodeDialogFragment) mQrCodeListener.get();
                    // 8 and 0 are View.GONE and View.VISIBLE, so the spinner is hidden and the
                    // error text takes its place.
                    qrCodeDialogFragment.mSpinner.setVisibility(8);
                    qrCodeDialogFragment.mQrCodeErrorTextView.setVisibility(0);
                    qrCodeDialogFragment.mQrCodeErrorTextView.setText(
                            qrCodeDialogFragment.getString(
                                    R.string.eid_qr_code_dialog_error_msg));
                    return;
                }
                break;
            case 4:
                ServiceStateMonitor serviceStateMonitor = (ServiceStateMonitor) target;
                ServiceStateMonitor$SimReadyListener simReadyListener;
                // Monitoring is stopped before onTimeout() is called, so the listener is told of
                // the timeout only after this monitor has stopped watching.
                serviceStateMonitor.stopMonitoring();
                simReadyListener = serviceStateMonitor.mListener;
                simReadyListener.onTimeout();
                return;
            case 5:
                ((LottieAnimationView) target).playAnimation();
                return;
            case 6: {
                MessengerIpcClient$Connection connection =
                        (MessengerIpcClient$Connection) target;
                // Drains the connection's send queue one request per pass: under the connection
                // lock a request moves from requestsToBeSent to requestsWaitingForResponse, then
                // it is sent outside the lock. The loop ends when the state is no longer 2 or the
                // queue is empty, and only in the empty case is unbindIfFinished() called.
                while (true) {
                    MessengerIpcClient$Request request;
                    int requestId;
                    synchronized (connection) {
                        if (connection.state != 2) {
                            break;
                        }
                        Queue queue = connection.requestsToBeSent;
                        if (queue.isEmpty()) {
                            connection.unbindIfFinished();
                            break;
                        }
                        request = (MessengerIpcClient$Request) queue.poll();
                        SparseArray sparseArray = connection.requestsWaitingForResponse;
                        requestId = request.requestId;
                        // Stored under the same requestId that goes out in arg1, so a response can
                        // be looked up by that id.
                        sparseArray.put(requestId, request);
                        // As soon as a request is registered as waiting, a task holding the
                        // connection and that request is scheduled to run 30 seconds later on the
                        // client's executor.
                        connection.this$0.executor.schedule(
                                new SuwCarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda1(
                                        connection,
                                        request,
                                        17),
                                30L,
                                TimeUnit.SECONDS);
                    }
                    // Level 3 is Log.DEBUG, so the request is printed only when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        Log.d("MessengerIpcClient",
                                "Sending ".concat(String.valueOf(request)));
                    }
                    MessengerIpcClient messengerIpcClient = connection.this$0;
                    Messenger messenger = connection.appMessenger;
                    int what = request.what;
                    // The message carries the request type in what, the id in arg1, this side's
                    // messenger as replyTo, and a bundle holding the one-way flag, the caller's
                    // package name and the request payload.
                    Message message = Message.obtain();
                    message.what = what;
                    message.arg1 = requestId;
                    message.replyTo = messenger;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", request.isOneWay());
                    bundle.putString("pkg", messengerIpcClient.context.getPackageName());
                    bundle.putBundle("data", request.data);
                    message.setData(bundle);
                    try {
                        RemoteModelManager$RemoteModelManagerRegistration registration =
                                connection.gmsCoreMessenger$ar$class_merging$ar$class_merging$ar$class_merging;
                        Object gmsMessenger =
                                registration.RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider;
                        // The plain Messenger is used when present; continue skips the compat path
                        // and returns to the queue for the next request.
                        if (gmsMessenger != null) {
                            ((Messenger) gmsMessenger).send(message);
                            continue;
                        }
                        Object messengerCompat =
                                registration.RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass;
                        // Only RemoteException is caught below, so this IllegalStateException is
                        // not handled here and leaves run().
                        if (messengerCompat == null) {
                            throw new IllegalStateException("Both messengers are null");
                        }
                        ((CloudMessagingMessengerCompat) messengerCompat).send(message);
                    } catch (RemoteException e) {
                        // A failed send passes the error message to the disconnect handler; the
                        // loop then re-checks the state and stops draining if it is no longer 2.
                        connection.handleDisconnect$ar$ds$c6558be_0(e.getMessage());
                    }
                }
                break;
            }
            case 7:
                ((MessengerIpcClient$Connection) target).timeoutConnection();
                return;
            case 8:
                ((MessengerIpcClient$Connection) target)
                        .handleDisconnect$ar$ds$c6558be_0(
                                "Service disconnected");
                return;
            case 9:
                Executor executor = Rpc.DIRECT_EXECUTOR;
                IOException exception = new IOException("TIMEOUT");
                // The warning is logged only when trySetException returns true; when it returns
                // false the branch ends without logging.
                if (((ProcessLevelExperimentIdDecoratorRegistry) target)
                        .trySetException(exception)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                break;
            case 10: {
                TS43CarrierWebPortalActivity$EuiccPortal portal =
                        (TS43CarrierWebPortalActivity$EuiccPortal) target;
                GoogleApiManager$ClientConnection clientConnection =
                        (GoogleApiManager$ClientConnection) portal.owner;
                Api$Client client = clientConnection.client;
                Class clientClass = client.getClass();
                // The disconnect reason is the client's runtime class name followed by "
                // disconnecting because it was signed out.", for example "com.example.FooClient
                // disconnecting because it was signed out.".
                client.disconnect(
                        String.valueOf(clientClass.getName())
                        .concat(" disconnecting because it was signed out."));
                return;
            }
            case 11:
                ((SignInCoordinator) target)
                        .mCallback$ar$class_merging$71a2fb1_0.onSignInFailed(
                                new ConnectionResult(1, 4, null, null, null));
                return;
            case 12: {
                WakeLock wakeLock = (WakeLock) target;
                // Every check and release here happens under acquireReleaseLock, so an acquire or
                // release on another thread that takes the same lock cannot interleave with the
                // forced release.
                synchronized (wakeLock.acquireReleaseLock) {
                    if (wakeLock.isHeld()) {
                        WizardActionDependency$Companion configuration =
                                WakeLock
                                        .configuration$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
                        WizardActionDependency$Companion.logSevere$ar$ds(
                                "%s ** IS FORCE-RELEASED ON TIMEOUT **",
                                wakeLock.wakeLockName);
                        wakeLock.releaseAllHeldLocks();
                        // If the lock is still held after releaseAllHeldLocks(), the reference
                        // count is set to 1 and safeRelease is called once more as a second
                        // attempt.
                        if (wakeLock.isHeld()) {
                            wakeLock.referenceCount = 1;
                            wakeLock.safeRelease$ar$ds();
                        }
                    }
                }
                return;
            }
            case 13:
                OnCanceledCompletionListener onCanceledCompletionListener =
                        (OnCanceledCompletionListener) target;
                // The cancel callback runs while the listener's lock is held.
                synchronized (onCanceledCompletionListener.lock) {
                    ((OnCanceledListener) onCanceledCompletionListener
                                    .OnCanceledCompletionListener$ar$onCanceled)
                            .onCanceled();
                }
                return;
            case 14:
                try {
                    // Waits ten minutes (600000 ms) before killing; an interrupt cuts the wait
                    // short, restores the thread's interrupt flag and goes straight on to the kill
                    // and restart.
                    long TEN_MINUTES_IN_MILLIS = 600000;
                    Thread.sleep(TEN_MINUTES_IN_MILLIS);
                } catch (InterruptedException e) {
                    Log.e("AppDoctorRestartUtil", "Interrupted. Killing processes now.", e);
                    Thread.currentThread().interrupt();
                }
                // Every other process under this uid is killed before restartProcess() is called
                // for the current one.
                RestartUtil.killAllMyUidProcessesExceptMyPid((Context) target);
                RestartUtil.restartProcess();
                return;
            case 15:
                // The same nested object is read twice: once to build the mutation and once to
                // reach the FlightRecorderImpl it holds, which then receives that mutation.
                TraceCaptureImpl$1 mutation =
                        new TraceCaptureImpl$1(
                                (com.google.firebase.iid.GmsRpc) ((GmsRpc) target).GmsRpc$ar$heartbeatInfo);
                FlightRecorderImpl flightRecorderImpl =
                        (FlightRecorderImpl)
                                ((com.google.firebase.iid.GmsRpc) ((GmsRpc) target).GmsRpc$ar$heartbeatInfo)
                                        .GmsRpc$ar$heartbeatInfo;
                flightRecorderImpl.submitMutation(mutation);
                return;
            case 16:
                ProcessLifecycleOwner processLifecycleOwner =
                        (ProcessLifecycleOwner) target;
                NoPiiString noPiiString = processLifecycleOwner.lastPausedActivity;
                // getClass() acts as a null check: a null lastPausedActivity throws
                // NullPointerException here before any listener runs.
                noPiiString.getClass();
                // Background signals go out only when no activity is resumed, and pauseSent
                // records that they did; dispatchStopIfNeeded runs either way.
                if (processLifecycleOwner.resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true;
                    Iterator it = (processLifecycleOwner.listeners).iterator();
                    while (it.hasNext()) {
                        ((DebouncedForegroundSignalAdapter) it.next())
                                .observeBackgroundSignal(noPiiString);
                    }
                }
                processLifecycleOwner.lastPausedActivity.getClass();
                processLifecycleOwner.dispatchStopIfNeeded$ar$ds();
                return;
            case 17:
                CpuProfilingService cpuProfilingService =
                        (CpuProfilingService) target;
                cpuProfilingService.scheduleNextMonitoringWindow$ar$ds();
                return;
            case 18: {
                ApplicationExitMetricServiceImpl applicationExitMetricServiceImpl =
                        (ApplicationExitMetricServiceImpl) target;
                // When flight-record writes are enabled, each pull data source's mutation future
                // is chained asynchronously into the flight recorder on its deferrable executor.
                if (((Boolean)
                                applicationExitMetricServiceImpl.enableFlightRecordWrites.get())
                        .booleanValue()) {
                    FlightRecorderImpl flightRecorderImpl2 =
                            applicationExitMetricServiceImpl.flightRecorder$ar$class_merging$97ab818_0;
                    for (PullDataSource dataSource :
                            (Set<PullDataSource>) flightRecorderImpl2.pullDataSources) {
                        AbstractTransformFuture.createAsync(
                                dataSource.createMutation(),
                                new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0(
                                        flightRecorderImpl2,
                                        1),
                                flightRecorderImpl2.deferrableExecutor);
                    }
                }
                GmsRpc gmsRpc = applicationExitMetricServiceImpl.periodicTraceDataSource$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
                // If the provider yields false, the branch ends without scheduling anything.
                if (!((Boolean)
                                ((Provider) gmsRpc.GmsRpc$ar$userAgentPublisher).get())
                        .booleanValue()) {
                    break;
                }
                // The first delay is the base delay plus a random fraction of one period: a base
                // of 60000 ms, a period of 300000 ms and nextDouble() of 0.25 give round(60000 +
                // 75000) = 135000 ms.
                double initialDelay =
                        ((Long) ((Provider) gmsRpc.GmsRpc$ar$firebaseInstallations).get())
                                .longValue();
                Object random = gmsRpc.GmsRpc$ar$app;
                Object periodProvider = gmsRpc.GmsRpc$ar$metadata;
                double jitter = ((Random) random).nextDouble()
                        * ((Long) ((Provider) periodProvider).get()).longValue();
                Object scheduler = gmsRpc.GmsRpc$ar$rpc;
                long round = Math.round(initialDelay + jitter);
                // Schedules case 15 on the same object, repeating with a gap of one period in
                // milliseconds after each run ends; the three-argument constructor is used with a
                // null array.
                TransferProfileRunnable transferProfileRunnable =
                        new TransferProfileRunnable(gmsRpc, 15, null);
                // The period provider is read again here, so the repeat gap can differ from the
                // value used for the jitter if the provider returns a new value.
                long period = ((Long) ((Provider) periodProvider).get()).longValue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                ((MoreExecutors$ScheduledListeningDecorator) scheduler)
                        .scheduleWithFixedDelay(
                                transferProfileRunnable,
                                round,
                                period,
                                timeUnit);
                return;
            }
            case 19:
                ApplicationExitMetricServiceImpl applicationExitMetricServiceImpl2 =
                        (ApplicationExitMetricServiceImpl) target;
                // Submits the task bound to this service on its deferrable executor; the returned
                // future is not kept.
                DataCollectionDefaultChange.submitAsync(
                        new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5(
                                applicationExitMetricServiceImpl2),
                        applicationExitMetricServiceImpl2.deferrableExecutor);
                return;
            default:
                StartupMeasure startupMeasure =
                        (StartupMeasure) target;
                // Any task id outside 0 to 19 lands here, so the target must then be a
                // StartupMeasure.
                startupMeasure.markActivityStateAndRepost(0);
                return;
        }
    }

    /**
     * Behaves like the two-argument constructor; the byte array is never read, and case 18 passes
     * null for it.
     */
    public TransferProfileRunnable(Object o, int i, byte[] unused) {
        this.taskId = i;
        this.target = o;
    }
}
