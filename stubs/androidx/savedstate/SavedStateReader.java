// Stand-in for androidx.savedstate's SavedStateReader: reads nested saved state from a bundle.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateReader {
    private SavedStateReader() {}

    /** The nested state under the key; a missing key is an error. */
    public static Bundle getSavedState_impl(Bundle source, String key) {
        Bundle state = source.getBundle(key);
        if (state == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type.");
        }
        return state;
    }
}
