/*
 * One click handler shared by many screens. Each constructor stores the screen as target along
 * with a type number. onClick switches on that number and casts target back to the class that case
 * expects, so a type paired with the wrong screen throws ClassCastException on click. The actions
 * set an activity result and finish, start another activity, show a dialog, or forward to a
 * fragment's callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.euicc.EuiccManager;
import android.view.View;

import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.decouple.SimReadyActivity;
import com.android.euicc.ui.dsds.EsimIntroActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.qrscanner.HelpAddNetworkActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.settings.NoQrCodeActivity;
import com.android.euicc.ui.settings.ProfileSettingsActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;

public final class ClickListener implements View.OnClickListener {

    private final int type;
    /**
     * Kept as Object so that one class can serve every screen; each case in onClick casts it.
     */
    public final Object target;

    public ClickListener(CarrierIconFragment f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(ConsentFragment f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(ConfirmationCodeActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(DownloadConfirmationFragment f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(QrCodePreference f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(EraseSubscriptionsFragment f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(DownloadResultFragment f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(SimReadyActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(EsimIntroActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(SimMissingActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(HelpAddNetworkActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(QrScannerActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(ActivationCodeActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(InsertSimActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    public ClickListener(NoQrCodeActivity f, int type) {
        this.type = type;
        this.target = f;
    }

    @Override
    public final void onClick(View v) {
        // Any type not listed, including anything above 19, falls to default, which treats target
        // as a DownloadResultFragment.
        switch (this.type) {
            // Types 0 and 1 do the same thing: they end a BaseFragment step with result code 0 and
            // no data.
            case 0:
                ((BaseFragment) this.target).finishWithResult(0, null);
                break;
            case 1: ((BaseFragment) this.target).finishWithResult(0, null); break;
            case 2: {
                // Returns result 7 to the caller, then finishes with a back transition that is
                // passed false.
                SimReadyActivity activity = ((SimReadyActivity) this.target);
                activity.setResult(7);
                activity.finish();
                activity.applyBackTransition(false);
            }
            break;
            case 3: {
                EsimIntroActivity activity = ((EsimIntroActivity) this.target);
                // When present, the "original_intent" extra is the intent to hand on to the
                // activation flow.
                Intent bootIntent = activity.getIntent().getParcelableExtra("original_intent");
                // The opt-in metric records the eSIM download choice as successful.
                if (activity.optInMetrics) {
                    MetricsUtils.reportOptInMetric(activity.metricsScreenName, "EsimIntroScreenEsimDownload",
                            activity.getApplicationContext(), true /* successful */);
                }
                // In the legacy transfer flow the screen only returns RESULT_OK. Otherwise it
                // starts the activation flow itself: it forwards the original intent when there is
                // one, and builds a new intent with FORCE_PROVISION set to true when there isn't.
                if (activity.legacyTransferFlow) {
                    activity.setResult(Activity.RESULT_OK);
                } else if (bootIntent == null) {
                    Intent intent = new Intent();
                    intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
                    CurrentSuwInitActivity.startActivationFlow(((EsimIntroActivity) this.target),
                            intent);
                } else {
                    CurrentSuwInitActivity.startActivationFlow(((EsimIntroActivity) this.target),
                            bootIntent);
                }
                activity.finish();
                activity.applyExitTransition();
            }
            break;
            case 4: {
                // Uses the same metric as type 3 but marks it unsuccessful, then returns result 1
                // and finishes.
                EsimIntroActivity activity = ((EsimIntroActivity) this.target);
                if (activity.optInMetrics) {
                    MetricsUtils.reportOptInMetric(activity.metricsScreenName, "EsimIntroScreenEsimDownload",
                            activity.getApplicationContext(), false /* successful */);
                }
                activity.setResult(1);
                activity.finish();
                activity.applyExitTransition();
            }
            break;
            case 5:
                ((SimMissingActivity) this.target).finish();
                break;
            case 6:
                ((HelpAddNetworkActivity) this.target).setResult(1);
                ((HelpAddNetworkActivity) this.target).finish();
                break;
            case 7: {
                // Records a "need help" metric, then opens the help screen with the customer
                // service number and the setup wizard flag. Request code 1 sends the help screen's
                // result back to this QrScannerActivity. Telemetry logs a retry with code 31.
                QrScannerActivity activity = ((QrScannerActivity) this.target);
                MetricsUtils.reportOptInMetric(activity.metricsScreenName, "QRScannerScreenNeedHelp",
                        activity.getApplicationContext(), true /* successful */);
                String csTel = activity.csTel;
                boolean inSetupWizard = activity.inSetupWizard;
                Intent intent = new Intent(activity, HelpAddNetworkActivity.class);
                intent.putExtra("customer_service_tel", csTel);
                intent.putExtra("in_setup_wizard", inSetupWizard);
                activity.startActivityForResult(intent, 1 /* requestCode */);
                Telemetry.getInstance().onRetry(31);
            }
            break;
            case 8: {
                // Returns result 0 with "back_to_qr_scanner" set to true, then finishes with a
                // forward transition.
                Intent launchAgainIntent = new Intent();
                launchAgainIntent.putExtra("back_to_qr_scanner", true);
                ((ActivationCodeActivity) this.target)
                        .setResult(0, launchAgainIntent);
                ((ActivationCodeActivity) this.target).finish();
                ((ActivationCodeActivity) this.target).applyForwardTransition();
            }
            break;
            case 9: {
                ConfirmationCodeActivity activity = ((ConfirmationCodeActivity) this.target);
                // Returns result 1 and finishes without a transition.
                activity.setResult(1);
                activity.finish();
            }
            break;
            case 10: {
                ConfirmationCodeActivity activity = ((ConfirmationCodeActivity) this.target);
                // Shows an alert with a message and no title, using request code 1. When it is
                // dismissed, the activity is looked up as the ChoiceListener.
                String message = activity.getString(R.string.reset_option_refusing);
                AlertDialogFragment.showAlertDialog(activity, ChoiceListener.class, 1, null, message);
            }
            break;
            case 11: {
                ConfirmationCodeActivity activity = ((ConfirmationCodeActivity) this.target);
                EuiccManager euiccManager =
                        (EuiccManager) activity.getSystemService(Context.EUICC_SERVICE);
                // When multi-card support is on and the card id is not -1, the manager is scoped
                // to that card; otherwise the default manager is used.
                if (FeatureFlags.isMultiCardEnabled()
                        && ((ConfirmationCodeActivity) this.target).cardId
                        != -1) {
                    euiccManager = euiccManager.createForCardId(((ConfirmationCodeActivity) this.target).cardId);
                }
                // Resumes the pending eUICC operation carried by the activity's intent, passing an
                // empty bundle, then returns result 2048.
                euiccManager.continueOperation(activity.getIntent(), new Bundle());
                activity.setResult(2048);
                activity.finish();
                activity.applyBackTransition();
            }
            break;
            case 12: {
                DownloadConfirmationFragment activity = ((DownloadConfirmationFragment) this.target);
                // Types 12 to 14 forward to the download confirmation callback. Confirm and cancel
                // pass along the fragment's subscriptions.
                activity.callback.onConfirm(activity.subscriptions);
            }
            break;
            case 13:
                ((DownloadConfirmationFragment) this.target)
                        .callback.onCancel(((DownloadConfirmationFragment) this.target).subscriptions);
                break;
            case 14:
                // Skip first broadcasts ACTION_SKIP through the app instance, then calls onSkip.
                BroadcastSender.of(EuiccApp.instance)
                        .send(new Intent(EuiccServiceImpl.ACTION_SKIP));
                ((DownloadConfirmationFragment) this.target).callback.onSkip();
                break;
            case 15: {
                // The preference's QR code info carries its owning list fragment and a
                // subscription id. The settings screen for that subscription is started from that
                // fragment.
                QrCodeInfo codeInfo = ((QrCodePreference) this.target).qrCode;
                Object owner = codeInfo.owner;
                int subscriptionId = codeInfo.subscriptionId;
                ProfileListFragment2 fragment = (ProfileListFragment2) owner;
                Activity activity = fragment.getActivity();
                Intent intent = new Intent(activity, ProfileSettingsActivity.class);
                intent.putExtra("subscription_id", subscriptionId);
                fragment.startActivity(intent);
            }
            break;
            case 16:
                ((InsertSimActivity) this.target).setResult(1);
                ((InsertSimActivity) this.target).finish();
                ((InsertSimActivity) this.target).applyBackTransition();
                break;
            case 17:
                ((NoQrCodeActivity) this.target).finish();
                break;
            case 18: {
                // Returns result 0 with a "cancel_reason" extra of 0.
                int cancelReason = 0;
                Intent launchAgainIntent = new Intent();
                launchAgainIntent.putExtra("cancel_reason", cancelReason);
                ((NoQrCodeActivity) this.target)
                        .setResult(0, launchAgainIntent);
                ((NoQrCodeActivity) this.target).finish();
            }
            break;
            case 19: {
                // Shows a destructive confirmation dialog with an acknowledge checkbox. The parent
                // is whatever fragment is tagged "ResetCarriersFragment", and the answer goes to
                // an OptionListener with request code 1.
                EraseSubscriptionsFragment fragment = (EraseSubscriptionsFragment) this.target;
                ConfirmDialogFragment.showConfirmDialogFromFragment(
                        fragment.getActivity()
                                .getFragmentManager()
                                .findFragmentByTag("ResetCarriersFragment"),
                        OptionListener.class,
                        /*requestCode*/ 1,
                        /*title*/ fragment.getString(R.string.reset_option_reset_title),
                        /*ackCheckBoxText*/ fragment.getString(R.string.reset_option_acknowledge),
                        /*actionText*/ R.string.reset_subscriptions_button_label,
                        /*destructive*/ true);
                break;
            }
            default:
                ((DownloadResultFragment) this.target).getActivity().finish();
                break;
        }
    }
}
