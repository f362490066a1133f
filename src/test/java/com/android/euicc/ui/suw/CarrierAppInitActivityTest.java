/*
 * Starts the carrier-app entry activity with a calling package that is not a configured carrier
 * app and checks that it refuses at once. The activity must finish during setup and return
 * RESULT_FIRST_USER with error code 10003 in the embedded-subscription error extra. It must also
 * start no further activity.
 */
package com.android.euicc.ui.suw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.android.euicc.ProcessStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

/** A carrier app asks to start the activation flow; only configured carrier apps may. */
@RunWith(RobolectricTestRunner.class)
public class CarrierAppInitActivityTest {
    @Test
    public void unknownCarrierAppGetsTheNotConfiguredError() {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        ActivityController<CarrierAppInitActivity> controller = Robolectric.buildActivity(
                CarrierAppInitActivity.class, new Intent(app, CarrierAppInitActivity.class));
        // Set on the shadow before setup() so the caller is already known while the activity is
        // being created, which is when it finishes.
        shadowOf(controller.get()).setCallingPackage("com.example.unknowncarrier");
        Activity activity = controller.setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        // The default of 0 makes a missing extra fail the assertion instead of matching.
        assertEquals(10003, shadowOf(activity).getResultIntent()
                .getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", 0));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
