/*
 * A single click callback picks one of ten screen actions from an index fixed at construction and
 * casts its stored object to the screen or context that index expects. Most branches show the
 * device EID held in that screen's mEidSidecar. If notEmpty accepts it, they open a QR code
 * dialog; otherwise they show an alert saying the EID was not found. The other branches log
 * metrics and start the help, manual-code or insert-SIM screens for a result, open a web page, or
 * pass -1 to carrier selection. onClick never reads its rid argument, so only the constructor's
 * index decides what a click does.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.app.NotificationCompat$Builder$Api21Impl;
import androidx.core.view.ViewCompat$Api20Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.activation.ota.OtaUpdateErrorFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.qrscanner.HelpAddNetworkActivity;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.settings.NoQrCodeActivity;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.suw.CarrierSelectionActivity;
import com.android.euicc.util.ClickableTextBuilder$OnClickListener;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/** Click listener shared by several screens; {@code switching_field} selects the action. */
public final class ErrorFragment$$ExternalSyntheticLambda0 implements
    ClickableTextBuilder$OnClickListener {
  /**
   * Each value pairs with one required type for the stored object; a mismatched pair only fails,
   * with ClassCastException, when the click arrives. Values not matched by a case, such as 10 or
   * -1, fall to default, which expects a CarrierSelectionActivity.
   */
  private final int switching_field;
  /**
   * The screen or context the chosen action runs on, set once by the constructor and cast again
   * inside each case.
   */
  public final Object ErrorFragment$$ExternalSyntheticLambda0$ar$f$0;

  /**
   * Arguments come object first, then index, the reverse of the field order.
   */
  public ErrorFragment$$ExternalSyntheticLambda0(Object obj, int switchingField) {
    this.switching_field = switchingField;
    this.ErrorFragment$$ExternalSyntheticLambda0$ar$f$0 = obj;
  }

  @Override
  public final void onClick(int rid) {
    // Every case ends in return, so no branch falls through into the next despite the unordered
    // case labels.
    switch (switching_field) {
      case 0:
        // The EID is read from the sidecar at click time rather than captured when the listener
        // was built, so a value loaded later is still seen.
        ErrorFragment errorFragment = (ErrorFragment) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0;
        if (ViewCompat$Api20Impl.notEmpty(errorFragment.mEidSidecar.mEid)) {
          QrCodeDialogFragment.show$ar$ds$56f19674_0(
              errorFragment.getActivity(),
              AlertDialogFragment$OnDismissListener.class,
              errorFragment.getString(R.string.eid_qr_code_dialog_title),
              errorFragment.mEidSidecar.mEid,
              errorFragment.usePartnerOverlay);
          return;
        }
        // The fallback alert uses the same title and message strings as every other EID branch.
        AlertDialogFragment.show(
            errorFragment.getActivity(),
            AlertDialogFragment$OnDismissListener.class,
            -1,
            errorFragment.getString(R.string.eid_not_found),
            errorFragment.getString(R.string.cant_get_eid_please_contact_carrier));
        return;
      case 7:
        QrScannerActivity qrScannerActivity =
            (QrScannerActivity) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0;
        // Unlike cases 4, 5 and 6, this opt-in metric is logged whether or not the scanner runs
        // inside setup wizard.
        CoordinatorLayout$Behavior.logOptinMetric(
            qrScannerActivity.qrScannerScreenKey,
            "QRScannerScreenNeedHelp",
            qrScannerActivity.getApplicationContext(),
            true);
        String csTel = qrScannerActivity.mCsTel;
        boolean scannerInSetupWizard = qrScannerActivity.inSetupWizard;
        // The help screen is handed the scanner's customer service number and setup-wizard flag
        // through the extras "customer_service_tel" and "in_setup_wizard".
        Intent helpIntent = new Intent(qrScannerActivity, HelpAddNetworkActivity.class);
        helpIntent.putExtra("customer_service_tel", csTel);
        helpIntent.putExtra("in_setup_wizard", scannerInSetupWizard);
        // The result comes back to the scanner with request code 1.
        qrScannerActivity.startActivityForResult(helpIntent, 1);
        ServerLog.get().logUiAction(31);
        return;
      case 6:
        // The object is held both as a plain Activity, used as the Context for the next intent,
        // and as HelpAddNetworkActivity for its fields.
        Activity activity = (Activity) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0;
        ServerLog.get().logUiAction(36);
        HelpAddNetworkActivity helpAddNetworkActivity = (HelpAddNetworkActivity) activity;
        // This metric is logged only when the help screen is inside setup wizard; the UI action
        // above is logged in both cases.
        if (helpAddNetworkActivity.inSetupWizard) {
          CoordinatorLayout$Behavior.logOptinMetric(
              helpAddNetworkActivity.helpAddNetworkScreenKey,
              "HelpAddNetworkAddCodeManually",
              helpAddNetworkActivity.getApplicationContext(),
              true);
        }
        boolean addCodeInSetupWizard = helpAddNetworkActivity.inSetupWizard;
        // Request code 1 here and 2 in case 5 let the help screen tell a manual-entry result from
        // an insert-SIM result.
        helpAddNetworkActivity.startActivityForResult(
            ActivationCodeActivity.getIntent(activity, addCodeInSetupWizard), 1);
        return;
      case 5:
        Activity insertSimCaller = (Activity) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0;
        ServerLog.get().logUiAction(37);
        HelpAddNetworkActivity insertSimHelpActivity = (HelpAddNetworkActivity) insertSimCaller;
        if (insertSimHelpActivity.inSetupWizard) {
          CoordinatorLayout$Behavior.logOptinMetric(
              insertSimHelpActivity.helpAddNetworkScreenKey,
              "HelpAddNetworkInsertPsim",
              insertSimHelpActivity.getApplicationContext(),
              true);
        }
        boolean insertSimInSetupWizard = insertSimHelpActivity.inSetupWizard;
        insertSimHelpActivity.startActivityForResult(
            InsertSimActivity.getIntent(insertSimCaller, insertSimInSetupWizard, false), 2);
        return;
      case 4:
        Activity showEidCaller = (Activity) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0;
        // Case 4 runs the same EID flow as case 0, but on a HelpAddNetworkActivity and after an
        // optional setup-wizard metric.
        String helpEid = ((HelpAddNetworkActivity) showEidCaller).mEidSidecar.mEid;
        HelpAddNetworkActivity showEidHelpActivity = (HelpAddNetworkActivity) showEidCaller;
        if (showEidHelpActivity.inSetupWizard) {
          CoordinatorLayout$Behavior.logOptinMetric(
              showEidHelpActivity.helpAddNetworkScreenKey,
              "HelpAddNetworkShowEid",
              showEidHelpActivity.getApplicationContext(),
              true);
        }
        if (ViewCompat$Api20Impl.notEmpty(helpEid)) {
          // UI action 72 is logged only on the path that shows the QR code, matching case 1.
          ServerLog.get().logUiAction(72);
          QrCodeDialogFragment.show$ar$ds$56f19674_0(
              showEidCaller,
              AlertDialogFragment$OnDismissListener.class,
              showEidCaller.getString(R.string.eid_qr_code_dialog_title),
              ((HelpAddNetworkActivity) showEidCaller).mEidSidecar.mEid,
              showEidHelpActivity.usePartnerOverlay);
          return;
        }
        // The failure path records the same error metric, "eSIMCarrierConfirm" with 10, as case 1,
        // even though this is the help screen.
        NotificationCompat$Builder$Api21Impl.logEsimErrorMetric("eSIMCarrierConfirm", 10);
        AlertDialogFragment.show(
            showEidCaller,
            AlertDialogFragment$OnDismissListener.class,
            -1,
            showEidCaller.getString(R.string.eid_not_found),
            showEidCaller.getString(R.string.cant_get_eid_please_contact_carrier));
        return;
      case 3:
        // The link comes from the EsimActivation flag; when notEmpty rejects it, the click does
        // nothing. For this case the stored object only needs to be a Context.
        String dsds5gLearnMoreLink = EsimActivation.dsds5gLearnMoreLink();
        if (ViewCompat$Api20Impl.notEmpty(dsds5gLearnMoreLink)) {
          ((Context) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0)
              .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(dsds5gLearnMoreLink)));
          return;
        }
        return;
      case 2:
        // The support page is a fixed URL opened through the fragment's own startActivity.
        EuiccLog.get().i("User clicked on Pixel support url.");
        ((OtaUpdateErrorFragment) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0)
            .startActivity(
                new Intent("android.intent.action.VIEW", Uri.parse("https://g.co/pixel/contact")));
        return;
      case 9:
        ((CarrierSelectionActivity) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0).onSelected(-1);
        return;
      case 8:
        // Case 8 repeats the EID flow for NoQrCodeActivity and logs no metrics or UI actions.
        Activity noQrCodeCaller = (Activity) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0;
        String noQrCodeEid = ((NoQrCodeActivity) noQrCodeCaller).mEidSidecar.mEid;
        if (ViewCompat$Api20Impl.notEmpty(noQrCodeEid)) {
          QrCodeDialogFragment.show$ar$ds$56f19674_0(
              noQrCodeCaller,
              AlertDialogFragment$OnDismissListener.class,
              noQrCodeCaller.getString(R.string.eid_qr_code_dialog_title),
              noQrCodeEid,
              ((NoQrCodeActivity) noQrCodeCaller).usePartnerOverlay);
          return;
        }
        AlertDialogFragment.show(
            noQrCodeCaller,
            AlertDialogFragment$OnDismissListener.class,
            -1,
            noQrCodeCaller.getString(R.string.eid_not_found),
            noQrCodeCaller.getString(R.string.cant_get_eid_please_contact_carrier));
        return;
      case 1:
        // Case 1 logs the most: an info line and UI action 72 on success, an error line and error
        // metric on failure.
        Activity carrierConfirmCaller = (Activity) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0;
        String confirmEid = ((CarrierConfirmActivity) carrierConfirmCaller).mEidSidecar.mEid;
        if (ViewCompat$Api20Impl.notEmpty(confirmEid)) {
          EuiccLog.get().i("Showing EID with QR code.");
          ServerLog.get().logUiAction(72);
          QrCodeDialogFragment.show$ar$ds$56f19674_0(
              carrierConfirmCaller,
              AlertDialogFragment$OnDismissListener.class,
              carrierConfirmCaller.getString(R.string.eid_qr_code_dialog_title),
              ((CarrierConfirmActivity) carrierConfirmCaller).mEidSidecar.mEid,
              ((CarrierConfirmActivity) carrierConfirmCaller).usePartnerOverlay);
          return;
        }
        EuiccLog.get().e("Can't get EID to show QR code.");
        NotificationCompat$Builder$Api21Impl.logEsimErrorMetric("eSIMCarrierConfirm", 10);
        // Both strings are resolved before the dialog is shown; the title through the Activity
        // view and the message through the CarrierConfirmActivity cast, which reach the same
        // object.
        String notFoundTitle = carrierConfirmCaller.getString(R.string.eid_not_found);
        String notFoundMessage =
            ((CarrierConfirmActivity) carrierConfirmCaller)
                .getString(R.string.cant_get_eid_please_contact_carrier);
        AlertDialogFragment.show(
            carrierConfirmCaller,
            AlertDialogFragment$OnDismissListener.class,
            -1,
            notFoundTitle,
            notFoundMessage);
        return;
      default:
        // Any index outside 0 to 9 reaches this branch, which needs a CarrierSelectionActivity and
        // logs nothing.
        Activity carrierSelectionCaller = (Activity) ErrorFragment$$ExternalSyntheticLambda0$ar$f$0;
        String selectionEid = ((CarrierSelectionActivity) carrierSelectionCaller).mEidSidecar.mEid;
        if (ViewCompat$Api20Impl.notEmpty(selectionEid)) {
          QrCodeDialogFragment.show$ar$ds$56f19674_0(
              carrierSelectionCaller,
              AlertDialogFragment$OnDismissListener.class,
              carrierSelectionCaller.getString(R.string.eid_qr_code_dialog_title),
              selectionEid,
              ((CarrierSelectionActivity) carrierSelectionCaller).usePartnerOverlay);
          return;
        } else {
          AlertDialogFragment.show(carrierSelectionCaller, AlertDialogFragment$OnDismissListener.class,
              -1,
              carrierSelectionCaller.getString(R.string.eid_not_found),
              carrierSelectionCaller.getString(R.string.cant_get_eid_please_contact_carrier));
          return;
        }
    }
  }
}
