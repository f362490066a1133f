/*
 * Runnable whose run() performs one of twenty-one separate jobs, chosen by switching_field, on a
 * target cast to the type that job expects. The jobs cover eSIM transfer timeouts, a QR code error
 * display, a service state monitor timeout, starting an animation, a messenger IPC connection's
 * send loop, timeout and disconnect, an RPC timeout, an API client sign-out, a wake lock
 * force-release, a cancellation callback, a delayed process restart, and several
 * performance-monitoring tasks. Any value outside 0 to 19 falls to the default job. Case 17
 * schedules a new instance with case 14, which runs repeatedly.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.util.QRCodeRunnable;
import com.android.euicc.util.ServiceStateMonitor;
import com.google.android.euicc.R;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection$$ExternalSyntheticLambda0;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Request;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.internal.GmsLogger;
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
import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingService;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$StartupCallbacks;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.MoreExecutors$ScheduledListeningDecorator;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.iid.GmsRpc;

import java.io.IOException;
import java.util.Iterator;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class TransferProfileSidecar$$ExternalSyntheticLambda4
    implements Runnable {
  // Selects which of the merged task bodies run() executes.
  private final int switching_field;
  /**
   * Cast to a different type in each case. A target of the wrong type for the chosen case throws
   * ClassCastException when run() executes.
   */
  public final Object target;

  public TransferProfileSidecar$$ExternalSyntheticLambda4(
      Object target, int switchingField, byte[] unused) {
    this.switching_field = switchingField;
    this.target = target;
  }

  public TransferProfileSidecar$$ExternalSyntheticLambda4(
      Object target, int switchingField) {
    this.switching_field = switchingField;
    this.target = target;
  }

  @Override // java.lang.Runnable
  public final void run() {
    boolean isLoggable;
    switch (this.switching_field) {
      case 0:
        EuiccLog.get().i("TelephonyCallbackTimer has expired");
        TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.target;
        // The acquisition event with code 2 is logged before the listener is unregistered.
        transferProfileSidecar.logServiceAcquisitionEvent(2);
        transferProfileSidecar.unregisterServiceStateListener();
        return;
      case 1:
        TransferProfileActivityLogic transferProfileActivityLogic = (TransferProfileActivityLogic) this.target;
        // The flag is set before the state check, so the timer counts as expired even when the
        // button is not shown.
        transferProfileActivityLogic.isWaitForTransferProfileUxTimerExpired = true;
        TransferProfileSidecar activeSidecar = transferProfileActivityLogic.mTransferProfileSidecar;
        // -1 stands in for a missing sidecar. It never equals 9, so without a sidecar the button
        // is shown unless isXosTransferInSuw returns true.
        int mState = activeSidecar != null ? activeSidecar.mState : -1;
        EuiccLog.get().i("Timeout, show continue button. State[%d]", mState);
        // State 9 or isXosTransferInSuw skips the continue button. For example, state 4 outside
        // that mode shows the button.
        if (mState == 9 || transferProfileActivityLogic.isXosTransferInSuw()) {
          return;
        }
        transferProfileActivityLogic.setContinueButtonAndDescriptionText();
        return;
      case 2:
        // When the listener's get() returns null, the dialog is left untouched.
        if (((QRCodeRunnable) this.target).mQrCodeListener
            .get() != null) {
          QrCodeDialogFragment qrCodeDialogFragment = (QrCodeDialogFragment) ((QRCodeRunnable) this
              .target).mQrCodeListener.get();
          // Hides the spinner and shows the error message in its place.
          qrCodeDialogFragment.mSpinner.setVisibility(View.GONE);
          qrCodeDialogFragment.mQrCodeErrorTextView.setVisibility(View.VISIBLE);
          qrCodeDialogFragment.mQrCodeErrorTextView
              .setText(qrCodeDialogFragment.getString(R.string.eid_qr_code_dialog_error_msg));
          return;
        }
        return;
      case 3:
        ServiceStateMonitor serviceStateMonitor = (ServiceStateMonitor) this.target;
        // Monitoring stops before the listener hears of the timeout, so the monitor has already
        // stopped when onTimeout runs.
        serviceStateMonitor.stopMonitoring();
        serviceStateMonitor.mListener.onTimeout();
        return;
      case 4:
        ((LottieAnimationView) this.target).playAnimation();
        return;
      case 5:
        // Drains the connection's outgoing queue one request at a time until the state changes or
        // the queue is empty.
        MessengerIpcClient$Connection connection = (MessengerIpcClient$Connection) this.target;
        while (true) {
          MessengerIpcClient$Request request;
          int requestId;
          synchronized (connection) {
            int state = connection.state;
            // Sending happens only in state 2. In any other state the loop ends and the queued
            // requests stay in place.
            if (state != 2) {
              return;
            }
            Queue queue = connection.requestsToBeSent;
            if (queue.isEmpty()) {
              // With nothing left to send, the connection gets a chance to unbind before the loop
              // ends.
              connection.unbindIfFinished();
              return;
            }
            request = (MessengerIpcClient$Request) queue.poll();
            requestId = request.requestId;
            // The request is put in the waiting map, and a follow-up with switching value 2 is
            // scheduled 30 seconds later. Both happen under the lock and before the message goes
            // out, so the request is registered before any reply can arrive.
            connection.requestsWaitingForResponse.put(requestId, request);
            connection.this$0.executor
                .schedule(
                    new MessengerIpcClient$Connection$$ExternalSyntheticLambda0(
                        connection, (Object) request, 2, (byte[]) null),
                    30L, TimeUnit.SECONDS);
          }
          // The lock is released at this point, so the send below does not hold the connection's
          // monitor.
          isLoggable = Log.isLoggable("MessengerIpcClient", 3);
          if (isLoggable) {
            Log.d("MessengerIpcClient", "Sending ".concat(String.valueOf(String.valueOf(request))));
          }
          MessengerIpcClient client = connection.this$0;
          Messenger messenger = connection.appMessenger;
          int what = request.what;
          Message message = Message.obtain();
          message.what = what;
          // arg1 carries the request id and replyTo carries the app's messenger, so a response can
          // be routed back to the matching waiting request.
          message.arg1 = requestId;
          message.replyTo = messenger;
          Bundle bundle = new Bundle();
          bundle.putBoolean("oneWay", request.isOneWay());
          bundle.putString("pkg", client.context.getPackageName());
          bundle.putBundle("data", request.data);
          message.setData(bundle);
          try {
            GmsLogger gmsLogger = connection.gmsCoreMessenger$ar$class_merging$ar$class_merging;
            // The plain Messenger is preferred and the compat messenger is used only when it is
            // null. If both are null, IllegalStateException is thrown and is not caught here.
            if (gmsLogger.GmsLogger$ar$logTag != null) {
              ((Messenger) gmsLogger.GmsLogger$ar$logTag).send(message);
            } else {
              if (gmsLogger.GmsLogger$ar$prefix == null) {
                throw new IllegalStateException("Both messengers are null");
              }
              ((CloudMessagingMessengerCompat) gmsLogger.GmsLogger$ar$prefix).send(message);
            }
          } catch (RemoteException e) {
            // A RemoteException is passed to the disconnect handling with its message. The loop
            // then goes round again and rechecks the state.
            connection.handleDisconnect$ar$ds$c6558be_0(e.getMessage());
          }
        }
      case 6:
        ((MessengerIpcClient$Connection) this.target).timeoutConnection();
        return;
      case 7:
        ((MessengerIpcClient$Connection) this.target)
            .handleDisconnect$ar$ds$c6558be_0("Service disconnected");
        return;
      case 8:
        Executor executor = Rpc.DIRECT_EXECUTOR;
        // The warning is logged only when trySetException returns true, meaning this timeout was
        // what completed the result.
        if (((NetworkFetcher) this.target)
            .trySetException(new IOException("TIMEOUT"))) {
          Log.w("Rpc", "No response");
          return;
        }
        return;
      case 9:
        Api$Client apiClient = ((GoogleApiManager$ClientConnection) ((TS43CarrierWebPortalActivity$EuiccPortal) this
            .target).host).client;
        // The disconnect reason names the client's class, followed by the fixed sign-out text.
        apiClient.disconnect(String.valueOf(apiClient.getClass().getName())
            .concat(" disconnecting because it was signed out."));
        return;
      case 10:
        SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
        // The sign-in callback is told of failure with ConnectionResult code 4.
        signInCoordinator.mCallback$ar$class_merging$71a2fb1_0
            .onSignInFailed(new ConnectionResult(4));
        return;
      case 11:
        WakeLock wakeLock = (WakeLock) this.target;
        synchronized (wakeLock.acquireReleaseLock) {
          // Acts only if the lock is still held. It first releases all held locks, and if the lock
          // is still held after that, sets the count to 1 and releases once more.
          if (wakeLock.isHeld()) {
            WakeLock.configuration$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging
                .logSevere$ar$ds("%s ** IS FORCE-RELEASED ON TIMEOUT **", wakeLock.wakeLockName);
            wakeLock.releaseAllHeldLocks();
            if (!wakeLock.isHeld()) {
              return;
            }
            wakeLock.referenceCount = 1;
            wakeLock.safeRelease$ar$ds();
          }
        }
        return;
      case 12:
        OnCanceledCompletionListener onCanceledCompletionListener = (OnCanceledCompletionListener) this.target;
        // onCanceled runs while the listener's lock is held.
        synchronized (onCanceledCompletionListener.lock) {
          ((OnCanceledListener) onCanceledCompletionListener.OnCanceledCompletionListener$ar$onCanceled).onCanceled();
        }
        return;
      case 13:
        try {
          // Blocks the running thread for 600000 ms (ten minutes). An interrupt ends the wait
          // early, restores the interrupt flag and goes straight on to kill the processes.
          Thread.sleep(Math.max(0L, 600000L));
        } catch (InterruptedException e) {
          Log.e("AppDoctorRestartUtil", "Interrupted. Killing processes now.", e);
          Thread.currentThread().interrupt();
        }
        Context context = (Context) this.target;
        // The app's other processes under the same uid are killed before this process restarts.
        RestartUtil.killAllMyUidProcessesExceptMyPid(context);
        RestartUtil.restartProcess();
        return;
      case 14:
        GmsRpc traceDataSource = (GmsRpc) ((com.google.firebase.messaging.GmsRpc) this.target).GmsRpc$ar$heartbeatInfo;
        // Wraps the trace source in a mutation and submits it to the flight recorder held in the
        // source's field.
        TraceCaptureImpl$1 mutation = new TraceCaptureImpl$1(traceDataSource);
        ((FlightRecorderImpl) traceDataSource.GmsRpc$ar$heartbeatInfo)
            .submitMutation(mutation);
        return;
      case 15:
        ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
        NoPiiString noPiiString = processLifecycleOwner.lastPausedActivity;
        // getClass() here fails with NullPointerException on a null lastPausedActivity, before any
        // listener is called.
        noPiiString.getClass();
        // The background signal goes out only when no activity is resumed. Each listener receives
        // lastPausedActivity.
        if (processLifecycleOwner.resumedCounter == 0) {
          processLifecycleOwner.pauseSent = true;
          Iterator it = ((Set) processLifecycleOwner.listeners).iterator();
          while (it.hasNext()) {
            ((DebouncedForegroundSignalAdapter) it.next()).observeBackgroundSignal(noPiiString);
          }
        }
        processLifecycleOwner.lastPausedActivity.getClass();
        // The stop check runs whether or not the background signal was sent.
        processLifecycleOwner.dispatchStopIfNeeded$ar$ds();
        return;
      case 16:
        ((CpuProfilingService) this.target).scheduleNextMonitoringWindow$ar$ds();
        return;
      case 17:
        ApplicationExitMetricServiceImpl applicationExitMetricServiceImpl = (ApplicationExitMetricServiceImpl) this.target;
        // When flight record writes are enabled, each pull data source's mutation is created
        // asynchronously and handed to the recorder on its deferrable executor.
        if (((Boolean) applicationExitMetricServiceImpl.enableFlightRecordWrites.get())
            .booleanValue()) {
          FlightRecorderImpl flightRecorderImpl = applicationExitMetricServiceImpl.flightRecorder$ar$class_merging$97ab818_0;
          Iterator sourceIterator = ((Set) flightRecorderImpl.pullDataSources).iterator();
          while (sourceIterator.hasNext()) {
            AbstractTransformFuture.createAsync(((PullDataSource) sourceIterator.next()).createMutation(),
                new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0(flightRecorderImpl, 1),
                flightRecorderImpl.deferrableExecutor);
          }
        }
        com.google.firebase.messaging.GmsRpc gmsRpc = applicationExitMetricServiceImpl.periodicTraceDataSource$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
        // Periodic trace capture is set up only when this provider returns true.
        if (!((Boolean) ((Provider) gmsRpc.GmsRpc$ar$metadata).get()).booleanValue()) {
          return;
        }
        double baseDelay = ((Long) ((Provider) gmsRpc.GmsRpc$ar$rpc).get()).longValue();
        double randomFraction = ((Random) gmsRpc.GmsRpc$ar$firebaseInstallations).nextDouble();
        double interval = ((Long) ((Provider) gmsRpc.GmsRpc$ar$userAgentPublisher).get()).longValue();
        Object scheduledExecutor = gmsRpc.GmsRpc$ar$app;
        // The first delay is base plus a random fraction of the interval, rounded. For example,
        // base 1000, interval 60000 and fraction 0.25 give 16000 ms. After that, case 14 repeats
        // with one interval in milliseconds between the end of one run and the start of the next.
        long round = Math.round(baseDelay + (randomFraction * interval));
        TransferProfileSidecar$$ExternalSyntheticLambda4 captureTask = new TransferProfileSidecar$$ExternalSyntheticLambda4(gmsRpc, 14);
        ((MoreExecutors$ScheduledListeningDecorator) scheduledExecutor).scheduleWithFixedDelay(captureTask, round, ((Long) ((Provider) gmsRpc.GmsRpc$ar$userAgentPublisher).get()).longValue(), TimeUnit.MILLISECONDS);
        return;
      case 18:
        ApplicationExitMetricServiceImpl metricService = (ApplicationExitMetricServiceImpl) this.target;
        // The exit-metric job is submitted on the service's deferrable executor.
        DataCollectionDefaultChange.submitAsync(new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5(metricService),
            metricService.deferrableExecutor);
        return;
      case 19:
        ((StartupMeasure) this.target).markActivityStateAndRepost(0);
        return;
      default:
        int noOp = StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener.StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener$ar$NoOp;
        // Must run on the main thread. The first-draw time is stored only once, and an earlier
        // value is kept.
        ThreadUtil.ensureMainThread();
        StartupMeasure startupMeasure = ((StartupMeasure$StartupCallbacks) this.target).this$0;
        if (startupMeasure.onDrawFrontOfQueueBasedFirstDrawnAt == null) {
          startupMeasure.onDrawFrontOfQueueBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
        }
        return;
    }
  }
}
