package com.android.euicc.util;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.text.BidiFormatter;
import android.support.v4.text.TextDirectionHeuristicsCompat;
import android.telephony.PhoneNumberUtils;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.reflect.SubscriptionManagerReflector;

/** Utility class for device telephony features. */
public class TelephonyUtils {

    /**
     * Returns null when the country is unknown, and an empty string when there is no slot or
     * number.
     */
    public static String formatPhoneNumber(SubscriptionInfo sub, TelephonyManager tm) {
        return maybeFormatPhoneNumber(sub, tm, false).first;
    }

    /**
     * Returns the raw number, forced left to right, when the country is unknown, and reports
     * whether formatting was applied.
     */
    public static Pair<String, Boolean> maybeFormatPhoneNumber(
            SubscriptionInfo sub, TelephonyManager tm) {
        return maybeFormatPhoneNumber(sub, tm, true);
    }

    /**
     * Formats the phone number of a subscription and returns the formatted number, and whether the
     * formatting was done.
     *
     * <p>If the country of the subscription is unknown, the raw phone number is returned when
     * {@code allowUnformatted} is set, and null otherwise. An empty number is returned when the
     * subscription is not in a slot or has no phone number.
     */
    private static Pair<String, Boolean> maybeFormatPhoneNumber(
            SubscriptionInfo sub, TelephonyManager tm, boolean allowUnformatted) {
        // A subscription outside a slot has no phone to query, so an empty number is returned.
        if (sub == null || sub.getSimSlotIndex() < 0) {
            return new Pair("", false);
        }

        TelephonyManager subTm = tm.createForSubscriptionId(sub.getSubscriptionId());
        String number = subTm.getLine1Number();
        // The country comes from the subscription's MCC, so formatting follows the SIM's home
        // network rather than the current location.
        String countryCode = MccTable.getCountryIso(sub.getMcc());
        if (TextUtils.isEmpty(number)) {
            return new Pair("", false);
        }
        if (TextUtils.isEmpty(countryCode)) {
            if (allowUnformatted) {
                return new Pair(forceLtr(number), false);
            }
            return new Pair(null, false);
        }
        String formatted = PhoneNumberUtils.formatNumber(number, countryCode);
        return new Pair(forceLtr(formatted), true);
    }

    /**
     * Wraps the number in directional marks so digits and symbols such as "+" keep their order
     * inside right-to-left text.
     */
    private static String forceLtr(String number) {
        return BidiFormatter.getInstance()
                .unicodeWrap(number, TextDirectionHeuristicsCompat.LTR);
    }

    /** Returns whether the device supports toggling pSIM. */
    public static boolean canTogglePsim(@NonNull Context context) {
        SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
        // The R version check comes first so the reflective call is never made on older releases.
        return BuildUtil.isAtLeastR()
                && subscriptionManager != null
                && SubscriptionManagerReflector.canDisablePhysicalSubscription(subscriptionManager);
    }

    /** Returns whether it's first boot */
    public static boolean isFirstBoot(@NonNull Context context) {
        try {
            int bootCount =
                    Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT);
            // A boot count of exactly 1 means this is the first boot; a missing setting counts as
            // not first boot.
            if (bootCount == 1) {
                return true;
            }
        }  catch (Settings.SettingNotFoundException e) {
            EuiccLog.get().e(e, "Cannot get BOOT_COUNT on the device.");
            return false;
        }
        return false;
    }

    /** Returns whether this device supports 5G functionality. */
    public static boolean is5GSupportedByRadio(@NonNull TelephonyManager tm) {
        // The supported families form a bitmask; a nonzero NR bit means the radio supports 5G.
        long networkType5G = tm.getSupportedRadioAccessFamily() & TelephonyManager.NETWORK_TYPE_BITMASK_NR;
        return networkType5G > 0;
    }
}
