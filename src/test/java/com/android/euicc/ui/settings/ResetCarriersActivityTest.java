/*
 * Drives the reset-carriers settings screen against a simulated card that holds one operational
 * profile and one testing profile. The test waits for the list to show the operational profile's
 * nickname, presses reset and confirms the dialog. It then checks that the card kept only the
 * testing profile. The card is filled before power-on, and the host is removed in a finally block
 * so that later tests start without it.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.service.euicc.EuiccProfileInfo;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.Slots;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import host.euicc.EuiccCardController;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ResetCarriersActivityTest {
    /**
     * Polls the supplier up to 150 times, 20 ms apart (about 3 s), running queued main-looper
     * tasks between tries so that the activity's posted work can progress. It returns whatever the
     * last call gives, which is null on timeout, so callers that cast or assert on the result fail
     * at that point.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 150 && value.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return value.get();
    }

    @Test
    public void listsTheProfilesAndErasesTheOperationalOnesFromTheCard() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        // The operational profile carries the nickname the list is checked for; the testing-class
        // profile built next is the one the reset must leave on the card.
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).setNickname("Test Carrier")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        card.putProfile(new EuiccProfileInfo.Builder("89010000000000000037")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_TESTING).build(), -1);
        Host.powerOn();
        try {
            AppCompatActivity activity = (AppCompatActivity) StartScreen.open(ResetCarriersActivity.class.getName());
            // A miss maps to null rather than false because await only stops on a non-null value;
            // returning false would end the polling at once.
            assertTrue(await(() -> StartScreen.texts(activity.getWindow().getDecorView()).contains("Test Carrier")
                    ? true : null));

            activity.findViewById(R.id.reset_button).performClick();
            ConfirmDialogFragment confirm = (ConfirmDialogFragment) await(
                    () -> activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment"));
            // Invokes the fragment's click handler directly with a null dialog, so the confirm
            // path runs without going through the shown dialog's views.
            confirm.onClick(null, DialogInterface.BUTTON_POSITIVE);
            // The screen closes once the card has erased its operational profiles; the test one stays.
            Await.until(activity::isFinishing);
            assertTrue(activity.isFinishing());
            assertEquals(1, card.profiles().length);
            // The remaining profile is identified by ICCID as the testing one.
            assertEquals("89010000000000000037", card.profiles()[0].getIccid());
        } finally {
            Host.remove();
        }
    }
}
