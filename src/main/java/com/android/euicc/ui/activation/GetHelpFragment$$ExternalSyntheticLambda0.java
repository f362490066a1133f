/*
 * Dispatches button clicks for several eSIM activation, setup and debug screens. Each listener
 * holds a target screen object and a case number. onClick casts the target to the type that case
 * expects and runs that screen's action. Most cases pass a result code to a fragment's
 * handleResult or set a result and finish an activity, some first logging a setup-wizard opt-in
 * metric. The largest case validates a carrier form, stores the carrier as JSON in the "carriers"
 * shared preferences, refreshes the carrier store and closes the screen. The target must match its
 * case number, or the cast throws ClassCastException when the button is clicked.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.window.embedding.EmbeddingConfiguration$Builder;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.debug.AddCarrierActivity;
import com.android.euicc.ui.debug.CarrierInfo;
import com.android.euicc.ui.decouple.SimReadyActivity;
import com.android.euicc.ui.dsds.EsimIntroActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.qrscanner.HelpAddNetworkActivity;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.google.android.euicc.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.setupcompat.logging.ScreenKey;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/**
 * Shared click listener; the case number selects the action for the given target.
 */
public final class GetHelpFragment$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Chooses which branch of onClick runs; it is fixed at construction, so one instance always
     * performs the same action.
     */
    private final int switchingField;
    /**
     * Screen the action runs on, held as Object and cast per case; its real type must be the one
     * the chosen case expects.
     */
    public final Object target;

    public GetHelpFragment$$ExternalSyntheticLambda0(Object target, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends in return, so exactly one action runs per click and nothing runs after
        // the switch.
        switch (this.switchingField) {
            case 0:
                // Broadcasts the download-abandoned action through LocalBroadcastManager, so only
                // receivers registered with it in this process get it. This happens before the
                // fragment handles the result.
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance).sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
                BaseFragment baseFragment = (BaseFragment) this.target;
                baseFragment.handleResult(0, null);
                ServerLog.get().logUiAction(32);
                return;
            case 1:
                ErrorFragment errorFragment = (ErrorFragment) this.target;
                // Unlike the other handleResult cases, which pass null, this one sends the
                // fragment's errorBundle with the result.
                errorFragment.handleResult(0, errorFragment.errorBundle);
                return;
            case 2:
                ParkedProfileConfirmationFragment parkedProfileConfirmationFragment = (ParkedProfileConfirmationFragment) this.target;
                EuiccLog.get().i("Confirm download parked profile for: %s", parkedProfileConfirmationFragment.carrierName);
                // The opt-in metric is logged only inside setup wizard; this confirm path passes
                // true, while the user-input path in case 9 passes false.
                if (parkedProfileConfirmationFragment.inSetupWizard) {
                    ScreenKey confirmScreenKey = ScreenKey.of("ParkedProfileDownloadConfirm", parkedProfileConfirmationFragment.getActivity());
                    EmbeddingConfiguration$Builder.logOptinMetric(confirmScreenKey, "ParkedProfileDownloadConfirm", parkedProfileConfirmationFragment.getActivity(), true);
                }
                parkedProfileConfirmationFragment.handleResult(0, null);
                return;
            case 3:
                ((ParkedProfileConfirmationFragment) this.target).onSkipped();
                return;
            case 4:
                ((ParkedProfileConfirmationFragment) this.target).onSkipped();
                return;
            case 5:
                ((BaseFragment) this.target).handleResult(0, null);
                return;
            case 6:
                ((BaseFragment) this.target).handleResult(1, null);
                return;
            case 7:
                ((BaseFragment) this.target).handleResult(1, null);
                return;
            case 8:
                ((BaseFragment) this.target).handleResult(0, null);
                return;
            case 9:
                Ts43UserInputFragment ts43UserInputFragment = (Ts43UserInputFragment) this.target;
                if (ts43UserInputFragment.inSetupWizard) {
                    ScreenKey userInputScreenKey = ScreenKey.of("ParkedProfileDownloadUserInput", ts43UserInputFragment.getActivity());
                    EmbeddingConfiguration$Builder.logOptinMetric(userInputScreenKey, "ParkedProfileDownloadUserInput", ts43UserInputFragment.getActivity(), false);
                }
                // The metric is logged before the result, so it is recorded even though
                // handleResult may move the flow to another screen.
                ts43UserInputFragment.handleResult(1, null);
                return;
            case 10:
                ((BaseFragment) this.target).handleResult(0, null);
                return;
            case 11:
                ((BaseFragment) this.target).handleResult(0, null);
                return;
            case 12:
                AddCarrierActivity addCarrierActivity = (AddCarrierActivity) this.target;
                // Every field check below runs, with no early return, so all invalid fields show
                // their errors at once; valid only stays true if none of them fail.
                boolean valid = true;
                TextInputLayout carrierIdLayout = (TextInputLayout) addCarrierActivity.findViewById(R.id.carrier_id_layout);
                // Carrier ID must be positive: 0 or -5 shows the carrier ID error, 1 passes.
                if (addCarrierActivity.carrierId > 0) {
                    carrierIdLayout.setErrorEnabled(false);
                } else {
                    EuiccLog.get().e("Invalid carrier ID: %d", Integer.valueOf(addCarrierActivity.carrierId));
                    carrierIdLayout.setError(addCarrierActivity.getString(R.string.carrier_id_error));
                    carrierIdLayout.setErrorEnabled(true);
                    valid = false;
                }
                TextInputLayout esFqdnLayout = (TextInputLayout) addCarrierActivity.findViewById(R.id.es_fqdn_layout);
                String esFqdn = String.valueOf(addCarrierActivity.esFqdn);
                String esFqdnUrl = esFqdn.length() != 0 ? "https://".concat(esFqdn) : new String("https://");
                if (URLUtil.isValidUrl(esFqdnUrl)) {
                    esFqdnLayout.setErrorEnabled(false);
                } else {
                    EuiccLog.get().e("Invalid ES FQDN: %s", esFqdnUrl);
                    esFqdnLayout.setError(addCarrierActivity.getString(R.string.es_fqdn_error));
                    esFqdnLayout.setErrorEnabled(true);
                    valid = false;
                }
                TextInputLayout transferTypeLayout = (TextInputLayout) addCarrierActivity.findViewById(R.id.transfer_type_layout);
                // -1 marks an unset choice for this and the next two type fields; any other value,
                // even -2, passes the check.
                if (addCarrierActivity.transferType != -1) {
                    transferTypeLayout.setErrorEnabled(false);
                } else {
                    EuiccLog.get().e("Invalid transfer type: %d", Integer.valueOf(addCarrierActivity.transferType));
                    transferTypeLayout.setError(addCarrierActivity.getString(R.string.transfer_type_error));
                    transferTypeLayout.setErrorEnabled(true);
                    valid = false;
                }
                TextInputLayout httpRequestTypeLayout = (TextInputLayout) addCarrierActivity.findViewById(R.id.http_request_type_layout);
                if (addCarrierActivity.httpRequestType != -1) {
                    httpRequestTypeLayout.setErrorEnabled(false);
                } else {
                    EuiccLog.get().e("Invalid HTTP request type: %d", Integer.valueOf(addCarrierActivity.httpRequestType));
                    httpRequestTypeLayout.setError(addCarrierActivity.getString(R.string.http_request_type_error));
                    httpRequestTypeLayout.setErrorEnabled(true);
                    valid = false;
                }
                TextInputLayout psimConversionTypeLayout = (TextInputLayout) addCarrierActivity.findViewById(R.id.psim_conversion_type_layout);
                if (addCarrierActivity.pSimConversionType != -1) {
                    psimConversionTypeLayout.setErrorEnabled(false);
                } else {
                    EuiccLog.get().e("Invalid PSIM conversion type: %d", Integer.valueOf(addCarrierActivity.pSimConversionType));
                    psimConversionTypeLayout.setError(addCarrierActivity.getString(R.string.psim_conversion_type_error));
                    psimConversionTypeLayout.setErrorEnabled(true);
                    valid = false;
                }
                if (valid) {
                    // The stored record uses the prefixed URL, not the raw FQDN text.
                    CarrierInfo carrierInfo = new CarrierInfo(addCarrierActivity.carrierId, addCarrierActivity.carrierName, esFqdnUrl, addCarrierActivity.transferType, addCarrierActivity.httpRequestType, addCarrierActivity.pSimConversionType);
                    EuiccLog.get().d("Adding carrier: %s", carrierInfo);
                    SharedPreferences.Editor edit = EuiccApplication.sInstance.getSharedPreferences("carriers", Context.MODE_PRIVATE).edit();
                    // Keyed by the carrier ID as a string, so adding a carrier with an ID already
                    // present replaces the earlier entry.
                    edit.putString(String.valueOf(carrierInfo.carrierId), JsonUtil.toJsonString(carrierInfo));
                    // commit writes synchronously, so the write has finished before the carrier
                    // store is refreshed on the next lines.
                    edit.commit();
                    EuiccLog.get().i("Added carrier info: %s", carrierInfo);
                    com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
                    // The PSIM conversion carrier list is rebuilt only when the new conversion API
                    // flag is on.
                    if (EsimActivation.enableNewConversionApi()) {
                        NotificationCompat$BigPictureStyle$Api31Impl.updatePsimConversionSupportedCarriersList(NotificationCompat$BigPictureStyle$Api31Impl.getOverrideCarrierInfoListForConversion());
                    }
                    // Only a fully valid form sets RESULT_OK and closes; when a check fails, the
                    // activity stays open with the errors shown.
                    addCarrierActivity.setResult(Activity.RESULT_OK);
                    addCarrierActivity.finish();
                    return;
                }
                return;
            case 13:
                SimReadyActivity simReadyActivity = (SimReadyActivity) this.target;
                // The result is set before finish so the caller receives code 7 when this activity
                // closes.
                simReadyActivity.setResult(7);
                ServerLog.get().logUiAction(71);
                simReadyActivity.finish();
                simReadyActivity.setFinishAnimation(false);
                return;
            case 14:
                EsimIntroActivity esimIntroActivity = (EsimIntroActivity) this.target;
                // The extra may be absent, in which case intent is null and the forced-provision
                // path below is taken.
                Intent intent = (Intent) esimIntroActivity.getIntent().getParcelableExtra("original_intent");
                if (esimIntroActivity.inSetupWizard) {
                    EmbeddingConfiguration$Builder.logOptinMetric(esimIntroActivity.eSIMIntroScreenKey, "EsimIntroScreenEsimDownload", esimIntroActivity.getApplicationContext(), true);
                }
                // In the legacy transfer flow no activation screen is started; the caller only
                // gets RESULT_OK.
                if (esimIntroActivity.mLegacyTransferFlow) {
                    esimIntroActivity.setResult(Activity.RESULT_OK);
                } else if (intent == null) {
                    // With no original intent, activation starts from a new intent whose only
                    // extra sets FORCE_PROVISION to true.
                    Intent forceProvisionIntent = new Intent();
                    forceProvisionIntent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
                    CurrentSuwInitActivity.startActivationActivity(esimIntroActivity, forceProvisionIntent);
                } else {
                    CurrentSuwInitActivity.startActivationActivity(esimIntroActivity, intent);
                }
                // All three branches finish this screen and use the forward slide transition.
                esimIntroActivity.finish();
                esimIntroActivity.setForwardSlideTransition();
                return;
            case 15:
                EsimIntroActivity esimIntroActivity2 = (EsimIntroActivity) this.target;
                if (esimIntroActivity2.inSetupWizard) {
                    EmbeddingConfiguration$Builder.logOptinMetric(esimIntroActivity2.eSIMIntroScreenKey, "EsimIntroScreenEsimDownload", esimIntroActivity2.getApplicationContext(), false);
                }
                // This decline path passes false to the metric and returns result 1 rather than
                // starting activation.
                esimIntroActivity2.setResult(1);
                esimIntroActivity2.finish();
                esimIntroActivity2.setForwardSlideTransition();
                return;
            case 16:
                ((SimMissingActivity) this.target).onButtonClick(false);
                return;
            case 17:
                ((SimMissingActivity) this.target).onButtonClick(true);
                return;
            case 18:
                ((SimMissingActivity) this.target).finish();
                return;
            case 19:
                HelpAddNetworkActivity helpAddNetworkActivity = (HelpAddNetworkActivity) this.target;
                if (helpAddNetworkActivity.inSetupWizard) {
                    EmbeddingConfiguration$Builder.logOptinMetric(helpAddNetworkActivity.helpAddNetworkScreenKey, "HelpAddNetworkShowEid", helpAddNetworkActivity.getApplicationContext(), true);
                }
                // The setup-wizard flag is passed on so the device info screen opens in the same
                // mode.
                helpAddNetworkActivity.startActivity(DeviceInfoActivity.getIntent(helpAddNetworkActivity, helpAddNetworkActivity.inSetupWizard));
                return;
            // Any case number not listed above, not only 20, runs this branch.
            default:
                // This UI action is logged before the cast, so it is recorded even if the target
                // has the wrong type.
                ServerLog.get().logUiAction(37);
                HelpAddNetworkActivity helpAddNetworkActivity2 = (HelpAddNetworkActivity) this.target;
                if (helpAddNetworkActivity2.inSetupWizard) {
                    EmbeddingConfiguration$Builder.logOptinMetric(helpAddNetworkActivity2.helpAddNetworkScreenKey, "HelpAddNetworkInsertPsim", helpAddNetworkActivity2.getApplicationContext(), true);
                }
                // Started for result with request code 2, so the insert-SIM outcome comes back to
                // this activity's onActivityResult under that code.
                helpAddNetworkActivity2.startActivityForResult(InsertSimActivity.getIntent(helpAddNetworkActivity2, helpAddNetworkActivity2.inSetupWizard, false), 2);
                return;
        }
    }
}
