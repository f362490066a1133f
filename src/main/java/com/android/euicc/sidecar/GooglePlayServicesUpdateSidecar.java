/*
 * Waits for Google Play services to reach a required minimum version by polling on the main
 * looper. run records the start time, cancels any queued check and checks at once. Each check
 * compares the installed services against the configured minimum and either reports a final state
 * or posts itself again after the polling interval. Up to date (2) and any error (3) end polling,
 * while update required or in progress keeps waiting without a state change. Once the timeout
 * passes, state 4 is reported a single time, yet polling continues and can still end in 2 or 3.
 */
package com.android.euicc.sidecar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/**
 * Fragment used to wait for Google Play Services Update completion.
 */
public final class GooglePlayServicesUpdateSidecar extends SidecarFragment
        implements AbstractGooglePlayServicesUpdateSidecar {
    private GoogleApiAvailabilityLight googleApiAvailability;
    private boolean timedOut;
    private long startTime;
    private Handler handler;
    /**
     * Kept in one field so removeCallbacks can match the exact instance that postDelayed queued.
     */
    private final Runnable checkUpdateRunnable = this::checkGooglePlayServicesUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        googleApiAvailability = GoogleApiAvailabilityLight.INSTANCE;
        timedOut = false;
        // Main looper, so every check runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // Stops a queued check from firing after the fragment is gone.
        handler.removeCallbacks(checkUpdateRunnable);
        super.onDestroy();
    }

    /**
     * Start monitoring for Google Play Services updates.
     */
    @Override
    public void run() {
        startTime = SystemClock.elapsedRealtime();
        timedOut = false;
        // Cancels a chain left by a previous run, so a second call does not leave two checks
        // polling side by side.
        handler.removeCallbacks(checkUpdateRunnable);
        checkGooglePlayServicesUpdate();
    }

    public void checkGooglePlayServicesUpdate() {
        // States: 1 waiting, 2 up to date, 3 failed, 4 timed out.
        int newState;
        // After a timeout has been reported, timedOut skips the time test so later checks still
        // query. Example: with a timeout of 60000 ms and an interval of 5000 ms, a check at 61000
        // ms reports 4 and sets timedOut, and the next check at 66000 ms queries again and can
        // report 2.
        if (timedOut
                || SystemClock.elapsedRealtime() - startTime
                        < EsimActivation.gmsCoreUpdatePollingTimeoutMillis()) {
            EuiccApplication application = EuiccApplication.sInstance;
            int status =
                    googleApiAvailability.isGooglePlayServicesAvailable(
                            application, (int) EsimActivation.minimumGmsCoreVersion());
            EuiccLog.get()
                    .i(
                            "Checking for GMS Core update for minimum version: %d, current: %d,"
                                    + " status: %d.",
                            EsimActivation.minimumGmsCoreVersion(),
                            GooglePlayServicesUtilLight.getApkVersion(application),
                            status);
            switch (status) {
                case ConnectionResult.SUCCESS:
                    EuiccLog.get().i("GMS Core is up to date.");
                    newState = 2;
                    break;
                case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                    EuiccLog.get().i("GMS Core update required. Waiting...");
                    newState = 1;
                    break;
                case ConnectionResult.SERVICE_UPDATING:
                    EuiccLog.get().i("GMS Core update in progress. Waiting...");
                    newState = 1;
                    break;
                default:
                    EuiccLog.get().e("GMS Core update failed with error: %d", status);
                    newState = 3;
                    break;
            }
        } else {
            EuiccLog.get().i("Timed out waiting for GMS Core update.");
            newState = 4;
        }

        // Terminal states return before the post below, ending the chain until run is called
        // again.
        if (newState == 2 || newState == 3) {
            setState(newState, 0);
            return;
        }
        // State 1 is never passed to setState, and only the first timeout is reported.
        if (newState == 4 && !timedOut) {
            timedOut = true;
            setState(newState, 0);
        }
        handler.postDelayed(
                checkUpdateRunnable, EsimActivation.gmsCoreUpdatePollingIntervalMillis());
    }
}
