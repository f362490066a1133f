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
import android.telephony.TelephonyManager;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.transfer.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SuwSimMissingActivityTest {
    @Test
    public void insertSimPageOffersTheEsimDownload() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Activity activity = Screens.open(SuwSimMissingActivity.getDualIntent(RuntimeEnvironment.getApplication(), true).intent);

        Intent next = Screens.click(activity, "Download eSIM");

        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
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
            assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        } finally {
            Host.remove();
        }
    }

    /** W2: the SIM-missing page of the setup wizard ends once a SIM is inserted into the running phone. */
    @Test
    public void aSimInsertedEndsThePage() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
        RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class).switchMultiSimConfig(2);
        try {
            Host.powerOn();
            Activity activity = Screens.open(SuwSimMissingActivity.getDualIntent(RuntimeEnvironment.getApplication(), true).intent);
            assertFalse(activity.isFinishing());

            Host.insertSim();
            Await.until(activity::isFinishing);

            assertEquals(8, shadowOf(activity).getResultCode());
        } finally {
            Host.remove();
        }
    }
}
