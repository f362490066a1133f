/*
 * Runs one of twenty tasks, picked by an integer index fixed at construction, against a single
 * wrapped object that each branch casts to the type it needs. The tasks cover timeouts for the
 * profile-transfer screens, a QR code dialog and service-state monitoring. They also drain a
 * messenger IPC connection's send queue, force-release a wake lock, restart the app's processes,
 * and schedule and capture trace data. The caller must pair each index with an object of the
 * matching type, or run throws ClassCastException. Case 18 builds another instance with index 15
 * and schedules it, so one task can start a periodic chain of another.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.util.QRCodeRunnable;
import com.android.euicc.util.ServiceStateMonitor;
import com.google.android.euicc.R;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Request;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection$$ExternalSyntheticLambda0;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.OnCanceledCompletionListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.libraries.appdoctor.fixerframework.RestartUtil;
import com.google.firebase.DataCollectionDefaultChange;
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
import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;
import com.google.firebase.iid.GmsRpc;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Runnable that runs one of several timeout and scheduling tasks, picked by a task index.
 */
public final class TransferProfileActivity$1 implements Runnable {
    /**
     * Chooses the branch in run; values 0 through 19 have their own case, and any other value
     * falls to the default branch, which expects a StartupMeasure.
     */
    private final int taskId;
    /**
     * The one target of the task; it is not checked at construction, so a wrong runtime type
     * surfaces only as a ClassCastException when run executes.
     */
    final Object wrappedObject;

    public TransferProfileActivity$1(Object wrappedObject, int taskId) {
        this.taskId = taskId;
        this.wrappedObject = wrappedObject;
    }

    /**
     * Stores the same two fields as the two-argument constructor and never reads the byte array;
     * case 18 calls this form with null.
     */
    public TransferProfileActivity$1(Object wrappedObject, int taskId, byte[] unused) {
        this.taskId = taskId;
        this.wrappedObject = wrappedObject;
    }

    @Override
    public final void run() {
        // Each branch returns after one unit of work, except case 5, which loops until its
        // connection leaves state 2, its queue empties or a send throws IllegalStateException.
        switch (this.taskId) {
            case 17:
                ((CpuProfilingService) this.wrappedObject)
                        .scheduleNextMonitoringWindow$ar$ds();
                return;
            case 18: {
                ApplicationExitMetricServiceImpl flusher =
                        (ApplicationExitMetricServiceImpl) this.wrappedObject;
                // Only when flight-record writes are enabled does each pull data source get an
                // async transform of its mutation, run on the recorder's deferrable executor;
                // periodic trace scheduling below is decided separately.
                if ((Boolean) flusher.enableFlightRecordWrites.get()) {
                    FlightRecorderImpl recorder = flusher.flightRecorder$ar$class_merging$97ab818_0;
                    for (PullDataSource source : (Set<PullDataSource>) recorder.pullDataSources) {
                        AbstractTransformFuture.createAsync(source.createMutation(),
                                new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0(recorder, 1),
                                recorder.deferrableExecutor);
                    }
                }
                com.google.firebase.messaging.GmsRpc traceSource = flusher.periodicTraceDataSource$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
                // If the trace source's enable provider yields false, nothing is scheduled and the
                // task ends here.
                if (!(Boolean) ((Provider) traceSource.GmsRpc$ar$metadata).get()) {
                    return;
                }
                // The first delay is the configured initial delay plus a random fraction of the
                // period; for example, initial 1000 ms, period 60000 ms and nextDouble 0.25 give
                // 1000 + 15000 = 16000 ms before the first run.
                double initialDelay = ((Long) ((Provider) traceSource.GmsRpc$ar$rpc).get()).longValue();
                Random random = (Random) traceSource.GmsRpc$ar$firebaseInstallations;
                Provider periodProvider = (Provider) traceSource.GmsRpc$ar$userAgentPublisher;
                double jitter = random.nextDouble() * ((Long) periodProvider.get()).longValue();
                MoreExecutors$ScheduledListeningDecorator executor =
                        (MoreExecutors$ScheduledListeningDecorator) traceSource.GmsRpc$ar$app;
                long delay = Math.round(initialDelay + jitter);
                // Case 15 of this same class does the trace capture, reading the heartbeat field
                // of the object wrapped here.
                TransferProfileActivity$1 traceTask = new TransferProfileActivity$1(traceSource, 15, null);
                long period = (Long) periodProvider.get();
                // With a fixed delay, each period is counted from the end of one run to the start
                // of the next, so slow captures push later ones back.
                executor.scheduleWithFixedDelay(traceTask, delay, period, TimeUnit.MILLISECONDS);
                return;
            }
            case 19: {
                ApplicationExitMetricServiceImpl flusher =
                        (ApplicationExitMetricServiceImpl) this.wrappedObject;
                // Does no work on the calling thread; the lambda runs on the flusher's deferrable
                // executor.
                DataCollectionDefaultChange.submitAsync(new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5(flusher), flusher.deferrableExecutor);
                return;
            }
            case 0: {
                TransferProfileActivityLogic that = (TransferProfileActivityLogic) this.wrappedObject;
                // The expiry flag is set before the state is read, so it is already true whenever
                // the continue button is shown.
                that.isWaitForTransferProfileUxTimerExpired = true;
                TransferProfileSidecar sidecar = that.mTransferProfileSidecar;
                // A missing sidecar yields -1, which is logged and, being different from 9, still
                // shows the continue button.
                int transferState =
                        (sidecar != null)
                                ? sidecar.mState
                                : -1;
                EuiccLog.get().i("Timeout, show continue button. State[%d]", transferState);
                // Only state 9 leaves the screen unchanged when the timer fires.
                if (transferState != 9) {
                    that.setContinueButtonAndDescriptionText();
                    return;
                }
                return;
            }
            case 1: {
                EuiccLog.get().i("Timeout waiting to complete the transfer.");
                // Reads the shared sidecar from TransferProfileSidecar.get() rather than from the
                // wrapped activity, and reads its transfer request for the log event.
                TransferProfileSidecar sidecar = TransferProfileSidecar.get();
                TransferBlockingStateCompletionActivityLogic activity = (TransferBlockingStateCompletionActivityLogic) this.wrappedObject;
                WindowInsetsCompat$TypeImpl30.logEsimTransferEventData(
                        24,
                        activity.startTime,
                        sidecar.mProfileTransferRequest,
                        5,
                        0,
                        false);
                // The result code is set before finish so the launching screen receives 11 when
                // this activity closes.
                activity.setResult(11);
                activity.finish();
                return;
            }
            case 2: {
                EuiccLog.get().i("TelephonyCallbackTimer has expired");
                TransferProfileSidecar sidecar = (TransferProfileSidecar) this.wrappedObject;
                // Logs the acquisition event with code 2 first, then unregisters the listener so
                // no further service-state callbacks arrive after the timer.
                sidecar.logServiceAcquisitionEvent(2);
                sidecar.unregisterServiceStateListener();
                return;
            }
            case 3: {
                WeakReference<QrCodeDialogFragment> ref =
                        (WeakReference<QrCodeDialogFragment>) ((QRCodeRunnable) this.wrappedObject).mQrCodeListener;
                // The dialog is held only weakly; if it has been collected, the timeout does
                // nothing.
                if (ref.get() != null) {
                    QrCodeDialogFragment dialog = ref.get();

                    dialog.mSpinner.setVisibility(View.GONE);
                    dialog.mQrCodeErrorTextView.setVisibility(View.VISIBLE);
                    dialog.mQrCodeErrorTextView.setText(
                            dialog.getString(R.string.eid_qr_code_dialog_error_msg));
                    return;
                }
                return;
            }
            case 4: {
                ServiceStateMonitor m = (ServiceStateMonitor) this.wrappedObject;
                // Monitoring stops before the listener hears of the timeout, so the listener's
                // callback runs with monitoring already stopped.
                m.stopMonitoring();
                m.mListener.onTimeout();
                return;
            }
            case 5: {
                MessengerIpcClient$Connection connection = (MessengerIpcClient$Connection) this.wrappedObject;
                // Send queued requests one by one while the connection stays in state 2.
                while (true) {
                    MessengerIpcClient$Request msg;
                    // State checks, dequeuing, registering the request as waiting and arming its
                    // timeout all happen under the connection's lock, while the actual send
                    // happens outside it.
                    synchronized (connection) {
                        if (connection.state != 2) {
                            return;
                        }
                        if (connection.requestsToBeSent.isEmpty()) {
                            // With nothing left to send, the connection may unbind once no replies
                            // are outstanding.
                            connection.unbindIfFinished();
                            return;
                        }
                        msg = (MessengerIpcClient$Request) connection.requestsToBeSent.poll();
                        // Each request is filed by its request id before it is sent, and a
                        // 30-second timeout task with index 2 is scheduled for it on the client's
                        // executor.
                        connection.requestsWaitingForResponse.put(
                                msg.requestId, msg);
                        connection.this$0.executor.schedule(
                                new MessengerIpcClient$Connection$$ExternalSyntheticLambda0(connection, (Object) msg, 2, (byte[]) null),
                                30L,
                                TimeUnit.SECONDS);
                    }
                    if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                        Log.d("MessengerIpcClient",
                                "Sending ".concat(String.valueOf(String.valueOf(msg))));
                    }
                    MessengerIpcClient client = connection.this$0;
                    Messenger replyTo = connection.appMessenger;

                    // The request id travels in arg1 and the app messenger in replyTo; the bundle
                    // carries the one-way flag, this package's name and the request payload.
                    Message message = Message.obtain();
                    message.what = msg.what;
                    message.arg1 = msg.requestId;
                    message.replyTo = replyTo;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", msg.isOneWay());
                    bundle.putString("pkg", client.context.getPackageName());
                    bundle.putBundle("data", msg.data);
                    message.setData(bundle);
                    try {
                        RemoteModelManager$RemoteModelManagerRegistration messengers =
                                connection.gmsCoreMessenger$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
                        Object messenger =
                                messengers.RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider;
                        // A plain Messenger is used when present; otherwise the compat messenger
                        // sends. If both are null, IllegalStateException is thrown, which the
                        // RemoteException catch does not handle, so it leaves run.
                        if (messenger != null) {
                            ((Messenger) messenger).send(message);
                            // Goes back to the top of the loop to take the next queued request
                            // under the lock.
                            continue;
                        }
                        Object messengerCompat =
                                messengers.RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass;
                        if (messengerCompat == null) {
                            throw new IllegalStateException("Both messengers are null");
                        }
                        ((CloudMessagingMessengerCompat) messengerCompat).send(message);
                    } catch (RemoteException e) {
                        // After a disconnect is handled, the loop re-checks the state under the
                        // lock; once the state is no longer 2, the next pass returns.
                        connection.handleDisconnect$ar$ds$c6558be_0(e.getMessage());
                    }
                }
            }
            case 6:
                ((MessengerIpcClient$Connection) this.wrappedObject).timeoutConnection();
                return;
            case 7:
                ((MessengerIpcClient$Connection) this.wrappedObject).handleDisconnect$ar$ds$c6558be_0("Service disconnected");
                return;
            case 8: {
                NetworkFetcher fetcher = (NetworkFetcher) this.wrappedObject;
                Executor executor = Rpc.DIRECT_EXECUTOR;
                // trySetException returns true only when this call completed the task, so the
                // warning is logged only for a real timeout and not when a response already
                // arrived.
                if (fetcher.trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            }
            case 9:
                ((GoogleApiManager$ClientConnection) this.wrappedObject).onConnectedInternal();
                return;
            case 10: {
                SuwCarrierWebPortalActivity$EuiccPortal euiccPortal = (SuwCarrierWebPortalActivity$EuiccPortal) this.wrappedObject;
                // The portal's activity field is cast to a client connection, and its client is
                // disconnected with a message naming the client's class followed by the signed-out
                // reason.
                Api$Client client = ((GoogleApiManager$ClientConnection) euiccPortal.activity).client;
                String clientClassName = String.valueOf(client.getClass().getName());
                client.disconnect(clientClassName.concat(" disconnecting because it was signed out."));
                return;
            }
            case 11:
                ((SignInCoordinator) this.wrappedObject).mCallback$ar$class_merging$71a2fb1_0.onSignInFailed(new ConnectionResult(4));
                return;
            case 12: {
                WakeLock wl = (WakeLock) this.wrappedObject;
                // The whole check-and-release runs under the wake lock's acquire/release lock, so
                // an acquire cannot interleave.
                synchronized (wl.acquireReleaseLock) {
                    if (!wl.isHeld()) {
                        return;
                    }
                    ContextDataProvider contextDataProvider = WakeLock.configuration$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
                    ContextDataProvider.logSevere$ar$ds("%s ** IS FORCE-RELEASED ON TIMEOUT **",
                            wl.wakeLockName);
                    wl.releaseAllHeldLocks();
                    // If releasing all held locks still leaves it held, the reference count is
                    // forced to 1 so that one safe release drops it.
                    if (wl.isHeld()) {
                        wl.referenceCount = 1;
                        wl.safeRelease$ar$ds();
                    }
                    return;
                }
            }
            case 13: {
                OnCanceledCompletionListener l = (OnCanceledCompletionListener) this.wrappedObject;
                synchronized (l.lock) {
                    ((OnCanceledListener) l.OnCanceledCompletionListener$ar$onCanceled).onCanceled();
                    return;
                }
            }
            case 14: {
                try {
                    // Waits 600000 ms, ten minutes, before killing processes; Math.max keeps the
                    // sleep argument non-negative.
                    long timeout = 600000L;
                    long sleepTime = Math.max(0, timeout);
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    Log.e("AppDoctorRestartUtil", "Interrupted. Killing processes now.", e);
                    // An interrupt cuts the wait short: the flag is restored and the kill and
                    // restart go ahead at once.
                    Thread.currentThread().interrupt();
                }
                Context applicationContext = (Context) this.wrappedObject;
                // Other processes under this app's uid are killed first, then this process is
                // restarted.
                RestartUtil.killAllMyUidProcessesExceptMyPid(applicationContext);
                RestartUtil.restartProcess();
                return;
            }
            case 15: {
                com.google.firebase.messaging.GmsRpc outer = (com.google.firebase.messaging.GmsRpc) this.wrappedObject;
                GmsRpc rpc = (GmsRpc) outer.GmsRpc$ar$heartbeatInfo;
                // The mutation is built from the inner rpc object and handed to the flight
                // recorder that the same object holds.
                TraceCaptureImpl$1 mutation = new TraceCaptureImpl$1(rpc);
                ((FlightRecorderImpl) rpc.GmsRpc$ar$heartbeatInfo).submitMutation(mutation);
                return;
            }
            case 16: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.wrappedObject;
                NoPiiString activity = owner.lastPausedActivity;
                // getClass() throws NullPointerException when no paused activity is recorded,
                // stopping the task before any listener is told.
                activity.getClass();
                // Only when no activity is resumed is the background signal sent, with each
                // registered listener receiving the last paused activity.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    for (DebouncedForegroundSignalAdapter listener
                            : (Set<DebouncedForegroundSignalAdapter>) owner.listeners) {
                        listener.observeBackgroundSignal(activity);
                    }
                }
                owner.lastPausedActivity.getClass();
                // Runs whether or not the background signal was sent, after the same null check on
                // the paused activity.
                owner.dispatchStopIfNeeded$ar$ds();
                return;
            }
            default:
                ((StartupMeasure) this.wrappedObject).markActivityStateAndRepost(0);
                return;
        }
    }
}
