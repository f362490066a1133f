/*
 * Tests the developer race-conditions screen. The first test fakes one eUICC slot with a single
 * active port and two embedded subscriptions in Robolectric's telephony shadows, waits for the
 * preconditions text to stop reading "checking", and expects the met message formatted with 2 and
 * 2 and the switch-quickly button enabled. The second test runs switch-then-delete against the
 * host card that StartScreen inserts, stepping the main looper one message at a time through
 * untilJudged, and then checks the verdict and the card's remaining profile. Both tests wait with
 * bounded loops, so a screen that never answers fails rather than hangs.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.view.View;
import android.widget.TextView;
import com.android.euicc.Await;
import com.android.euicc.EuiccApplication;
import com.android.euicc.Host;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.sidecar.AsyncTaskSidecar;
import com.android.euicc.telephony.SubManagerWrapper;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import host.euicc.EuiccCardController;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class DevSettingsRaceConditionsActivityTest {
    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();

    /**
     * Builds an embedded subscription whose display name and ICCID both end in the id; a slot
     * index of -1 is the framework's invalid slot index, as for a profile that is not active.
     */
    private static SubscriptionInfo profile(int id, int slot) {
        return SubscriptionInfoBuilder.newBuilder().setId(id).setDisplayName("Carrier " + id)
                .setIsEmbedded(true).setSimSlotIndex(slot).setIccId("890126000000000000" + id).buildSubscriptionInfo();
    }

    @Test
    public void twoProfilesOnAnActiveEsimMeetThePreconditions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = EuiccApplication.sInstance.getSystemService(TelephonyManager.class);
        // One active port, index 0 on logical slot 0; the same port list is given to both the slot
        // info and the card info, so the two views of the eSIM agree.
        UiccPortInfo port = new UiccPortInfo("8901260000000000001", 0, 0, true);
        shadowOf(telephony).setUiccSlotsInfo(new UiccSlotInfo[] {
                new UiccSlotInfo(true, "89049032000001000000012345678901", 2, false, false, List.of(port))});
        shadowOf(telephony).setUiccCardsInfo(List.of(new UiccCardInfo(true, 0,
                "89049032000001000000012345678901", 0, false, false, List.of(port))));
        // Two available embedded profiles on the wrapper's subscription manager: profile 1 on slot
        // 0 and profile 2 on no slot.
        shadowOf(SubManagerWrapper.get(app).subscriptionManager)
                .setAvailableSubscriptionInfos(profile(1, 0), profile(2, -1));

        Activity activity = StartScreen.open(DevSettingsRaceConditionsActivity.class.getName());
        TextView preconditions = activity.findViewById(R.id.dev_settings_race_conditions_preconditions);
        String checking = activity.getString(R.string.dev_settings_race_conditions_precondition_checking);
        // Waits at most 150 passes of 20 ms, about three seconds, for the background check to post
        // its verdict.
        for (int i = 0; i < 150 && preconditions.getText().toString().equals(checking); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The met string is formatted with the arguments 2 and 2 and must match the view's text
        // exactly.
        assertEquals(activity.getString(R.string.dev_settings_race_conditions_preconditions_met, 2, 2),
                preconditions.getText().toString());
        assertTrue(activity.findViewById(R.id.dev_settings_race_conditions_button_switch_quickly).isEnabled());
    }

    /**
     * Runs the main thread's messages one at a time until the test's verdict shows, letting the
     * screen's profile refresh that a message starts finish its background part before the next:
     * the screen judges the run by the list that this refresh reads once telephony announces the
     * change, and a phone delivers the callback broadcast that follows later than Robolectric does.
     */
    private static void untilJudged(AppCompatActivity activity, TextView result) throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The refresh sidecar is found by its tag; its mAsyncTask field is read after every
        // message, so the refresh that a message started is waited on before the next message
        // runs.
        AsyncTaskSidecar refresh = (AsyncTaskSidecar) activity.getSupportFragmentManager()
                .findFragmentByTag("GetSubscriptionInfoListSidecar");
        // At most 2000 passes; the (?s) flag lets "." match newlines, so a verdict of several
        // lines that starts with PASSED or FAILED ends the loop.
        for (int i = 0; i < 2000 && !result.getText().toString().matches("(?s)(PASSED|FAILED).*"); i++) {
            // With nothing queued, sleeps 10 ms so background work can post; these idle passes
            // also count toward the 2000, which bounds the idle waiting at about 20 seconds.
            if (main.isIdle()) {
                Thread.sleep(10);
                continue;
            }
            // Exactly one message, so at most one refresh starts before the wait below.
            main.runOneTask();
            AsyncTask<?, ?, ?> running = refresh.mAsyncTask;
            if (running != null) {
                try {
                    // Blocks up to five seconds for the background part; AsyncTask delivers its
                    // result through a later main-thread message, which a following pass of the
                    // loop runs.
                    running.get(5, TimeUnit.SECONDS);
                } catch (CancellationException | ExecutionException | TimeoutException e) {
                    // A refresh that a newer one replaced, or one that failed, posts nothing.
                }
            }
        }
    }

    /**
     * Switch then delete: the enabled profile's port takes the other profile while the first is
     * deleted; both results come after telephony lists the change, so the check after them passes.
     */
    @Test
    public void switchThenDeletePassesOnTheHostsEuicc() throws Exception {
        // The inserted card is kept so the assertions can read its profiles after the run.
        EuiccCardController.Card card = StartScreen.insertEsimWithProfiles();
        try {
            AppCompatActivity activity =
                    (AppCompatActivity) StartScreen.open(DevSettingsRaceConditionsActivity.class.getName());
            View button = activity.findViewById(R.id.dev_settings_race_conditions_button_switch_then_delete);
            // Polls until the screen enables the button, so the run starts only after the screen
            // has checked its preconditions.
            Await.until(button::isEnabled);
            button.performClick();
            TextView result = activity.findViewById(R.id.dev_settings_race_conditions_test_result);
            untilJudged(activity, result);

            // The result text is also the assertion message, so a FAILED verdict shows its
            // details.
            assertTrue(result.getText().toString(), result.getText().toString().startsWith("PASSED"));
            // After the delete exactly one profile remains on the card, and port 0 holds the other
            // profile enabled.
            assertEquals(1, card.profiles().length);
            assertEquals("89010000000000000037", card.enabledIccid(0));
        } finally {
            // Removed in finally, so the host card is gone even when an assertion fails.
            Host.remove();
        }
    }
}
