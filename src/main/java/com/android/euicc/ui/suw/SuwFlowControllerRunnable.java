/*
 * Runs one deferred action per instance: the constructor stores a target object and an integer
 * selector, and run() casts the target to the type that selector expects and acts on it. The
 * actions cover eSIM setup and transfer timeouts, a QR code dialog error, a service-state
 * monitoring timeout, a messenger IPC send loop with its connection timeout and disconnect, an RPC
 * timeout, a sign-in failure, a forced wake lock release, task cancellation, a delayed process
 * restart and a process lifecycle pause. Each selector must be paired with a target of the
 * matching type, because a mismatch throws ClassCastException only when run() executes.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat$Api21Impl;
import androidx.core.view.ViewCompat$Api30Impl;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionActivity;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.QRCodeRunnable;
import com.android.euicc.util.ServiceStateMonitor;
import com.google.android.euicc.EuiccGoogleBaseApplication$$ExternalSyntheticLambda7;
import com.google.android.euicc.R;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$MessengerWrapper;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Request;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.OnCanceledCompletionListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.libraries.appdoctor.fixerframework.RestartUtil;
import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.foreground.DebouncedForegroundSignalAdapter;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleMonitor;
import com.google.android.libraries.performance.primes.lifecycle.ProcessLifecycleOwner;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Runnable that performs one of several deferred actions on its target, chosen by caseId. */
public final class SuwFlowControllerRunnable implements Runnable {
    /**
     * Selects the branch taken in run(). It is fixed at construction, so an instance performs the
     * same action every time it runs.
     */
    private final int caseId;
    /**
     * The object that run() acts on. Its runtime type must match the cast used by the chosen case.
     */
    public final Object target;

    public SuwFlowControllerRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    // Variant with an unused marker parameter.
    public SuwFlowControllerRunnable(Object target, int caseId, byte[] unused) {
        // Stores the same two fields as the two-argument constructor, so both constructors build
        // identical runnables.
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target differently. Any selector not listed below falls to default,
        // which treats target as a ProcessLifecycleOwner.
        switch (caseId) {
            case 0:
                EuiccLog.get().i("Switch back to removable slot");
                // A UiccSlotsException is only logged, so a failed switch does not propagate out
                // of run().
                try {
                    ((NetworkFetcher) target).switchToRemovableSlot(-1);
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the removable slot");
                }
                break;
            // Does not act right away: it registers a lambda bound to the same activity with
            // selector 20, which runs once the layout's animation finishes.
            case 1:

                ((SuwFlowControllerActivity)target).mLayout
                    .registerAnimationFinishRunnable(new GetActivationCodeFromCarrierSidecar$$ExternalSyntheticLambda0(this.target, 20));
                break;
            // Cases 2 and 3 make the same call, so either value starts the eSIM download.
            case 2:

                ((SuwFlowControllerActivity) target).startDownloadEsim();
                break;
            case 3:

                ((SuwFlowControllerActivity) target).startDownloadEsim();
                break;
            case 4: {
                // Passes the activity's own transferProfileInfoList, so the transfer uses whatever
                // list the activity holds when this runs.
                SuwFlowControllerActivity activity = (SuwFlowControllerActivity) target;
                activity.startSeamlessTransfer(activity.transferProfileInfoList);
                break;
            }
            case 5:
                // On timeout the slot status sidecar is run directly, moving the flow on without
                // waiting any longer for the eSIM.
                EuiccLog.get().e("Timed out waiting for eSIM to be ready, moving to next phase");
                ((SuwSimMissingActivity) target).mGetSlotsStatusSidecar.run();
                break;
            case 6:
                EuiccLog.get().i("Timeout waiting to complete the transfer.");
                // The shared sidecar instance supplies the transfer request that is recorded in
                // the event log.
                TransferProfileSidecar sidecar = TransferProfileSidecar.get();
                // Logs the timeout event with the activity's start time before setting result code
                // 11 and finishing, so the event is recorded before the activity closes.
                ViewCompat$Api21Impl.logEsimTransferEventData(24,
                        ((TransferBlockingStateCompletionActivity)target).startTime,
                        sidecar.mProfileTransferRequest, 5, 0, false);
                ((TransferBlockingStateCompletionActivity) target).setResult(11);
                ((TransferBlockingStateCompletionActivity) target).finish();
                break;
            case 7: {
                TransferProfileActivity activity = (TransferProfileActivity) target;
                // Sets the expiry flag before the sidecar state is read, so any later check of the
                // flag sees the timer as expired.
                activity.isWaitForTransferProfileUxTimerExpired = true;
                TransferProfileSidecar transferProfileSidecar =
                    activity.mTransferProfileSidecar;
                // A missing sidecar is reported as state -1. Since -1 is not 9, the continue
                // button is still shown.
                int state = transferProfileSidecar == null ? -1 : transferProfileSidecar.mState;
                EuiccLog.get().i("Timeout, show continue button. State[%d]", state);
                // Only state 9 suppresses the button. For example, state 3 or -1 both lead to
                // setContinueButtonAndDescriptionText().
                if (state != 9) {
                    ((TransferProfileActivity) target).setContinueButtonAndDescriptionText();
                }
                break;
            }
            case 8:
                QRCodeRunnable qrCodeRunnable = (QRCodeRunnable) target;
                // If get() returns null, nothing happens. Otherwise the fragment's spinner is
                // hidden and the error message is shown in its place.
                if (qrCodeRunnable.mQrCodeListener.get() != null) {
                    QrCodeDialogFragment fragment = (QrCodeDialogFragment) qrCodeRunnable.mQrCodeListener.get();
                    fragment.mSpinner.setVisibility(View.GONE);
                    fragment.mQrCodeErrorTextView.setVisibility(View.VISIBLE);
                    fragment.mQrCodeErrorTextView.setText(
                            fragment.getString(R.string.eid_qr_code_dialog_error_msg));
                }
                break;
            case 9:
                ServiceStateMonitor monitor = (ServiceStateMonitor) target;
                // Stops monitoring first, then notifies the listener of the timeout.
                monitor.stopMonitoring();
                monitor.mListener.onTimeout();
                break;
            case 10:
                MessengerIpcClient$Connection conn = (MessengerIpcClient$Connection) target;

                // Drains the send queue. Each pass takes one request while holding the
                // connection's lock and sends it after the lock is released. The loop ends when
                // the connection leaves state 2 or the queue is empty.
                while (true) {
                    MessengerIpcClient$Request request;
                    synchronized (conn) {
                        if (conn.state != 2) {
                            break;
                        }
                        // With nothing left to send, unbindIfFinished() is given the chance to
                        // release the connection.
                        if (conn.requestsToBeSent.isEmpty()) {
                            conn.unbindIfFinished();
                            break;
                        }

                        request = (MessengerIpcClient$Request) conn.requestsToBeSent.poll();
                        // Records the request under its id, the same value later sent as arg1,
                        // before the message leaves.
                        conn.requestsWaitingForResponse.put(request.requestId, request);
                        // Check for requests that haven't been completed after a timeout and fail
                        // them.
                        conn.this$0.executor.schedule(
                            new EuiccGoogleBaseApplication$$ExternalSyntheticLambda7(
                                conn, request, 3), 30, TimeUnit.SECONDS);
                    }

                    // Level 3 is Log.DEBUG, so the request is printed only when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        Log.d(
                            "MessengerIpcClient",
                            "Sending ".concat(String.valueOf(String.valueOf(request))));
                    }

                    Messenger messenger = conn.appMessenger;
                    MessengerIpcClient client = conn.this$0;
                    Message message =
                        Message.obtain();
                    message.what = request.what;
                    message.arg1 = request.requestId;

                    // replyTo carries the app-side messenger with the message.
                    message.replyTo = messenger;
                    // The bundle wraps the request payload under "data", together with the oneWay
                    // flag and the calling package name.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", request.isOneWay());
                    bundle.putString("pkg", client.context.getPackageName());
                    bundle.putBundle("data", request.data);
                    message.setData(bundle);
                    try {
                        MessengerIpcClient$MessengerWrapper wrapper = conn.gmsCoreMessenger;
                        // The plain Messenger is preferred, and the compat messenger is used only
                        // when the plain one is null. If both are null, an IllegalStateException
                        // escapes both the loop and run().
                        if (wrapper.MessengerIpcClient$MessengerWrapper$ar$messenger != null) {
                            ((Messenger) wrapper.MessengerIpcClient$MessengerWrapper$ar$messenger).send(message);
                        } else {
                            if (wrapper.MessengerIpcClient$MessengerWrapper$ar$messengerCompat == null) {
                                throw new IllegalStateException("Both messengers are null");
                            }
                            ((CloudMessagingMessengerCompat) wrapper.MessengerIpcClient$MessengerWrapper$ar$messengerCompat).send(message);
                        }
                    } catch (RemoteException e) {
                        // A RemoteException passes its message to the disconnect handler. The loop
                        // then continues, and its next pass checks the state again.
                        conn.handleDisconnect$ar$ds$c6558be_0(e.getMessage());
                    }
                }
                break;
            // Cases 11 and 12 both end the connection: case 11 through its timeout path, case 12
            // by reporting "Service disconnected".
            case 11:
                MessengerIpcClient$Connection conn2 = (MessengerIpcClient$Connection) target;
                conn2.timeoutConnection();
                break;
            case 12:
                MessengerIpcClient$Connection conn3 = (MessengerIpcClient$Connection) target;
                conn3.handleDisconnect$ar$ds$c6558be_0("Service disconnected");
                break;
            case 13:
                // The warning is logged only when trySetException reports true.
                if (((AppLifecycleMonitor) target).trySetException(new IOException("TIMEOUT"))) {
                  Log.w("Rpc", "No response");
                }
                break;
            case 14:
                ((GoogleApiManager$ClientConnection) target).onConnectedInternal();
                break;
            case 15:
                // Reaches the client through the portal's activity field and disconnects it with a
                // message naming the client's class.
                Api$Client client2 = ((GoogleApiManager$ClientConnection)((SuwCarrierWebPortalActivity$EuiccPortal) target).activity).client;
                String className = client2.getClass().getName();
                client2.disconnect(String.valueOf(className).concat(" disconnecting because it was signed out."));
                break;
            case 16:
                ((SignInCoordinator) target).mCallback$ar$class_merging$71a2fb1_0
                    .onSignInFailed(new ConnectionResult(4));
                break;
            // Reports a sign-in failure to the coordinator's callback as ConnectionResult code 4.
            case 17:
                WakeLock lock = (WakeLock) target;
                // Holds the acquire/release lock for the whole block, so the held check and the
                // releases cannot interleave with other calls that lock it.
                synchronized (lock.acquireReleaseLock) {
                    if (!lock.isHeld()) { return; }
                    ViewCompat$Api30Impl.logSevere$ar$ds("%s ** IS FORCE-RELEASED ON TIMEOUT **", new Object[] { ((WakeLock) target).wakeLockName });
                    ((WakeLock) target).releaseAllHeldLocks();
                    // If the lock is still held after releasing all, the count is forced to 1 so a
                    // single safeRelease drops it. Note that the return statements leave run()
                    // entirely, not just the switch.
                    if (!((WakeLock) target).isHeld()) {
                      return;
                    }
                    ((WakeLock) target).referenceCount = 1;
                    ((WakeLock) target).safeRelease$ar$ds();
                }
                break;
            case 18:
                OnCanceledCompletionListener onCanceledCompletionListenerRunnableCompat =
                        ((OnCanceledCompletionListener) target);
                // The onCanceled callback runs while the listener's lock is held.
                synchronized (onCanceledCompletionListenerRunnableCompat.lock) {
                    ((OnCanceledListener)onCanceledCompletionListenerRunnableCompat.OnCanceledCompletionListener$ar$onCanceled)
                            .onCanceled();
                }
                break;
            case 19:
                try {
                    // Waits 600000 ms, which is ten minutes, before killing the other processes
                    // with this uid and restarting this one.
                    long step = 600000L;
                    Thread.sleep(Math.max(0L, step));
                } catch (InterruptedException e) {
                  // On interrupt, the thread's interrupt flag is restored and the kill and restart
                  // go ahead immediately.
                  Log.e("AppDoctorRestartUtil", "Interrupted. Killing processes now.", e);
                  Thread.currentThread().interrupt();
                }
                Context context = (Context)target;
                RestartUtil.killAllMyUidProcessesExceptMyPid(context);
                RestartUtil.restartProcess();
                break;
            default:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                NoPiiString activityName = processLifecycleOwner.lastPausedActivity;
                // getClass() throws NullPointerException if lastPausedActivity is null, before any
                // state has changed.
                activityName.getClass();
                // Only when no activity is resumed is the pause marked as sent and each listener
                // given the background signal with the last paused activity's name.
                if (processLifecycleOwner.resumedCounter == 0) {
                  processLifecycleOwner.pauseSent = true;
                  for (DebouncedForegroundSignalAdapter listener : (Set<DebouncedForegroundSignalAdapter>)(processLifecycleOwner.listeners)) {
                      listener.observeBackgroundSignal(activityName);
                  }
                }
                // Checks the field for null again before dispatchStopIfNeeded runs.
                processLifecycleOwner.lastPausedActivity.getClass();
                processLifecycleOwner.dispatchStopIfNeeded$ar$ds();
                break;
        }
    }
}
