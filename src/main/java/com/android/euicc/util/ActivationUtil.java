package com.android.euicc.util;

import android.telephony.SubscriptionInfo;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

/** Utility class which returns information about activations. */
public final class ActivationUtil {
    /**
     * Whether we have enabled downloading and enabling profiles separately from each other for the
     * eSIM activation flow.
     */
    public static boolean shouldSeparateDownloadAndEnable(boolean profileInStandbyAlready) {
        // If the profile is already in standby, we don't need to separate download & enable,
        // since the enable step will never need to occur. Also, we only separate download & enable
        // for devices running S or above.
        return !profileInStandbyAlready
                && EsimActivation.separateDownloadAndEnable()
                && BuildUtil.isAtLeastS();
    }

    /**
     * Whether this profile needs to be disabled/re-enabled (by refreshing SIM state) prior to
     * setting a user-defined nickname for that profile.
     */
    public static boolean isProfileToggleNeededDuringWebPortalRestore(
            SubscriptionInfo subInfo) {
        // The value here should be of the form e.g. 302770.
        List<String> tMobileMccMncs =
                EsimActivation.INSTANCE.get().profileToggleNeededDuringWebPortalRestore().getElementList();
        // The match is on the MCC followed directly by the MNC, e.g. MCC 302 and MNC 770 give
        // 302770. A null subInfo or an empty flag list gives false.
        return subInfo != null
                && !tMobileMccMncs.isEmpty()
                && tMobileMccMncs.contains(subInfo.getMccString() + subInfo.getMncString());
    }

    /** Whether the device SKU is allowed to delete the ARA-M applet. */
    public static boolean isSkuAllowedToDeleteAraM(String sku) {
        List<String> skuNotAllowed =
                EsimActivation.INSTANCE.get().skusNotAllowedToDeleteAram().getElementList();
        // An empty deny list allows every SKU. Otherwise only SKUs absent from the list are
        // allowed.
        return skuNotAllowed.isEmpty() || !skuNotAllowed.contains(sku);
    }
}
