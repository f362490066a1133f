package com.google.android.flib.pref;

/**
 * A utility class that holds static methods implementing the SharedPreferenceInterface default
 * methods.
 */
public abstract class SharedPreferenceInterfaceDefaults {

    /**
     * Returns the raw key. Callers that need redaction override getLoggableKey rather than change
     * this.
     */
    public static String getLoggableKey(PreferenceFileInterface.SharedPreferenceInterface spi) {
        return spi.getKey();
    }

}
