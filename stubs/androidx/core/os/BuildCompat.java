// Stand-in for androidx.core's BuildCompat: only the members the app calls, answered from Build.VERSION.SDK_INT.
package androidx.core.os;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class BuildCompat {
    /** Optimizer-left placeholders the callers read and drop. */
    public static final int BuildCompat$ar$NoOp = 0;
    public static final int androidx_core_os_BuildCompat$ar$NoOp = 0;

    /** The T extension version of the platform, 0 below R. */
    public static final int T_EXTENSION_INT = Build.VERSION.SDK_INT >= 30 ? extensionVersion(33) : 0;

    private BuildCompat() {}

    private static int extensionVersion(int sdk) {
        try {
            return SdkExtensions.getExtensionVersion(sdk);
        } catch (RuntimeException | LinkageError e) {
            return 0;
        }
    }

    public static boolean isAtLeastQ() { return Build.VERSION.SDK_INT >= 29; }
    public static boolean isAtLeastR() { return Build.VERSION.SDK_INT >= 30; }
    public static boolean isAtLeastS() { return Build.VERSION.SDK_INT >= 31; }
    public static boolean isAtLeastT() { return Build.VERSION.SDK_INT >= 33; }
    public static boolean isAtLeastU() { return Build.VERSION.SDK_INT >= 34; }
    public static boolean isAtLeastV() { return Build.VERSION.SDK_INT >= 35; }
}
