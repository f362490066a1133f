package androidx.appsearch.platformstorage.converter;

import android.content.Intent;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class IntentExtrasHelper {

    private IntentExtrasHelper() {
    }

    /** The extra under name when it is of the given class, else null. */
    public static <T> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        return clazz.cast(ApiHelperForSdkExtensionBBase.getParcelableExtra(intent, name, clazz));
    }
}
