// Stand-in for AppAuth's Preconditions (sign-in library, not rebuilt): argument checks that throw.
package net.openid.appauth;

import android.text.TextUtils;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Refuses a null or empty string. */
    public static String checkNotEmpty(String str, Object errorMessage) {
        checkNotNull(str, errorMessage);
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return str;
    }
}
