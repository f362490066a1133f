package com.android.euicc;

import org.robolectric.RuntimeEnvironment;

/**
 * The app as a fresh process holds it. Robolectric makes a new Application for every test in one
 * process, while the app keeps the first one it saw (sInstance, WorkManager); this hands both the
 * test's Application, as a new process would.
 */
public final class ProcessStart {
    private ProcessStart() {}

    public static EuiccApplication app() {
        EuiccApplication app = (EuiccApplication) RuntimeEnvironment.getApplication();
        if (EuiccApplication.sInstance != app) {
            EuiccApplication.sInstance = app;
            app.initWorkManager(false);
        }
        return app;
    }
}
