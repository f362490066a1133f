/*
 * Turns a click into a screen-specific action: each constructor stores the object the action works
 * on together with an action id, and perform() switches on that id and casts the stored target to
 * the type its branch expects. Most branches show the EID as a QR code dialog, or an alert with a
 * fixed title and message when no EID is available. The other branches open a web page, a license
 * screen or a code-entry or SIM-insert screen, or return a carrier choice. The id must match the
 * constructor used, because a mismatched pair fails with ClassCastException only when perform()
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.euicc.ui.activation.CarrierConfirmActivity;
import com.android.euicc.ui.dsds.EsimIntroActivity;
import com.android.euicc.ui.qrscanner.HelpAddNetworkActivity;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.settings.EsimIntroOpenSourceLicensesActivity;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.settings.NoQrCodeActivity;
import com.android.euicc.ui.suw.CarrierSelectionActivity;

/**
 * A {@link ClickAction} for a click listener.
 */
public final class ActionClickListener implements ClickAction {
    /**
     * Object the chosen branch acts on; its runtime type must be the one cast to in the case
     * picked by actionId, and any id outside 0 through 12 expects an ErrorDialogInfo.
     */
    public final Object target;
    /**
     * Picks the branch in perform(); ids 0 through 12 have their own cases and every other value
     * falls into the default branch.
     */
    private final int actionId;

    @Override
    public void perform() {
        int actionId = this.actionId;
        // In the EID branches this first holds the EID, then is reused for the alert message when
        // the EID is empty.
        String msgForNoEid;
        switch (actionId) {
            case 0:
                // The EID comes from the fragment's EidSidecar, which CarrierErrorFragment asks to
                // fetch in onCreate; when isNotEmpty rejects it, the alert runs instead of the QR
                // dialog.
                msgForNoEid = ((CarrierErrorFragment) this.target).stateManager.eid;
                if (StringUtils.isNotEmpty(msgForNoEid)) {
                    CarrierErrorFragment carrierErrorFragment =
                        (CarrierErrorFragment)this.target;
                    // Arguments are the host activity, ChoiceListener as the listener class, the
                    // dialog title, the EID to encode and the partner-overlay flag.
                    QrCodeDialogFragment.show(
                        carrierErrorFragment.getActivity(),
                        ChoiceListener.class,
                        carrierErrorFragment.getString(2131951951),
                        msgForNoEid,
                        carrierErrorFragment.usePartnerOverlay);
                } else {
                    msgForNoEid =
                        ((CarrierErrorFragment)this.target).getString(2131951692);
                    String titleForNoEid =
                        ((CarrierErrorFragment)this.target).getString(2131951948);
                    // The fallback alert uses the same title and message resources in every branch
                    // of this method, so a missing EID reads the same on each screen.
                    AlertDialogFragment.showAlertDialog(
                        ((CarrierErrorFragment) this.target).getActivity(),
                        ChoiceListener.class,
                        -1, titleForNoEid, msgForNoEid);
                }
                // Each case returns on its own so that no branch runs on into the next one.
                return;
            case 1:
                  // Same QR-or-alert choice as case 0, but the EID is read from the activity's
                  // activationFragment and both outcomes are logged.
                  msgForNoEid = ((CarrierConfirmActivity) this.target).activationFragment.eid;
                  if (StringUtils.isNotEmpty(msgForNoEid)) {
                      Logger.getInstance().info("Showing EID with QR code.");
                      QrCodeDialogFragment.show(
                          ((CarrierConfirmActivity)this.target),
                          ChoiceListener.class,
                          ((CarrierConfirmActivity)this.target).getString(2131951951),
                          ((CarrierConfirmActivity)this.target).activationFragment.eid,
                          ((CarrierConfirmActivity)this.target).usePartnerOverlay);
                  } else {
                      Logger.getInstance().error("Can't get EID to show QR code.");
                      String titleForNoEid = ((CarrierConfirmActivity)this.target).getString(
                              2131951948);
                      msgForNoEid = ((CarrierConfirmActivity)this.target).getString(
                              2131951692);
                      AlertDialogFragment.showAlertDialog(
                              ((CarrierConfirmActivity)this.target), ChoiceListener.class, -1,
                              titleForNoEid, msgForNoEid);
                  }
                  return;
            case 2:
                // Opens a fixed support web page with an ACTION_VIEW intent, started through the
                // ConsentFragment so that its host activity launches it.
                Logger.getInstance().info("User clicked on Pixel support url.");
                Intent intentVisitSupportUrl = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://g.co/pixel/contact"));
                ((ConsentFragment)this.target).startActivity(intentVisitSupportUrl);
                return;
            case 3:
                // The support address comes from ActivationFlags; when it is empty nothing is
                // launched. The target here is any Context, matching the Context constructor.
                msgForNoEid = ActivationFlags.getSupportUrl();
                if (StringUtils.isNotEmpty(msgForNoEid)) {
                    ((Context) this.target).startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(msgForNoEid)));
                }
                return;
            case 4:
                // Records a telemetry event, then opens the license screen with an explicit intent
                // built from the application context.
                Telemetry.getInstance().onRetry(39);
                Intent intentToOpenSourceLicenses = new Intent(
                        ((EsimIntroActivity)this.target).getApplicationContext(),
                        EsimIntroOpenSourceLicensesActivity.class);
                ((EsimIntroActivity)this.target).startActivity(intentToOpenSourceLicenses);
                return;
            case 5:
                // Cases 5 and 6 each record their own telemetry event and open a fixed policy web
                // page through ACTION_VIEW.
                Telemetry.getInstance().onRetry(40);
                ((EsimIntroActivity)this.target).startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://policies.google.com/privacy")));
                return;
            case 6:
                Telemetry.getInstance().onRetry(41);
                ((EsimIntroActivity)this.target).startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://policies.google.com/terms")));
                return;
            case 7:
                // The EID is read before the metric call; in setup wizard an opt-in metric is
                // reported under HelpAddNetworkShowEid before any dialog appears.
                msgForNoEid = ((HelpAddNetworkActivity) this.target).loadingController.eid;
                if (((HelpAddNetworkActivity)this.target).inSetupWizard) {
                    SetupMetricsUtils.reportOptInMetric(
                        ((HelpAddNetworkActivity)this.target).screenKey,
                        "HelpAddNetworkShowEid",
                        ((HelpAddNetworkActivity)this.target).getApplicationContext(), true);
                }

                if (StringUtils.isNotEmpty(msgForNoEid)) {
                    QrCodeDialogFragment.show(
                        ((HelpAddNetworkActivity)this.target),
                        ChoiceListener.class,
                        ((HelpAddNetworkActivity)this.target).getString(2131951951),
                        ((HelpAddNetworkActivity)this.target).loadingController.eid,
                        ((HelpAddNetworkActivity)this.target).usePartnerOverlay);
                } else {
                    String titleForNoEid = ((HelpAddNetworkActivity)this.target).getString(
                            2131951948);
                    msgForNoEid = ((HelpAddNetworkActivity)this.target).getString(
                            2131951692);
                    AlertDialogFragment.showAlertDialog(((HelpAddNetworkActivity)this.target),
                            ChoiceListener.class,-1, titleForNoEid, msgForNoEid);
                }
                return;
            case 8:
                // Request codes 1 here and 2 in case 9 let the results delivered back to
                // HelpAddNetworkActivity tell the code-entry screen apart from the SIM-insert
                // screen; the setup-wizard flag is forwarded to both.
                Telemetry.getInstance().onRetry(36);
                if (((HelpAddNetworkActivity) this.target).inSetupWizard) {
                    SetupMetricsUtils.reportOptInMetric(
                        ((HelpAddNetworkActivity)this.target).screenKey,
                        "HelpAddNetworkAddCodeManually",
                        ((HelpAddNetworkActivity)this.target).getApplicationContext(), true);
                }
                ((HelpAddNetworkActivity)this.target).startActivityForResult(
                        ActivationCodeActivity.createIntent(
                                (Activity)this.target,
                                ((HelpAddNetworkActivity)this.target).inSetupWizard), 1);
                return;
            case 9:
                Telemetry.getInstance().onRetry(37);
                if (((HelpAddNetworkActivity) this.target).inSetupWizard) {
                    SetupMetricsUtils.reportOptInMetric(
                        ((HelpAddNetworkActivity)this.target).screenKey,
                        "HelpAddNetworkInsertPsim",
                        ((HelpAddNetworkActivity)this.target).getApplicationContext(), true);
                }
                ((HelpAddNetworkActivity)this.target).startActivityForResult(
                        InsertSimActivity.createIntent(
                                (Activity)this.target, ((HelpAddNetworkActivity)
                                        this.target).inSetupWizard), 2);
                return;
            case 10:
                // Same QR-or-alert choice, with the EID taken from the activity's cardFragment.
                msgForNoEid = ((NoQrCodeActivity) this.target).cardFragment.eid;
                if (StringUtils.isNotEmpty(msgForNoEid)) {
                    QrCodeDialogFragment.show(
                        ((NoQrCodeActivity)this.target),
                        ChoiceListener.class,
                        ((NoQrCodeActivity)this.target).getString(2131951951),
                        msgForNoEid,
                        ((NoQrCodeActivity)this.target).usePartnerOverlay);
                } else {
                    String titleForNoEid = ((NoQrCodeActivity)this.target).getString(
                            2131951948);
                    msgForNoEid = ((NoQrCodeActivity)this.target).getString(
                            2131951692);
                    // The alert host is cast to Activity, so NoQrCodeActivity must be an Activity
                    // for this branch to work.
                    AlertDialogFragment.showAlertDialog(((Activity)this.target),
                            ChoiceListener.class, -1, titleForNoEid, msgForNoEid);
                }
                return;
            case 11:
                ((CarrierSelectionActivity)this.target).returnCarrierIndex(-1);
                return;
            case 12:
                // The EID is read from carrierFragment twice, once for the check and once for the
                // dialog.
                if (StringUtils.isNotEmpty(
                        ((CarrierSelectionActivity)this.target).carrierFragment.eid)) {
                    QrCodeDialogFragment.show(
                            ((CarrierSelectionActivity)this.target),
                            ChoiceListener.class,
                            ((CarrierSelectionActivity)this.target).getString(2131951951),
                            ((CarrierSelectionActivity)this.target).carrierFragment.eid,
                            ((CarrierSelectionActivity)this.target).usePartnerOverlay);
                    } else {
                        String titleForNoEid = ((CarrierSelectionActivity)this.target).getString(
                            2131951948);
                        msgForNoEid = ((CarrierSelectionActivity)this.target).getString(
                            2131951692);
                        AlertDialogFragment.showAlertDialog(
                            ((CarrierSelectionActivity)this.target),
                            ChoiceListener.class, -1, titleForNoEid, msgForNoEid);
                    }
                return;
            default:
                // ErrorDialogInfo's profileIccid is the value encoded in the QR code, and its
                // dismissible flag takes the argument position where the other branches pass
                // usePartnerOverlay; all strings are resolved through its activity.
                String eid = ((ErrorDialogInfo)this.target).profileIccid;
                if (StringUtils.isNotEmpty(eid)) {
                    QrCodeDialogFragment.show(
                            ((ErrorDialogInfo)this.target).activity,
                            ChoiceListener.class,
                            ((ErrorDialogInfo)this.target).activity.getString(
                                2131951951), eid,
                                    ((ErrorDialogInfo)this.target).dismissible);
                } else {
                    AlertDialogFragment.showAlertDialog(
                            ((ErrorDialogInfo)this.target).activity,
                            ChoiceListener.class,
                            -1,
                            ((ErrorDialogInfo)this.target).activity.getString(
                                2131951948),
                            ((ErrorDialogInfo)this.target).activity.getString(
                                2131951692));
                }
        }
    }

    /**
     * Each constructor pairs one target type with an action id, and the id is not checked against
     * the type here.
     */
    public ActionClickListener(CarrierErrorFragment carrierErrorFragment, int i) {
        this.actionId = i;
        this.target = carrierErrorFragment;
    }

    /**
     * Used by case 3, which needs only a Context to start the support page.
     */
    public ActionClickListener(Context pkgContextInfo, int i) {
        this.actionId = i;
        this.target = pkgContextInfo;
    }

    public ActionClickListener(ConsentFragment consentFragment, int i) {
        this.actionId = i;
        this.target = consentFragment;
    }

    public ActionClickListener(ErrorDialogInfo errorDialogInfo, int i) {
        this.actionId = i;
        this.target = errorDialogInfo;
    }

    public ActionClickListener(CarrierConfirmActivity carrierConfirmActivity, int i) {
        this.actionId = i;
        this.target = carrierConfirmActivity;
    }

    public ActionClickListener(EsimIntroActivity esimIntroActivity, int i) {
        this.actionId = i;
        this.target = esimIntroActivity;
    }

    public ActionClickListener(HelpAddNetworkActivity helpAddNetworkActivity, int i) {
        this.actionId = i;
        this.target = helpAddNetworkActivity;
    }

    public ActionClickListener(NoQrCodeActivity noQrCodeActivity, int i) {
        this.actionId = i;
        this.target = noQrCodeActivity;
    }

    public ActionClickListener(CarrierSelectionActivity carrierSelectionActivity, int i) {
        this.actionId = i;
        this.target = carrierSelectionActivity;
    }
}
