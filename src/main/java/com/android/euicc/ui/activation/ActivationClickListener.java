/*
 * Routes clicks from many activation screens through one listener, picking a branch by the case id
 * fixed at construction and casting the shared target to the screen type that branch expects. Most
 * branches end the screen by calling BaseFragment.handleResult with result 0 or 1. Others finish
 * an activity, start activation, or check for a system app update before starting profile
 * discovery. Case 13 checks the debug add-carrier form, flags every bad field, and only when all
 * fields pass saves the carrier to preferences and refreshes the carrier store.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.debug.AddCarrierActivity;
import com.android.euicc.ui.debug.CarrierInfo;
import com.android.euicc.ui.decouple.SimReadyActivity;
import com.android.euicc.ui.dsds.EsimIntroActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.google.android.euicc.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.setupcompat.logging.ScreenKey;

import googledata.experiments.mobile.euicc.features.EsimActivation;

public final class ActivationClickListener implements View.OnClickListener {
    /**
     * The screen the click acts on; every branch casts it without checking, so its runtime type
     * must match what the case id expects or the click throws ClassCastException.
     */
    public final Object target;

    public ActivationClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Chooses the branch in onClick; any value not listed, such as 20 or -1, reaches the default
     * branch, which treats the target as SimMissingActivity and calls onButtonClick(true).
     */
    private final int caseId;

    @Override
    public final void onClick(View view) {
        // Cases 2, 3, 6, 9, 11 and 12 pass result 0 to handleResult, cases 1, 7, 8 and 10 pass 1,
        // and only case 0 also passes a bundle.
        switch (caseId) {
            case 19:
                ((SimMissingActivity) target).finish();
                return;
            case 3:
                Object confirmTarget = this.target;
                EuiccLog.get()
                        .i(
                                "Confirm download parked profile for: %s",
                                ((ParkedProfileConfirmationFragment) confirmTarget).carrierName);
                // The opt-in metric is logged only inside setup wizard and before the result is
                // handled; this branch passes true where the user-input branch (case 10) passes
                // false.
                if (((BaseFragment) confirmTarget).inSetupWizard) {
                    EsimSetupFunctions.logOptinMetric(ScreenKey.of("ParkedProfileDownloadConfirm", (AppCompatActivity) ((BaseFragment) target).getActivity()), "ParkedProfileDownloadConfirm", (AppCompatActivity) ((BaseFragment) target).getActivity(), true);
                }
                ((BaseFragment) target).handleResult(0, null);
                return;
            case 6:
                ((BaseFragment) target).handleResult(0, null);
                return;
            case 4:
                ((ParkedProfileConfirmationFragment) target).onSkipped();
                return;
            case 5:
                ((ParkedProfileConfirmationFragment) target).onSkipped();
                return;
            case 10:
                Object inputTarget = this.target;
                // Same metric as case 3 but with false, followed by result 1 instead of 0.
                if (((Ts43UserInputFragment) inputTarget).inSetupWizard) {
                    EsimSetupFunctions.logOptinMetric(ScreenKey.of("ParkedProfileDownloadUserInput", (AppCompatActivity) ((BaseFragment) target).getActivity()), "ParkedProfileDownloadUserInput", (AppCompatActivity) ((BaseFragment) target).getActivity(), false);
                }
                ((BaseFragment) target).handleResult(1, null);
                return;
            case 7:
                ((BaseFragment) target).handleResult(1, null);
                return;
            case 12:
                ((BaseFragment) target).handleResult(0, null);
                return;
            case 0:
                Object errorTarget = this.target;
                ((BaseFragment) errorTarget).handleResult(0, ((ErrorFragment) errorTarget).errorBundle);
                return;
            case 1:
                ((BaseFragment) target).handleResult(1, null);
                return;
            case 9:
                ((BaseFragment) target).handleResult(0, null);
                return;
            case 16:
                EsimIntroActivity esimIntroActivity = (EsimIntroActivity) this.target;
                // Logs the intro-screen metric with false; case 15 logs the same metric name with
                // true.
                if (esimIntroActivity.inSetupWizard) {
                    EsimSetupFunctions.logOptinMetric(esimIntroActivity.eSIMIntroScreenKey, "EsimIntroScreenEsimDownload", esimIntroActivity.getApplicationContext(), false);
                }
                // Result 1 equals Activity.RESULT_FIRST_USER; the slide transition is set only
                // after finish has been called.
                esimIntroActivity.setResult(1);
                esimIntroActivity.finish();
                esimIntroActivity.setForwardSlideTransition();
                return;
            case 15:
                EsimIntroActivity esimIntroActivity2 = (EsimIntroActivity) this.target;
                // The launching intent may carry the request under "original_intent"; the value is
                // null when that extra is absent.
                Intent intent = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(esimIntroActivity2.getIntent(), "original_intent", Intent.class);
                if (esimIntroActivity2.inSetupWizard) {
                    EsimSetupFunctions.logOptinMetric(esimIntroActivity2.eSIMIntroScreenKey, "EsimIntroScreenEsimDownload", esimIntroActivity2.getApplicationContext(), true);
                }
                // In the legacy transfer flow the screen only reports RESULT_OK and leaves the
                // next step to its caller; otherwise it starts activation itself.
                if (esimIntroActivity2.mLegacyTransferFlow) {
                    esimIntroActivity2.setResult(Activity.RESULT_OK);
                } else {
                    // Without an original intent, a new intent with FORCE_PROVISION set to true is
                    // passed instead, so activation is always started with some intent.
                    if (intent == null) {
                        intent = new Intent();
                        intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
                        CurrentSuwInitActivity.startActivationActivity(esimIntroActivity2, intent);
                    } else {
                        CurrentSuwInitActivity.startActivationActivity(esimIntroActivity2, intent);
                    }
                }
                esimIntroActivity2.finish();
                esimIntroActivity2.setForwardSlideTransition();
                return;
            case 13:
                final AddCarrierActivity addCarrierActivity = (AddCarrierActivity) this.target;
                final TextInputLayout carrierIdLayout =
                        (TextInputLayout) addCarrierActivity.findViewById(R.id.carrier_id_layout);
                // Every field is checked and flagged on its own, so all errors appear at once.
                // allValid stays true only if the carrier ID and every later check pass.
                boolean allValid = false;
                // The carrier ID must be positive: 0 or -5 is flagged, while 1234 passes and sets
                // allValid to true.
                if (addCarrierActivity.carrierId > 0) {
                    carrierIdLayout.setErrorEnabled(false);
                    allValid = true;
                } else {
                    EuiccLog.get().e("Invalid carrier ID: %d", Integer.valueOf(addCarrierActivity.carrierId));
                    carrierIdLayout.setError(addCarrierActivity.getString(R.string.carrier_id_error));
                    carrierIdLayout.setErrorEnabled(true);
                }
                final TextInputLayout esFqdnLayout =
                        (TextInputLayout) addCarrierActivity.findViewById(R.id.es_fqdn_layout);
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append("https://");
                urlBuilder.append(addCarrierActivity.esFqdn);
                String esFqdnUrl = urlBuilder.toString();
                if (URLUtil.isValidUrl(esFqdnUrl)) {
                    esFqdnLayout.setErrorEnabled(false);
                } else {
                    EuiccLog.get().e("Invalid ES FQDN: %d", esFqdnUrl);
                    esFqdnLayout.setError(addCarrierActivity.getString(R.string.es_fqdn_error));
                    esFqdnLayout.setErrorEnabled(true);
                    allValid = false;
                }

                final TextInputLayout transferTypeLayout =
                        (TextInputLayout) addCarrierActivity.findViewById(R.id.transfer_type_layout);
                // For this field and the next two, -1 means nothing was chosen; any other value,
                // including 0, passes.
                if (addCarrierActivity.transferType != -1) {
                    transferTypeLayout.setErrorEnabled(false);
                } else {
                    EuiccLog.get().e("Invalid transfer type: %d", Integer.valueOf(addCarrierActivity.transferType));
                    transferTypeLayout.setError(addCarrierActivity.getString(R.string.transfer_type_error));
                    transferTypeLayout.setErrorEnabled(true);
                    allValid = false;
                }

                final TextInputLayout httpRequestTypeLayout =
                        (TextInputLayout) addCarrierActivity.findViewById(R.id.http_request_type_layout);
                if (addCarrierActivity.httpRequestType != -1) {
                    httpRequestTypeLayout.setErrorEnabled(false);
                } else {
                    EuiccLog.get().e("Invalid HTTP request type: %d", Integer.valueOf(addCarrierActivity.httpRequestType));
                    httpRequestTypeLayout.setError(addCarrierActivity.getString(R.string.http_request_type_error));
                    httpRequestTypeLayout.setErrorEnabled(true);
                    allValid = false;
                }

                final TextInputLayout psimConversionTypeLayout =
                        (TextInputLayout) addCarrierActivity.findViewById(R.id.psim_conversion_type_layout);
                if (addCarrierActivity.pSimConversionType != -1) {
                    psimConversionTypeLayout.setErrorEnabled(false);
                } else {
                    EuiccLog.get().e("Invalid PSIM conversion type: %d", Integer.valueOf(addCarrierActivity.pSimConversionType));
                    psimConversionTypeLayout.setError(addCarrierActivity.getString(R.string.psim_conversion_type_error));
                    psimConversionTypeLayout.setErrorEnabled(true);
                    // Leaving the switch here ends onClick without saving, the same outcome as the
                    // return below.
                    break;
                }
                if (!allValid) {
                    return;
                }
                CarrierInfo carrierInfo =
                        new CarrierInfo(
                                addCarrierActivity.carrierId,
                                addCarrierActivity.carrierName,
                                esFqdnUrl,
                                addCarrierActivity.transferType,
                                addCarrierActivity.httpRequestType,
                                addCarrierActivity.pSimConversionType);
                EuiccLog.get().d("Adding carrier: %s", carrierInfo);
                // Entries go to the private "carriers" preferences, keyed by the decimal carrier
                // ID with the CarrierInfo as JSON, so saving an existing ID replaces the earlier
                // entry.
                SharedPreferences.Editor edit =
                        EuiccApplication.sInstance
                                .getSharedPreferences("carriers", Context.MODE_PRIVATE)
                                .edit();
                edit.putString(
                        String.valueOf(carrierInfo.carrierId), JsonUtil.toJsonString(carrierInfo));
                // commit blocks until the write is done, so the entry is persisted before the
                // carrier store is refreshed and the activity finishes.
                edit.commit();
                EuiccLog.get().i("Added carrier info: %s", carrierInfo);
                CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
                // The conversion-supported carrier list is rebuilt from the override list only
                // when the new conversion API flag is on.
                if (EsimActivation.enableNewConversionApi()) {
                    RecyclerView$Api35Impl.updatePsimConversionSupportedCarriersList(RecyclerView$Api35Impl.getOverrideCarrierInfoListForConversion());
                }
                addCarrierActivity.setResult(Activity.RESULT_OK);
                addCarrierActivity.finish();
                return;
            case 8:
                ((BaseFragment) target).handleResult(1, null);
                return;
            case 2:
                // The download-abandoned broadcast is sent before handleResult, and UI action 32
                // is logged after it.
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                        .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
                ((BaseFragment) target).handleResult(0, null);
                ServerLog.get().logUiAction(32);
                return;
            case 18:
                SimMissingActivity simMissingActivity = (SimMissingActivity) this.target;
                // The update-page result is kept on the activity; when it is true, no waiting
                // illustration or profile discovery is started here.
                simMissingActivity.isUpdatingSimManager = simMissingActivity.launchUpdatePage("com.google.android.euicc", 4);
                if (simMissingActivity.isUpdatingSimManager) {
                    return;
                }
                simMissingActivity.setWaitingIllustration();
                simMissingActivity.startProfileDiscovery();
                return;
            case 11:
                ((BaseFragment) target).handleResult(0, null);
                return;
            case 17:
                ((SimMissingActivity) target).onButtonClick(false);
                return;
            case 14:
                SimReadyActivity simReadyActivity = (SimReadyActivity) target;
                // Sets result code 7 and logs UI action 71 before finishing.
                simReadyActivity.setResult(7);
                ServerLog.get().logUiAction(71);
                simReadyActivity.finish();
                BuildCompat.isAtLeastU();
                return;
            default:
                ((SimMissingActivity) target).onButtonClick(true);
                return;
        }
    }
}
