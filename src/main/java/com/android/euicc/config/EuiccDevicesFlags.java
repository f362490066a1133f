package com.android.euicc.config;

import java.util.Collections;
import java.util.List;

/**
 * Device relevant flags.
 */
public class EuiccDevicesFlags {

    /**
     * Provides a list of devices which are unable to support P+.
     *
     * @return a list of devices which will not be able to support P+.
     */
    public List<String> getPUnsupportedDevices() {
        // Empty means every device is treated as supporting P+.
        return Collections.emptyList();
    }

    /**
     *  Whether the physical SIM card tray is on the bottom.
     */
    public boolean isSimTrayOnBottom() {
        // The bottom and bottom-left checks are separate flags; both default to false.
        return false;
    }

    /**
     *  Whether the physical SIM card tray is on the bottom-left.
     */
    public boolean isSimTrayOnBottomLeft() {
        return false;
    }
}
