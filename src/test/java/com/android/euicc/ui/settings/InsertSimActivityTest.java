package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.service.euicc.EuiccProfileInfo;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.ui.suw.SuwSimMissingActivityTest;
import com.android.euicc.ui.transfer.Screens;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/**
 * The insert-SIM page ends by itself once a SIM is inserted into the empty tray of the running
 * phone: with no eSIM profile enabled the app switches to the SIM, whose card telephony then
 * reports present; with one enabled the app's slot-change handler tells the page.
 */
@RunWith(RobolectricTestRunner.class)
public class InsertSimActivityTest {
    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void aSimInsertedEndsThePage() throws Exception {
        Host.install(false);
        assertInsertingASimEndsThePage();
    }

    /** A single-SIM phone on its eSIM hears of the SIM only through the app's slot-change handler. */
    @Test
    public void aSimInsertedEndsThePageOfAPhoneOnItsEsim() throws Exception {
        Host.install(false).putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).build(), 0);
        assertInsertingASimEndsThePage();
    }

    private static void assertInsertingASimEndsThePage() throws Exception {
        ShadowBuild.setManufacturer("Google");
        SuwSimMissingActivityTest.powerOnWithAnEmptyTray();
        Activity activity = Screens.open(InsertSimActivity.getIntent(ProcessStart.app(), false, false, false));
        assertFalse(activity.isFinishing());

        Host.insertSim();
        Await.until(activity::isFinishing);

        assertEquals(2, shadowOf(activity).getResultCode());
    }
}
