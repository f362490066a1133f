// Stand-in for androidx.savedstate's SavedStateWriter: writes nested saved state into a bundle.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateWriter {
    private final Bundle source;

    public SavedStateWriter(Bundle source) {
        this.source = source;
    }

    public void putSavedState(String key, Bundle value) {
        putSavedState_impl(source, key, value);
    }

    public static void putSavedState_impl(Bundle target, String key, Bundle value) {
        target.putBundle(key, value);
    }
}
