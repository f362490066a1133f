package com.android.euicc.ui.activation;

import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;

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

/**
 * One click listener shared by many screens. switching_field picks the action, and target must be
 * the type that case casts to, or the click throws ClassCastException. Any code not listed,
 * including codes above 19, falls to the default branch and treats target as AddCarrierActivity.
 */
public final class ActionClickListener implements View.OnClickListener {
  private final int switching_field;
  public final Object target;

  public ActionClickListener(Object obj, int i) {
    this.switching_field = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    int i = this.switching_field;
    Bundle bundle = null;
    switch (i) {
      case 0:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      case 1:
        ((BaseFragment) this.target).handleResult(2, null);
        return;
      case 2:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      case 3:
        BaseFragment baseFragment = (BaseFragment) this.target;
        // Cases 3 to 5 forward the same stored error bundle, differing only in result code (4, 0,
        // 1).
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
          // Logs 76 inside the setup wizard and 75 outside, before passing the fragment's output
          // on as result 0.
          ServerLog.get().logUiAction(downloadCompleteFragment.inSetupWizard ? 76 : 75);
          ((BaseFragment) this.target).handleResult(0, downloadCompleteFragment.output);
          return;
        }
      case 7:
        ((BaseFragment) this.target).handleResult(1, null);
        return;
      case 8:
        BaseFragment baseFragment4 = (BaseFragment) this.target;
        Bundle errorBundle4 = ((ErrorFragment) baseFragment4).errorBundle;
        baseFragment4.handleResult(0, errorBundle4);
        return;
      case 9:
        // The abandon broadcast goes out before the result is reported. Without the migration
        // flag, the result bundle stays null.
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
            .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
          bundle = new Bundle();
          // With the flag on, the result always carries an empty PersistableBundle under
          // "extra_persistable_result".
          bundle.putParcelable("extra_persistable_result", new PersistableBundle());
        }
        ((BaseFragment) this.target).handleResult(0, bundle);
        ServerLog.get().logUiAction(32);
        return;
      case 10:
        Object obj = this.target;
        Object[] objArr = new Object[1];
        ParkedProfileConfirmationFragment parkedProfileConfirmationFragment =
            (ParkedProfileConfirmationFragment) this.target;
        objArr[0] = parkedProfileConfirmationFragment.carrierName;
        EuiccLog.get().i("Confirm download parked profile for: %s", objArr);
        // The opt-in metric is logged only in the setup wizard. It is true for this confirm path
        // and false for the user-input path in case 17.
        if (parkedProfileConfirmationFragment.inSetupWizard) {
          Fragment fragment = (Fragment) obj;
          ViewCompat$Api29Impl.logOptinMetric(
              ScreenKey.of("ParkedProfileDownloadConfirm", (AppCompatActivity) fragment.getActivity()),
              "ParkedProfileDownloadConfirm",
              (AppCompatActivity) fragment.getActivity(),
              true);
        }
        ((BaseFragment) obj).handleResult(0, null);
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
        Object obj2 = this.target;
        if (((Ts43UserInputFragment) obj2).inSetupWizard) {
          Fragment fragment2 = (Fragment) obj2;
          ViewCompat$Api29Impl.logOptinMetric(
              ScreenKey.of(
                  "ParkedProfileDownloadUserInput", (AppCompatActivity) fragment2.getActivity()),
              "ParkedProfileDownloadUserInput",
              (AppCompatActivity) fragment2.getActivity(),
              false);
        }
        ((BaseFragment) obj2).handleResult(1, null);
        return;
      case 18:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      case 19:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      default:
        Object obj3 = this.target;
        AppCompatActivity appCompatActivity = (AppCompatActivity) obj3;
        TextInputLayout textInputLayout = (TextInputLayout) appCompatActivity.findViewById(R.id.carrier_id_layout);
        Object obj4 = this.target;
        // z stays true only if every field passes. Each field is checked even after an earlier
        // failure, so all errors show at once.
        boolean z = true;
        // Carrier ID must be positive; zero and negative values are rejected.
        if (((AddCarrierActivity) obj4).carrierId > 0) {
          textInputLayout.setErrorEnabled(false);
        } else {
          EuiccLog.get().e("Invalid carrier ID: %d", ((AddCarrierActivity) obj4).carrierId);
          textInputLayout.setError(((AddCarrierActivity) obj3).getString(R.string.carrier_id_error));
          textInputLayout.setErrorEnabled(true);
          z = false;
        }
        TextInputLayout textInputLayout2 = (TextInputLayout) appCompatActivity.findViewById(R.id.es_fqdn_layout);
        StringBuilder stringBuilder = new StringBuilder("https://");
        stringBuilder.append(((AddCarrierActivity) obj4).esFqdn);
        String sb = stringBuilder.toString();
        if (URLUtil.isValidUrl(sb)) {
          textInputLayout2.setErrorEnabled(false);
        } else {
          EuiccLog.get().e("Invalid ES FQDN: %s", sb);
          textInputLayout2.setError(((AddCarrierActivity) obj3).getString(R.string.es_fqdn_error));
          textInputLayout2.setErrorEnabled(true);
          z = false;
        }
        TextInputLayout textInputLayout3 = (TextInputLayout) appCompatActivity.findViewById(R.id.transfer_type_layout);
        // -1 marks an unset choice. This holds here and for the HTTP request type and PSIM
        // conversion type checks below.
        if (((AddCarrierActivity) obj4).transferType != -1) {
          textInputLayout3.setErrorEnabled(false);
        } else {
          EuiccLog.get().e("Invalid transfer type: %d", ((AddCarrierActivity) obj4).transferType);
          textInputLayout3.setError(((AddCarrierActivity) obj3).getString(R.string.transfer_type_error));
          textInputLayout3.setErrorEnabled(true);
          z = false;
        }
        TextInputLayout textInputLayout4 = (TextInputLayout) appCompatActivity.findViewById(R.id.http_request_type_layout);
        if (((AddCarrierActivity) obj4).httpRequestType != -1) {
          textInputLayout4.setErrorEnabled(false);
        } else {
          EuiccLog.get().e("Invalid HTTP request type: %d", ((AddCarrierActivity) obj4).httpRequestType);
          textInputLayout4.setError(((AddCarrierActivity) obj3).getString(R.string.http_request_type_error));
          textInputLayout4.setErrorEnabled(true);
          z = false;
        }
        TextInputLayout textInputLayout5 = (TextInputLayout) appCompatActivity.findViewById(R.id.psim_conversion_type_layout);
        if (((AddCarrierActivity) obj4).pSimConversionType != -1) {
          textInputLayout5.setErrorEnabled(false);
          // The PSIM check runs last, so saving happens only inside its valid branch and only when
          // all earlier checks also passed.
          if (z) {
            Object[] objArr2 = new Object[1];
            CarrierInfo carrierInfo = new CarrierInfo(((AddCarrierActivity) obj4).carrierId, ((AddCarrierActivity) obj4).carrierName, sb, ((AddCarrierActivity) obj4).transferType, ((AddCarrierActivity) obj4).httpRequestType, ((AddCarrierActivity) obj4).pSimConversionType);
            objArr2[0] = carrierInfo;
            EuiccLog.get().d("Adding carrier: %s", objArr2);
            // Entries are keyed by the carrier ID as a string, so saving the same ID again
            // overwrites the earlier entry. commit returns after the write, before the store is
            // refreshed.
            SharedPreferences.Editor edit = EuiccApplication.sInstance.getSharedPreferences("carriers", 0).edit();
            edit.putString(String.valueOf(carrierInfo.carrierId), JsonUtil.toJsonString(carrierInfo));
            edit.commit();
            Object[] objArr3 = new Object[1];
            objArr3[0] = carrierInfo;
            EuiccLog.get().i("Added carrier info: %s", objArr3);
            CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
            if (EsimActivation.enableNewConversionApi()) {
              ViewCompat$Api30Impl.updatePsimConversionSupportedCarriersList((java.util.List) ViewCompat$Api30Impl.getOverrideCarrierInfoListForConversion());
            }
            ((AddCarrierActivity) obj3).setResult(-1);
            ((AddCarrierActivity) obj3).finish();
            return;
          }
          // Some field failed. The screen stays open with its errors showing.
          return;
        } else {
          EuiccLog.get().e("Invalid PSIM conversion type: %d", ((AddCarrierActivity) obj4).pSimConversionType);
          textInputLayout5.setError(((AddCarrierActivity) obj3).getString(R.string.psim_conversion_type_error));
          textInputLayout5.setErrorEnabled(true);
          return;
        }
    }
  }
}
