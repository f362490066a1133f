/*
 * Tests how EuiccGoogleSlotChangeReceiver reacts to SIM slot changes on a device whose
 * manufacturer is set to Google. A pSIM inserted beside an enabled eSIM leads to
 * ChooseSubscriptionsActivity. A pSIM removed after the app switched to it leads to the chooser
 * when two eSIM profiles exist, or to SwitchToEsimConfirmDialogActivity when only one exists and
 * the stored enabled ICCID is stale. State is set through Settings, Slots, the shadow
 * SubscriptionManager, EuiccPrefs and the card returned by Host.install. Results are read from the
 * shadow application's queue of started activities, with Await.until waiting for the receiver's
 * work.
 */
package com.google.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionManager;
import android.util.ArraySet;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dsds.ChooseSubscriptionsActivity;
import com.android.euicc.ui.dsds.SwitchToEsimConfirmDialogActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivityTest;
import com.android.euicc.ui.transfer.Screens;
import host.euicc.EuiccCardController;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class EuiccGoogleSlotChangeReceiverTest {
    @Test
    public void insertedPsimBesideAnEnabledEsimOffersTheSubscriptionChoice() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        Settings.Global.putInt(app.getContentResolver(), "boot_count", 3);
        Slots.set(app, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setAvailableSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setIccId(Slots.ESIM_ICCID).setSimSlotIndex(0)
                        .setIsEmbedded(true).setDisplayName("Example").buildSubscriptionInfo());
        Set<String> enabled = new ArraySet<>();
        enabled.add(Slots.ESIM_ICCID);
        // The last-enabled ICCID list names the embedded subscription registered above, and
        // removable presence starts at 1; the receiver's handling moves it to 2, as the last
        // assertion checks.
        EuiccPrefs.setLastEnabledIccidList(enabled);
        EuiccPrefs.setRemovablePresent(1);

        app.sendBroadcast(new Intent("android.telephony.action.SIM_SLOT_STATUS_CHANGED")
                .setComponent(new ComponentName(app, EuiccGoogleSlotChangeReceiver.class)));
        // Peeking leaves the intent queued, so getNextStartedActivity below still returns it.
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChooseSubscriptionsActivity.class.getName(),
                started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("has_psim", false));
        assertEquals(2, EuiccPrefs.getRemovablePresent());
    }

    /**
     * The pSIM that the phone switched to on insertion is taken out beside two eSIM profiles:
     * the app offers them, and the one picked is enabled.
     */
    @Test
    public void removedPsimOffersTheEsimProfilesAndEnablesThePick() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        EuiccCardController.Card card = Host.install(false);
        try {
            // Two operational profiles give the chooser two entries; the nickname Example is the
            // label clicked later to pick the Slots.ESIM_ICCID profile.
            for (String[] profile : new String[][] {{Slots.ESIM_ICCID, "Example"}, {"89010000000000000037", "Other"}}) {
                card.putProfile(new EuiccProfileInfo.Builder(profile[0]).setNickname(profile[1])
                        .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
            }
            // After this helper returns, the phone runs on the inserted pSIM, so removing that
            // pSIM is what triggers the offer.
            switchToAnInsertedPsim(app);

            Host.removeSim();
            Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent chooser = shadowOf(app).getNextStartedActivity();
            assertEquals(ChooseSubscriptionsActivity.class.getName(), chooser.getComponent().getClassName());
            // Screens.open starts the chooser from its intent, and the click picks the row
            // labelled Example; the wait ends once the activity is finishing.
            Activity activity = Screens.open(chooser);
            Screens.click(activity, "Example");
            Await.until(activity::isFinishing);

            assertTrue(activity.isFinishing());
            // The pick reaches the card: card.enabledIccid(0) now returns the chosen profile's
            // ICCID.
            assertEquals(Slots.ESIM_ICCID, card.enabledIccid(0));
        } finally {
            // Removing the host in finally also runs when an assertion fails, so later tests never
            // see this card.
            Host.remove();
        }
    }

    /** Beside a single eSIM profile, while the stored enabled ICCID names a profile now gone. */
    @Test
    public void removedPsimOffersTheOnlyProfileDespiteAStaleEnabledIccid() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        EuiccCardController.Card card = Host.install(false);
        try {
            card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).setNickname("Example")
                    .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
            switchToAnInsertedPsim(app);
            // The list is set after switchToAnInsertedPsim returns, so a list naming an ICCID that
            // matches no profile on the card is in place when the pSIM is taken out.
            Set<String> stale = new ArraySet<>();
            stale.add("89010000000000000045");
            EuiccPrefs.setLastEnabledIccidList(stale);

            Host.removeSim();
            Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);

            // With only one profile on the card, the result is the confirm dialog rather than the
            // chooser.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(SwitchToEsimConfirmDialogActivity.class.getName(),
                    started.getComponent().getClassName());
        } finally {
            Host.remove();
        }
    }

    /**
     * Starts the phone with an empty tray, then inserts a SIM, and returns once the app, having no
     * eSIM profile enabled, has switched the phone to it.
     */
    private static void switchToAnInsertedPsim(Application app) throws Exception {
        // The wait ends only when removable presence reads 2 and slot 0 has an active
        // subscription, which is the state both removal tests start from.
        SuwSimMissingActivityTest.powerOnWithAnEmptyTray();
        Host.insertSim();
        Await.until(() -> EuiccPrefs.getRemovablePresent() == 2
                && app.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoForSimSlotIndex(0) != null);
    }
}
