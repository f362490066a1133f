// Stand-in for androidx.lifecycle's SavedStateHandleImpl (Android): reads a saved single value back.
package androidx.lifecycle.internal;

import android.os.Bundle;

public final class SavedStateHandleImpl_androidKt {
    private SavedStateHandleImpl_androidKt() {}

    /** The value SimpleSavedStateValue saved under its fixed key. */
    @SuppressWarnings("deprecation")
    public static Object unwrapSavedStateValue(Bundle bundle) {
        return bundle.get("androidx.lifecycle.savedstate.value");
    }
}
