// Stand-in for setupcompat's PersistableBundles: copies the persistable values of a Bundle.
package com.google.android.setupcompat.internal;

import android.os.Bundle;
import android.os.PersistableBundle;

public final class PersistableBundles {
    private PersistableBundles() {}

    /** Copies each value a PersistableBundle can hold; any other value is left out. */
    public static PersistableBundle fromBundle(Bundle bundle) {
        PersistableBundle result = new PersistableBundle();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Long) {
                result.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                result.putInt(key, (Integer) value);
            } else if (value instanceof Double) {
                result.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                result.putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                result.putString(key, (String) value);
            } else if (value instanceof String[]) {
                result.putStringArray(key, (String[]) value);
            } else if (value instanceof int[]) {
                result.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                result.putLongArray(key, (long[]) value);
            } else if (value instanceof boolean[]) {
                result.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof double[]) {
                result.putDoubleArray(key, (double[]) value);
            } else if (value instanceof Bundle) {
                result.putPersistableBundle(key, fromBundle((Bundle) value));
            } else if (value instanceof PersistableBundle) {
                result.putPersistableBundle(key, (PersistableBundle) value);
            }
        }
        return result;
    }
}
