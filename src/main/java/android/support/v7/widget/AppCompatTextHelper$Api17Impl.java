package android.support.v7.widget;

import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.util.DeviceInfo;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class AppCompatTextHelper$Api17Impl {

    private AppCompatTextHelper$Api17Impl() {
    }

    public static String getOsVersion() throws EuiccOtaException {
        return DeviceInfo.getOsVersion();
    }
}
