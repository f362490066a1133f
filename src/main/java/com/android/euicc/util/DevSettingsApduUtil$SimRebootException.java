/*
 * Checked exception whose fixed message reports that the SIM could not be rebooted.
 */
package com.android.euicc.util;

public final class DevSettingsApduUtil$SimRebootException extends Exception {
    public DevSettingsApduUtil$SimRebootException() {
        super("Unable to reboot SIM: EuiccUpdater is unavailable.");
    }
}
