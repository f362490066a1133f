/*
 * Drives the final activation screen with Robolectric and checks both outcomes of the
 * activation_result extra. With 4, the screen finishes with result code 0, and its last broadcast
 * is the carrier-setup-incomplete notice aimed at the carrier package from the intent. With 3, it
 * returns -1 and sends no such notice. Each test builds its own activity through setup(), so
 * create, start and resume have all run before the asserts.
 */
package com.android.euicc.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.android.euicc.ProcessStart;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The last step tells the carrier app that setup is incomplete and returns the result. */
@RunWith(RobolectricTestRunner.class)
public class PostActivationActivityTest {
    @Test
    public void carrierAppIsNotifiedAndTheDownloadResultBecomesSuccess() {
        Application app = ProcessStart.app();
        Activity activity = Robolectric.buildActivity(PostActivationActivity.class,
                new Intent(app, PostActivationActivity.class)
                        .putExtra("carrier_package_name", "com.example.carrier")
                        .putExtra("activation_result", 4)).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getResultCode());
        // Only the most recent broadcast is checked, so any earlier broadcasts do not affect the
        // result; an empty list would make the get throw.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("android.telephony.euicc.action.NOTIFY_CARRIER_SETUP_INCOMPLETE",
                sent.get(sent.size() - 1).getAction());
        assertEquals("com.example.carrier", sent.get(sent.size() - 1).getPackage());
    }

    @Test
    public void failedDownloadIsReportedAsFailureWithoutNotifying() {
        Application app = ProcessStart.app();
        Activity activity = Robolectric.buildActivity(PostActivationActivity.class,
                new Intent(app, PostActivationActivity.class)
                        .putExtra("carrier_package_name", "com.example.carrier")
                        .putExtra("activation_result", 3)).setup().get();

        assertEquals(-1, shadowOf(activity).getResultCode());
        // Every broadcast sent so far is scanned, so the notice must be absent from all of them,
        // not just the last.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            assertTrue(!"android.telephony.euicc.action.NOTIFY_CARRIER_SETUP_INCOMPLETE".equals(sent.getAction()));
        }
    }
}
