/*
 * Abstract store of preference values keyed by string, with a get and a put method for each of
 * boolean, int, String and String-set values; each getter takes a default to use for a key with no
 * value.
 */
package androidx.preference;

import java.util.Set;

public abstract class PreferenceDataStore {
    public boolean getBoolean(String key, boolean defValue) {
        throw null;
    }

    public int getInt(String key, int defValue) {
        throw null;
    }

    public String getString(String key, String defValue) {
        throw null;
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        throw null;
    }

    public void putBoolean(String key, boolean value) {
        throw null;
    }

    public void putInt(String key, int value) {
        throw null;
    }

    public void putString(String key, String value) {
        throw null;
    }

    public void putStringSet(String key, Set<String> value) {
        throw null;
    }
}
