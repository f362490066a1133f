/*
 * Routes a button click to one of many screen handlers, chosen by the integer action fixed at
 * construction. The stored target is cast to the screen type that action expects: an eSIM intro or
 * SIM-ready activity, a group-SIMs or add-carrier activity, or an activation fragment. Most
 * branches end by reporting 0 or 1, sometimes with a bundle, through handleResult. The others set
 * an activity result and finish. The add-carrier branch checks five form fields, saves the carrier
 * as JSON in the "carriers" shared preferences, and then refreshes the carrier store.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;
import androidx.datastore.core.DataStoreImpl$transformAndWrite$2$1$curData$1;
import androidx.lifecycle.Lifecycle$Event$Companion;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.debug.AddCarrierActivity;
import com.android.euicc.ui.debug.CarrierInfo;
import com.android.euicc.ui.debug.GroupSimsActivity;
import com.android.euicc.ui.decouple.SimReadyActivity;
import com.android.euicc.ui.dsds.EsimIntroActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.google.android.euicc.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.mlkit.logging.schema.OnDeviceTextDetectionLoadLogEvent;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import kotlin.coroutines.Continuation;

/** Click listener shared by several screens; the action selects the handler for the target. */
public final class ErrorFragmentClickListener implements View.OnClickListener {
  /**
   * Picks the branch in onClick. Values 0 through 19 each have a branch, with 11 and 12 sharing
   * one, and any other value runs the default branch.
   */
  private final int action;
  /**
   * Cast in onClick to the type the action expects, so a target that does not match its action
   * throws ClassCastException on click rather than at construction.
   */
  public final Object target;

  public ErrorFragmentClickListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View unused_view) {
    Bundle errorBundle;
    // Stays null in every branch except action 2 with the download-migration flag on, where it
    // carries an empty PersistableBundle.
    Bundle bundle = null;
    switch (this.action) {
      case 19:
        EsimIntroActivity esimIntroActivity = (EsimIntroActivity) this.target;
        // Read before branching; a null value here selects the new forced-provision intent built
        // below.
        Intent originalIntent =
            (Intent)
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                    esimIntroActivity.getIntent(), "original_intent", Intent.class);
        // The metric is logged only inside setup wizard, with the flag true. The default branch
        // logs the same screen key with false.
        if (esimIntroActivity.inSetupWizard) {
          EuiccNtnProfileClassOverrideMapping.logOptinMetric(
              esimIntroActivity.eSIMIntroScreenKey,
              "EsimIntroScreenEsimDownload",
              esimIntroActivity.getApplicationContext(),
              true);
        }
        // The legacy flow only returns RESULT_OK to the caller. Otherwise activation starts with
        // either a new intent carrying FORCE_PROVISION true or the caller's original intent,
        // passed on unchanged.
        if (esimIntroActivity.mLegacyTransferFlow) {
          esimIntroActivity.setResult(Activity.RESULT_OK);
        } else if (originalIntent == null) {
          Intent activationIntent = new Intent();
          activationIntent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
          CurrentSuwInitActivity.startActivationActivity(esimIntroActivity, activationIntent);
        } else {
          CurrentSuwInitActivity.startActivationActivity(esimIntroActivity, originalIntent);
        }
        // Runs after all three paths, so the intro screen always closes and the forward slide
        // transition follows the finish.
        esimIntroActivity.finish();
        esimIntroActivity.setForwardSlideTransition();
        return;
      case 18:
        {
          SimReadyActivity simReadyActivity = (SimReadyActivity) this.target;
          // Result code 7 is set before finish so the caller receives it, and UI action 71 is
          // logged in between.
          simReadyActivity.setResult(7);
          ServerLog.get().logUiAction(71);
          simReadyActivity.finish();
          BuildCompat.isAtLeastU();
          return;
        }
      case 17:
        // Cases 14 to 17 differ only in the tag passed (9 to 12) and the typed null array
        // argument. Each uses the target both as a LifecycleOwner, for its lifecycle scope, and as
        // a GroupSimsActivity.
        OnDeviceTextDetectionLoadLogEvent.launch$default$ar$ds$ar$edu(
            Lifecycle$Event$Companion.getLifecycleScope((LifecycleOwner) this.target),
            null,
            0,
            new DataStoreImpl$transformAndWrite$2$1$curData$1(
                (GroupSimsActivity) this.target, (Continuation) null, 12, (short[]) null),
            3);
        return;
      case 16:
        OnDeviceTextDetectionLoadLogEvent.launch$default$ar$ds$ar$edu(
            Lifecycle$Event$Companion.getLifecycleScope((LifecycleOwner) this.target),
            null,
            0,
            new DataStoreImpl$transformAndWrite$2$1$curData$1(
                (GroupSimsActivity) this.target, (Continuation) null, 11, (char[]) null),
            3);
        return;
      case 15:
        OnDeviceTextDetectionLoadLogEvent.launch$default$ar$ds$ar$edu(
            Lifecycle$Event$Companion.getLifecycleScope((LifecycleOwner) this.target),
            null,
            0,
            new DataStoreImpl$transformAndWrite$2$1$curData$1(
                (GroupSimsActivity) this.target, (Continuation) null, 10, (byte[]) null),
            3);
        return;
      case 14:
        OnDeviceTextDetectionLoadLogEvent.launch$default$ar$ds$ar$edu(
            Lifecycle$Event$Companion.getLifecycleScope((LifecycleOwner) this.target),
            null,
            0,
            new DataStoreImpl$transformAndWrite$2$1$curData$1(
                (GroupSimsActivity) this.target, null, 9),
            3);
        return;
      case 13:
        AppCompatActivity activity = (AppCompatActivity) this.target;
        // Every one of the five checks runs even after an earlier one fails, so all invalid fields
        // show their errors at once.
        boolean isValid = true;
        TextInputLayout carrierIdLayout = activity.findViewById(R.id.carrier_id_layout);
        // Only a positive ID passes. For example, 0 or -5 logs an error and marks the field.
        if (((AddCarrierActivity) activity).carrierId > 0) {
          carrierIdLayout.setErrorEnabled(false);
        } else {
          EuiccLog.get()
              .e("Invalid carrier ID: %d", Integer.valueOf(((AddCarrierActivity) activity).carrierId));
          carrierIdLayout.setError(((AddCarrierActivity) activity).getString(R.string.carrier_id_error));
          carrierIdLayout.setErrorEnabled(true);
          isValid = false;
        }
        TextInputLayout esFqdnLayout = activity.findViewById(R.id.es_fqdn_layout);
        final String esFqdn = "https://" + ((AddCarrierActivity) activity).esFqdn;
        if (esFqdn.length() > "https://".length() && URLUtil.isValidUrl(esFqdn)) {
          esFqdnLayout.setErrorEnabled(false);
        } else {
          EuiccLog.get().e("Invalid ES FQDN: %s", esFqdn);
          esFqdnLayout.setError(((AddCarrierActivity) activity).getString(R.string.es_fqdn_error));
          esFqdnLayout.setErrorEnabled(true);
          isValid = false;
        }
        TextInputLayout transferTypeLayout = activity.findViewById(R.id.transfer_type_layout);
        // Each of the three type fields is rejected only when it equals -1; any other value,
        // including other negatives, passes.
        if (((AddCarrierActivity) activity).transferType != -1) {
          transferTypeLayout.setErrorEnabled(false);
        } else {
          EuiccLog.get()
              .e("Invalid transfer type: %d", Integer.valueOf(((AddCarrierActivity) activity).transferType));
          transferTypeLayout.setError(((AddCarrierActivity) activity).getString(R.string.transfer_type_error));
          transferTypeLayout.setErrorEnabled(true);

          isValid = false;
        }
        TextInputLayout httpRequestTypeLayout =
            activity.findViewById(R.id.http_request_type_layout);
        if (((AddCarrierActivity) activity).httpRequestType != -1) {
          httpRequestTypeLayout.setErrorEnabled(false);
        } else {
          EuiccLog.get()
              .e(
                  "Invalid HTTP request type: %d",
                  Integer.valueOf(((AddCarrierActivity) activity).httpRequestType));
          httpRequestTypeLayout.setError(((AddCarrierActivity) activity).getString(R.string.http_request_type_error));
          httpRequestTypeLayout.setErrorEnabled(true);

          isValid = false;
        }
        TextInputLayout psimConversionTypeLayout =
            activity.findViewById(R.id.psim_conversion_type_layout);
        if (((AddCarrierActivity) activity).pSimConversionType != -1) {
          psimConversionTypeLayout.setErrorEnabled(false);
        } else {
          EuiccLog.get()
              .e(
                  "Invalid PSIM conversion type: %d",
                  Integer.valueOf(((AddCarrierActivity) activity).pSimConversionType));
          psimConversionTypeLayout.setError(
              ((AddCarrierActivity) activity).getString(R.string.psim_conversion_type_error));
          psimConversionTypeLayout.setErrorEnabled(true);

          isValid = false;
        }
        // When any check fails nothing is saved and the activity stays open with its field errors
        // shown.
        if (isValid) {
          final CarrierInfo carrierInfo = new CarrierInfo(
              ((AddCarrierActivity) activity).carrierId,
              ((AddCarrierActivity) activity).carrierName,
              esFqdn,
              ((AddCarrierActivity) activity).transferType,
              ((AddCarrierActivity) activity).httpRequestType,
              ((AddCarrierActivity) activity).pSimConversionType);
          EuiccLog.get().d("Adding carrier: %s", carrierInfo);
          // The key is the carrier ID as a decimal string, so ID 310 is stored under "310" and a
          // second save with the same ID replaces the first. commit writes synchronously before
          // the store update below runs.
          EuiccApplication.sInstance
              .getSharedPreferences("carriers", Context.MODE_PRIVATE)
              .edit()
              .putString(
                  String.valueOf(carrierInfo.carrierId), JsonUtil.toJsonString(carrierInfo))
              .commit();
          EuiccLog.get().i("Added carrier info: %s", carrierInfo);
          CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
          // The conversion carrier list is rebuilt from the override list only when the new
          // conversion API flag is on.
          if (EsimActivation.enableNewConversionApi()) {
            RecyclerView$Api35Impl.updatePsimConversionSupportedCarriersList(RecyclerView$Api35Impl.getOverrideCarrierInfoListForConversion());
          }
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
        }
        return;
      case 12:
      // Cases 11 and 12 fall through to the same result of 0 with no bundle.
      case 11:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      case 10:
        {
          Ts43UserInputFragment fragment =
              (Ts43UserInputFragment) this.target;
          // Logs the opt-in metric with false inside setup wizard, then reports result 1.
          if (fragment.inSetupWizard) {
            EuiccNtnProfileClassOverrideMapping.logOptinMetric(
                ScreenKey.of("ParkedProfileDownloadUserInput", (AppCompatActivity) fragment.getActivity()),
                "ParkedProfileDownloadUserInput",
                (AppCompatActivity) fragment.getActivity(),
                false);
          }
          fragment.handleResult(1, null);
          return;
        }
      case 9:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      // Cases 1, 7 and 8 report 1 and cases 6 and 9 report 0, each with no bundle.
      case 8:
        ((BaseFragment) this.target).handleResult(1, null);
        return;
      case 7:
        ((BaseFragment) this.target).handleResult(1, null);
        return;
      case 6:
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      // Cases 4 and 5 both go to onSkipped instead of handleResult.
      case 5:
        ((ParkedProfileConfirmationFragment) this.target).onSkipped();
        return;
      case 4:
        ((ParkedProfileConfirmationFragment) this.target).onSkipped();
        return;
      case 3:
        // The carrier name is logged before the setup-wizard metric is logged with true, and
        // result 0 is reported last.
        EuiccLog.get().i("Confirm download parked profile for: %s", ((ParkedProfileConfirmationFragment) this.target).carrierName);
        ParkedProfileConfirmationFragment parkedProfileFragment = (ParkedProfileConfirmationFragment) this.target;
        if (parkedProfileFragment.inSetupWizard) {
          EuiccNtnProfileClassOverrideMapping.logOptinMetric(
              ScreenKey.of("ParkedProfileDownloadConfirm", (AppCompatActivity) parkedProfileFragment.getActivity()),
              "ParkedProfileDownloadConfirm",
              (AppCompatActivity) parkedProfileFragment.getActivity(),
              true);
        }
        ((BaseFragment) this.target).handleResult(0, null);
        return;
      case 2:
        // The abandonment broadcast goes through LocalBroadcastManager, so it stays within this
        // app's process. It is sent before the result is reported, and UI action 32 is logged
        // after.
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
            .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
          bundle = new Bundle();
          PersistableBundle resultBundleErrCancel = new PersistableBundle();
          bundle.putParcelable(
              "extra_persistable_result",
              resultBundleErrCancel);
        }
        ((BaseFragment) this.target).handleResult(0, bundle);
        ServerLog.get().logUiAction(32);
        return;
      case 1:
        ((BaseFragment) this.target).handleResult(1, null);
        return;
      case 0:
        // Passes back the fragment's own errorBundle, so whatever the error screen held, including
        // null, reaches the result handler.
        ErrorFragment fragment = (ErrorFragment) this.target;
        errorBundle = fragment.errorBundle;
        fragment.handleResult(0, errorBundle);
        return;
      default:
        {
          // Runs for any action outside 0 to 19. It logs the intro metric with false, sets result
          // code 1 rather than RESULT_OK, and closes the screen without starting activation.
          EsimIntroActivity introActivity = (EsimIntroActivity) this.target;
          if (introActivity.inSetupWizard) {
            EuiccNtnProfileClassOverrideMapping.logOptinMetric(
                introActivity.eSIMIntroScreenKey,
                "EsimIntroScreenEsimDownload",
                introActivity.getApplicationContext(),
                false);
          }
          introActivity.setResult(1);
          introActivity.finish();
          introActivity.setForwardSlideTransition();
          return;
        }
    }
  }
}
