/*
 * Runs one of several dialog-click actions, picked by the mode fixed at construction, and casts
 * the stored target to the type that mode needs. Modes 0, 2, 3 and 4 read a URL field from the
 * portal test activity and, if it is not empty, start a web portal through the P path for item 0
 * or the Q path for any other item. These modes differ only in the carrier info and settings they
 * pass. Mode 1 records a list choice on a preference dialog fragment, mode 5 closes the
 * SIM-missing setup screen, and every other mode calls onAction$ar$ds on an ActionListener.
 */
package com.android.euicc.ui.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.view.ViewCompat$Api20Impl;
import androidx.preference.ListPreferenceDialogFragment;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.suw.SuwSimMissingActivity;
import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.util.WebUtils$Settings;
import com.android.euicc.util.WebUtils$Settings$Builder;

import java.util.ArrayList;
import java.util.List;

public final class PortalTestDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the switch branch in onClick and never changes after construction.
     */
    private final int mode;

    /**
     * Its runtime type must match what mode expects, since each branch casts it without checking;
     * a mismatch fails only at click time with ClassCastException.
     */
    public final Object target;

    /**
     * Typed overload for a fragment target; the mode is not checked against the target here.
     */
    public PortalTestDialogClickListener(ListPreferenceDialogFragment fragment, int i) {
        mode = i;
        target = fragment;
    }

    public PortalTestDialogClickListener(Object data, int i) {
        mode = i;
        target = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The meaning of which depends on mode: an item index choosing P or Q in modes 0, 2, 3 and
        // 4, the chosen entry index in mode 1, and unused in the rest.
        switch (mode) {
            case 0:
                DevSettingsEuiccPortalTestActivity devSettingsEuiccPortalTestActivity =
                        (DevSettingsEuiccPortalTestActivity) target;
                String url = devSettingsEuiccPortalTestActivity.mEditTextUrlLive.getText().toString();
                // Empty text makes the click do nothing, with no message to the user.
                if (ViewCompat$Api20Impl.notEmpty(url)) {
                    CarrierInfo carrierInfo = DevSettingsEuiccPortalTestActivity.createFakeCarrierInfoFromUrl(url);
                    // For example, which == 0 starts P with null settings, while 1 or any other
                    // index starts Q with a null profile list and null settings.
                    if (which == 0) {
                        devSettingsEuiccPortalTestActivity.startWebPortalForP(carrierInfo, null);
                    } else {
                        devSettingsEuiccPortalTestActivity.startWebPortalForQ(carrierInfo, null, null);
                    }
                }
                break;
            case 1:
                ListPreferenceDialogFragment fragment = (ListPreferenceDialogFragment) target;
                fragment.mClickedDialogEntryIndex = which;
                // -1 is the value of DialogInterface.BUTTON_POSITIVE.
                fragment.mWhichButtonClicked = -1;

                // Both fields are set before dismiss, so anything that runs on dismissal already
                // sees the new index.
                dialog.dismiss();
                break;
            case 2:
                DevSettingsEuiccPortalTestActivity devSettingsEuiccPortalTestActivity2 = (DevSettingsEuiccPortalTestActivity) target;
                String url2 = devSettingsEuiccPortalTestActivity2.mEditTextUrlLocal.getText().toString();
                if (ViewCompat$Api20Impl.notEmpty(url2)) {
                    CarrierInfo carrierInfo =
                            CarrierInfo.createCarrierFromJson(
                                    ("{\n"
                                            + "   \"name\":\"Test Profile\",\n"
                                            + "   \"spn\":\"Carrier A\",\n"
                                            + "   \"type\":\"4\",\n"
                                            + "   \"url\":\"web.portal.url\",\n"
                                            + "   \"multi\":\"true\"\n"
                                            + "}")
                                            .replace("web.portal.url", url2));
                    // The same two-domain list goes to whichever settings builder runs below.
                    List<String> settingsList = new ArrayList<>();
                    settingsList.add("google.com");
                    settingsList.add("android.com");
                    if (which == 0) {
                        WebUtils$Settings$Builder builder = new WebUtils$Settings$Builder();
                        // Both branches build the same settings: setAllowFileAccess$ar$ds, then
                        // the two domains as mAllowlistedDomains.
                        builder.setAllowFileAccess$ar$ds();
                        builder.mAllowlistedDomains = settingsList;
                        devSettingsEuiccPortalTestActivity2.startWebPortalForP(
                                carrierInfo, builder.build());
                        // These inner breaks leave the switch at once, so the outer break after
                        // the if is reached only when the URL is empty.
                        break;
                    } else {
                        WebUtils$Settings$Builder builder = new WebUtils$Settings$Builder();
                        builder.setAllowFileAccess$ar$ds();
                        builder.mAllowlistedDomains = settingsList;
                        WebUtils$Settings build = builder.build();
                        // Only the Q path gets a profile list, holding one profile built from
                        // fixed literal values.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(
                                new EuiccProfileInfo.Builder("89010002175550800834")
                                        .setServiceProviderName("Carrier A")
                                        .setIccid("89010002175550800834")
                                        .setCarrierIdentifier(
                                                new CarrierIdentifier(
                                                        new byte[] {0x23, 0x45, 0x67},
                                                        "123",
                                                        "45"))
                                        .build());
                        devSettingsEuiccPortalTestActivity2.startWebPortalForQ(carrierInfo, arrayList, build);
                        break;
                    }
                }
                break;
            case 3:
                DevSettingsEuiccPortalTestActivity testActivity2 =
                        (DevSettingsEuiccPortalTestActivity) target;
                // Same flow as mode 0, but it reads the timeout field and passes settings rather
                // than null.
                String urlStr2 = testActivity2.mEditTextUrlTimeout.getText().toString();
                if (ViewCompat$Api20Impl.notEmpty(urlStr2)) {
                    CarrierInfo info =
                            DevSettingsEuiccPortalTestActivity.createFakeCarrierInfoFromUrl(urlStr2);
                    if (which == 0) {
                        WebUtils$Settings$Builder builder = new WebUtils$Settings$Builder();
                        // 5000 ms gives a five-second page-load timeout, set the same way in both
                        // paths.
                        builder.mPageLoadTimeoutMillis = 5000L;
                        WebUtils$Settings settings2 = builder.build();
                        testActivity2.startWebPortalForP(info, settings2);
                    } else {
                        WebUtils$Settings$Builder builder2 = new WebUtils$Settings$Builder();
                        builder2.mPageLoadTimeoutMillis = 5000L;
                        WebUtils$Settings settings2 = builder2.build();
                        testActivity2.startWebPortalForQ(info, null, settings2);
                    }
                }
                break;
            case 4:
                DevSettingsEuiccPortalTestActivity devSettingsEuiccPortalTestActivity3 =
                        (DevSettingsEuiccPortalTestActivity) target;
                // Same as mode 0, except that the URL comes from the HTTP-error field.
                String url3 = devSettingsEuiccPortalTestActivity3.mEditTextUrlHttpError.getText().toString();
                if (ViewCompat$Api20Impl.notEmpty(url3)) {
                    CarrierInfo carrierInfo =
                            DevSettingsEuiccPortalTestActivity.createFakeCarrierInfoFromUrl(url3);
                    if (which == 0) {
                        devSettingsEuiccPortalTestActivity3.startWebPortalForP(carrierInfo, null);
                        break;
                    } else {
                        devSettingsEuiccPortalTestActivity3.startWebPortalForQ(carrierInfo, null, null);
                        break;
                    }
                }
                break;
            case 5:
                SuwSimMissingActivity suwSimMissingActivity = (SuwSimMissingActivity) target;
                // The result is set before finish so that the calling activity receives
                // RESULT_FIRST_USER.
                suwSimMissingActivity.setResult(Activity.RESULT_FIRST_USER);
                // Both log calls run before the activity finishes; the metric is keyed by the
                // screen's simMissingScreenKey.
                ServerLog.get().logUiAction(70);
                CoordinatorLayout$Behavior.logOptinMetric(
                        suwSimMissingActivity.simMissingScreenKey,
                        "SimMissingScreenEsimFlowSkipped",
                        suwSimMissingActivity.getApplicationContext(),
                        true);
                suwSimMissingActivity.finish();
                suwSimMissingActivity.setFinishAnimation(false);
                break;
            // Mode 6 and the default branch do the same thing, so any mode outside 0 to 5 acts
            // like 6 and needs an ActionListener target.
            case 6:
                ((ActionListener) target).onAction$ar$ds();
                break;
            default:
                ((ActionListener) target).onAction$ar$ds();
                break;
        }
    }
}
