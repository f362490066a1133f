/*
 * Routes one dialog click to an action chosen by the selector fixed at construction, applied to a
 * target whose runtime type must suit that case or the cast throws ClassCastException. For the
 * portal-test cases it reads a URL from an edit field of the activity and builds a CarrierInfo
 * from it. Depending on the clicked index, it then starts either the P or the Q web portal with
 * case-specific settings. The other cases record a list-preference choice, skip the SIM-missing
 * screen, or forward the click to an ActionListener.
 */
package com.android.euicc.ui.settings;

import android.content.DialogInterface;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AppCompatDelegateImpl$Api33Impl;
import android.support.v7.widget.AppCompatTextHelper$Api28Impl;

import androidx.preference.ListPreferenceDialogFragment;
import androidx.preference.PreferenceDialogFragment;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.util.WebUtils$Settings;
import com.android.euicc.util.WebUtils$Settings$Builder;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog click listener shared by several screens; {@code switching_field} selects which action
 * runs on {@code target}. Cases 0, 2, 3 and 4 launch the web portal test for the live, local,
 * timeout and HTTP error URLs.
 */
public final class DevSettingsEuiccPortalTestListener
        implements DialogInterface.OnClickListener {
    /**
     * Never changes after construction; values 0 to 5 have their own cases and any other value
     * falls to the default branch.
     */
    private final int switching_field;
    /**
     * Kept as Object; each case casts it to the type it needs, so a wrong pairing with the
     * selector fails only when the dialog is clicked.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (switching_field) {
            case 0: {
                DevSettingsEuiccPortalTestActivity activity =
                        (DevSettingsEuiccPortalTestActivity) target;
                String url = activity.mEditTextUrlLive.getText().toString();
                // If notEmpty returns false for the URL, the click does nothing: no carrier is
                // built and no portal starts.
                if (AppCompatTextHelper$Api28Impl.notEmpty(url)) {
                    CarrierInfo carrierInfo =
                            DevSettingsEuiccPortalTestActivity.createFakeCarrierInfoFromUrl(url);
                    // Index 0 opens the P portal; any other value of which, including negative
                    // button codes, opens the Q portal.
                    if (which == 0) {
                        activity.startWebPortalForP(carrierInfo, null);
                        return;
                    }
                    // The Q portal gets no profile list and no settings, the same defaults the P
                    // call above receives.
                    activity.startWebPortalForQ(carrierInfo, null, null);
                }
                return;
            }
            // Stores the tapped entry and sets the button code to -1, the value of
            // DialogInterface.BUTTON_POSITIVE, before dismissing, so the fragment sees a positive
            // click for that entry.
            case 1: {
                ((ListPreferenceDialogFragment) target).mClickedDialogEntryIndex = which;
                ((PreferenceDialogFragment) target).mWhichButtonClicked = -1;
                dialog.dismiss();
                return;
            }
            case 2: {
                DevSettingsEuiccPortalTestActivity activity =
                        (DevSettingsEuiccPortalTestActivity) target;
                String url = activity.mEditTextUrlLocal.getText().toString();
                if (AppCompatTextHelper$Api28Impl.notEmpty(url)) {
                    // The placeholder token in the JSON template is replaced with the typed URL
                    // before parsing, so the carrier's url field holds what the user entered.
                    CarrierInfo carrierInfo = CarrierInfo.createCarrierFromJson("{\n   \"name\":\"Test Profile\",\n   \"spn\":\"Carrier A\",\n   \"type\":\"4\",\n   \"url\":\"web.portal.url\",\n   \"multi\":\"true\"\n}"
                            .replace("web.portal.url", url));
                    // Both portal variants below get this two-domain allowlist together with file
                    // access from the settings builder.
                    List allowlistedDomains = new ArrayList<>();
                    allowlistedDomains.add("google.com");
                    allowlistedDomains.add("android.com");
                    if (which == 0) {
                        WebUtils$Settings$Builder builder = new WebUtils$Settings$Builder();
                        builder.setAllowFileAccess$ar$ds();
                        builder.setAllowlistedDomains$ar$ds(allowlistedDomains);
                        activity.startWebPortalForP(carrierInfo, builder.build());
                        return;
                    }
                    WebUtils$Settings$Builder builder = new WebUtils$Settings$Builder();
                    builder.setAllowFileAccess$ar$ds();
                    builder.setAllowlistedDomains$ar$ds(allowlistedDomains);
                    WebUtils$Settings settings = builder.build();
                    // A single fake profile for the Q+ portal.
                    ArrayList profiles = new ArrayList<>();
                    // Both the builder and setIccid use the same ICCID string; this single profile
                    // is the whole list handed to the Q portal.
                    profiles.add(new EuiccProfileInfo.Builder("89010002175550800834")
                            .setServiceProviderName("Carrier A").setIccid("89010002175550800834")
                            .setCarrierIdentifier(new CarrierIdentifier(new byte[]{35, 69, 103}, "123", "45"))
                            .build());
                    activity.startWebPortalForQ(carrierInfo, profiles, settings);
                }
                return;
            }
            case 3: {
                DevSettingsEuiccPortalTestActivity activity =
                        (DevSettingsEuiccPortalTestActivity) target;
                String url = activity.mEditTextUrlTimeout.getText().toString();
                if (AppCompatTextHelper$Api28Impl.notEmpty(url)) {
                    CarrierInfo carrierInfo =
                            DevSettingsEuiccPortalTestActivity.createFakeCarrierInfoFromUrl(url);
                    if (which == 0) {
                        WebUtils$Settings$Builder builder = new WebUtils$Settings$Builder();
                        // A 5000 ms page-load timeout, 5 seconds, is the only setting changed; the
                        // Q branch below uses the same value.
                        builder.mPageLoadTimeoutMillis = 5000L;
                        activity.startWebPortalForP(carrierInfo, builder.build());
                        return;
                    }
                    WebUtils$Settings$Builder builder = new WebUtils$Settings$Builder();
                    builder.mPageLoadTimeoutMillis = 5000L;
                    // The Q portal gets no profiles, only the timeout settings.
                    activity.startWebPortalForQ(carrierInfo, null, builder.build());
                }
                return;
            }
            case 4: {
                DevSettingsEuiccPortalTestActivity activity =
                        (DevSettingsEuiccPortalTestActivity) target;
                // Same flow as case 0, but the URL comes from the HTTP-error field and both
                // portals get null settings.
                String url = activity.mEditTextUrlHttpError.getText().toString();
                if (AppCompatTextHelper$Api28Impl.notEmpty(url)) {
                    CarrierInfo carrierInfo =
                            DevSettingsEuiccPortalTestActivity.createFakeCarrierInfoFromUrl(url);
                    if (which == 0) {
                        activity.startWebPortalForP(carrierInfo, null);
                        return;
                    }
                    activity.startWebPortalForQ(carrierInfo, null, null);
                }
                return;
            }
            case 5: {
                SuwSimMissingActivity activity = (SuwSimMissingActivity) target;
                // The result is set before finish() so it is already in place when the activity
                // closes.
                activity.setResult(1);
                ServerLog.get().logUiAction(70);
                AppCompatDelegateImpl$Api33Impl.logOptinMetric(activity.simMissingScreenKey,
                        "SimMissingScreenEsimFlowSkipped", activity.getApplicationContext(), true);
                // The same target is then cast to BaseActivity to turn off the finish animation,
                // so it must be both a SuwSimMissingActivity and a BaseActivity.
                activity.finish();
                ((BaseActivity) target).setFinishAnimation(false);
                return;
            }
            // Reached for any selector outside 0 to 5; the target must implement ActionListener.
            default:
                ((ActionListener) target).onAction$ar$ds();
                return;
        }
    }

    /**
     * Stores the fragment as the target, with the same effect as the general constructor below;
     * only a selector of 1 casts the target to the fragment types.
     */
    public DevSettingsEuiccPortalTestListener(ListPreferenceDialogFragment listPreferenceDialogFragment, int switchingField) {
        this.switching_field = switchingField;
        this.target = listPreferenceDialogFragment;
    }

    /**
     * The target type is not checked here; onClick casts it according to switchingField.
     */
    public DevSettingsEuiccPortalTestListener(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }
}
