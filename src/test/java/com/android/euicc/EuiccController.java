package com.android.euicc;

import android.content.Context;
import android.content.Intent;
import android.service.euicc.EuiccService;
import android.service.euicc.IEuiccService;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.internal.telephony.euicc.IEuiccController;
import host.euicc.EuiccControllerStandIn;
import host.telephony.TelephonyStandIn;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEuiccManager;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's eUICC controller as telephony publishes it: under the service name "econtroller",
 * where EuiccManager looks it up. The phone starts it before the app ({@link ProcessStart}); the
 * host then binds the app's EuiccService to it (and to telephony, where the host has one) as the
 * system binds its eSIM service. Robolectric keeps the registration for the rest of the run; each
 * process start puts a new controller there.
 */
public final class EuiccController {
    private static EuiccControllerStandIn current;

    private EuiccController() {}

    /**
     * The phone's controller, with no eSIM service bound yet; with it, EuiccManager is enabled (what
     * Robolectric's EuiccManager answers itself, which its reset turns off after each test).
     */
    static void start() {
        current = new EuiccControllerStandIn();
        ShadowServiceManager.addBinderService("econtroller", IEuiccController.class, current);
        ReflectionHelpers.setStaticField(ShadowEuiccManager.class, "enabled", true);
    }

    public static void install(Context app) {
        install(app, null);
    }

    public static void install(Context app, TelephonyStandIn telephony) {
        Intent bind = new Intent(EuiccService.EUICC_SERVICE_INTERFACE);
        IEuiccService euiccService = IEuiccService.Stub.asInterface(
                Robolectric.buildService(EuiccServiceImpl.class, bind).create().get().onBind(bind));
        if (telephony != null) {
            telephony.bindEuiccService(euiccService);
        }
        current.bind(euiccService, telephony);
    }
}
