/*
 * Reads one boolean system property, whether eSIM profiles may be kept after a factory reset, by
 * loading android.os.SystemProperties by name and calling its static getBoolean reflectively. Any
 * failure falls back to the default, which is false here.
 */
package com.android.euicc.reflect;

import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection access to android.os.SystemProperties.
 */
public final class SystemProperties {

    private static final String CLASSNAME_SYSTEM_PROPERTIES = "android.os.SystemProperties";

    private static final String KEY_ALLOW_RETAIN_ESIM_PROFILES_AFTER_FDR =
            "masterclear.allow_retain_esim_profiles_after_fdr";

    public static boolean allowRetainEsimProfilesAfterFdr() {
        return getBoolean(KEY_ALLOW_RETAIN_ESIM_PROFILES_AFTER_FDR, false);
    }

    /**
     * Both a null and an empty key return def without any lookup, since TextUtils.isEmpty covers
     * each.
     */
    private static boolean getBoolean(String key, boolean def) {
        if (TextUtils.isEmpty(key)) {
            EuiccLog.get().e("Key cannot be null.");
            return def;
        }
        try {
            Class<?> c = Class.forName(CLASSNAME_SYSTEM_PROPERTIES);
            Method get = c.getMethod("getBoolean", String.class, boolean.class);
            // getBoolean is static, so invoke is given a null receiver; def is passed through so
            // the platform's own default matches the fallback.
            return (Boolean) get.invoke(null, key, def);
        } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException
                | InvocationTargetException e) {
            EuiccLog.get().e(e, "Error calling getBoolean() for key = %s.", key);
            return def;
        }
    }
}
