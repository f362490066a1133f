// Stand-in for the Google services framework's GservicesValue: a named setting with its default.
// This phone has no Google services framework (see Gservices), so a value is always its default.
package com.google.android.gsf;

import android.content.Context;

public class GservicesValue<T> {
    private static Context context;

    public final String key;
    private final T defaultValue;

    private GservicesValue(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Keeps the context that values are read through. */
    public static synchronized void init(Context context) {
        GservicesValue.context = context;
    }

    public static GservicesValue<Boolean> value(String key, boolean defaultValue) {
        return new GservicesValue<>(key, defaultValue);
    }

    public static GservicesValue<Long> value(String key, long defaultValue) {
        return new GservicesValue<>(key, defaultValue);
    }

    public static GservicesValue<Integer> value(String key, int defaultValue) {
        return new GservicesValue<>(key, defaultValue);
    }

    public static GservicesValue<Float> value(String key, float defaultValue) {
        return new GservicesValue<>(key, defaultValue);
    }

    public static GservicesValue<String> value(String key, String defaultValue) {
        return new GservicesValue<>(key, defaultValue);
    }

    public final T get() {
        return defaultValue;
    }

    public final T retrieve$ar$ds() {
        return get();
    }
}
