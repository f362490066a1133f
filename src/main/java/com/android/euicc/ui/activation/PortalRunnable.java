/*
 * Bundles many small deferred actions into one Runnable whose branch is picked by an integer case
 * id given at construction, with the target object cast to whatever type that branch expects. Most
 * branches act on carrier web portal screens: they finish or cancel them, stop page-load timers,
 * report error codes, or attach a WebView to its container once it has loaded. Others drive
 * setup-flow steps, a SIM slot switch, a transfer timeout and a QR-code error display. The default
 * branch drains a connection's outgoing request queue and sends each request through a Messenger.
 * A target whose type does not match its case id fails with ClassCastException only when run()
 * executes.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$4;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar$$ExternalSyntheticLambda4;
import com.android.euicc.util.QRCodeRunnable;
import com.google.android.euicc.R;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Request;
import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.TimeUnit;

public final class PortalRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 through 19 have their own branches and any other value
     * falls through to the request-sending loop.
     */
    private final int caseId;
    /**
     * The object the chosen branch acts on; each branch casts it to a different type, so it must
     * match caseId.
     */
    public final Object target;

    /**
     * Typed overload of the general constructor; case 18 is the branch that casts the target to
     * TransferProfileActivity.
     */
    public PortalRunnable(TransferProfileActivity transferProfileActivity, int caseID) {
        caseId = caseID;
        target = transferProfileActivity;
    }

    /**
     * caseID is stored unchecked, so a mismatch with the target only shows when run() casts it.
     */
    public PortalRunnable(Object target, int caseID) {
        caseId = caseID;
        this.target = target;
    }

    @Override
    public void run() {
        // Every numbered case returns right after its action; only the default branch loops.
        switch (caseId) {
            case 0:
            ((TS43CarrierWebPortalActivity) ((
                    TS43CarrierWebPortalActivity$EuiccPortal) target).host).finish();
                return;
            case 1:
                TS43CarrierWebPortalActivity activity = (TS43CarrierWebPortalActivity) target;
                // postRequest runs on whatever thread executes this runnable, and its result is
                // then passed to a runnable posted to the UI thread with runOnUiThread.
                String redirect_url = activity.postRequest();

                activity.runOnUiThread(
                        new EuiccServiceImpl$4(target, redirect_url, 4, null));
                return;
            case 2:
                EuiccLog.get().i("handleDismiss");
                // Passing null means no callback is told when cookie removal completes; the
                // activity then finishes with RESULT_CANCELED, so its caller sees the dismissal as
                // a cancel.
                CookieManager.getInstance().removeAllCookies(null);
                TS43CarrierWebPortalActivity openPortalActivity =
                        (TS43CarrierWebPortalActivity)
                                (((TS43CarrierWebPortalActivity$EuiccPortal) target).host);
                openPortalActivity.setResult(Activity.RESULT_CANCELED);
                openPortalActivity.finish();
                return;
            case 3:
                ((TS43CarrierWebPortalActivity$EuiccWebViewClient) target)
                        .activity
                        .cancelPageLoadTimer();
                return;
            case 4:
                TS43OpenIDAuthFragment ts43WebPortalActivity =
                        ((TS43OpenIDAuthFragment$AuthenticationWebClient) target).fragment;
                // The parent check keeps the WebView from being added twice, since addView throws
                // IllegalStateException for a child that already has a parent; index 0 puts it
                // first in the container's child order.
                if (ts43WebPortalActivity.webView != null
                        && (ts43WebPortalActivity.webView.getParent() == null)) {
                    ts43WebPortalActivity.webViewContainer.addView(
                            ts43WebPortalActivity.webView,
                            0,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return;
            case 5:
                ((WebPortalActivity) target)
                        .handleError(2);
                return;
            case 6:
            ((WebPortalActivity) ((WebPortalActivity$EuiccPortal) target).mOwner)
                    .handleError(6);
                return;
            case 7:
                // Stops the page-load timer first, then hides the progress layout and attaches the
                // WebView with the same parent check as case 4.
                WebPortalActivity$EuiccPortal euiccPortal = (WebPortalActivity$EuiccPortal) target;
                ((WebPortalActivity) euiccPortal.mOwner).cancelPageLoadTimer();
                WebPortalActivity outerClass = (WebPortalActivity) euiccPortal.mOwner;
                outerClass.mProgressLayout.setVisibility(View.GONE);
                if (outerClass.mWebView != null && (outerClass.mWebView.getParent() == null)) {
                    outerClass.mWebViewContainer.addView(
                            outerClass.mWebView,
                            0,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return;
            case 8:
                ((SidecarFragment) ((TS43CarrierWebPortalActivity$EuiccPortal) target)
                        .host).setState(AbstractSidecar.State.RUNNING, 0);
                return;
            case 9:
                ((SuwCarrierWebPortalActivity) target)
                        .handleError(2);
                return;
            case 10:
                // Same steps as case 7, applied to the setup-wizard portal activity reached
                // through the portal's activity field.
                SuwCarrierWebPortalActivity$EuiccPortal euiccPortal2 =
                        (SuwCarrierWebPortalActivity$EuiccPortal) target;
                ((SuwCarrierWebPortalActivity) euiccPortal2.activity).cancelPageLoadTimer();
                SuwCarrierWebPortalActivity outerClass2 = (SuwCarrierWebPortalActivity)
                        ((SuwCarrierWebPortalActivity$EuiccPortal) target).activity;
                outerClass2.mProgressLayout.setVisibility(View.GONE);
                if (outerClass2.mWebView != null && (outerClass2.mWebView.getParent() == null)) {
                    outerClass2.mWebViewContainer.addView(
                            outerClass2.mWebView,
                            0,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return;
            case 11:
            ((SuwCarrierWebPortalActivity) ((SuwCarrierWebPortalActivity$EuiccPortal) target).activity)
                    .handleError(6);
                return;
            case 12:
                EuiccLog.get().i("Switch back to pSIM");
                // A UiccSlotsException from the switch is only logged, so run() still ends
                // normally when the slot switch fails.
                try {
                    ((NetworkFetcher) target).switchToRemovableSlot(-1);
                } catch (UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the removable slot");
                }
                return;
            // Finishes the flow controller and then applies the forward slide transition to the
            // same activity.
            case 13:
                ((SuwFlowControllerActivity) target).finish();
                ((BaseActivity) target).setForwardSlideTransition();
                return;
            case 14:
                SuwFlowControllerActivity suwFlowControllerActivity =
                        (SuwFlowControllerActivity) target;
                // Defers case 13 until the layout's animation has finished, so the activity closes
                // only after the animation.
                suwFlowControllerActivity.mLayout.registerAnimationFinishRunnable(
                        new PortalRunnable(target, 13));
                return;
            // Cases 15 and 16 take the same action of starting the eSIM download.
            case 15:
                ((SuwFlowControllerActivity) target).startDownloadEsim();
                return;
            case 16:
                ((SuwFlowControllerActivity) target).startDownloadEsim();
                return;
            case 17:
                // Asking for the slots status moves on to the next phase.
                EuiccLog.get().e("Timed out waiting for eSIM to be ready, "
                        + "moving to next phase");
                ((SuwSimMissingActivity) target).mGetSlotsStatusSidecar
                        .run();
                return;
            case 18:
                // Runs on timeout and only updates the continue button and description text.
                EuiccLog.get().i("Timeout TransferProfile, switching to background");
                ((TransferProfileActivity) target).setContinueButtonAndDescriptionText();
                return;
            case 19:
                QrCodeDialogFragment qrCodeDialog =
                        (QrCodeDialogFragment) ((QRCodeRunnable) target).mQrCodeListener.get();
                // get() may return null, in which case no error is shown; otherwise the spinner is
                // hidden and the error message text is shown in its place.
                if (qrCodeDialog != null) {
                    qrCodeDialog.mSpinner.setVisibility(View.GONE);
                    qrCodeDialog.mQrCodeErrorTextView.setVisibility(View.VISIBLE);
                    qrCodeDialog.mQrCodeErrorTextView.setText(
                            qrCodeDialog.getString(R.string.eid_qr_code_dialog_error_msg));
                }
                return;
            default:
                // Sends the queued requests while the connection is connected.
                while (true) {
                    MessengerIpcClient$Request toSend;
                    synchronized (target) {
                        // The loop stops as soon as the state is not 2, and when the queue is
                        // empty it calls unbindIfFinished before returning.
                        if (((MessengerIpcClient$Connection) target).state
                                != 2) {
                            return;
                        }
                        if (((MessengerIpcClient$Connection) target)
                                .requestsToBeSent.isEmpty()) {
                            ((MessengerIpcClient$Connection) target).unbindIfFinished();
                            return;
                        }
                        // The request is registered as awaiting a reply before it is sent, and a
                        // task holding this connection and request is scheduled on the client's
                        // executor to run 30 seconds later.
                        toSend =
                                ((MessengerIpcClient$Connection) target)
                                        .requestsToBeSent.poll();
                        ((MessengerIpcClient$Connection) target)
                                .requestsWaitingForResponse.put(toSend.requestId, toSend);
                        ((MessengerIpcClient$Connection) target)
                                .client
                                .executor
                                .schedule(
                                        new TransferProfileSidecar$$ExternalSyntheticLambda4(target, toSend, 4),
                                        30L,
                                        TimeUnit.SECONDS);
                    }
                    // Level 3 is Log.DEBUG, so the request is only logged when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        Log.d("MessengerIpcClient", "Sending " + toSend);
                    }
                    MessengerIpcClient$Connection connection =
                            ((MessengerIpcClient$Connection) target);
                    MessengerIpcClient client = connection.client;
                    Messenger replyMessenger = connection.appMessenger;
                    // arg1 carries the request id used as the key in requestsWaitingForResponse,
                    // and replyTo gives the receiver the app messenger to answer on.
                    Message message = Message.obtain();
                    message.what = toSend.what;
                    message.arg1 = toSend.requestId;
                    message.replyTo = replyMessenger;
                    Bundle data = new Bundle();
                    // The bundle wraps the request's own data together with the one-way flag and
                    // the calling package name.
                    data.putBoolean("oneWay", toSend.isOneWay());
                    data.putString("pkg", client.context.getPackageName());
                    data.putBundle("data", toSend.data);
                    message.setData(data);
                    try {
                        GmsLogger gmsCoreMessenger = connection.gmsCoreMessenger$ar$class_merging$ar$class_merging;
                        // The first non-null of the two held messengers sends the message; with
                        // neither set, the IllegalStateException is not a RemoteException, so it
                        // escapes run() and ends the loop.
                        if (gmsCoreMessenger.GmsLogger$ar$logTag != null) {
                            ((Messenger) gmsCoreMessenger.GmsLogger$ar$logTag).send(message);
                        } else if (gmsCoreMessenger.GmsLogger$ar$prefix != null) {
                            ((CloudMessagingMessengerCompat) gmsCoreMessenger.GmsLogger$ar$prefix).send(message);
                        } else {
                            throw new IllegalStateException("Both messengers are null");
                        }
                    } catch (RemoteException e3) {
                        // After a RemoteException the disconnect handling runs and the loop goes
                        // on, re-checking the state on its next pass.
                        connection.handleDisconnect(e3.getMessage());
                    }
                }
        }
    }
}
