// Stand-in for the typed Bundle read the optimizer merged under AppSearchVersionUtil.ApiHelperForQ:
// reads a Parcelable of the given class.
package androidx.appsearch.platformstorage.util;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public final class AppSearchVersionUtil$ApiHelperForQ {
    private AppSearchVersionUtil$ApiHelperForQ() {}

    /** The value under key when it is a T, else null. */
    @SuppressWarnings("deprecation")
    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, clazz);
        }
        Parcelable value = bundle.getParcelable(key);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }
}
