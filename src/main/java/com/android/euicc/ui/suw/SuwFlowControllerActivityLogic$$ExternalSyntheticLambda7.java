/*
 * Runs one of many unrelated deferred actions, chosen by the integer switchId fixed at
 * construction and applied to the single captured object, which each branch casts to the type it
 * needs. Branches cover starting the setup-wizard profile transfer, timeouts in SIM and transfer
 * screens, showing a QR code error, ending a service-state watch, starting an animation, pumping
 * queued Messenger IPC requests and handling connection timeouts, an RPC timeout, sign-in and
 * sign-out callbacks, and dispatching scheduled tasks to a worker. The captured object must match
 * the cast used by its switchId, or run throws ClassCastException. Value 0 switches back to the
 * removable SIM slot, and any value not matched by 1 to 19 falls to the default branch.
 */
package com.android.euicc.ui.suw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat$Api28Impl;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingLpaHelper;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.transfer.MultiTransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferBlockingStateCompletionActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.QRCodeRunnable;
import com.android.euicc.util.ServiceStateMonitor;
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.R;
import com.google.android.euicc.pixel.cbrs.MaintenanceJob$$ExternalSyntheticLambda3;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Request;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection$1;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
import com.google.android.gms.libs.punchclock.threads.DelegatingScheduledExecutorService$OneShotScheduledFutureTask;
import com.google.android.gms.libs.punchclock.threads.DelegatingScheduledExecutorService$RepeatingScheduledFutureTask;
import com.google.common.collect.ImmutableList;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final /* synthetic */ class SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7 implements Runnable {
    /**
     * Selects the branch in run: 0 is the removable-slot switch, 1 the transfer launch, 2 to 19
     * the switch cases, and any other value, negative ones included, the repeating-task default.
     */
    private final /* synthetic */ int switchId;
    /**
     * The one object each branch acts on; it is read and cast again in each branch, so its runtime
     * type must fit the branch picked by switchId.
     */
    public final /* synthetic */ Object SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;

    /**
     * The byte array is never read, so this constructor sets the same two fields as the
     * two-argument one.
     */
    public /* synthetic */ SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7(Object captured, int switchId, byte[] unused) {
        this.switchId = switchId;
        this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0 = captured;
    }

    public /* synthetic */ SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7(Object captured, int switchId) {
        this.switchId = switchId;
        this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0 = captured;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int switchId = this.switchId;
        // Zero is handled in the else branch at the end of run, and 1 before the switch statement.
        if (switchId != 0) {
            // Stays -1 when case 7 finds no sidecar, so the log there prints -1 and the state 9
            // check does not match.
            int state = -1;
            // Null here means the companion path built no intent, which makes the check below fall
            // back to the seamless transfer intent.
            DualIntent dualIntent = null;
            if (switchId == 1) {
                SuwFlowControllerActivityLogic suwFlowControllerActivityLogic = (SuwFlowControllerActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                ImmutableList immutableList = suwFlowControllerActivityLogic.transferProfileInfoList;
                // Session type 3 for an iOS migration and 0 otherwise, since the condition is true
                // only when iosMigration is false.
                TransferProfileSidecar.get().sessionType = true != suwFlowControllerActivityLogic.iosMigration ? 0 : 3;
                // The nested "original_intent" is passed to whichever builder runs, so both
                // transfer intents carry it.
                DualIntent subIntent = suwFlowControllerActivityLogic.dualIntent.getSubIntent("original_intent");
                if (FastSwitchOnboardingLpaHelper.isFastSwitchCompanionOnboardingEnabled()) {
                    SubscriptionsProvisioningData subscriptionsProvisioningData = suwFlowControllerActivityLogic.subscriptionsProvisioningData;
                    // The companion intent is built only when the feature is on, provisioning data
                    // exists and at least one profile is eligible; with an eligible count of 0 or
                    // no data the code falls through to the seamless transfer intent.
                    if (subscriptionsProvisioningData != null && FastSwitchOnboardingLpaHelper.getCompanionEligibleCount(subscriptionsProvisioningData) > 0) {
                        Context context = suwFlowControllerActivityLogic.context;
                        SubscriptionsProvisioningData provisioningData = suwFlowControllerActivityLogic.subscriptionsProvisioningData;
                        ProfilesTransferData profilesTransferData = suwFlowControllerActivityLogic.profilesTransferData;
                        // The same captured object is cast again to BaseActivityLogic to read the
                        // setup-wizard, provisioning-profile, empty-SMDS and orchestrated-flow
                        // flags that both builders take.
                        BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                        dualIntent = ViewCompat$Api28Impl.buildPostDiscoveryDualIntent(context, provisioningData, profilesTransferData, subIntent, baseActivityLogic.inSetupWizard, false, baseActivityLogic.isExtraForProvProfile, baseActivityLogic.isEmptySmds, suwFlowControllerActivityLogic.iosMigration, false, baseActivityLogic.useOrchestratedFlow(), false);
                    }
                }
                // The fallback intent is built from the transfer profile list captured at the
                // start of this branch, not from the provisioning data.
                if (dualIntent == null) {
                    Context context = suwFlowControllerActivityLogic.context;
                    BaseActivityLogic baseActivityLogic = (BaseActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    dualIntent = TransferUtil.getDualIntentForSeamlessTransfer(context, immutableList, subIntent, baseActivityLogic.inSetupWizard, false, baseActivityLogic.isExtraForProvProfile, baseActivityLogic.isEmptySmds, suwFlowControllerActivityLogic.iosMigration, false, baseActivityLogic.useOrchestratedFlow(), false);
                }
                // Added after either builder has run, so the flag is set whichever path produced
                // the intent.
                dualIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", suwFlowControllerActivityLogic.isOemXosTransfer);
                // With FLAG_ACTIVITY_FORWARD_RESULT the started activity returns its result to
                // this activity's caller rather than here.
                dualIntent.setFlags$ar$ds(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                // Without a UI the intent is also kept for a later relaunch; it is still handed to
                // the consumer below either way.
                if (!((BaseActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).isUsingUi()) {
                    suwFlowControllerActivityLogic.relaunchUiWithIntent = dualIntent.intent;
                }
                // The consumer receives the finished intent, either at once or after the
                // source-device Wi-Fi check, so both paths end in the same handling.
                Consumer consumer = new MaintenanceJob$$ExternalSyntheticLambda3(suwFlowControllerActivityLogic, immutableList, 1);
                // When the list needs a Wi-Fi check, the intent and consumer go to
                // checkSourceWifiAndStartIntent; otherwise the consumer gets the intent
                // immediately.
                if (suwFlowControllerActivityLogic.shouldCheckWifiOnSourceDevice(immutableList)) {
                    suwFlowControllerActivityLogic.checkSourceWifiAndStartIntent(dualIntent, consumer);
                    return;
                } else {
                    consumer.accept(dualIntent);
                    return;
                }
            }
            switch (switchId) {
                case 2:
                    // On this timeout the slot-status sidecar is run anyway so the flow can move
                    // to its next phase.
                    EuiccLog.get().e("Timed out waiting for eSIM to be ready, moving to next phase");
                    ((SuwSimMissingActivity) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).mGetSlotsStatusSidecar.run();
                    return;
                case 3:
                    // Order matters: passed-blocking-state metadata is updated first, then each
                    // SIM status of 3 is rewritten to 5, then the ULS metadata is updated with
                    // those statuses, and only then does the activity finish.
                    BaseActivityLogic multiTransferBaseLogic = (BaseActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    multiTransferBaseLogic.updateTransferPassedBlockingStateMetadata();
                    MultiTransferProfileActivityLogic multiTransferProfileActivityLogic = (MultiTransferProfileActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    // Only statuses equal to 3 change; for example statuses 1, 3, 3 become 1, 5,
                    // 5.
                    for (TaskMetadataUpdater.UlsSimMetadata simMetadata : (Collection<TaskMetadataUpdater.UlsSimMetadata>) multiTransferProfileActivityLogic.multiTransferProfileSidecar.simMetadataMap.values()) {
                        if (simMetadata.simStatus$ar$edu == 3) {
                            simMetadata.simStatus$ar$edu = 5;
                        }
                    }
                    multiTransferBaseLogic.updateTransferUlsMetadata();
                    multiTransferProfileActivityLogic.finishWithResult();
                    return;
                case 4:
                    ((MultiTransferProfileActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).isWaitForTransferProfileUxTimerExpired = true;
                    EuiccLog.get().i("Timeout, show continue button. State");
                    MultiTransferProfileActivityLogic timeoutMultiTransferLogic = (MultiTransferProfileActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    // In the web view flow or an xOS transfer during setup the continue button and
                    // text are left unchanged.
                    if (timeoutMultiTransferLogic.isWebViewRequired() || timeoutMultiTransferLogic.isXosTransferInSuw()) {
                        return;
                    }
                    timeoutMultiTransferLogic.setContinueButtonAndDescriptionText();
                    return;
                case 5:
                    // On this timeout event 24 is logged with the activity's start time and the
                    // current transfer request, after which result 11 is set before finishing.
                    EuiccLog.get().i("Timeout waiting to complete the transfer.");
                    TransferBlockingStateCompletionActivityLogic transferBlockingStateCompletionActivityLogic = (TransferBlockingStateCompletionActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    TransferProfileSidecar transferProfileSidecar = TransferProfileSidecar.get();
                    long startTime = transferBlockingStateCompletionActivityLogic.startTime;
                    TransferUtil.logEsimTransferEventData(24, startTime, transferProfileSidecar.mProfileTransferRequest, 5, 0, false, 0, "");
                    ((BaseActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).setResult(11);
                    ((BaseActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).finish();
                    return;
                case 6:
                    // Same metadata steps as case 3 for the single-profile transfer:
                    // blocking-state metadata, statuses 3 turned into 5, ULS metadata, but the
                    // activity is not finished.
                    BaseActivityLogic singleTransferBaseLogic = (BaseActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    singleTransferBaseLogic.updateTransferPassedBlockingStateMetadata();
                    for (TaskMetadataUpdater.UlsSimMetadata simMetadata : (Collection<TaskMetadataUpdater.UlsSimMetadata>) ((TransferProfileActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).mTransferProfileSidecar.simMetadataMap.values()) {
                        if (simMetadata.simStatus$ar$edu == 3) {
                            simMetadata.simStatus$ar$edu = 5;
                        }
                    }
                    singleTransferBaseLogic.updateTransferUlsMetadata();
                    return;
                case 7:
                    ((TransferProfileActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).isWaitForTransferProfileUxTimerExpired = true;
                    TransferProfileActivityLogic transferProfileActivityLogic = (TransferProfileActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    TransferProfileSidecar timeoutSidecar = transferProfileActivityLogic.mTransferProfileSidecar;
                    if (timeoutSidecar != null) {
                        state = timeoutSidecar.mState;
                    }
                    EuiccLog.get().i("Timeout, show continue button. State[%d]", Integer.valueOf(state));
                    // State 9 leaves the screen as it is; otherwise an xOS transfer during setup
                    // also skips the continue button.
                    if (state == 9) {
                        return;
                    }
                    TransferProfileActivityLogic timeoutTransferLogic = (TransferProfileActivityLogic) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    if (timeoutTransferLogic.isXosTransferInSuw()) {
                        return;
                    }
                    timeoutTransferLogic.setContinueButtonAndDescriptionText();
                    return;
                case 8:
                    EuiccLog.get().i("TelephonyCallbackTimer has expired");
                    // When the callback timer expires the acquisition event is logged with value 2
                    // before the service-state listener is removed.
                    TransferProfileSidecar callbackTimerSidecar = (TransferProfileSidecar) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    callbackTimerSidecar.logServiceAcquisitionEvent(2);
                    callbackTimerSidecar.unregisterServiceStateListener();
                    return;
                case 9:
                    // The session id is fetched synchronously, so this blocks whichever thread
                    // runs this Runnable.
                    EsimMetricsUtil.fetchAndCacheSuwSessionIdSync((Context) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0);
                    return;
                case 10:
                    // The dialog is held weakly; if it has been collected, nothing is changed.
                    WeakReference qrCodeListener = ((QRCodeRunnable) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).mQrCodeListener;
                    if (qrCodeListener.get() != null) {
                        QrCodeDialogFragment qrCodeDialogFragment = (QrCodeDialogFragment) qrCodeListener.get();
                        // The spinner is hidden and the error text shown with the QR code error
                        // message in its place.
                        qrCodeDialogFragment.mSpinner.setVisibility(View.GONE);
                        qrCodeDialogFragment.mQrCodeErrorTextView.setVisibility(View.VISIBLE);
                        qrCodeDialogFragment.mQrCodeErrorTextView.setText(qrCodeDialogFragment.getString(R.string.eid_qr_code_dialog_error_msg));
                        return;
                    }
                    return;
                case 11:
                    // Monitoring stops before the listener hears of the timeout, so no further
                    // updates follow that callback.
                    ServiceStateMonitor serviceStateMonitor = (ServiceStateMonitor) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    serviceStateMonitor.stopMonitoring();
                    serviceStateMonitor.mListener.onTimeout();
                    return;
                case 12:
                    ((LottieAnimationView) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).playAnimation();
                    return;
                case 13:
                    // Drains the connection's send queue one request per pass until the queue is
                    // empty or the connection leaves state 2.
                    Object ipcConnection = this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0;
                    while (true) {
                        MessengerIpcClient$Request request;
                        // Dequeue under the lock, send outside of it.
                        synchronized (ipcConnection) {
                            // Any state other than 2 ends the loop, including one entered after a
                            // send fails in an earlier pass.
                            if (((MessengerIpcClient$Connection) ipcConnection).state != 2) {
                                return;
                            }
                            Queue queue = ((MessengerIpcClient$Connection) ipcConnection).requestsToBeSent;
                            // With nothing left to send, unbindIfFinished is called and the loop
                            // ends.
                            if (queue.isEmpty()) {
                                ((MessengerIpcClient$Connection) ipcConnection).unbindIfFinished();
                                return;
                            }
                            // Each request is entered in the waiting map under its requestId
                            // before it is sent, so a reply can be matched even if it arrives
                            // quickly.
                            request = (MessengerIpcClient$Request) queue.poll();
                            ((MessengerIpcClient$Connection) ipcConnection).requestsWaitingForResponse.put(request.requestId, request);
                            MessengerIpcClient messengerIpcClient = ((MessengerIpcClient$Connection) ipcConnection).this$0;
                            // A task holding this connection and request is scheduled 30 seconds
                            // later on the client's executor, once for every request sent.
                            messengerIpcClient.executor.schedule(new GoogleApiManager$ClientConnection$1(ipcConnection, (Object) request, 1, (byte[]) null), 30L, TimeUnit.SECONDS);
                        }
                        // The request is turned into text only when debug logging is enabled for
                        // this tag.
                        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                            String requestText = String.valueOf(String.valueOf(request));
                            Log.d("MessengerIpcClient", "Sending ".concat(requestText));
                        }
                        MessengerIpcClient$Connection connection = (MessengerIpcClient$Connection) ipcConnection;
                        MessengerIpcClient messengerIpcClient = connection.this$0;
                        Messenger messenger = connection.appMessenger;
                        int what = request.what;
                        int requestId = request.requestId;
                        // Message fields: what is the request's code, arg1 its requestId and
                        // replyTo the app messenger, so the reply can be routed back and matched.
                        Message message = Message.obtain();
                        message.what = what;
                        message.arg1 = requestId;
                        message.replyTo = messenger;
                        Bundle bundle = new Bundle();
                        // The data bundle carries whether the request is one-way, this app's
                        // package name and the request's own bundle under "data".
                        bundle.putBoolean("oneWay", request.isOneWay());
                        bundle.putString("pkg", messengerIpcClient.context.getPackageName());
                        bundle.putBundle("data", request.data);
                        message.setData(bundle);
                        try {
                            RemoteModelManager$RemoteModelManagerRegistration remoteModelManagerRegistration = ((MessengerIpcClient$Connection) ipcConnection).gmsCoreMessenger$ar$class_merging$ar$class_merging$ar$class_merging;
                            Messenger gmsCoreMessenger = (Messenger) remoteModelManagerRegistration.RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider;
                            // The first messenger is used when present; otherwise the compat
                            // messenger; with both null an IllegalStateException leaves run
                            // uncaught.
                            if (gmsCoreMessenger != null) {
                                gmsCoreMessenger.send(message);
                            } else {
                                CloudMessagingMessengerCompat cloudMessagingMessengerCompat = (CloudMessagingMessengerCompat) remoteModelManagerRegistration.RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass;
                                if (cloudMessagingMessengerCompat == null) {
                                    throw new IllegalStateException("Both messengers are null");
                                }
                                cloudMessagingMessengerCompat.send(message);
                            }
                        } catch (RemoteException e) {
                            ((MessengerIpcClient$Connection) ipcConnection).handleDisconnect$ar$ds$c6558be_0(e.getMessage());
                        }
                    }
                // The connection's timeout handling runs when this timer fires.
                case 14:
                    ((MessengerIpcClient$Connection) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).timeoutConnection();
                    return;
                // Reports a lost service binding to the disconnect handler with a fixed reason.
                case 15:
                    ((MessengerIpcClient$Connection) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).handleDisconnect$ar$ds$c6558be_0("Service disconnected");
                    return;
                case 16:
                    Executor executor = Rpc.DIRECT_EXECUTOR;
                    IOException iOException = new IOException("TIMEOUT");
                    // A TIMEOUT IOException is offered to the pending result, and the warning is
                    // logged only when the call returns true.
                    if (((ProcessLevelExperimentIdDecoratorRegistry) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).trySetException(iOException)) {
                        Log.w("Rpc", "No response");
                        return;
                    }
                    return;
                case 17:
                    // The client is reached through the outer connection object, and its class
                    // name is put before the sign-out reason.
                    Api$Client client = ((GoogleApiManager$ClientConnection) ((TS43OpenIDAuthFragment$EuiccPortal) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).outer).client;
                    client.disconnect(String.valueOf(client.getClass().getName()) + " disconnecting because it was signed out.");
                    return;
                case 18:
                    ((SignInCoordinator) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).mCallback$ar$class_merging$71a2fb1_0.onSignInFailed(new ConnectionResult(1, 4, null, null, null, null));
                    return;
                case 19:
                    ((DelegatingScheduledExecutorService$OneShotScheduledFutureTask) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).dispatchToWorker();
                    return;
                // Any switchId not matched above is treated as a repeating scheduled task, so a
                // wrong id leads to a ClassCastException here.
                default:
                    ((DelegatingScheduledExecutorService$RepeatingScheduledFutureTask) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).dispatchToWorker();
                    return;
            }
        } else {
            // Switch value 0: the removable-slot switch is logged first, then attempted with -1.
            EuiccLog euiccLog = EuiccLog.get();
            StringBuilder message = new StringBuilder();
            message.append("Switch back to removable slot");
            euiccLog.i(message.toString());
            try {
                ((NetworkFetcher) this.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7$ar$f$0).switchToRemovableSlot(-1);
            } catch (UiccSlotsException e) {
                EuiccLog.get().e("Failed to switch to the removable slot");
            }
        }
    }
}
