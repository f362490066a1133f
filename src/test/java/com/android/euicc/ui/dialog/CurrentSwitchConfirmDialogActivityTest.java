/*
 * Tests the screen the platform opens to resolve turning a SIM off, against a fake eUICC host that
 * is installed and powered on. One case has a single enabled profile and checks that accepting the
 * dialog finishes with RESULT_OK. The other uses a two-port card with two running profiles and a
 * third one off. It checks that picking a profile from the dialog's list turns that profile off
 * and enables the third. Each request carries a mutable broadcast PendingIntent as its resolution
 * callback, and the host is removed after each test.
 */
package com.android.euicc.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Application;
import android.app.PendingIntent;
import android.os.Looper;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.EuiccManager;
import android.widget.ListView;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import host.euicc.EuiccCardController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The platform's resolution screen asking the user to consent to turning a SIM off. */
@RunWith(RobolectricTestRunner.class)
public class CurrentSwitchConfirmDialogActivityTest {
    /**
     * Index i becomes the card's profile i in the multi-port test. The first entry reuses the eSIM
     * ICCID from Slots, and the other two are fixed values.
     */
    private static final String[] ICCIDS = {Slots.ESIM_ICCID, "89010000000000000037", "89010000000000000045"};

    @After
    public void removeHost() {
        Host.remove();
    }
    @Test
    public void consentFinishesWithOk() throws Exception {
        ShadowBuild.setManufacturer("Google");
        // The phone runs on an eSIM profile, which the platform asks to turn off.
        Host.install(false).putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID)
                .setServiceProviderName("Example Mobile").build(), 0);
        Host.powerOn();
        // The request names this app as the calling package and card 0. The callback is a mutable
        // PendingIntent, so extras can be added to it when it is sent.
        Intent resolution = new Intent(EuiccService.ACTION_RESOLVE_DEACTIVATE_SIM)
                .putExtra("android.service.euicc.extra.RESOLUTION_CALLING_PACKAGE",
                        RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("android.service.euicc.extra.RESOLUTION_CARD_ID", 0)
                .putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_RESOLUTION_CALLBACK_INTENT, PendingIntent.getBroadcast(
                        RuntimeEnvironment.getApplication(), 0, new Intent("switched"), PendingIntent.FLAG_MUTABLE));
        Activity activity = Robolectric.buildActivity(CurrentSwitchConfirmDialogActivity.class, resolution).setup().get();
        // The carrier switch policy is checked in the background first.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After up to 100 rounds of a 20 ms sleep plus main-looper idling, about 2 s, the dialog
        // can still be null, and the click below then throws.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * On a phone whose eSIM runs two profiles at once (one per port), switching to a third asks
     * which one to turn off; the switch then runs on the chosen profile's port.
     */
    @Test
    public void mepConsentSwitchesOnThePortOfTheChosenProfile() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        // A card with two ports, so two profiles can be enabled at the same time.
        EuiccCardController.Card card = Host.install(false, 2);
        // Profiles 0 and 1 go on ports 0 and 1. Profile 2 gets -1, which installs it without
        // enabling it, giving it the name "Carrier 2" in the dialog title.
        for (int i = 0; i < 3; i++) {
            card.putProfile(new EuiccProfileInfo.Builder(ICCIDS[i]).setServiceProviderName("Carrier " + i)
                    .setNickname("Carrier " + i).setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(),
                    i < 2 ? i : -1);
        }
        Host.powerOn();
        // Telephony assigns subscription ids at power-on, so the third profile's id is found by
        // its ICCID. It stays -1 if that profile is not listed.
        int third = -1;
        for (SubscriptionInfo info : app.getSystemService(SubscriptionManager.class).getAvailableSubscriptionInfoList()) {
            third = ICCIDS[2].equals(info.getIccId()) ? info.getSubscriptionId() : third;
        }

        // The request gives no port (index -1) but does name the target subscription. The screen
        // therefore has to ask which running profile to turn off.
        Intent resolution = new Intent(EuiccService.ACTION_RESOLVE_DEACTIVATE_SIM)
                .putExtra(EuiccService.EXTRA_RESOLUTION_CALLING_PACKAGE, app.getPackageName())
                .putExtra(EuiccService.EXTRA_RESOLUTION_CARD_ID, 0)
                .putExtra(EuiccService.EXTRA_RESOLUTION_USE_PORT_INDEX, true)
                .putExtra(EuiccService.EXTRA_RESOLUTION_PORT_INDEX, -1)
                .putExtra(EuiccService.EXTRA_RESOLUTION_SUBSCRIPTION_ID, third)
                .putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_RESOLUTION_CALLBACK_INTENT, PendingIntent.getBroadcast(
                        app, 0, new Intent("switched").setPackage(app.getPackageName()), PendingIntent.FLAG_MUTABLE));
        Activity activity = Robolectric.buildActivity(CurrentSwitchConfirmDialogActivity.class, resolution).setup().get();
        // The dialog appears only after background work, so the test waits for it before casting.
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        assertTrue(StartScreen.texts(dialog.getWindow().getDecorView())
                .contains(activity.getString(R.string.switch_confirm_mep_dialog_title, "Carrier 2")));
        ListView profiles = dialog.findViewById(R.id.carrier_list);
        // The list offers three entries although only two profiles run.
        assertEquals(3, profiles.getAdapter().getCount());
        // Clicking position 1 picks Carrier 1. The assertions below expect profile 1 disabled,
        // profile 0 still enabled and profile 2 enabled in its place.
        profiles.performItemClick(null, 1, 1);
        // The switch completes after the click returns, so the test waits on the card's own state
        // before checking the result code.
        Await.until(() -> card.profiles()[2].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(EuiccProfileInfo.PROFILE_STATE_ENABLED, card.profiles()[0].getState());
        assertEquals(EuiccProfileInfo.PROFILE_STATE_DISABLED, card.profiles()[1].getState());
        assertEquals(EuiccProfileInfo.PROFILE_STATE_ENABLED, card.profiles()[2].getState());
    }
}
