/*
 * Integer flag fixed to one feedback data-size key, read through SettingsCache and the shared Flag
 * resolver. A cached entry wins; otherwise the setting string is parsed and the outcome is cached.
 */
package unnamed;

import android.content.ContentResolver;

public final class IntFlag extends Flag {
    public IntFlag(Integer defaultValue) {
        // Every instance shares this key; only the default differs.
        super("gms:feedback_client:feedback_options_max_data_size", defaultValue);
    }

    public final Object getValue() {
        ContentResolver contentResolver = Flag.resolver;
        String str = this.key;
        int intValue = ((Integer) this.defaultValue).intValue();
        // The version is taken before the read so the stored entry is tagged with the state seen
        // before fetching.
        Object version = SettingsCache.currentVersion(contentResolver);
        Integer valueOf = (Integer) SettingsCache.getCached(SettingsCache.intCache, str, Integer.valueOf(intValue));
        if (valueOf != null) {
            return valueOf;
        }
        Integer num;
        String d = SettingsCache.getString(contentResolver, str);
        // A missing or unparseable setting caches null and returns the default: with default 5,
        // "42" gives 42, "abc" gives 5.
        if (d != null) {
            try {
                num = Integer.valueOf(Integer.parseInt(d));
                intValue = num.intValue();
            } catch (NumberFormatException e) {
                num = null;
            }
        } else {
            num = null;
        }
        SettingsCache.putCached(version, SettingsCache.intCache, str, num);
        return Integer.valueOf(intValue);
    }
}
