/*
 * Runs the task selected by taskId, reading its inputs from the two untyped fields payload and
 * target. Each constructor fills those fields for one kind of task, and the role of each field
 * depends on the constructor. The TextView, QrCodeTask and ApiConnection constructors put their
 * first argument in payload; the others put it in target. run casts both fields to the types its
 * case expects, so the taskId must match the constructor used or a ClassCastException follows. Any
 * id outside 0 to 19 takes the default branch, which needs the ThreadPriorityHolder constructor.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.service.euicc.EuiccProfileInfo;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.android.euicc.ui.activation.WebPortalActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class TaskRunnable3 implements Runnable {

    /**
     * Selects the case in run; it must fit the constructor's argument types.
     */
    private final int taskId;
    /**
     * Untyped inputs whose meaning depends on the constructor; run casts them back in each case.
     */
    public final Object payload;
    public final Object target;

    public TaskRunnable3(TextView textView, Spannable text, int taskId) {
        this.taskId = taskId;
        this.payload = textView;
        this.target = text;
    }

    public TaskRunnable3(CarrierActivationCodeSidecar sidecar, String text, int taskId) {
        this.taskId = taskId;
        this.target = sidecar;
        this.payload = text;
    }

    public TaskRunnable3(WebPortalBridge bridge, String text, int taskId) {
        this.taskId = taskId;
        this.target = bridge;
        this.payload = text;
    }

    public TaskRunnable3(DevSettingsFragment fragment, String text, int taskId) {
        this.taskId = taskId;
        this.target = fragment;
        this.payload = text;
    }

    public TaskRunnable3(CarrierWebPortalJsInterface jsInterface, String text, int taskId) {
        this.taskId = taskId;
        this.target = jsInterface;
        this.payload = text;
    }

    public TaskRunnable3(ProfileTransferManager manager, ExecutorService executorService, int taskId) {
        this.taskId = taskId;
        this.target = manager;
        this.payload = executorService;
    }

    public TaskRunnable3(QrCodeTask task, Bitmap bitmap, int taskId) {
        this.taskId = taskId;
        this.payload = task;
        this.target = bitmap;
    }

    public TaskRunnable3(ApiConnection apiConnection, ActivationResult activationResult, int taskId) {
        this.taskId = taskId;
        this.payload = apiConnection;
        this.target = activationResult;
    }

    public TaskRunnable3(SignInCoordinator signInCoordinator, SignInResult signInResult, int taskId) {
        this.taskId = taskId;
        this.target = signInCoordinator;
        this.payload = signInResult;
    }

    public TaskRunnable3(ListenerHolder listenerHolder, FutureListener futureListener, int taskId) {
        this.taskId = taskId;
        this.target = listenerHolder;
        this.payload = futureListener;
    }

    public TaskRunnable3(ThreadPriorityHolder threadPriorityHolder, Runnable runnable, int taskId) {
        this.taskId = taskId;
        this.target = threadPriorityHolder;
        this.payload = runnable;
    }

    public TaskRunnable3(QrScannerActivity activity, String text, int taskId) {
        this.taskId = taskId;
        this.target = activity;
        this.payload = text;
    }

    public TaskRunnable3(SuwFlowControllerActivity activity, ActivationRequest activationRequest, int taskId) {
        this.taskId = taskId;
        this.target = activity;
        this.payload = activationRequest;
    }

    @Override
    public final void run() {
        // Only case 13 reads this; it stays true unless the embedded-slot check completes without
        // an exception.
        boolean taskComplete = true;
        // Starts null, so the restore cases keep null when there is no ICCID, no profile list or
        // no match.
        EuiccProfileInfo profileInfo = null;
        switch (taskId) {
            case 0:
                TextView textView = (TextView) payload;
                // LinkMovementMethod makes link spans in the Spannable respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText((Spannable) target);
                return;
            case 1:
                CarrierActivationCodeSidecar activationCodeSidecar = (CarrierActivationCodeSidecar) target;
                // Pending handler messages with what 2 are dropped before the result is recorded.
                activationCodeSidecar.handler.removeMessages(2);
                // A null or empty code sets state 3; any other code is stored and sets state 2.
                // The service is unbound on both paths.
                if (TextUtils.isEmpty(((String) payload))) {
                    Logger.getInstance().error("Error activation code cannot be empty.");
                    activationCodeSidecar.setState(3, 0);
                } else {
                    activationCodeSidecar.activationCode = (String) payload;
                    activationCodeSidecar.setState(2, 0);
                }
                activationCodeSidecar.unbindService2();
                return;
            case 2:
                // Cases 2 to 5 act on the WebPortalActivity held by the bridge. Cases 8 to 11
                // repeat the same steps for SuwCarrierWebPortalActivity, using failWithCode where
                // these cases use finishWithError.
                WebPortalActivity.finishWithServerError(((WebPortalActivity) ((WebPortalBridge) target).target), (String) payload);
                return;
            case 3:
                ((WebPortalActivity) ((WebPortalBridge) target).target).finishWithActivationCode((String) payload);
                return;
            case 4:
                // The payload is parsed as a wrapped activation code and re-encoded; a parse
                // failure finishes with error 9 instead.
                try {
                    ((WebPortalActivity) ((WebPortalBridge) target).target).finishWithActivationCode(ActivationCode.parseWrapped((String) payload).encode());
                } catch (EuiccException2 e) {
                    Logger.getInstance().error("Failed to parse default SMDP address into activation code: %s", (String) payload);
                    ((WebPortalActivity) ((WebPortalBridge) target).target).finishWithError(9);
                }
                return;
            case 5:
                WebPortalActivity activity = (WebPortalActivity) ((WebPortalBridge) target).target;
                String iccid = (String) payload;
                if (TextUtils.isEmpty(iccid) || activity.profiles == null || activity.profiles.isEmpty()) {
                    Logger.getInstance().warn("No carrier profiles to restore");
                } else {
                    // Linear scan that keeps the first profile whose ICCID equals the payload.
                    int size = activity.profiles.size();
                    for (int i = 0; i < size; i++) {
                        EuiccProfileInfo profile = (EuiccProfileInfo) activity.profiles.get(i);
                        if (profile.getIccid().equals(iccid)) {
                            profileInfo = profile;
                            break;
                        }
                    }
                    if (profileInfo == null) {
                        Logger.getInstance().warn("ICCID not found in existing profiles");
                    }
                }
                activity.restoredProfile = profileInfo;
                // With no match, the activity finishes with error 13, and the ICCID is logged only
                // through redactPii.
                if (activity.restoredProfile == null) {
                    Logger.getInstance().error("Restored ICCID " + SetupMetricsUtils.redactPii((String) payload) + " not found.");
                    activity.finishWithError(13);
                    return;
                }
                // On a match, a message is shown and a new SubscriptionInfoListSidecar is created
                // on the activity's fragment manager. The activity is registered as its listener
                // before reload is called.
                activity.showErrorMessage(activity.getString(2131951922));
                activity.carrierTask = SubscriptionInfoListSidecar.newInstance(activity.getFragmentManager());
                activity.carrierTask.addListener(activity);
                activity.carrierTask.reload();
                return;
            case 6:
                // Returns the scanned code in an activation_code extra with result -1, which is
                // Activity.RESULT_OK. The later casts to BaseActivity require QrScannerActivity to
                // extend it. applyFadeTransition follows finish so that its pending transition
                // override applies.
                Intent activationCode = new Intent();
                activationCode.putExtra("activation_code", (String) payload);
                ((QrScannerActivity) target).setResult(-1, activationCode);
                ((BaseActivity) target).finish();
                ((BaseActivity) target).applyFadeTransition();
                return;
            case 7:
                Toast.makeText(((DevSettingsFragment) target).getContext(), (String) payload, Toast.LENGTH_SHORT).show();
                return;
            case 8:
                ((SuwCarrierWebPortalActivity) ((CarrierWebPortalJsInterface) target).activity).finishWithActivationCode((String) payload);
                return;
            case 9:
                SuwCarrierWebPortalActivity.finishWithServerError(((SuwCarrierWebPortalActivity) ((CarrierWebPortalJsInterface) target).activity), (String) payload);
                return;
            case 10:
                try {
                    ((SuwCarrierWebPortalActivity) ((CarrierWebPortalJsInterface) target).activity).finishWithActivationCode(ActivationCode.parseWrapped((String) payload).encode());
                } catch (EuiccException2 e) {
                    Logger.getInstance().error("Failed to parse default SMDP address into activation code: %s", (String) payload);
                    ((SuwCarrierWebPortalActivity) ((CarrierWebPortalJsInterface) target).activity).failWithCode(9);
                }
                return;
            case 11:
                SuwCarrierWebPortalActivity suwActivity = (SuwCarrierWebPortalActivity) ((CarrierWebPortalJsInterface) target).activity;
                String restoredIccid = (String) payload;
                if (TextUtils.isEmpty(restoredIccid) || suwActivity.matchingProfiles == null || suwActivity.matchingProfiles.isEmpty()) {
                    Logger.getInstance().warn("No carrier profiles to restore");
                } else {
                    // Unlike case 5, this case uses an iterator and logs the not-found warning
                    // itself. The outcome is the same: the first ICCID match, or null.
                    Iterator it = suwActivity.matchingProfiles.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            EuiccProfileInfo candidate = (EuiccProfileInfo) it.next();
                            if (candidate.getIccid().equals(restoredIccid)) {
                                profileInfo = candidate;
                                break;
                            }
                        } else {
                            Logger.getInstance().warn("ICCID not found in existing profiles");
                            profileInfo = null;
                            break;
                        }
                    }
                }
                suwActivity.restoredProfile = profileInfo;
                if (suwActivity.restoredProfile == null) {
                    Logger.getInstance().error("Restored ICCID " + SetupMetricsUtils.redactPii((String) payload) + " not found.");
                    suwActivity.failWithCode(13);
                    return;
                }
                suwActivity.showErrorMessage(suwActivity.getString(2131951922));
                suwActivity.subscriptionSidecar = SubscriptionInfoListSidecar.newInstance(suwActivity.getFragmentManager());
                suwActivity.subscriptionSidecar.addListener(suwActivity);
                suwActivity.subscriptionSidecar.reload();
                return;
            case 12:
                ((SuwFlowControllerActivity) target).startProfileTransfer((ActivationRequest) payload);
                return;
            // The resulting flag is posted to the manager's handler in an ActivateRunnable. The
            // executor is then shut down, which stops it from accepting new tasks while this one
            // finishes.
            case 13:
                try {
                    // When no embedded slot is active, a switch to the embedded slot is requested
                    // first. Reaching the end of the try sets taskComplete to false; an
                    // InterruptedException or an EuiccException4 leaves it true.
                    if (!((ProfileTransferManager) target).euiccManager.hasActiveEmbeddedSlot()) {
                        Logger.getInstance().debug("No active embedded slots, switch to embedded slots");
                        ((ProfileTransferManager) target).euiccManager.switchToEmbeddedSlot(-1);
                    }
                    taskComplete = false;
                } catch (InterruptedException e) {
                    Logger.getInstance().error("Failed to switch to the embedded slot");
                } catch (EuiccException4 e) {
                    Logger.getInstance().error("Failed to switch to the embedded slot");
                }
                ((ProfileTransferManager) target).handler.post(new ActivateRunnable((ProfileTransferManager) target, taskComplete));
                ((ExecutorService) payload).shutdown();
                return;
            case 14:
                QrCodeTask qrCodeTask = (QrCodeTask) payload;
                Bitmap bitmap = (Bitmap) target;
                // Nothing is updated when listener.get() returns null. Otherwise the progress view
                // is hidden with GONE (8) and the image is shown with VISIBLE (0) before the
                // bitmap is set.
                if (qrCodeTask.listener.get() == null) {
                    return;
                }
                QrCodeDialogFragment listener = (QrCodeDialogFragment) qrCodeTask.listener.get();
                listener.progressView.setVisibility(8);
                listener.qrCodeImage.setVisibility(0);
                listener.qrCodeImage.setImageBitmap(bitmap);
                return;
            case 15:
                ApiConnection apiConnection = (ApiConnection) payload;
                // The handler is looked up by apiKey in the manager's connections; if none is
                // found, nothing happens.
                ActivationHandler handler = (ActivationHandler) apiConnection.manager.connections.get(apiConnection.apiKey);
                if (handler == null) {
                    return;
                }
                ActivationResult result = (ActivationResult) target;
                // On success the connection is marked connected. Clients that need sign-in
                // continue through connectIfReady; the others request the remote service with
                // their scopes. A SecurityException there disconnects the client and fails the
                // handler with ActivationResult(10). A failed result goes straight to
                // onConnectionFailed.
                if (result.isSuccess()) {
                    apiConnection.connected = true;
                    if (apiConnection.client.requiresSignIn()) {
                        ((ApiConnection) payload).connectIfReady();
                        return;
                    }
                    try {
                        apiConnection.client.getRemoteService(null, apiConnection.client.getScopes());
                        return;
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        apiConnection.client.disconnectWithReason("Failed to get service from broker.");
                        handler.onConnectionFailed(new ActivationResult(10));
                        return;
                    }
                } else {
                    handler.onConnectionFailed(result);
                    return;
                }
            case 16:
                SignInCoordinator signInCoordinator = (SignInCoordinator) target;
                SignInResult signInResult = (SignInResult) payload;
                ActivationResult activationResult = signInResult.connectionResult;
                // Three checks run in order: the sign-in result, then the resolve-account result,
                // whose response must be non-null, then the account and scopes. The first failure
                // fails the connection, with ActivationResult(4) for a null account or null
                // scopes. Only when all three pass are the account and scopes stored and
                // connectIfReady called.
                if (activationResult.isSuccess()) {
                    ResolveAccountResponse resolveAccountResponse = signInResult.response;
                    Preconditions2.checkNotNull(resolveAccountResponse);
                    ActivationResult accountResult = resolveAccountResponse.connectionResult;
                    if (!accountResult.isSuccess()) {
                        String resultText = String.valueOf(String.valueOf(accountResult));
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), new Exception());
                        signInCoordinator.connection.failConnection(accountResult);
                    } else {
                        ApiConnection connection = signInCoordinator.connection;
                        AccountInfo account = resolveAccountResponse.getAccount();
                        Set scopes = signInCoordinator.scopes;
                        if (account == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connection.failConnection(new ActivationResult(4));
                        } else {
                            connection.account = account;
                            connection.scopes = scopes;
                            connection.connectIfReady();
                        }
                    }
                } else {
                    signInCoordinator.connection.failConnection(activationResult);
                }
                // The sign-in client is disconnected after any of the outcomes above.
                signInCoordinator.signInClient.disconnect();
                return;
            case 17:
                // Cases 17 to 19 read and call the holder's listener while holding its lock, and
                // they skip the call when the listener is null.
                synchronized (((ListenerHolder) target).lock) {
                    TaskListener taskListener = (TaskListener) ((ListenerHolder) target).listener;
                    if (taskListener != null) {
                        taskListener.onComplete((FutureListener) payload);
                    }
                }
                return;
            case 18:
                synchronized (((ListenerHolder) target).lock) {
                    FailureListener failureListener = (FailureListener) ((ListenerHolder) target).listener;
                    if (failureListener != null) {
                        Exception exception = ((FutureListener) payload).getException();
                        // The future's exception must be non-null here.
                        Preconditions2.checkNotNull(exception);
                        failureListener.onFailure(exception);
                    }
                }
                return;
            case 19:
                synchronized (((ListenerHolder) target).lock) {
                    SuccessListener successListener = (SuccessListener) ((ListenerHolder) target).listener;
                    if (successListener != null) {
                        successListener.onSuccess(((FutureListener) payload).getResult());
                    }
                }
                return;
            default:
                // For any other taskId, a non-zero priority is applied to the current thread with
                // Process.setThreadPriority before the wrapped Runnable runs; 0 leaves the
                // priority as it is.
                ThreadPriorityHolder holder = (ThreadPriorityHolder) target;
                int priority = holder.threadPriority;
                if (priority != 0) {
                    android.os.Process.setThreadPriority(priority);
                }
                ((Runnable) payload).run();
                return;
        }
    }
}
