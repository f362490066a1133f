/*
 * Supplies the EuiccLuiFlags settings by mixing experiment flags with partner resources. Some
 * accessors read only a flag and one reads only a partner value. Others try the partner value
 * first and then fall back to a flag or to the app's own bundled resources.
 */
package com.google.android.euicc.config;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.android.euicc.EuiccApplication;
import com.android.euicc.R;
import com.android.euicc.config.EuiccLuiFlags;
import com.android.euicc.util.Strings;
import com.google.android.euicc.partner.Partner;
import com.google.android.euicc.partner.PartnerResources;
import com.google.android.flib.phenotype.ExperimentFlag;

import java.util.Arrays;

public class LuiFlags extends EuiccLuiFlags {
    private static final String FEATURE_PREFIX = "Lui__";

    /**
     * This flag is public and has no accessor, so other code reads it directly. It defaults to
     * false.
     */
    public static final ExperimentFlag<Boolean> hasCheckinHappened =
            value("has_checkin_happened", false);

    /**
     * Holds a comma-separated list of Build.DEVICE values on which the add-carrier button is
     * hidden.
     */
    private static final ExperimentFlag<String> hideAddCarrierButtonDevices =
            value("hide_add_carrier_button_devices", "walleye,taimen");
    /**
     * Both country defaults come from partner string resources, read once when the class
     * initializes.
     */
    private static final ExperimentFlag<String> esimUnsupportedCountries =
            value("esim_unsupported_countries",
                    Partner.getString(EuiccApplication.get(),
                            PartnerResources.ESIM_UNSUPPORTED_COUNTRIES));
    private static final ExperimentFlag<String> esimSupportedCountries =
            value("esim_supported_countries",
                    Partner.getString(EuiccApplication.get(),
                            PartnerResources.ESIM_SUPPORTED_COUNTRIES));
    private static final ExperimentFlag<String> dsds5GLearnMoreLink =
            value("dsds_5g_learn_more_link",
                    "https://support.google.com/pixelphone?p=pixel_5G_and_DSDS");

    private static ExperimentFlag<String> value(String key, String defValue) {
        return ExperimentFlag.value(FEATURE_PREFIX + key, defValue);
    }

    private static ExperimentFlag<Boolean> value(String key, boolean defValue) {
        return ExperimentFlag.value(FEATURE_PREFIX + key, defValue);
    }

    @Override
    public boolean showAddCarrierButton() {
        // The button shows when the list is empty or when the current Build.DEVICE is not an exact
        // entry. With "a,b" on device "b" it is hidden, but "a, b" keeps it visible, because the
        // entry " b" does not match.
        String devices = hideAddCarrierButtonDevices.get();
        return TextUtils.isEmpty(devices)
                || !Arrays.asList(TextUtils.split(devices, ",")).contains(Build.DEVICE);
    }

    @Override
    public String getEsimSupportedCountries() {
        return esimSupportedCountries.get();
    }

    @Override
    public String getEsimUnsupportedCountries() {
        return esimUnsupportedCountries.get();
    }

    @Override
    public String getDsds5GLearnMoreLink() {
        // The partner value is reread on every call, and a non-blank one wins. The flag supplies
        // the link only when the partner value is empty or whitespace.
        String partnerLink = Partner.getString(EuiccApplication.get(),
                PartnerResources.DSDS_5G_LEARN_MORE_LINK);
        if (Strings.isEmptyOrWhitespace(partnerLink)) {
            return dsds5GLearnMoreLink.get();
        }
        return partnerLink;
    }

    @Override
    public boolean showSimIllustration() {
        // Comes only from partner resources, with no experiment flag behind it.
        return Partner.getBoolean(EuiccApplication.get(), PartnerResources.SHOW_SIM_ILLUSTRATION);
    }

    @Override
    public Pair<Integer, String> getSimIllustration() {
        Partner partner = Partner.get(EuiccApplication.get());
        // With no partner, or with no raw resource named sim_illustration in the partner package,
        // the id stays zero and the app's own illustration is used instead.
        int resId = partner == null ? 0 : partner.getIdentifier("sim_illustration", "raw");
        String pkg;
        if (resId == 0) {
            pkg = EuiccApplication.get().getPackageName();
            // Bottom-left is checked first, so a device that reports both tray positions gets the
            // bottom-left picture.
            if (EuiccApplication.get().getEuiccDevicesFlags().isSimTrayOnBottomLeft()) {
                resId = R.raw.sim_illustration_bottom_left;
            } else if (EuiccApplication.get().getEuiccDevicesFlags().isSimTrayOnBottom()) {
                resId = R.raw.sim_illustration_bottom;
            } else {
                resId = R.raw.sim_illustration;
            }
        } else {
            // The id belongs to the partner package, so that package name is returned with it, for
            // resolving the resource there.
            pkg = partner.mPackageName;
        }
        return new Pair<>(resId, pkg);
    }
}
