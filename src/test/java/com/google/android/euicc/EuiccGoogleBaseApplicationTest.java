/*
 * Checks the start-up task that EuiccGoogleBaseApplication defers to an executor. Run directly,
 * the task removes the stored SMDS discovery state, shuts its executor down and leaves activity
 * tracking on, so creating a screen adds its class to runningActivities and destroying it removes
 * the class. The other tests rely on the app's own start instead, and poll with tracksAScreen
 * until tracking is on.
 */
package com.google.android.euicc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.euicc.Await;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.settings.OpenSourceLicensesActivity;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The deferred start-up task that onCreate hands to its single-thread executor. */
@RunWith(RobolectricTestRunner.class)
public class EuiccGoogleBaseApplicationTest {
    @Test
    public void deferredStartupClearsSmdsStateAndTracksActivities() {
        EuiccGoogleBaseApplication app = (EuiccGoogleBaseApplication) RuntimeEnvironment.getApplication();
        // Both preferences are set first so the test can see the task remove one of them and the
        // flow flag end up cleared.
        EuiccPrefs.open().edit().putString("smds_discovery_state", "DOWNLOADABLE")
                .putBoolean("esim_flow_started", true).commit();
        ExecutorService executor = Executors.newSingleThreadExecutor();

        // Running the task's lambda on the test thread means its effects are complete when run
        // returns, with no wait on another thread.
        new EuiccGoogleBaseApplication$$ExternalSyntheticLambda0(app, false, executor, 0).run();

        assertFalse(EuiccPrefs.open().contains("smds_discovery_state"));
        // The task shuts down the executor passed to it.
        assertTrue(executor.isShutdown());
        ActivityController<OpenSourceLicensesActivity> screen =
                Robolectric.buildActivity(OpenSourceLicensesActivity.class).create();
        assertTrue(app.runningActivities.contains(OpenSourceLicensesActivity.class));
        // Destroying the only live screen of the class drops the class from tracking, and the flow
        // flag set at the start reads false afterwards.
        screen.destroy();
        assertFalse(app.runningActivities.contains(OpenSourceLicensesActivity.class));
        assertFalse(EuiccPrefs.getEsimFlowStarted());
    }

    /** The app's own start: its deferred task runs to its end on the phone and tracks the screens. */
    @Test
    public void startUpTaskOfTheAppsStartRunsToItsEnd() throws Exception {
        EuiccGoogleBaseApplication app = (EuiccGoogleBaseApplication) RuntimeEnvironment.getApplication();
        // The app's own start runs the task on its executor, so tracking is awaited rather than
        // assumed.
        Await.until(() -> tracksAScreen(app));
        assertTrue(tracksAScreen(app));
    }

    /** Closing one of two screens of a class keeps the class tracked and the flow flag set. */
    @Test
    public void closingOneOfTwoScreensOfAClassKeepsItTracked() throws Exception {
        EuiccGoogleBaseApplication app = (EuiccGoogleBaseApplication) RuntimeEnvironment.getApplication();
        Await.until(() -> tracksAScreen(app));
        ActivityController<OpenSourceLicensesActivity> first =
                Robolectric.buildActivity(OpenSourceLicensesActivity.class).create();
        ActivityController<OpenSourceLicensesActivity> second =
                Robolectric.buildActivity(OpenSourceLicensesActivity.class).create();
        // The flag is set after both screens exist, so only the closings below can change it.
        EuiccPrefs.open().edit().putBoolean("esim_flow_started", true).commit();

        // The class stays tracked while a second instance lives, and the first closing leaves the
        // flag set.
        first.destroy();
        assertTrue(app.runningActivities.contains(OpenSourceLicensesActivity.class));
        assertTrue(EuiccPrefs.getEsimFlowStarted());
        second.destroy();
        assertFalse(app.runningActivities.contains(OpenSourceLicensesActivity.class));
    }

    /**
     * Creates and destroys a throwaway screen and reports whether its class was tracked while it
     * lived; destroying it keeps polling from leaving screens behind.
     */
    private static boolean tracksAScreen(EuiccGoogleBaseApplication app) {
        ActivityController<OpenSourceLicensesActivity> screen =
                Robolectric.buildActivity(OpenSourceLicensesActivity.class).create();
        boolean tracked = app.runningActivities.contains(OpenSourceLicensesActivity.class);
        screen.destroy();
        return tracked;
    }
}
