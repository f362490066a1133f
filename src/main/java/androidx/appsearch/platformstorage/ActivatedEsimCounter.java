package androidx.appsearch.platformstorage;

import android.content.Context;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class ActivatedEsimCounter {

    private ActivatedEsimCounter() {
    }

    public static int getActivatedEsimCount(Context context) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.getActivatedEsimCount(context);
    }
}
