/*
 * Tests the activity that handles privileged eUICC requests (delete, rename and toggle), each sent
 * as an intent carrying a subscription id. Each case sets the manufacturer and builds a scene:
 * shadowed SubscriptionManager entries, or a fake eUICC card through Host or CardController. It
 * then launches the activity, answers the ConfirmDialogFragment by calling onClick directly, and
 * checks profile states, enabled ICCIDs, modem count and the result code. The toggle cases share
 * toggleOn, toggleOnAndConfirm and psimBesideAnEsimWithNothingEnabled. Cards installed through
 * Host or CardController are removed in finally blocks. A non-Google manufacturer makes the
 * activity cancel.
 */
package com.android.euicc.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotMapping;
import android.telephony.euicc.EuiccManager;
import com.android.euicc.Await;
import com.android.euicc.CardController;
import com.android.euicc.EuiccApplication;
import com.android.euicc.EuiccController;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.google.android.euicc.R;
import host.euicc.EuiccCardController;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class PrivilegedActionDialogActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A delete request for subscription 5, the id that the first test's shadowed SubscriptionInfo
     * uses. otherDevicesCancel reuses it only as some request to send.
     */
    private Intent delete() {
        return new Intent("android.service.euicc.action.DELETE_SUBSCRIPTION_PRIVILEGED")
                .setClass(app, PrivilegedActionDialogActivity.class)
                .putExtra("android.telephony.euicc.extra.SUBSCRIPTION_ID", 5);
    }

    @Test
    public void deleteAsksToConfirmAndReportsAFailedErase() throws Exception {
        ShadowBuild.setManufacturer("Google");
        SubscriptionInfo profile = SubscriptionInfoBuilder.newBuilder()
                .setId(5).setDisplayName("Test Carrier").setIsEmbedded(true).buildSubscriptionInfo();
        // The profile is registered both as one of all subscriptions and as available, so
        // whichever list the screen reads contains id 5.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setAllSubscriptionInfos(profile);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setAvailableSubscriptionInfos(profile);
        ProcessStart.app();

        AppCompatActivity activity = Robolectric.buildActivity(PrivilegedActionDialogActivity.class, delete())
                .setup().get();
        Fragment dialog = null;
        // Polls up to 100 times with a 20 ms sleep and main-looper idling until the confirm
        // fragment is added. If it never appears, dialog stays null and the next line throws.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            dialog = activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        }
        // The confirmation message must name the subscription's display name.
        assertTrue(dialog.getArguments().getCharSequence("msg").toString().contains("Test Carrier"));

        // Confirmed; no eUICC answers the deletion here, so the failure is shown.
        ((ConfirmDialogFragment) dialog).onClick(null, DialogInterface.BUTTON_POSITIVE);
        Fragment failure = null;
        // The same polling waits for the failure alert. Its title argument must be the
        // erase-failure string.
        for (int i = 0; i < 100 && failure == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            failure = activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        }
        assertEquals(activity.getString(R.string.erase_sim_fail_title), failure.getArguments().getString("title"));
    }

    @Test
    public void renameSetsTheNicknameOnTheCard() throws Exception {
        ShadowBuild.setManufacturer("Google");
        EuiccApplication application = ProcessStart.app();
        // The rename case builds the host by hand: slot state, an enabled EuiccManager, the
        // controller, then a card with the profile enabled on port 0.
        Slots.set(application, false);
        shadowOf(application.getSystemService(EuiccManager.class)).setIsEnabled(true);
        EuiccController.install(application);
        EuiccCardController.Card card = CardController.install().insertCard(Slots.EID);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID)
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        // The shadowed subscription shares the card profile's ICCID and slot 0. The assertion
        // below relies on id 5 leading to card profile 0.
        SubscriptionInfo profile = SubscriptionInfoBuilder.newBuilder().setId(5).setDisplayName("Test Carrier")
                .setIsEmbedded(true).setIccId(Slots.ESIM_ICCID).setSimSlotIndex(0).buildSubscriptionInfo();
        SubscriptionManager manager = application.getSystemService(SubscriptionManager.class);
        shadowOf(manager).setAllSubscriptionInfos(profile);
        shadowOf(manager).setAvailableSubscriptionInfos(profile);
        ProcessStart.app();
        // The card controller is removed in finally even when an assertion fails, so it cannot
        // leak into later tests.
        try {
            Activity activity = Robolectric.buildActivity(PrivilegedActionDialogActivity.class,
                    new Intent("android.service.euicc.action.RENAME_SUBSCRIPTION_PRIVILEGED")
                            .setClass(application, PrivilegedActionDialogActivity.class)
                            .putExtra("android.telephony.euicc.extra.SUBSCRIPTION_ID", 5)
                            .putExtra("android.telephony.euicc.extra.SUBSCRIPTION_NICKNAME", "Work"))
                    .setup().get();
            // No dialog is answered here. The screen must finish by itself once the nickname is
            // written.
            Await.until(activity::isFinishing);

            assertEquals("Work", card.profiles()[0].getNickname());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        } finally {
            CardController.remove();
        }
    }

    @Test
    public void toggleOnASingleSimPhoneEnablesTheProfileAfterConfirming() throws Exception {
        ShadowBuild.setManufacturer("Google");
        EuiccApplication application = ProcessStart.app();
        EuiccCardController.Card card = Host.install(false);
        // Profile 0 is enabled on port 0, and the second profile, given -1, starts disabled.
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID)
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        card.putProfile(new EuiccProfileInfo.Builder("8901260000000000005")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
        Host.powerOn(); // telephony lists the enabled profile as subscription 1, the other as 2
        ProcessStart.app();
        try {
            // Turning subscription 2 on must swap the two: the first profile ends disabled and the
            // second enabled.
            AppCompatActivity activity = toggleOnAndConfirm(application, 2);

            assertEquals(EuiccProfileInfo.PROFILE_STATE_DISABLED, card.profiles()[0].getState());
            assertEquals(EuiccProfileInfo.PROFILE_STATE_ENABLED, card.profiles()[1].getState());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        } finally {
            Host.remove();
        }
    }

    /**
     * On a single-SIM phone running its physical SIM beside a two-port eSIM, turning a profile on
     * turns both SIMs on first; the switch, which names no port, lands on the eSIM port the phone
     * brought up.
     */
    @Test
    public void toggleBesideAnActivePsimTurnsOnDsdsThenEnablesTheProfile() throws Exception {
        ShadowBuild.setManufacturer("Google");
        EuiccApplication application = ProcessStart.app();
        // A physical SIM (true) beside a two-port card. Carrier A is enabled on port 0 and Carrier
        // B starts disabled.
        EuiccCardController.Card card = Host.install(true, 2);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).setNickname("Carrier A")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        card.putProfile(new EuiccProfileInfo.Builder("8901260000000000005").setNickname("Carrier B")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
        TelephonyManager telephony = application.getSystemService(TelephonyManager.class);
        // Starts with one active modem, so turning the profile on must first raise the count to 2.
        telephony.switchMultiSimConfig(1);
        Host.powerOn();
        // After power-on, the single logical slot 0 is mapped to port 0 of physical slot 1.
        telephony.setSimSlotMapping(List.of(new UiccSlotMapping(0, 1, 0)));
        // Carrier B's subscription id is found by ICCID. It stays -1 if telephony does not list
        // it.
        int subId = -1;
        for (SubscriptionInfo info : application.getSystemService(SubscriptionManager.class)
                .getAvailableSubscriptionInfoList()) {
            subId = "8901260000000000005".equals(info.getIccId()) ? info.getSubscriptionId() : subId;
        }
        try {
            AppCompatActivity activity = toggleOnAndConfirm(application, subId);

            // Two active modems prove both SIMs were turned on before the switch.
            assertEquals(2, telephony.getActiveModemCount());
            // The switch named no port, yet Carrier B must end up enabled on eSIM port 0.
            assertEquals("8901260000000000005", card.enabledIccid(0));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        } finally {
            Host.remove();
        }
    }

    /**
     * Beside an active physical SIM and an eSIM with no profile enabled, turning a profile on turns
     * both SIMs on first, although the eSIM comes up with no SIM loaded.
     */
    @Test
    public void toggleBesideAnActivePsimAndAnEsimWithNothingEnabledTurnsOnDsds() throws Exception {
        ShadowBuild.setManufacturer("Google");
        EuiccApplication application = ProcessStart.app();
        EuiccCardController.Card card = psimBesideAnEsimWithNothingEnabled(application);
        TelephonyManager telephony = application.getSystemService(TelephonyManager.class);
        try {
            // Subscription 1 is the single disabled profile set up by the helper. Afterwards two
            // modems run, and its ICCID is enabled on eSIM port 0.
            AppCompatActivity activity = toggleOnAndConfirm(application, 1);

            assertEquals(2, telephony.getActiveModemCount());
            assertEquals(Slots.ESIM_ICCID, card.enabledIccid(0));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        } finally {
            Host.remove();
        }
    }

    /**
     * The screen turns while DSDS is offered beside an active physical SIM; declining DSDS then
     * still asks to switch, and the switch enables the profile.
     */
    @Test
    public void decliningDsdsAfterTheScreenTurnsStillSwitchesToTheProfile() throws Exception {
        ShadowBuild.setManufacturer("Google");
        EuiccApplication application = ProcessStart.app();
        EuiccCardController.Card card = psimBesideAnEsimWithNothingEnabled(application);
        try {
            // The controller is kept rather than the activity, so the screen can be recreated
            // partway through the flow.
            ActivityController<PrivilegedActionDialogActivity> screen = Robolectric.buildActivity(
                    PrivilegedActionDialogActivity.class, toggleOn(application, 1)).setup();
            Await.until(() -> screen.get().getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment") != null);
            // Recreating replaces the activity, so later lookups go through screen.get() to reach
            // the new instance and its restored fragments. The restored DSDS offer is then
            // declined.
            screen.recreate();
            ((ConfirmDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment"))
                    .onClick(null, DialogInterface.BUTTON_NEGATIVE);
            // Runs the main-thread work queued by the decline so the next prompt is added.
            ShadowLooper.idleMainLooper();
            // Keeps the last ConfirmDialogFragment in the manager's list, taken to be the switch
            // prompt added after the decline. If none exists, toggle stays null and the click
            // throws.
            ConfirmDialogFragment toggle = null;
            for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
                toggle = fragment instanceof ConfirmDialogFragment ? (ConfirmDialogFragment) fragment : toggle;
            }
            toggle.onClick(null, DialogInterface.BUTTON_POSITIVE);
            Await.until(screen.get()::isFinishing);

            // Even without DSDS, the profile must end enabled on eSIM port 0 and the screen must
            // report RESULT_OK.
            assertEquals(Slots.ESIM_ICCID, card.enabledIccid(0));
            assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        } finally {
            Host.remove();
        }
    }

    @Test
    public void otherDevicesCancel() {
        // Any manufacturer other than Google makes the screen finish with RESULT_CANCELED without
        // waiting for background work.
        ShadowBuild.setManufacturer("other");
        Activity activity = Robolectric.buildActivity(PrivilegedActionDialogActivity.class, delete()).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** The user turns the subscription on through the privileged toggle and confirms; returns once it ends. */
    private static AppCompatActivity toggleOnAndConfirm(EuiccApplication application, int subId) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(PrivilegedActionDialogActivity.class,
                toggleOn(application, subId)).setup().get();
        // Waits for the confirm fragment and accepts it by calling onClick directly, not through a
        // dialog button. It then waits for the activity to finish, so callers read its final
        // result code.
        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment") != null);
        ((ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment"))
                .onClick(null, DialogInterface.BUTTON_POSITIVE);
        Await.until(activity::isFinishing);
        return activity;
    }

    /** The privileged toggle's request to turn the subscription on. */
    private static Intent toggleOn(EuiccApplication application, int subId) {
        // The component is set explicitly, so the intent reaches this activity without resolution.
        // ENABLE_SUBSCRIPTION true asks to turn the subscription on.
        return new Intent("android.service.euicc.action.TOGGLE_SUBSCRIPTION_PRIVILEGED")
                .setClass(application, PrivilegedActionDialogActivity.class)
                .putExtra("android.telephony.euicc.extra.SUBSCRIPTION_ID", subId)
                .putExtra("android.telephony.euicc.extra.ENABLE_SUBSCRIPTION", true);
    }

    /**
     * A single-SIM phone running its physical SIM beside an eSIM with one disabled profile, which
     * telephony lists as subscription 1.
     */
    private static EuiccCardController.Card psimBesideAnEsimWithNothingEnabled(EuiccApplication application) throws Exception {
        // A physical SIM is present (true) and the card's only profile is installed with -1, so
        // nothing on the eSIM is enabled.
        EuiccCardController.Card card = Host.install(true);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID)
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
        // The slot mapping is set after power-on so the phone's single logical slot points at port
        // 0 of physical slot 1.
        Host.powerOn();
        application.getSystemService(TelephonyManager.class)
                .setSimSlotMapping(List.of(new UiccSlotMapping(0, 1, 0)));
        return card;
    }
}
