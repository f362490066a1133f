package com.google.android.euicc.util;

import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Contains utilities for the device
 */
public class DeviceUtil {

    private static final String KEY_CARRIER_CID = "ro.boot.cid";
    private static final String KEY_ESIM_CID_IGNORE = "ro.setupwizard.esim_cid_ignore";

    /**
     * @return true if key KEY_ESIM_CID_IGNORE set and the cid matched.
     */
    public static boolean isEsimIgnoreDevice() {
        String esimCidIgnore = getProperty(KEY_ESIM_CID_IGNORE);
        String carrierCid = getProperty(KEY_CARRIER_CID);
        return Arrays.asList(TextUtils.split(esimCidIgnore, ",")).contains(carrierCid);
    }

    /**
     * Get the value for the given key.
     * @return an empty string if the key isn't found.
     */
    public static String getProperty(String key) {
        String value = "";
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            value = (String) get.invoke(systemProperties, key);
        } catch (ReflectiveOperationException e) {
            EuiccLog.get().e(e, "Error calling android.os.SystemProperties.get().");
        }
        return value;
    }
}
