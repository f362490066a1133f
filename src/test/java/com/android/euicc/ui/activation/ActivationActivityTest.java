/*
 * Starts ActivationActivity with the intent its own getDualIntent builds plus the force-provision
 * extras, and waits for it to start the next screen for a result. The start does not come at once,
 * so the test idles the main looper and polls up to 300 times, 50 ms apart, about 15 seconds, then
 * checks the started intent.
 */
package com.android.euicc.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

/** An activation opened as the entry point opens it syncs the flags, then starts the pre-activation step. */
@RunWith(RobolectricTestRunner.class)
public class ActivationActivityTest {
    @Test
    public void forcedActivationStartsThePreActivationStepWithTheCarrierList() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        ProcessStart.app();
        Slots.set(app, false);

        Activity activity = Robolectric.buildActivity(ActivationActivity.class,
                ActivationActivityLogic.getDualIntent(app).intent
                        .putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true)
                        .putExtra("DISABLE_PROV_PROFILE", true)).setup().get();
        ShadowActivity.IntentForResult started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            // Each round runs what is queued on the main looper, then takes the next activity
            // started for result if there is one.
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivityForResult();
            if (started == null) {
                Thread.sleep(50);
            }
        }

        assertNotNull(started);
        // The step is started for result with request code 1 and carries the force-provision flag
        // and a carrier list.
        assertEquals(1, started.requestCode);
        Intent next = started.intent;
        assertEquals(PreActivationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("force_provision", false));
        assertNotNull(next.getParcelableExtra("carrier_info_list"));
    }
}
