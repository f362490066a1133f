/*
 * Lazily looks up the application's data directory and caches it. The lock keeps the first lookup
 * and later reads consistent across threads, and only the application context is stored.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DataDirProvider {
    private final Object lock = new Object();
    private final Context appContext;
    private File dataDir;

    public DataDirProvider(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    public final File getDataDir() {
        synchronized (lock) {
            if (dataDir == null) {
                dataDir = appContext.getDataDir();
            }
            return dataDir;
        }
    }
}
