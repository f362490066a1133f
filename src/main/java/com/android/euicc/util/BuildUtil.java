package com.android.euicc.util;

import android.support.v4.os.BuildCompat;

/**
 * Utilities to get android build information.
 */
public class BuildUtil {

    /**
     * Whether the device runs at least Android Q.
     */
    public static boolean isAtLeastQ() {
        // Reports whether the running release is Q or newer.
        return BuildCompat.isAtLeastQ();
    }

    /**
     * Whether the device runs at least Android R.
     */
    public static boolean isAtLeastR() {
        return BuildCompat.isAtLeastR();
    }

    /**
     * Whether the device runs at least Android S.
     */
    public static boolean isAtLeastS() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S;
    }

    /**
     * Whether the device runs at least Android T.
     */
    public static boolean isAtLeastT() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Whether prov profile API is supported
     */
    public static boolean isProvProfileApiSupported() {
        // Always false here, so callers take their non-prov-profile path.
        return false;
    }
}
