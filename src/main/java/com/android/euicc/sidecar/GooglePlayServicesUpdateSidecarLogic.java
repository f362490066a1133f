/*
 * Carries the same Play services version polling as GooglePlayServicesUpdateSidecar, but as
 * SidecarFragmentLogic so GooglePlayServicesUpdateSidecarMigrated can host it. A call to run
 * restarts the clock and checks immediately. Each check either settles the sidecar or re-posts
 * itself on the main looper after the configured interval. SUCCESS settles on 2, any unexpected
 * status settles on 3, and the two waiting statuses keep polling silently. When the timeout
 * elapses the state becomes 4 once, and later polls keep querying until a 2 or 3 arrives or the
 * sidecar is destroyed.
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
public final class GooglePlayServicesUpdateSidecarLogic extends SidecarFragmentLogic
        implements AbstractGooglePlayServicesUpdateSidecar {
    private GoogleApiAvailabilityLight googleApiAvailability;
    private boolean timedOut;
    private long startTime;
    private Handler handler;
    /**
     * One Runnable instance shared by postDelayed and removeCallbacks; a fresh lambda each time
     * could not be removed.
     */
    private final Runnable checkUpdateRunnable = this::checkGooglePlayServicesUpdate;

    public GooglePlayServicesUpdateSidecarLogic() {
        // Built with a null context and delegate true; the hosting wrapper constructs it with no
        // arguments.
        super(null, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        googleApiAvailability = GoogleApiAvailabilityLight.INSTANCE;
        timedOut = false;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // Without this, a queued check would keep re-posting after destruction.
        handler.removeCallbacks(checkUpdateRunnable);
        super.onDestroy();
    }

    /**
     * Start monitoring for Google Play Services updates.
     */
    @Override
    public void run() {
        // elapsedRealtime keeps counting through deep sleep, so the timeout measures real elapsed
        // time.
        startTime = SystemClock.elapsedRealtime();
        timedOut = false;
        // Drops a pending check from an earlier run so only this run's chain remains.
        handler.removeCallbacks(checkUpdateRunnable);
        checkGooglePlayServicesUpdate();
    }

    public void checkGooglePlayServicesUpdate() {
        // States: 1 waiting, 2 up to date, 3 failed, 4 timed out.
        int newState;
        if (timedOut
                || SystemClock.elapsedRealtime() - startTime
                        < EsimActivation.gmsCoreUpdatePollingTimeoutMillis()) {
            EuiccApplication application = EuiccApplication.sInstance;
            // The minimum version is narrowed to int for the availability call.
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

        // Returning here skips the re-post, so success or failure ends polling.
        if (newState == 2 || newState == 3) {
            setState(newState, 0);
            return;
        }
        // The timedOut guard keeps state 4 from being set again on each later poll. Example: with
        // a 30000 ms timeout and a 10000 ms interval, checks at 0, 10000 and 20000 wait, the check
        // at 30000 reports 4, and checks from 40000 onward query again.
        if (newState == 4 && !timedOut) {
            timedOut = true;
            setState(newState, 0);
        }
        handler.postDelayed(
                checkUpdateRunnable, EsimActivation.gmsCoreUpdatePollingIntervalMillis());
    }
}
