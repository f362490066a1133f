/*
 * Checked exception that only carries the message given by its thrower.
 */
package com.android.euicc.util;

public final class DevSettingsApduUtil$ApduException extends Exception {
    public DevSettingsApduUtil$ApduException(String message) {
        super(message);
    }
}
