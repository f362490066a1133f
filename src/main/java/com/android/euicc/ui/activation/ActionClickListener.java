/*
 * One click handler serves many buttons: each instance pairs a target object with an integer
 * action code, and onClick switches on that code, casts the target to the type that branch expects
 * and acts on it. Most codes end by calling the target fragment's handleResult with a result code
 * and an optional bundle, sometimes after logging a UI action or an opt-in metric, or after a
 * local broadcast that a download was abandoned. Any code not matched by cases 0 to 19 treats the
 * target as the debug add-carrier activity: it validates the form fields and, when all of them
 * pass, saves the carrier and finishes. The action code must match the target's real class, or the
 * cast throws ClassCastException at click time.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.URLUtil;

import androidx.core.view.ViewCompat$Api29Impl;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.debug.AddCarrierActivity;
import com.android.euicc.ui.debug.CarrierInfo;
import com.google.android.euicc.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.setupcompat.logging.ScreenKey;

import googledata.experiments.mobile.euicc.features.EsimActivation;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Action code fixed at construction; it alone picks the switch branch in onClick.
   */
  private final int switching_field;
  /**
   * The fragment or activity that the chosen branch casts to and calls back into.
   */
  public final Object target;

  /**
   * Nothing is checked here, so a mismatch between target and action only surfaces on the first
   * click.
   */
  public ActionClickListener(Object target, int action) {
    this.switching_field = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Stays null unless case 9 runs with the migration flag on.
    Bundle bundle = null;
    switch (this.switching_field) {
      // Result 0 with no extras; codes 2, 13, 16, 18 and 19 make the same call.
      case 0:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      case 1:
        ((BaseFragment) this.target).handleResult(2, null);
        return;
      case 2:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      // Codes 3, 4 and 5 return the DetailedErrorFragment's own errorBundle with results 4, 0 and
      // 1 respectively, so the target must be a DetailedErrorFragment.
      case 3:
        BaseFragment baseFragment = (BaseFragment) this.target;
        Bundle errorBundle = ((DetailedErrorFragment) baseFragment).errorBundle;
        baseFragment.handleResult(4, errorBundle);
        return;
      case 4:
        BaseFragment baseFragment2 = (BaseFragment) this.target;
        Bundle errorBundle2 = ((DetailedErrorFragment) baseFragment2).errorBundle;
        baseFragment2.handleResult(0, errorBundle2);
        return;
      case 5:
        BaseFragment baseFragment3 = (BaseFragment) this.target;
        Bundle errorBundle3 = ((DetailedErrorFragment) baseFragment3).errorBundle;
        baseFragment3.handleResult(1, errorBundle3);
        return;
      case 6:
        {
          DownloadCompleteFragment downloadCompleteFragment = (DownloadCompleteFragment) this.target;
          // The setup-wizard flag picks UI action 76 over 75; the fragment's output bundle then
          // goes back with result 0.
          ServerLog.get().logUiAction(downloadCompleteFragment.inSetupWizard ? 76 : 75);
          ((BaseFragment) this.target).handleResult(0, downloadCompleteFragment.output);
          return;
        }
      // Result 1 with no extras; codes 14 and 15 do the same.
      case 7:
        ((BaseFragment) this.target).handleResult(1, null);
        return;
      // Like code 4, but the errorBundle comes from an ErrorFragment.
      case 8:
        BaseFragment baseFragment4 = (BaseFragment) this.target;
        Bundle errorBundle4 = ((ErrorFragment) baseFragment4).errorBundle;
        baseFragment4.handleResult(0, errorBundle4);
        return;
      // Listeners get the abandoned-download broadcast before the result is handled. With the
      // migration flag on, an empty PersistableBundle goes along under "extra_persistable_result";
      // otherwise the bundle stays null. UI action 32 is logged only after handleResult.
      case 9:
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
            .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
          bundle = new Bundle();
          bundle.putParcelable("extra_persistable_result", new PersistableBundle());
        }
        ((BaseFragment) this.target).handleResult(0, bundle);
        ServerLog.get().logUiAction(32);
        return;
      case 10:
        Object confirmTarget = this.target;
        ParkedProfileConfirmationFragment parkedProfileConfirmationFragment =
            (ParkedProfileConfirmationFragment) this.target;
        // Logs the carrier name. Inside the setup wizard it also records an opt-in metric of true
        // for the confirm screen, then returns result 0.
        EuiccLog.get().i("Confirm download parked profile for: %s", parkedProfileConfirmationFragment.carrierName);
        if (parkedProfileConfirmationFragment.inSetupWizard) {
          Fragment fragment = (Fragment) confirmTarget;
          ViewCompat$Api29Impl.logOptinMetric(
              ScreenKey.of("ParkedProfileDownloadConfirm", (AppCompatActivity) fragment.getActivity()),
              "ParkedProfileDownloadConfirm",
              (AppCompatActivity) fragment.getActivity(),
              true);
        }
        ((BaseFragment) confirmTarget).handleResult(0, null);
        return;
      case 11:
        ((ParkedProfileConfirmationFragment) this.target).onSkipped();
        return;
      case 12:
        ((ParkedProfileConfirmationFragment) this.target).onSkipped();
        return;
      case 13:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      case 14:
        ((BaseFragment) this.target).handleResult(1, null);
        return;
      case 15:
        ((BaseFragment) this.target).handleResult(1, null);
        return;
      case 16:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      case 17:
        Object inputTarget = this.target;
        // The setup-wizard metric is recorded as false under the user-input screen key, and the
        // result is 1 rather than 0.
        if (((Ts43UserInputFragment) inputTarget).inSetupWizard) {
          Fragment fragment = (Fragment) inputTarget;
          ViewCompat$Api29Impl.logOptinMetric(
              ScreenKey.of(
                  "ParkedProfileDownloadUserInput", (AppCompatActivity) fragment.getActivity()),
              "ParkedProfileDownloadUserInput",
              (AppCompatActivity) fragment.getActivity(),
              false);
        }
        ((BaseFragment) inputTarget).handleResult(1, null);
        return;
      case 18:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      case 19:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      default:
        // The same target is cast both to AppCompatActivity, for view lookup, and to
        // AddCarrierActivity, for field values.
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.target;
        TextInputLayout carrierIdLayout = (TextInputLayout) appCompatActivity.findViewById(R.id.carrier_id_layout);
        AddCarrierActivity addCarrierActivity = (AddCarrierActivity) this.target;
        // allValid stays true only if every field passes. Each field is checked even after an
        // earlier failure, so all errors show at once.
        boolean allValid = true;
        // The carrier ID must be strictly positive; zero or a negative value shows the error.
        if (addCarrierActivity.carrierId > 0) {
          carrierIdLayout.setErrorEnabled(false);
        } else {
          EuiccLog.get().e("Invalid carrier ID: %d", addCarrierActivity.carrierId);
          carrierIdLayout.setError(addCarrierActivity.getString(R.string.carrier_id_error));
          carrierIdLayout.setErrorEnabled(true);
          allValid = false;
        }
        TextInputLayout esFqdnLayout = (TextInputLayout) appCompatActivity.findViewById(R.id.es_fqdn_layout);
        StringBuilder stringBuilder = new StringBuilder("https://");
        stringBuilder.append(addCarrierActivity.esFqdn);
        String esFqdnUrl = stringBuilder.toString();
        if (URLUtil.isValidUrl(esFqdnUrl)) {
          esFqdnLayout.setErrorEnabled(false);
        } else {
          EuiccLog.get().e("Invalid ES FQDN: %s", esFqdnUrl);
          esFqdnLayout.setError(addCarrierActivity.getString(R.string.es_fqdn_error));
          esFqdnLayout.setErrorEnabled(true);
          allValid = false;
        }
        TextInputLayout transferTypeLayout = (TextInputLayout) appCompatActivity.findViewById(R.id.transfer_type_layout);
        // -1 marks an unset choice for transfer type, HTTP request type and pSIM conversion type;
        // any other value passes.
        if (addCarrierActivity.transferType != -1) {
          transferTypeLayout.setErrorEnabled(false);
        } else {
          EuiccLog.get().e("Invalid transfer type: %d", addCarrierActivity.transferType);
          transferTypeLayout.setError(addCarrierActivity.getString(R.string.transfer_type_error));
          transferTypeLayout.setErrorEnabled(true);
          allValid = false;
        }
        TextInputLayout httpRequestTypeLayout = (TextInputLayout) appCompatActivity.findViewById(R.id.http_request_type_layout);
        if (addCarrierActivity.httpRequestType != -1) {
          httpRequestTypeLayout.setErrorEnabled(false);
        } else {
          EuiccLog.get().e("Invalid HTTP request type: %d", addCarrierActivity.httpRequestType);
          httpRequestTypeLayout.setError(addCarrierActivity.getString(R.string.http_request_type_error));
          httpRequestTypeLayout.setErrorEnabled(true);
          allValid = false;
        }
        TextInputLayout psimConversionTypeLayout = (TextInputLayout) appCompatActivity.findViewById(R.id.psim_conversion_type_layout);
        // The last field check also gates the save, which runs only if this field and every
        // earlier one passed.
        if (addCarrierActivity.pSimConversionType != -1) {
          psimConversionTypeLayout.setErrorEnabled(false);
          if (allValid) {
            CarrierInfo carrierInfo = new CarrierInfo(addCarrierActivity.carrierId, addCarrierActivity.carrierName, esFqdnUrl, addCarrierActivity.transferType, addCarrierActivity.httpRequestType, addCarrierActivity.pSimConversionType);
            EuiccLog.get().d("Adding carrier: %s", carrierInfo);
            // Entries are keyed by the carrier ID string, so adding the same ID again overwrites
            // the earlier JSON. commit writes synchronously, so the entry is stored before the
            // carrier store's update runs.
            SharedPreferences.Editor edit = EuiccApplication.sInstance.getSharedPreferences("carriers", Context.MODE_PRIVATE).edit();
            edit.putString(String.valueOf(carrierInfo.carrierId), JsonUtil.toJsonString(carrierInfo));
            edit.commit();
            EuiccLog.get().i("Added carrier info: %s", carrierInfo);
            CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
            // Behind the new conversion API flag, the conversion-supported carrier list is
            // refreshed from the override carrier list.
            if (EsimActivation.enableNewConversionApi()) {
              ViewCompat$Api30Impl.updatePsimConversionSupportedCarriersList((java.util.List) ViewCompat$Api30Impl.getOverrideCarrierInfoListForConversion());
            }
            // Returns RESULT_OK to the caller and closes the form.
            addCarrierActivity.setResult(Activity.RESULT_OK);
            addCarrierActivity.finish();
            return;
          }
          // An earlier field failed; its error is already shown and the activity stays open for
          // correction.
          return;
        } else {
          // The pSIM type is unset, so nothing is saved whatever the other fields held.
          EuiccLog.get().e("Invalid PSIM conversion type: %d", addCarrierActivity.pSimConversionType);
          psimConversionTypeLayout.setError(addCarrierActivity.getString(R.string.psim_conversion_type_error));
          psimConversionTypeLayout.setErrorEnabled(true);
          return;
        }
    }
  }
}
