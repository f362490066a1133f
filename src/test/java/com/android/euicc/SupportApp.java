package com.android.euicc;

import android.app.Application;
import host.supportapp.EuiccSupportApp;

/** The phone's eUICC support app, started with the phone; a test gives it the update it carries. */
public final class SupportApp {
    /** The eUICC OS version the phone ships with. */
    public static final String OS_VERSION = "0A0100";
    private static EuiccSupportApp app;

    private SupportApp() {}

    public static EuiccSupportApp install(Application context) {
        app = new EuiccSupportApp(OS_VERSION);
        app.install(context);
        return app;
    }

    /** The support app of the installed phone. */
    public static EuiccSupportApp app() {
        return app;
    }
}
