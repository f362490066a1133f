package com.android.euicc;

import android.content.Context;
import android.content.Intent;
import android.service.euicc.EuiccService;
import android.service.euicc.IEuiccService;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.internal.telephony.euicc.IEuiccController;
import host.euicc.EuiccControllerStandIn;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The phone's eUICC controller as telephony publishes it: under the service name "econtroller",
 * where EuiccManager looks it up, with the app's EuiccService bound to it as the system binds its
 * eSIM service. Robolectric keeps the registration for the rest of the run; each install puts a new
 * controller there.
 */
public final class EuiccController {
    private EuiccController() {}

    public static void install(Context app) {
        Intent bind = new Intent(EuiccService.EUICC_SERVICE_INTERFACE);
        IEuiccService euiccService = IEuiccService.Stub.asInterface(
                Robolectric.buildService(EuiccServiceImpl.class, bind).create().get().onBind(bind));
        ShadowServiceManager.addBinderService("econtroller", IEuiccController.class,
                new EuiccControllerStandIn(app, euiccService));
    }
}
