/*
 * Reads string values from a private SharedPreferences file, with reads serialized through a
 * per-instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    /**
     * Static slot for a shared instance, meant to be guarded by instanceLock.
     */
    public static SignInPreferences instance = null;

    private final SharedPreferences prefs;
    private final Lock prefsLock = new ReentrantLock();
    public static final Lock instanceLock = new ReentrantLock();

    public SignInPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
        this.prefs = prefs;
    }

    public final String getStoredString(String key) {
        prefsLock.lock();
        try {
            // Returns null when the key is absent; the finally block releases the lock even if the
            // read throws.
            return prefs.getString(key, null);
        } finally {
            prefsLock.unlock();
        }
    }
}
