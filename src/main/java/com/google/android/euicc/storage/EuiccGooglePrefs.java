package com.google.android.euicc.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.android.euicc.logging.EuiccLog;

import java.security.SecureRandom;

/**
 * Thin wrapper for storing state in shared preferences.
 */
public final class EuiccGooglePrefs {
    private static final String PREFS_FILE = "euicc_google";

    private static final String BOOT_SESSION_ID = "boot_session_id";
    private static final String BOOT_COUNT = "boot_count";
    private static final String ORDER_NUMBER = "order_number";
    private static final String KEY_PHYSICAL_SLOT_ACTIVE = "physical_slot_active";

    private static final String EUICC_OS_VERSIONS = "euicc_os_versions";
    private static final String KEY_PRE_ACTIVATION_OTA_IS_RUNNING =
            "pre_activation_ota_is_running";

    private EuiccGooglePrefs() {}

    /**
     * Reinitializes the boot session ID if the phone has booted since we last checked.
     *
     * @param context context of the calling application
     */
    public static void detectPhoneBoot(Context context) {
        int globalBootCount =
                Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 0);

        // A stored count of 0 matches a missing global value of 0, so the first run on such a
        // device does not reinitialize.
        if (globalBootCount != getBootCount(context)) {
            EuiccLog.get().v("Boot detected");
            setBootCount(context, globalBootCount);
            initializeAfterBoot(context);
        }
    }

    /**
     * Initializes preferences that change after each boot.
     *
     * @param context context of the calling application
     */
    public static void initializeAfterBoot(Context context) {
        // A fresh random ID per boot; the order number restarts at 0 so ordering is per boot
        // session.
        setBootSessionId(context, new SecureRandom().nextLong());
        setOrderNumber(context, 0);
    }

    /** Returns the order number, while increasing it for future uses. */
    public static synchronized int getAndIncreaseOrderNumber(Context context) {
        int result = getOrderNumber(context);
        setOrderNumber(context, result + 1);
        return result;
    }

    public static boolean hasPhysicalSlotActivePref(Context context) {
        // Distinguishes an unset preference from one stored as false.
        return open(context).contains(KEY_PHYSICAL_SLOT_ACTIVE);
    }

    public static boolean isPhysicalSlotActive(Context context) {
        return open(context).getBoolean(KEY_PHYSICAL_SLOT_ACTIVE, false);
    }

    public static void setPhysicalSlotActive(Context context, boolean isPhysicalSlotActive) {
        SharedPreferences.Editor edit = open(context).edit();
        edit.putBoolean(KEY_PHYSICAL_SLOT_ACTIVE, isPhysicalSlotActive);
        edit.apply();
    }

    private static int getBootCount(Context context) {
        return open(context).getInt(BOOT_COUNT, 0);
    }

    private static void setBootCount(Context context, int bootCount) {
        SharedPreferences.Editor edit = open(context).edit();
        edit.putInt(BOOT_COUNT, bootCount);
        edit.apply();
    }

    /** Returns the boot session ID. */
    public static long getBootSessionId(Context context) {
        return open(context).getLong(BOOT_SESSION_ID, 0);
    }

    private static void setBootSessionId(Context context, long bootId) {
        SharedPreferences.Editor edit = open(context).edit();
        edit.putLong(BOOT_SESSION_ID, bootId);
        edit.apply();
    }

    /** Returns the order number. */
    public static int getOrderNumber(Context context) {
        return open(context).getInt(ORDER_NUMBER, 0);
    }

    /** Returns whether the pre-activation ota is running or not. */
    public static boolean getIfPreActivationOtaIsRunning(Context context) {
        return open(context).getBoolean(KEY_PRE_ACTIVATION_OTA_IS_RUNNING, false);
    }

    /** Sets the pre-activation ota status. */
    public static void setIfPreActivationOtaIsRunning(Context context, boolean otaIsRunning) {
        open(context).edit().putBoolean(KEY_PRE_ACTIVATION_OTA_IS_RUNNING, otaIsRunning).apply();
    }

    /** Clears the stored pre-activation ota status. */
    public static void resetIfPreActivationOtaIsRunning(Context context) {
        // Removing the key makes later reads return the default false.
        open(context).edit().remove(KEY_PRE_ACTIVATION_OTA_IS_RUNNING).apply();
    }

    private static void setOrderNumber(Context context, int count) {
        SharedPreferences.Editor edit = open(context).edit();
        edit.putInt(ORDER_NUMBER, count);
        edit.apply();
    }

    private static SharedPreferences open(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }
}
