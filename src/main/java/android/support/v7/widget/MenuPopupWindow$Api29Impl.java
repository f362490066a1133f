package android.support.v7.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.os.BundleCompat$Api33Impl;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.google.android.euicc.storage.EuiccGooglePrefs;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class MenuPopupWindow$Api29Impl {

    private MenuPopupWindow$Api29Impl() {
    }

    public static int getNetworkType(Context context) {
        return EdgeEffectCompat$Api31Impl.getNetworkType(context);
    }

    /** The app's own preferences of this device. */
    public static SharedPreferences open(Context context) {
        return BundleCompat$Api33Impl.open(context);
    }

    public static int getAndIncreaseOrderNumber(Context context) {
        return EuiccGooglePrefs.getAndIncreaseOrderNumber(context);
    }
}
