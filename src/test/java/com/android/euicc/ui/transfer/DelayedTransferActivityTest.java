/*
 * Robolectric test that opens the delayed-transfer screen through its dual intent, checks that it
 * names the carrier, taps Done and checks that the screen finishes with result code 2.
 */
package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.google.android.euicc.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelayedTransferActivityTest {
    @Test
    public void tellsTheTransferFinishesLaterAndClosesOnDone() throws Exception {
        // getDualIntent returns a holder, and only its intent field is opened here, built with
        // false and the carrier name as given.
        Activity activity = Screens.open(
                DelayedTransferActivity.getDualIntent(RuntimeEnvironment.getApplication(), false, "Carrier").intent);
        assertTrue(StartScreen.texts(activity.getWindow().getDecorView()).contains("Delayed transfer: Carrier"));

        // The intent returned by the click is ignored, because only the finish and the result code
        // are checked.
        Screens.click(activity, "Done");

        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
    }
}
