/*
 * Runs one deferred action, chosen by a type number, against the object given to its constructor.
 * Each case casts target to the class it expects, so the constructor's class and the type must
 * agree, or the cast throws. The cases cover web portal pages (showing the web view or failing
 * with a code), setup wizard timeouts, a QR code error message, activation and sign-in callbacks,
 * a latch release, and marking when a session started or paused.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.android.euicc.ui.activation.WebPortalActivity;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.TransferProfileActivity;

public final class TaskRunnable4 implements Runnable {

    private final int type;
    public final Object target;

    public TaskRunnable4(CarrierWebPortalJsInterface f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(QrCodeTask f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(ActivationHandler f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(Callback f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(SignInCoordinator f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(ListenerHolder f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(TaskHolder f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(SessionController f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(StateHolder f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(SuwCarrierWebPortalActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(SuwFlowControllerActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(SuwSimMissingActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public TaskRunnable4(TransferProfileActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Sets the sidecar held by the bridge to state 1, the progress state.
            case 0:
                ((SidecarFragment) ((WebPortalBridge) this.target).target).setState(1, 0);
                break;
            case 1:
                ((WebPortalActivity) ((WebPortalBridge) this.target).target).cancelTimeout();
                WebPortalActivity sidecar = (WebPortalActivity) ((WebPortalBridge) this.target).target;
                sidecar.glifLayout.setVisibility(View.GONE);
                if(sidecar.webView != null && sidecar.webView.getParent() == null) {
                    sidecar.portContainer.addView(sidecar.webView, 0, new ViewGroup.LayoutParams(-1, -1));
                }

                break;
            case 2 :
                ((SuwCarrierWebPortalActivity) this.target).failWithCode(2);
                break;
            case 3:
                CarrierWebPortalJsInterface activationHandler3 =((CarrierWebPortalJsInterface)this.target);
                ((SuwCarrierWebPortalActivity) activationHandler3.activity).failWithCode(6);
                break;
            case 4:
                ((SuwCarrierWebPortalActivity) ((CarrierWebPortalJsInterface)this.target).activity).cancelTimeout();
                activationHandler3 = ((CarrierWebPortalJsInterface)this.target);
                ((SuwCarrierWebPortalActivity) activationHandler3.activity).glifLayout.setVisibility(View.GONE);
                SuwCarrierWebPortalActivity activity = (SuwCarrierWebPortalActivity) ((CarrierWebPortalJsInterface)this.target).activity;
                if(activity.webView != null && activity.webView.getParent() == null) {
                    activity.container.addView(activity.webView, 0, new ViewGroup.LayoutParams(-1, -1));
                }

                break;
            case 5:
                ((SuwFlowControllerActivity) this.target).startEsimDownload();
                break;
            case 6:
                ((SuwFlowControllerActivity) this.target).startEsimDownload();
                break;
            case 7:
                // When the wait for the eSIM times out, the flow moves to the next phase instead
                // of staying on this screen.
                Logger.getInstance().error("Timed out waiting for eSIM to be ready, moving to next phase");
                SuwSimMissingActivity suwSimMissingActivity =  (SuwSimMissingActivity) this.target;
                suwSimMissingActivity.phaseController.moveToNextPhase();
                break;
            case 8:
                Logger.getInstance().info("Timeout TransferProfile, switching to background");
                TransferProfileActivity  transferProfileActivity =  (TransferProfileActivity) this.target;
                // Swaps the primary button for a "background" button with style 5, whose click
                // runs ActionClickListener2 with type 16.
                DialogMixin dialogMixin = (DialogMixin) transferProfileActivity.loadingLayout.j(DialogMixin.class);
                ButtonBuilder builder = new ButtonBuilder(transferProfileActivity.getApplicationContext());
                builder.setText(R.string.lpa_transfer_profile_background_button_text);
                builder.listener = new ActionClickListener2(transferProfileActivity, 16);
                builder.style = 5;
                builder.theme = 2132017762;
                dialogMixin.setPrimaryButton(builder.build());
                break;
            case 9:
                QrCodeTask qrCodeTask =  (QrCodeTask) this.target;
                // The dialog is updated only if the listener still returns one: the progress view
                // is hidden and the uninitialized error is shown as the title.
                if(qrCodeTask.listener.get() != null) {
                    QrCodeDialogFragment qrCodeDialogFragment = (QrCodeDialogFragment) qrCodeTask.listener.get();
                    qrCodeDialogFragment.progressView.setVisibility(View.GONE);
                    qrCodeDialogFragment.titleView.setVisibility(View.VISIBLE);
                    qrCodeDialogFragment.titleView.setText(qrCodeDialogFragment.getString(R.string.qrcode_uninitialized_error));
                }
                break;
            case 10:
                ActivationHandler activationHandler =  (ActivationHandler) this.target;
                activationHandler.handleTimeout();
                break;
            case 11:
                // Only logs that the client is disconnecting; nothing is closed here.
                WebPortalBridge webPortalBridge =  (WebPortalBridge) this.target;
                activationHandler = (ActivationHandler) webPortalBridge.target;
                ClientService clientService = activationHandler.client;
                clientService.log(clientService.getClass().getName() + " disconnecting because it was signed out.");
                break;
            case 12:
                // Clears the reference inside the CallbackHolder; a null value is skipped.
                Callback callback =  (Callback) this.target;
                Object value = callback.value;
                if(value != null) {
                    try {
                        ((CallbackHolder)value).holder.reference.set((Object)null);
                    } catch (RuntimeException e) {
                        throw e;
                    }
                }
                break;
            case 13:
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
                // Reports ActivationResult 4 to the sign-in callback.
                signInCoordinator.callback.onResult(new ActivationResult(4));
                break;
            case 14: ListenerHolder listenerHolder =  (ListenerHolder) this.target;
                // Counts the latch down while holding the holder's lock; threads waiting on the
                // latch are released once its count reaches zero.
                synchronized(listenerHolder.lock) {
                    ((LatchHolder)listenerHolder.listener).latch.countDown();
                    break;
                }
            case 15:
                TaskHolder taskHolder = (TaskHolder) this.target;
                taskHolder.execute();
                break;
            case 16:
                StateHolder stateHolder = (StateHolder) this.target;
                // enabled is true exactly when the config has a token.
                boolean state = false;
                if(stateHolder.config.token != null) {
                    state = true;
                }

                stateHolder.enabled = state;
                break;
            case 17: SessionController sessionController =  (SessionController) this.target;
                SessionUtils.start(sessionController);
                break;
            case 18: sessionController =  (SessionController) this.target;
                SessionUtils.stop(sessionController);
                break;
            case 19: sessionController = (SessionController) this.target;
                // Must run on the main thread. Only the first pause is recorded: a nonzero
                // pausedAtMillis means it was already set, so it is left alone. The time comes
                // from elapsedRealtime, which counts from boot.
                ThreadGuard.assertOnMain();
                if(sessionController.timings.pausedAtMillis != 0L) {
                    break;
                }
                sessionController.timings.pausedAtMillis = SystemClock.elapsedRealtime();
                sessionController.timings.flags.paused = true;
                break;
            default: sessionController = (SessionController) this.target;
                // Records the start time once, in the same way as the pause in type 19.
                ThreadGuard.assertOnMain();
                if(sessionController.timings.startedAtMillis != 0L) {
                    break;
                }
                sessionController.timings.startedAtMillis = SystemClock.elapsedRealtime();
                sessionController.timings.flags.started = true;
        }

    }

    /**
     * Bridge-based targets are used by types 0, 1 and 11.
     */
    public TaskRunnable4(WebPortalBridge f, int type) {
        this.type = type;
        this.target = f;
    }

    /**
     * Same as the other WebPortalBridge constructor; the char array is not stored.
     */
    public TaskRunnable4(WebPortalBridge f, int type, char[] unused) {
        this.type = type;
        this.target = f;
    }
}
