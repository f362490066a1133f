/*
 * Robolectric test of the screen that picks a number when a pSIM sits beside an enabled eSIM. It
 * installs a card with one eSIM profile on port 0, powers the host on and opens the screen with
 * has_psim set. It then checks that both rows are listed, taps the SIM card row, and checks that
 * slot index 1's first port is active.
 */
package com.android.euicc.ui.dsds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.TelephonyManager;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.Slots;
import com.android.euicc.ui.transfer.Screens;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pSIM inserted beside an enabled eSIM: the user picks the number to use. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSubscriptionsActivityTest {
    @After
    public void removeHost() {
        // JUnit runs @After even when an assertion fails, so the host this test installs is
        // removed before the next test.
        Host.remove();
    }

    @Test
    public void listsThePsimAndTheEsimAndSwitchesToThePick() throws Exception {
        Host.install(true).putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).setNickname("Example").build(), 0);
        Host.powerOn();
        Activity activity = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ChooseSubscriptionsActivity.class)
                .putExtra("has_psim", true));
        List<String> texts = StartScreen.texts(activity.getWindow().getDecorView());
        // The pSIM's row and the eSIM's, each with its number unknown.
        assertTrue(texts.toString(), texts.contains("SIM card"));
        // Collections.frequency counts duplicates, so exactly two rows must carry the
        // unknown-number summary, one each for the pSIM and the eSIM. A third such row, or a
        // missing one, fails the test, and the full text list is printed as the failure message.
        assertEquals(texts.toString(), 2, Collections.frequency(texts, activity.getString(R.string.choose_number_item_summary_unknown)));

        Screens.click(activity, "SIM card");
        Await.until(activity::isFinishing);
        TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
        // Once the screen is finishing, the first port of slot index 1 must report active; that is
        // how picking the SIM card row shows up in telephony.
        assertTrue(telephony.getUiccSlotsInfo()[1].getPorts().iterator().next().isActive());
    }
}
