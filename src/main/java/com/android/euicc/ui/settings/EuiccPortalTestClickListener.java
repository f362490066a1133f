/*
 * Handles dialog button and list clicks for several screens; the kind fixed at construction picks
 * one of six behaviours. Kinds 0, 2, 3 and 4 read a URL from one of the portal test activity's
 * text fields and build a CarrierInfo from it. They then launch the web portal through the P
 * launcher when which is 0, or through the Q launcher for any other index. Kind 1 records a list
 * preference choice, and any other kind skips the SIM-missing setup screen. The target is stored
 * as a plain Object and cast inside each branch, so the constructor and the kind must be paired
 * correctly.
 */
package com.android.euicc.ui.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AppCompatDelegateImpl$Api24Impl;
import android.support.v7.widget.AppCompatReceiveContentHelper$OnDropApi24Impl;
import android.support.v7.widget.AppCompatSpinner$Api16Impl;
import android.support.v7.widget.AppCompatTextHelper$Api28Impl;

import androidx.preference.ListPreferenceDialogFragment;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.WebPortalActivity$Settings;
import com.android.euicc.ui.suw.SuwSimMissingActivity;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog click listener shared by {@link DevSettingsEuiccPortalTestActivity}, list preference
 * dialogs and the SIM-missing screen; {@code kind} selects the behaviour.
 */
public final class EuiccPortalTestClickListener implements DialogInterface.OnClickListener {
    /**
     * Cast in onClick to the type the kind expects, so a mismatched kind and target throws
     * ClassCastException only when the dialog is clicked, not at construction.
     */
    public final Object target;
    /**
     * 0 is the live URL, 1 the list preference, 2 the local URL with a test profile, 3 the timeout
     * URL, 4 the HTTP-error URL; any other value is the SIM-missing skip.
     */
    private final int kind;
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind){
            case 3:
            DevSettingsEuiccPortalTestActivity timeoutActivity = (DevSettingsEuiccPortalTestActivity) target;
            String timeoutUrl = timeoutActivity.mEditTextUrlTimeout.getText().toString();
            // An empty URL field makes the click a no-op: nothing is launched and the dialog is
            // left as the framework handles it.
            if (!AppCompatTextHelper$Api28Impl.notEmpty(timeoutUrl)) {
                return;
            }
            CarrierInfo timeoutCarrierInfo = DevSettingsEuiccPortalTestActivity.createFakeCarrierInfoFromUrl(timeoutUrl);
            // Both launchers get settings built from a fixed 5000 ms value, false and no domain
            // list; only the builder differs between the P and Q paths.
            if (which == 0) {
                timeoutActivity.startWebPortalForP(timeoutCarrierInfo,
                        AppCompatSpinner$Api16Impl.build$ar$objectUnboxing$a60c8ad9_0(5_000L, false, null));
            } else {
                EsimActivation.webPortalPageLoadTimeoutMillis();
                timeoutActivity.startWebPortalForQ(timeoutCarrierInfo, null,
                        AppCompatReceiveContentHelper$OnDropApi24Impl.build$ar$objectUnboxing$f28d7b35_0(5_000L,
                                false, null));
            }
            break;
            case 2:
            DevSettingsEuiccPortalTestActivity localActivity = (DevSettingsEuiccPortalTestActivity) target;
            String url = localActivity.mEditTextUrlLocal.getText().toString();
            if (!AppCompatTextHelper$Api28Impl.notEmpty(url)) {
                    return;
            }
            String json = "{\n   \"name\":\"Test Profile\",\n   \"spn\":\"Carrier A\",\n   \"type\":\"4\",\n   \"url\":\"web.portal.url\",\n   \"multi\":\"true\"\n}"
                    .replace("web.portal.url", url);
            CarrierInfo carrierInfo = CarrierInfo.createCarrierFromJson(json);
            // The same two-entry domain list is passed as the third settings argument on both
            // launch paths of this branch.
            List<String> domains = new ArrayList<>();
            domains.add("google.com");
            domains.add("android.com");
            if (which == 0) {
                // Unlike kind 3, this passes 10000 ms, true and the domain list.
                localActivity.startWebPortalForP(carrierInfo,
                        AppCompatSpinner$Api16Impl.build$ar$objectUnboxing$a60c8ad9_0(10_000L, true,
                                domains));
            } else {
                    // The Q path takes its first settings value from the EsimActivation flag
                    // instead of a fixed number.
                    com.android.euicc.util.WebUtils$Settings settings = AppCompatReceiveContentHelper$OnDropApi24Impl
                        .build$ar$objectUnboxing$f28d7b35_0(EsimActivation.webPortalPageLoadTimeoutMillis(),
                                true, domains);
                // A single fake profile whose service provider name matches the spn in the JSON
                // above, and whose id and ICCID are the same string.
                ArrayList<EuiccProfileInfo> profiles = new ArrayList<>();
                profiles.add(new EuiccProfileInfo.Builder(
                                "89010002175550800834")
                        .setServiceProviderName("Carrier A")
                        .setIccid("89010002175550800834")
                        .setCarrierIdentifier(new CarrierIdentifier(
                                        new byte[] {(byte) 0x23, (byte) 0x45, (byte) 0x67},
                                        "123", "45"))
                        .build());
                localActivity.startWebPortalForQ(carrierInfo, profiles, settings);
            }
            break;
            case 1:
            ListPreferenceDialogFragment dialogFragment = (ListPreferenceDialogFragment) target;
            // Stores the tapped index and marks the positive button, so the fragment treats the
            // close as a confirmed choice of that entry; dismiss then closes the dialog.
            dialogFragment.mClickedDialogEntryIndex = which;
            dialogFragment.mWhichButtonClicked = DialogInterface.BUTTON_POSITIVE;
            dialog.dismiss();
            break;
            case 0:
            DevSettingsEuiccPortalTestActivity liveActivity = (DevSettingsEuiccPortalTestActivity) target;
            String liveUrl = liveActivity.mEditTextUrlLive.getText().toString();
            if (!AppCompatTextHelper$Api28Impl.notEmpty(liveUrl)) {
                return;
            }
            CarrierInfo liveCarrierInfo = DevSettingsEuiccPortalTestActivity.createFakeCarrierInfoFromUrl(liveUrl);
            if (which == 0) {
                // The live and HTTP-error branches pass null settings, unlike kinds 2 and 3.
                liveActivity.startWebPortalForP(liveCarrierInfo, null);
            } else {
                liveActivity.startWebPortalForQ(liveCarrierInfo, null, null);
            }
            break;
            case 4:
            DevSettingsEuiccPortalTestActivity httpErrorActivity = (DevSettingsEuiccPortalTestActivity) target;
            String httpErrorUrl = httpErrorActivity.mEditTextUrlHttpError.getText().toString();
            if (!AppCompatTextHelper$Api28Impl.notEmpty(httpErrorUrl)) {
                return;
            }
            CarrierInfo httpErrorCarrierInfo = DevSettingsEuiccPortalTestActivity.createFakeCarrierInfoFromUrl(httpErrorUrl);
            if (which == 0) {
                httpErrorActivity.startWebPortalForP(httpErrorCarrierInfo, null);
            } else {
                httpErrorActivity.startWebPortalForQ(httpErrorCarrierInfo, null, null);
            }
            break;
            default:
            // Reached for every kind other than 0 to 4, which requires an SuwSimMissingActivity
            // target.
            SuwSimMissingActivity suwSimMissingActivity = (SuwSimMissingActivity) target;
            // Result code 1 is set before finish so the calling screen receives it.
            suwSimMissingActivity.setResult(1);
            ServerLog.get().logUiAction(70);
            // Records the skip against the screen's key before the activity finishes.
            AppCompatDelegateImpl$Api24Impl.logOptinMetric(suwSimMissingActivity.simMissingScreenKey, "SimMissingScreenEsimFlowSkipped",
                    suwSimMissingActivity.getApplicationContext(), true);
            suwSimMissingActivity.finish();
            ((BaseActivity)target).setFinishAnimation(false);
            break;
        }
    }

    /**
     * Use this constructor for kinds 0, 2, 3 and 4 with a DevSettingsEuiccPortalTestActivity, or
     * for other kinds except 1 with an SuwSimMissingActivity.
     */
    public EuiccPortalTestClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    /**
     * Meant for kind 1; any other kind would cast this fragment to an activity type and fail on
     * click.
     */
    public EuiccPortalTestClickListener(ListPreferenceDialogFragment listPreferenceDialogFragment, int kind) {
        this.kind = kind;
        this.target = listPreferenceDialogFragment;
    }

}
