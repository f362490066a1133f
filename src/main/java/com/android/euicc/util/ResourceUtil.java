package com.android.euicc.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.android.euicc.logging.EuiccLog;

/**
 * Utilities for getting the resources overlaid from the other resource packages.
 */
public final class ResourceUtil {
    private static final String RESOURCE_TYPE_BOOL = "bool";

    public static final String RESOURCE_PACKAGE_PHONE = "com.android.phone";
    private static final String RESOURCE_CONFIG_5G_CONNECTION_IN_DSDS =
            "config_5g_connection_in_dsds_mode";

    /**
     * Returns the DSDS mode support of the device.
     *
     * @param context context object
     * @return {@code true} if the device supports the 5G connection in the DSDS mode, or if it
     *         cannot be determined.
     */
    public static boolean deviceHas5gDsdsConnection(Context context) {
        boolean deviceHas5gDsdsConnection;
        try {
            deviceHas5gDsdsConnection =
                    getExternalBooleanResource(context, RESOURCE_CONFIG_5G_CONNECTION_IN_DSDS,
                            RESOURCE_PACKAGE_PHONE);
        } catch (Resources.NotFoundException | PackageManager.NameNotFoundException e) {
            EuiccLog.get().w("Failed to get whether the device has 5G connection in the DSDS mode.");
            // When the resource or the phone package cannot be read, support is assumed rather
            // than denied.
            return true;
        }

        if (deviceHas5gDsdsConnection) {
            EuiccLog.get().i("The device has the 5G connection in the DSDS mode");
        } else {
            EuiccLog.get().i("The device does not have the 5G connection in the DSDS mode.");
        }
        return deviceHas5gDsdsConnection;
    }

    /**
     * Gets a boolean resource from an external package.
     * <p>
     * The resource must exist.
     *
     * @param resourceName the resource to find
     * @param packageName the package name to look for the resource.
     * @return the fetched resource
     */
    static boolean getExternalBooleanResource(
            Context context, String resourceName, String packageName)
            throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        Resources res = pm.getResourcesForApplication(packageName);

        // If the name is unknown, getIdentifier returns 0, and getBoolean(0) throws
        // Resources.NotFoundException. That exception is left for the caller to handle.
        return res.getBoolean(res.getIdentifier(resourceName, RESOURCE_TYPE_BOOL, packageName));
    }

    private ResourceUtil() {
    }
}
