/*
 * Reports whether over-the-air updates are triggered by the LPA, which holds only for the two
 * device names checked against Build.DEVICE.
 */
package com.google.android.euicc.config;

import android.os.Build;

import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;

public final class OtaFlags extends EuiccNtnProfileClassOverrideMapping {
    public OtaFlags() {
        super(null);
    }

    @Override
    public final boolean getOtaTriggeredByLpa() {
        return "taimen".equals(Build.DEVICE) || "walleye".equals(Build.DEVICE);
    }
}
