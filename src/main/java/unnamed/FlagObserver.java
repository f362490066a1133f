/*
 * Sets the settings cache's invalidated marker on every change notification, with no Handler
 * given.
 */
package unnamed;

import android.database.ContentObserver;

final class FlagObserver extends ContentObserver {
    public FlagObserver() {
        super(null);
    }

    public final void onChange(boolean selfChange) {
        SettingsCache.invalidated.set(true);
    }
}
