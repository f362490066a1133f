/*
 * Covers the SIM-missing landing page in and out of the setup wizard. The tests cover its eSIM
 * download and transfer buttons, the update check on a phone without Play Store, a confirmed Skip,
 * and the page ending when a SIM is inserted into an empty tray. Served flags, the carrier store
 * and the host are process-wide state, so they are cleared, refreshed or removed in finally
 * blocks. The SIM-insertion tests rely on order: power on, wait until the app has recorded the
 * tray as empty, open the page, then insert the SIM.
 */
package com.android.euicc.ui.suw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ServedFlags;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.google.android.euicc.R;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.transfer.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SuwSimMissingActivityTest {
    @Test
    public void insertSimPageOffersTheEsimDownload() throws Exception {
        ShadowBuild.setManufacturer("Google");
        // getDualIntent returns a pair; only its ordinary Intent half is opened.
        Activity activity = Screens.open(SuwSimMissingActivity.getDualIntent(RuntimeEnvironment.getApplication(), true).intent);

        // The click yields the intent it started, which must target activation, and the page
        // closes behind it.
        Intent next = Screens.click(activity, "Download eSIM");

        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Outside the setup wizard the transfer button shows only with transfer on. */
    @Test
    public void transferButtonShowsOnlyWithTransferOnAndStartsTheTransfer() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
        try {
            // Opened before any flag is served, so the transfer button must be hidden.
            Activity off = simMissing();
            assertEquals(View.GONE, off.findViewById(R.id.esim_transfer_button).getVisibility());

            ServedFlags.serve("45386022", "true"); // eSIM transfer
            ServedFlags.serve("45412954", "true"); // transfer in settings
            // The carriers that transfer profiles: two, as in the transfer tests.
            ServedFlags.serve("45572191", "CisKFGRrxtJuINQrv44vZ3WtFG2pXbNlOcrMUIZkcTAlST8cVTeVZbEbvHAYJcnEERDwffGbLNCmlMfbN8JfAO1pUnSrZvkFDAIlcHQfTOH3fufUEhDohVBB");
            ServedFlags.serve("45412488", "CiwUDORzxmUxNDNyw79bO7VbCL8pSuLsXuUnMYHjfSVnO9I4e216zvXqb6Nyyt==");
            // Refreshed so that the next page reads the served carriers; the finally block
            // refreshes it again after clearing, so later tests do not see them.
            CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
            // A fresh page is opened because the first one was built with the feature off.
            Activity on = simMissing();
            Intent next = Screens.click(on, on.getString(R.string.sim_missing_activity_esim_transfer_button_title));

            assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
            // The false default means a missing extra fails; a true value marks the launch as the
            // transfer entry.
            assertTrue(next.getBooleanExtra("ios_paired_or_transfer_setting", false));
        } finally {
            Host.remove();
            ServedFlags.clear();
            CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
        }
    }

    /** With the SIM Manager update check on, a phone without Play Store goes on to the page. */
    @Test
    public void theUpdateCheckWithoutPlayStoreGoesOnToThePage() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
        ServedFlags.serve("106", "true"); // flags are available, so no sync runs first
        ServedFlags.serve("45709589", "true"); // SIM Manager update check
        try {
            Activity activity = Screens.open(SimMissingActivity.getIntent(RuntimeEnvironment.getApplication(), false));
            String title = activity.getString(R.string.sim_missing_activity_esim_button_title);
            // Waits until the download button exists and carries the eSIM title, meaning the
            // update check let the page continue.
            Await.until(() -> activity.findViewById(R.id.esim_download_button) instanceof Button
                    && title.contentEquals(((Button) activity.findViewById(R.id.esim_download_button)).getText()));

            View download = activity.findViewById(R.id.esim_download_button);
            assertTrue(download instanceof Button);
            // getText returns a CharSequence, so it is turned into a String before comparing with
            // the title.
            assertEquals(title, ((Button) download).getText().toString());
        } finally {
            Host.remove();
            ServedFlags.clear();
        }
    }

    /** The page outside the setup wizard, once the slots' status has placed its buttons. */
    private static Activity simMissing() throws Exception {
        // Opens the page outside the setup wizard (false) with KEY_SHOW_PAGE_WITHOUT_DISCOVERY
        // set. It then waits until the download button shows the eSIM title, which is taken as the
        // sign that the slot status has placed the buttons.
        Activity activity = Screens.open(SimMissingActivity.getIntent(RuntimeEnvironment.getApplication(), false)
                .putExtra(SimMissingActivity.KEY_SHOW_PAGE_WITHOUT_DISCOVERY, true));
        Button download = activity.findViewById(R.id.esim_download_button);
        Await.until(() -> activity.getString(R.string.sim_missing_activity_esim_button_title).contentEquals(download.getText()));
        return activity;
    }

    @Test
    public void confirmedSkipLeavesThePageWithTheSkipResult() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
        // Telephony has set the eUICC up, so the page stops waiting for it and offers Skip.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "euicc_provisioned", 1);
        try {
            Activity activity = Screens.open(SuwSimMissingActivity.getDualIntent(RuntimeEnvironment.getApplication(), true).intent);

            Screens.click(activity, "Skip");
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();

            assertTrue(activity.isFinishing());
            // RESULT_FIRST_USER is the skip result this page returns.
            assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        } finally {
            Host.remove();
        }
    }

    /** The add-eSIM page ends once a SIM is inserted into the empty tray of the running phone. */
    @Test
    public void aSimInsertedEndsTheLandingPage() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
        try {
            // Powered on before the page opens, so the empty tray is already recorded when the
            // page starts watching for a SIM.
            powerOnWithAnEmptyTray();
            Activity activity = simMissing();

            Host.insertSim();
            Await.until(activity::isFinishing);

            assertTrue(activity.isFinishing());
        } finally {
            Host.remove();
        }
    }

    /** A closed landing page is no longer told of an inserted SIM; the open one ends. */
    @Test
    public void aSimInsertedReachesOnlyTheOpenPage() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
        try {
            powerOnWithAnEmptyTray();
            // Builds a second page and sets it up, then tears it down so that the later insertion
            // reaches only the page left open.
            ActivityController<SimMissingActivity> closed = Robolectric.buildActivity(SimMissingActivity.class,
                    SimMissingActivity.getIntent(RuntimeEnvironment.getApplication(), false)
                            .putExtra(SimMissingActivity.KEY_SHOW_PAGE_WITHOUT_DISCOVERY, true)).setup();
            // Idling first lets the page's posted startup work run before it is paused, stopped
            // and destroyed.
            ShadowLooper.idleMainLooper();
            closed.pause().stop().destroy();
            Activity open = simMissing();

            Host.insertSim();
            Await.until(open::isFinishing);

            // The destroyed page stays unfinished, so the insertion reached only the open page.
            assertFalse(closed.get().isFinishing());
        } finally {
            Host.remove();
        }
    }

    /** The phone starts, and the app has seen its empty tray. */
    public static void powerOnWithAnEmptyTray() throws Exception {
        Host.powerOn();
        Await.until(() -> EuiccPrefs.getRemovablePresent() == 1);
    }

    /** The SIM-missing page of the setup wizard ends once a SIM is inserted into the empty tray. */
    @Test
    public void aSimInsertedEndsThePage() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
        try {
            powerOnWithAnEmptyTray();
            Activity activity = Screens.open(SuwSimMissingActivity.getDualIntent(RuntimeEnvironment.getApplication(), true).intent);
            // Checked before insertion so that the finish below can only come from the SIM.
            assertFalse(activity.isFinishing());

            Host.insertSim();
            Await.until(activity::isFinishing);

            // In the wizard a SIM insertion ends the page with result code 8, unlike the
            // RESULT_FIRST_USER of a confirmed Skip.
            assertEquals(8, shadowOf(activity).getResultCode());
        } finally {
            Host.remove();
        }
    }
}
