/*
 * Robolectric test of the profile list on a single-SIM host. The card holds two operational
 * profiles, one on port 0 and one on port -1, and the manage screen is opened. The test taps the
 * second profile's row, confirms the dialog, and checks that the two profiles trade states.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.service.euicc.EuiccProfileInfo;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.google.android.euicc.StartScreen;
import host.euicc.EuiccCardController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrentProfileListActivityTest {
    /**
     * An ICCID different from Slots.ESIM_ICCID, so the card holds two distinct profiles.
     */
    private static final String OTHER_ICCID = "89010000000000000037";

    @After
    public void tearDown() {
        Host.remove();
    }

    /** Taps the row that shows the text, as a finger on it does. */
    private static boolean tap(View view, String text) {
        // Walks the view tree depth first. The first TextView whose text equals the target has its
        // nearest ancestor with a click listener clicked. performClick returns true when a
        // listener ran, and that true ends the walk.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** On a single-SIM phone: the user taps the other profile, confirms, and the eSIM switches to it. */
    @Test
    public void tappingTheOtherProfileSwitchesTheEsimToIt() throws Exception {
        ProcessStart.app();
        EuiccCardController.Card card = Host.install(false);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).setNickname("Carrier A")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        card.putProfile(new EuiccProfileInfo.Builder(OTHER_ICCID).setNickname("Carrier B")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
        Host.powerOn();
        AppCompatActivity activity = (AppCompatActivity) StartScreen.open(StartScreen.MANAGE);

        tap(activity.getWindow().getDecorView(), "Carrier B");
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The tap brings up the confirm dialog. Its fragment is looked up by tag once it exists,
        // and onClick is called directly with a null dialog to press the positive button.
        Await.until(() -> fragments.findFragmentByTag("ConfirmDialogFragment") != null);
        ((ConfirmDialogFragment) fragments.findFragmentByTag("ConfirmDialogFragment"))
                .onClick(null, DialogInterface.BUTTON_POSITIVE);
        // The test reads index 0 as Carrier A and index 1 as Carrier B. The wait ends once Carrier
        // B reports enabled, and the assertions below then require Carrier A to be disabled.
        Await.until(() -> card.profiles()[1].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);

        assertEquals(EuiccProfileInfo.PROFILE_STATE_DISABLED, card.profiles()[0].getState());
        assertEquals(EuiccProfileInfo.PROFILE_STATE_ENABLED, card.profiles()[1].getState());
    }
}
