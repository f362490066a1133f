/*
 * Supplies a one-column projection and a helper that closes a cursor.
 */
package com.google.android.setupwizard.deviceorigin;

import android.database.Cursor;

public final class DeviceOrigin {
    public static final String[] COLUMN_VALUE_ARRAY = {"value"};

    /**
     * Does nothing on null and swallows any RuntimeException thrown by close, so a failing close
     * never reaches the caller.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (RuntimeException e) {
            }
        }
    }
}
