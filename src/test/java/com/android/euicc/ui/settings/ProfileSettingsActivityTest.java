/*
 * Drives the profile settings screen and checks what its remove, enable and disable jobs leave on
 * the card. open(enabled) sets up the card on slot 0 with the profile under test, either enabled
 * on port 0 or inactive beside another enabled profile. It also sets matching subscription lists,
 * opens the screen for subscription 5, and waits until the status text is filled. cardProfiles
 * reports the card as "iccid:state" strings for the assertions. A separate test uses a two-port
 * card from Host, where enabling must land on the free port.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.euicc.EuiccProfileInfo;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.TextView;
import com.android.euicc.Await;
import com.android.euicc.CardController;
import com.android.euicc.EuiccController;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.google.android.euicc.R;
import host.euicc.EuiccCardController;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/**
 * The settings screen of a profile on the phone's eUICC (slot 0), its jobs going through
 * EuiccManager and the phone's controller to the app's eSIM service and the card.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsActivityTest {
    /**
     * ICCID of the profile under test; Slots.ESIM_ICCID is the other profile that shares the card
     * with it.
     */
    private static final String ICCID = "8901260000000000005";
    /**
     * Set by open or by the two-port test and read by cardProfiles; JUnit creates a new instance
     * for each test, so it starts null.
     */
    private EuiccCardController.Card card;
    private Activity activity;

    /** Opens the screen of the profile, enabled on port 0 or disabled beside another profile there. */
    private void open(boolean enabled) throws Exception {
        Application app = ProcessStart.app();
        Slots.set(app, false);
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        EuiccController.install(app);
        card = CardController.install().insertCard(Slots.EID);
        // For an inactive profile, another profile is first enabled on port 0, so a switch has
        // something to replace.
        if (!enabled) {
            card.putProfile(operational(Slots.ESIM_ICCID), 0);
        }
        // A port of -1 puts the profile on the card without enabling it on any port.
        card.putProfile(operational(ICCID), enabled ? 0 : -1);
        // Id 5 matches the subscription_id extra below, and the slot index follows the enabled
        // flag, as in the card.
        SubscriptionInfo profile = SubscriptionInfoBuilder.newBuilder()
                .setId(5).setDisplayName("Test Carrier").setIsEmbedded(true)
                .setIccId(ICCID).setSimSlotIndex(enabled ? 0 : -1).buildSubscriptionInfo();
        SubscriptionManager manager = app.getSystemService(SubscriptionManager.class);
        // Only an enabled profile is listed as active; the available and all lists hold it in both
        // cases.
        if (enabled) {
            shadowOf(manager).setActiveSubscriptionInfos(profile);
        }
        shadowOf(manager).setAvailableSubscriptionInfos(profile);
        shadowOf(manager).setAllSubscriptionInfos(profile);
        ProcessStart.app();

        activity = Robolectric.buildActivity(ProfileSettingsActivity.class,
                new Intent(app, ProfileSettingsActivity.class).putExtra("subscription_id", 5)).setup().get();
        // The null check covers the time before the screen's layout is in place; a non-empty
        // status means the screen has loaded the profile.
        Await.until(() -> {
            TextView status = activity.findViewById(R.id.profile_settings_status);
            return status != null && status.getText().length() > 0;
        });
    }

    @After
    public void tearDown() {
        CardController.remove();
    }

    /**
     * Operational profiles of the given ICCID.
     */
    private static EuiccProfileInfo operational(String iccid) {
        return new EuiccProfileInfo.Builder(iccid).setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build();
    }

    /** Answers the confirmation dialog the click opened with its positive button. */
    private void clickAndConfirm(int button) throws Exception {
        // After the click, waits for the confirmation fragment, then calls its onClick with a null
        // dialog and BUTTON_POSITIVE, the same call the dialog's positive button makes; finally
        // waits for the screen to close once the job is done.
        activity.findViewById(button).performClick();
        FragmentManager fragments = ((AppCompatActivity) activity).getSupportFragmentManager();
        Await.until(() -> fragments.findFragmentByTag("ConfirmDialogFragment") != null);
        ((ConfirmDialogFragment) fragments.findFragmentByTag("ConfirmDialogFragment"))
                .onClick(null, DialogInterface.BUTTON_POSITIVE);
        Await.until(activity::isFinishing);
    }

    /** The card's profiles as "iccid:state". */
    private List<String> cardProfiles() {
        List<String> out = new ArrayList<>();
        for (EuiccProfileInfo info : card.profiles()) {
            // States are the framework's EuiccProfileInfo values, disabled 0 and enabled 1, so an
            // enabled profile reads as its ICCID followed by ":1".
            out.add(info.getIccid() + ":" + info.getState());
        }
        return out;
    }

    @Test
    public void showsAnInactiveProfileAndRemovesItFromTheCard() throws Exception {
        open(false);
        assertEquals(activity.getString(R.string.profile_disabled),
                ((TextView) activity.findViewById(R.id.profile_settings_status)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.profile_settings_enable_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.profile_settings_remove_button).getVisibility());

        // Removing asks first, then the screen closes once the card has deleted the profile.
        clickAndConfirm(R.id.profile_settings_remove_button);
        // Only the other profile remains, still enabled with state 1.
        assertEquals(List.of(Slots.ESIM_ICCID + ":1"), cardProfiles());
    }

    @Test
    public void enableOnASingleSimPhoneSwitchesThePortToTheProfile() throws Exception {
        open(false);

        // No dialog is answered here: the test clicks and then waits for the screen to finish.
        activity.findViewById(R.id.profile_settings_enable_button).performClick();
        Await.until(activity::isFinishing);
        // On the single port the profile that was enabled is now disabled (0) and the target is
        // enabled (1), which is a switch.
        assertEquals(List.of(Slots.ESIM_ICCID + ":0", ICCID + ":1"), cardProfiles());
    }

    /** On an eSIM of two ports with one profile on, enabling another lands on the free port. */
    @Test
    public void enableOnATwoPortCardLandsOnTheFreePort() throws Exception {
        Application app = ProcessStart.app();
        // A card with two ports from Host, used instead of the CardController setup in open.
        card = Host.install(false, 2);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).setNickname("Carrier One")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        card.putProfile(new EuiccProfileInfo.Builder(ICCID).setNickname("Test Carrier")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
        Host.powerOn(); // telephony lists the enabled profile as subscription 1, the other as 2
        try {
            // Subscription 2 is the inactive profile, following the numbering noted above.
            activity = Robolectric.buildActivity(ProfileSettingsActivity.class,
                    new Intent(app, ProfileSettingsActivity.class).putExtra("subscription_id", 2)).setup().get();
            Await.until(() -> {
                TextView status = activity.findViewById(R.id.profile_settings_status);
                return status != null && status.getText().length() > 0;
            });

            activity.findViewById(R.id.profile_settings_enable_button).performClick();
            Await.until(activity::isFinishing);
            // Port 0 keeps its profile, and the newly enabled one is on port 1.
            assertEquals(Slots.ESIM_ICCID, card.enabledIccid(0));
            assertEquals(ICCID, card.enabledIccid(1));
        } finally {
            // Removed in finally; tearDown still runs its CardController.remove after this.
            Host.remove();
        }
    }

    @Test
    public void disableTurnsTheProfileOffOnItsPort() throws Exception {
        open(true);
        assertEquals(activity.getString(R.string.profile_enabled),
                ((TextView) activity.findViewById(R.id.profile_settings_status)).getText().toString());

        clickAndConfirm(R.id.profile_settings_disable_button);
        // The card's only profile is now disabled, with state 0.
        assertEquals(List.of(ICCID + ":0"), cardProfiles());
    }
}
