// Stand-in for setupcompat's partnerconfig Util: night-mode check on a configuration.
package com.google.android.setupcompat.partnerconfig;

import android.content.res.Configuration;

public final class Util {
    private Util() {}

    public static boolean isNightMode(Configuration configuration) {
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
