/*
 * Base for settings-backed flags: a key with a typed default, resolved by subclasses through one
 * ContentResolver shared across all flags. init must run before any getValue, or resolver stays
 * null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public abstract class Flag {
    public static ContentResolver resolver = null;
    protected final Object defaultValue;
    protected final String key;

    public static void init(Context context) {
        resolver = context.getContentResolver();
    }

    /**
     * The key is kept, but the result is always a BooleanFlag defaulting to false.
     */
    public static Flag createFlag(String key) {
        return new BooleanFlag(key, false);
    }

    protected Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public abstract Object getValue();
}
