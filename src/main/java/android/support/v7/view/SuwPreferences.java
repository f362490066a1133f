package android.support.v7.view;

import com.android.euicc.storage.EuiccPrefs;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class SuwPreferences {

    private SuwPreferences() {
    }

    /** When the transfer or conversion started, or -1 if it is not set. */
    public static long getStartTransferTime() {
        return EuiccPrefs.getStartTransferOrConversionTime();
    }
}
