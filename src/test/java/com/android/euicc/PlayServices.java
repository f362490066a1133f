package com.android.euicc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import host.gms.EsimProvisioningService;
import host.gms.EsimTransferService;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Play services on the phone: its package, new enough for the app's eSIM clients, with the eSIM
 * transfer and provisioning services, which bind to their stand-ins as Play services' services bind
 * to a client. A test gives the stand-ins their state through {@link #transfer()} and
 * {@link #provisioning()}.
 */
public final class PlayServices {
    private static final String PACKAGE = "com.google.android.gms";
    private static EsimTransferService transfer;
    private static EsimProvisioningService provisioning;

    private PlayServices() {}

    public static void install(Application app) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        if (packages.getInternalMutablePackageInfo(PACKAGE) == null) {
            PackageInfo info = new PackageInfo();
            info.packageName = PACKAGE;
            info.setLongVersionCode(250_000_000L);
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = PACKAGE;
            info.applicationInfo.enabled = true;
            packages.installPackage(info);
        }
        transfer = new EsimTransferService();
        bind(app, packages, "com.google.android.gms.esim.service.START", "EsimTransferService", transfer);
        provisioning = new EsimProvisioningService();
        bind(app, packages, "com.google.android.gms.esim.provisioning.service.START", "EsimProvisioningService", provisioning);
    }

    /** The eSIM transfer service of the phone the host set up last. */
    public static EsimTransferService transfer() {
        return transfer;
    }

    /** The eSIM provisioning service of the phone the host set up last. */
    public static EsimProvisioningService provisioning() {
        return provisioning;
    }

    private static void bind(Application app, ShadowPackageManager packages, String action, String name, IBinder service) {
        ComponentName component = new ComponentName(PACKAGE, PACKAGE + "." + name);
        packages.addServiceIfNotPresent(component);
        packages.addIntentFilterForService(component, new IntentFilter(action));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(action).setPackage(PACKAGE), component, service);
    }
}
