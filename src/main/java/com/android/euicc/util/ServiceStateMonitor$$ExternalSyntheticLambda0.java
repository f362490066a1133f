/*
 * A single Runnable whose run() picks one of many unrelated tasks by an integer fixed at
 * construction and applies it to the one captured object. The tasks include timing out a
 * service-state monitor, showing a QR-code error, draining queued IPC requests over a Messenger,
 * timing out or disconnecting connections, failing a pending RPC, force-releasing a wake lock,
 * restarting processes after a delay, capturing periodic traces and stamping first-draw times
 * during startup. Each caller must pair an index with the object type that branch casts to, or the
 * cast throws ClassCastException. Branch 15 schedules a fresh instance with index 12 at a fixed
 * delay, so those two branches run together.
 */
package com.android.euicc.util;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda5;
import com.google.android.euicc.R;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Request;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionlessInProgressCalls;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.OnCanceledCompletionListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.libraries.appdoctor.fixerframework.RestartUtil;
import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$TraceFlightMetadata$CollectionTrigger;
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
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.firebase.iid.GmsRpc;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

// Runnable shared by several call sites; caseIndex selects which task runs on the captured object.
public final class ServiceStateMonitor$$ExternalSyntheticLambda0 implements Runnable {
  /**
   * Chooses the switch branch; any value outside 0 to 19 runs the default branch.
   */
  private final int caseIndex;
  /**
   * Target of the chosen branch; its required type depends on caseIndex, for example
   * ServiceStateMonitor for 0 or Context for 11.
   */
  public final Object captured;

  /**
   * The object comes first and the branch index second.
   */
  public ServiceStateMonitor$$ExternalSyntheticLambda0(Object object, int i) {
    caseIndex = i;
    captured = object;
  }

  @Override
  public final void run() {
    switch (caseIndex) {
      case 0:
        // Monitoring is stopped before onTimeout runs, so the listener is called with the monitor
        // already stopped.
        ServiceStateMonitor serviceStateMonitor = (ServiceStateMonitor) captured;
        serviceStateMonitor.stopMonitoring();
        serviceStateMonitor.mListener.onTimeout();
        return;

      case 1:
        QRCodeRunnable qRCodeRunnable = (QRCodeRunnable) captured;
        // The fragment is held weakly; if it has been collected, get() yields null and the branch
        // ends without touching any view.
        WeakReference weakReference = qRCodeRunnable.mQrCodeListener;
        if (weakReference.get() != null) {
          QrCodeDialogFragment qrCodeListener = (QrCodeDialogFragment) weakReference.get();
          // Swaps the loading spinner for the error text.
          qrCodeListener.mSpinner.setVisibility(View.GONE);
          qrCodeListener.mQrCodeErrorTextView.setVisibility(View.VISIBLE);
          qrCodeListener.mQrCodeErrorTextView.setText(qrCodeListener.getString(R.string.eid_qr_code_dialog_error_msg));
          return;
        }
        break;

      case 2:
        // Sends queued requests one per pass; the loop ends only by return, when the connection
        // leaves state 2 or the queue is empty, or by an exception.
        for (MessengerIpcClient$Connection connection = (MessengerIpcClient$Connection) captured; ; ) {
          MessengerIpcClient$Request request;
          synchronized (connection) {
            // Only state 2 sends; any other state ends the loop.
            if (connection.state != 2) {
              return;
            }

            // With nothing left to send, the connection is asked to unbind if finished.
            if (connection.requestsToBeSent.isEmpty()) {
              connection.unbindIfFinished();
              return;
            }

            MessengerIpcClient$Request pollfirst = (MessengerIpcClient$Request) connection.requestsToBeSent.poll();
            // The request is registered in the waiting map under its requestId before its message
            // goes out, and a task holding the connection and this request is scheduled for 30
            // seconds later on the client's executor.
            connection.requestsWaitingForResponse.put(pollfirst.requestId, pollfirst);

            ((java.util.concurrent.ScheduledExecutorService) connection.this$0.executor).schedule(new SuwCarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda5(connection, pollfirst, 15), 30, TimeUnit.SECONDS);

            // The request is carried out of the synchronized block, so the lock is not held while
            // the message is sent.
            request = pollfirst;
          }

          if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Sending ".concat(String.valueOf(request)));
          }

          MessengerIpcClient$Connection connection1 = (MessengerIpcClient$Connection) connection;
          MessengerIpcClient messengerIpcClient = connection1.this$0;
          Messenger appMessenger = connection1.appMessenger;
          // what and arg1 carry the request's what and requestId, and replyTo lets the receiver
          // answer through the app's messenger.
          Message emptyMessage = Message.obtain();
          emptyMessage.what = request.what;
          emptyMessage.arg1 = request.requestId;
          emptyMessage.replyTo = appMessenger;
          // The payload bundle holds the one-way flag, the calling package name and the request's
          // own data bundle.
          Bundle bundle = new Bundle();
          bundle.putBoolean("oneWay", request.isOneWay());
          bundle.putString("pkg", ((Context) messengerIpcClient.context).getPackageName());
          bundle.putBundle("data", request.data);
          emptyMessage.setData(bundle);
          try {
            // The plain Messenger is tried first and the compat messenger second; if both are null
            // an IllegalStateException escapes run().
            ConnectionlessInProgressCalls gmsCoreMessenger = connection1.gmsCoreMessenger$ar$class_merging;
            Messenger messenger = (Messenger) gmsCoreMessenger.ConnectionlessInProgressCalls$ar$pendingResultsInProgress;
            if (messenger != null) {
              messenger.send(emptyMessage);
            } else {
              CloudMessagingMessengerCompat cloudMessagingMessengerCompat = (CloudMessagingMessengerCompat) gmsCoreMessenger.ConnectionlessInProgressCalls$ar$tasksInProgress;
              if (cloudMessagingMessengerCompat != null) {
                cloudMessagingMessengerCompat.send(emptyMessage);
              } else {
                throw new IllegalStateException("Both messengers are null");
              }
            }
          } catch (RemoteException e) {
            // A RemoteException is handed to the disconnect handler with its message, and the loop
            // then rechecks the connection state on its next pass.
            connection1.handleDisconnect$ar$ds$c6558be_0(e.getMessage());
          }

        }

      case 3:
        ((MessengerIpcClient$Connection) captured).timeoutConnection();
        return;

      case 4:
        ((MessengerIpcClient$Connection) captured).handleDisconnect$ar$ds$c6558be_0("Service disconnected");
        return;

      // Fails the pending RPC with an IOException("TIMEOUT"); "No response" is logged only when
      // trySetException returns true.
      case 5:
        Executor executor = Rpc.DIRECT_EXECUTOR;
        if (((NetworkFetcher) captured).trySetException(new IOException("TIMEOUT"))) {
          Log.w("Rpc", "No response");
          return;
        }
        break;

      case 6:
        ((GoogleApiManager$ClientConnection) captured).onConnectedInternal();
        return;

      case 7:
        // The disconnect reason is built from the client's class name, as "<class name>
        // disconnecting because it was signed out.".
        Api$Client client = ((GoogleApiManager$ClientConnection) ((TS43OpenIDAuthFragment$EuiccPortal) captured).outer).client;
        String valueOf = String.valueOf(client.getClass().getName());
        client.disconnect(valueOf.concat(" disconnecting because it was signed out."));
        return;

      // Reports sign-in failure to the coordinator's callback with a ConnectionResult of code 4.
      case 8:
        ((SignInCoordinator) captured).mCallback$ar$class_merging$71a2fb1_0.onSignInFailed(new ConnectionResult(4));
        return;

      case 9:
        // Under the acquire/release lock, a held wake lock is logged and all of its held locks
        // released; if it is still held, referenceCount is forced to 1 and one more safeRelease
        // runs.
        WakeLock wakelock = (WakeLock) captured;
        synchronized (wakelock.acquireReleaseLock) {
          if (wakelock.isHeld()) {
            WakeLock.configuration$ar$class_merging$ar$class_merging$ar$class_merging.logSevere$ar$ds("%s ** IS FORCE-RELEASED ON TIMEOUT **", wakelock.wakeLockName);
            wakelock.releaseAllHeldLocks();
            if (!wakelock.isHeld()) {
              return;
            }
            wakelock.referenceCount = 1;
            wakelock.safeRelease$ar$ds();
          }
        }
        return;

      case 10:
        OnCanceledCompletionListener onCanceledCompletionListener = (OnCanceledCompletionListener) captured;
        // onCanceled runs while the listener's lock is held.
        synchronized (onCanceledCompletionListener.lock) {
          ((OnCanceledListener) onCanceledCompletionListener.OnCanceledCompletionListener$ar$onCanceled).onCanceled();
        }
        return;

      case 11:
        // Math.max(0, 600000L) is 600000 ms, so the running thread blocks for ten minutes; if
        // interrupted, it logs, restores the interrupt flag and goes straight on to the kill.
        long maxDuration = Math.max(0, 600000L);
        try {
          Thread.sleep(maxDuration);
        } catch (InterruptedException e) {
          Log.e("AppDoctorRestartUtil", "Interrupted. Killing processes now.", e);
          Thread.currentThread().interrupt();
        }
        // The other processes of this UID are killed before this process is restarted.
        Context context = (Context) captured;
        RestartUtil.killAllMyUidProcessesExceptMyPid(context);
        RestartUtil.restartProcess();
        return;

      case 12:
        // Follows the heartbeatInfo field twice, first to the trace capture and then to its
        // FlightRecorderImpl, and submits a PERIODIC-triggered mutation; branch 15 runs this
        // repeatedly.
        GmsRpc gmsRpc = (GmsRpc) captured;
        FlightRecord$TraceFlightMetadata$CollectionTrigger collectionTrigger = FlightRecord$TraceFlightMetadata$CollectionTrigger.PERIODIC;
        GmsRpc traceCapture = (GmsRpc) gmsRpc.GmsRpc$ar$heartbeatInfo;
        TraceCaptureImpl$1 mutation = new TraceCaptureImpl$1(traceCapture, collectionTrigger);
        FlightRecorderImpl flightRecorderImpl = (FlightRecorderImpl) traceCapture.GmsRpc$ar$heartbeatInfo;
        flightRecorderImpl.submitMutation(mutation);
        return;

      case 13:
        // getClass() on lastPausedActivity acts as a null check and throws NullPointerException if
        // it is null.
        ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) captured;
        NoPiiString noPiiString = processLifecycleOwner.lastPausedActivity;
        noPiiString.getClass();
        // Only when no activity is resumed is pauseSent set and every listener sent the background
        // signal; dispatchStopIfNeeded runs either way.
        if (processLifecycleOwner.resumedCounter == 0) {
          processLifecycleOwner.pauseSent = true;
          Iterator iterator = processLifecycleOwner.listeners.iterator();
          while (iterator.hasNext()) {
            ((DebouncedForegroundSignalAdapter) iterator.next()).observeBackgroundSignal(noPiiString);
          }
        }
        processLifecycleOwner.lastPausedActivity.getClass();
        processLifecycleOwner.dispatchStopIfNeeded$ar$ds();
        return;

      case 14:
        ((CpuProfilingService) captured).scheduleNextMonitoringWindow$ar$ds();
        return;

      case 15:
        ApplicationExitMetricServiceImpl applicationExitMetricServiceImpl = (ApplicationExitMetricServiceImpl) captured;
        // When flight-record writes are enabled, each pull data source's mutation is transformed
        // asynchronously on the recorder's deferrable executor.
        if (((Boolean) applicationExitMetricServiceImpl.enableFlightRecordWrites.get()).booleanValue()) {
          FlightRecorderImpl flightRecorderImpl2 = applicationExitMetricServiceImpl.flightRecorder$ar$class_merging$97ab818_0;
          for (PullDataSource pullDataSource : (Set<PullDataSource>) flightRecorderImpl2.pullDataSources) {
            AbstractTransformFuture.createAsync(pullDataSource.createMutation(), new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0(flightRecorderImpl2, 1), flightRecorderImpl2.deferrableExecutor);
          }
        }
        com.google.firebase.messaging.GmsRpc periodicTraceDataSource = applicationExitMetricServiceImpl.periodicTraceDataSource$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
        // Initial delay is base plus period times a random value in [0, 1), rounded; for example
        // base 60000, period 300000 and random 0.5 give a first run after 210000 ms and then one
        // every 300000 ms.
        if (((Boolean) ((Provider) periodicTraceDataSource.GmsRpc$ar$metadata).get()).booleanValue()) {
          long longValue = ((Long) ((Provider) periodicTraceDataSource.GmsRpc$ar$rpc).get()).longValue();
          double longValue2 = ((Long) ((Provider) periodicTraceDataSource.GmsRpc$ar$userAgentPublisher).get()).longValue();
          double nextDouble = ((Random) periodicTraceDataSource.GmsRpc$ar$firebaseInstallations).nextDouble();
          ((ListeningScheduledExecutorService) periodicTraceDataSource.GmsRpc$ar$app).scheduleWithFixedDelay(new ServiceStateMonitor$$ExternalSyntheticLambda0(periodicTraceDataSource, 12), Math.round(longValue + (longValue2 * nextDouble)), ((Long) ((Provider) periodicTraceDataSource.GmsRpc$ar$userAgentPublisher).get()).longValue(), TimeUnit.MILLISECONDS);
        }
        return;

      case 16:
        ApplicationExitMetricServiceImpl applicationExitMetricServiceImpl2 = (ApplicationExitMetricServiceImpl) captured;
        // The returned future is not kept, so nothing here waits for or observes the submitted
        // work.
        com.google.common.util.concurrent.Futures.submitAsync(new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5(applicationExitMetricServiceImpl2), applicationExitMetricServiceImpl2.deferrableExecutor);
        return;

      // Calls markActivityStateAndRepost with 0 on the captured StartupMeasure.
      case 17:
        ((StartupMeasure) captured).markActivityStateAndRepost(0);
        return;

      case 18:
        int i = StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener.StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener$ar$NoOp;
        // Throws unless on the main thread; the timestamp is set only on the first run and later
        // runs return early.
        ThreadUtil.ensureMainThread();
        StartupMeasure startupMeasure = ((StartupMeasure$StartupCallbacks) captured).this$0;
        if (startupMeasure.onDrawFrontOfQueueBasedFirstDrawnAt != null) {
          return;
        }
        startupMeasure.onDrawFrontOfQueueBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
        return;

      case 19:
        int i2 = StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener.StartupMeasure$StartupCallbacks$RecordFirstOnDrawListener$ar$NoOp;
        ThreadUtil.ensureMainThread();
        Object obj2 = captured;
        StartupMeasure$StartupCallbacks startupCallbacks = (StartupMeasure$StartupCallbacks) obj2;
        StartupMeasure startupMeasure2 = startupCallbacks.this$0;
        if (startupMeasure2.onDrawBasedFirstDrawnAt != null) {
          return;
        }
        startupMeasure2.onDrawBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
        // The first-draw length is the draw time minus the process start in elapsed realtime; a
        // start at 1000 ms and a draw at 1450 ms give 450.
        long firstDrawLengthMs = startupMeasure2.onDrawBasedFirstDrawnAt.elapsedRealtimeMs - Process.getStartElapsedRealtime();
        // The counter is set to the length and then back to 0, leaving a single spike in the
        // trace.
        Trace.setCounter("Primes-ttfdd-end-and-length-ms", firstDrawLengthMs);
        Trace.setCounter("Primes-ttfdd-end-and-length-ms", 0L);
        // The captured callbacks object unregisters itself, so no further lifecycle events reach
        // it.
        startupCallbacks.app.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) obj2);
        return;

      // Covers every index outside 0 to 19: records the pre-draw front-of-queue time once on the
      // main thread.
      default:
        ThreadUtil.ensureMainThread();
        StartupMeasure startupMeasure3 = ((StartupMeasure$StartupCallbacks) captured).this$0;
        if (startupMeasure3.preDrawFrontOfQueueBasedFirstDrawnAt != null) {
          return;
        }
        startupMeasure3.preDrawFrontOfQueueBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
        return;
    }
  }

  // Same as the two-argument constructor; the extra argument is ignored.
  public ServiceStateMonitor$$ExternalSyntheticLambda0(Object object, int i, byte[] unused) {
    caseIndex = i;
    captured = object;
  }
}
