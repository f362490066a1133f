/*
 * Robolectric test that opens the generic transfer-error screen for a failed cloud transfer, taps
 * Try different way, and checks that it hands off to the SIM-missing screen and closes itself.
 */
package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.android.euicc.ui.dsds.SimMissingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileTransferGenericErrorActivityTest {
    @Test
    public void failedCloudTransferOffersAnotherWayToSetUp() throws Exception {
        Activity activity = Screens.open(
                ProfileTransferGenericErrorActivity.getDualIntent(RuntimeEnvironment.getApplication(), true).intent);

        Intent next = Screens.click(activity, "Try different way");

        assertEquals(SimMissingActivity.class.getName(), next.getComponent().getClassName());
        // If the extra were missing, the default false would fail this assertion, so the hand-off
        // must set show_page_without_discovery to true explicitly.
        assertTrue(next.getBooleanExtra("show_page_without_discovery", false));
        assertTrue(activity.isFinishing());
    }
}
