// Stand-in for Play Core's InstallErrorCodeHelper: for each in-app update error code, a short
// summary and the name of its InstallErrorCode constant (the anchor of its reference page).
package com.google.android.play.core.install.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no entries for InstallErrorCode's non-error values NO_ERROR (0) and
 * NO_ERROR_PARTIALLY_ALLOWED (1), so looking them up gives null.
 */
public class InstallErrorCodeHelper {
    public static final Map<Integer, String> summaryByError = new HashMap<>();
    public static final Map<Integer, String> urlLabelByError = new HashMap<>();

    static {
        add(-2, "ERROR_UNKNOWN", "An unknown error occurred.");
        add(-3, "ERROR_API_NOT_AVAILABLE", "The update API is not available on this device.");
        add(-4, "ERROR_INVALID_REQUEST", "The request is invalid.");
        add(-5, "ERROR_INSTALL_UNAVAILABLE", "The install is unavailable to this user or device.");
        add(-6, "ERROR_INSTALL_NOT_ALLOWED", "The install is not allowed in the current device state.");
        add(-7, "ERROR_DOWNLOAD_NOT_PRESENT", "The install failed because the update was not fully downloaded.");
        add(-8, "ERROR_INSTALL_IN_PROGRESS", "Another install is already in progress.");
        add(-9, "ERROR_PLAY_STORE_NOT_FOUND", "The Play Store app is missing or not the official one.");
        add(-10, "ERROR_APP_NOT_OWNED", "The app is not owned by any user on this device.");
        add(-100, "ERROR_INTERNAL_ERROR", "An internal error happened in the Play Store.");
    }

    private static void add(int code, String label, String summary) {
        summaryByError.put(code, summary);
        urlLabelByError.put(code, label);
    }
}
