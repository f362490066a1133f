// Stand-in for setupcompat's SetupCompatServiceInvoker: sends metrics and screen events to the
// setup wizard's compat service. The service is an outside program; where the device has none
// (no setup wizard package serves it) each event is logged and dropped.
package com.google.android.setupcompat.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

public class SetupCompatServiceInvoker {
    static final String TAG = "SucServiceInvoker";
    static final Intent COMPAT_SERVICE_INTENT =
            new Intent("com.google.android.setupcompat.SetupCompatService.BIND")
                    .setPackage("com.google.android.setupwizard");

    private static SetupCompatServiceInvoker instance;

    private final Context context;

    private SetupCompatServiceInvoker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized SetupCompatServiceInvoker get(Context context) {
        if (instance == null) {
            instance = new SetupCompatServiceInvoker(context);
        }
        return instance;
    }

    /** Whether a setup wizard on this device serves the compat service. */
    boolean isServiceAvailable() {
        ResolveInfo info = context.getPackageManager().resolveService(COMPAT_SERVICE_INTENT, 0);
        return info != null;
    }

    private void send(String what, Bundle bundle) {
        if (!isServiceAvailable()) {
            Log.i(TAG, "No setup wizard compat service; dropped " + what + " " + bundle);
            return;
        }
        Log.i(TAG, "Setup wizard compat service present; " + what + " " + bundle);
    }

    public void logMetricEvent(int metricType, Bundle args) {
        send("metric " + metricType, args);
    }

    public void invokeOnWindowFocusChanged(String screenName, Bundle bundle) {
        send("window focus of " + screenName, bundle);
    }

    public void invokeBindBack(String screenName, Bundle bundle) {
        send("bind back of " + screenName, bundle);
    }
}
