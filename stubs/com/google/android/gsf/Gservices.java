// Stand-in for the Google services framework's Gservices settings: this phone has no Google
// services framework, so no key holds a value and every read answers the caller's default.
package com.google.android.gsf;

import android.content.ContentResolver;

public final class Gservices {
    private Gservices() {}

    public static String getString(ContentResolver resolver, String key, String defaultValue) {
        return defaultValue;
    }

    public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
        return defaultValue;
    }

    public static int getInt(ContentResolver resolver, String key, int defaultValue) {
        return defaultValue;
    }

    public static long getLong(ContentResolver resolver, String key, long defaultValue) {
        return defaultValue;
    }

    public static float getFloat(ContentResolver resolver, String key, float defaultValue) {
        return defaultValue;
    }
}
