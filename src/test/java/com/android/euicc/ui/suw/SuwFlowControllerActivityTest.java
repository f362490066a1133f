/*
 * Runs the setup wizard's flow controller in three situations. With activation type 5 and no
 * transfer under way, it finishes at once with result code 11. After a Quick Start pairing with
 * activation type 2, it takes the transfer path from the old phone, both with the old phone on
 * Wi-Fi and off it. The shared helper opens the controller with Quick Start enabled and an IMEI
 * set, waits for it to finish, and returns the selection intent it started. Transfers and
 * PlayServices supply the simulated old phone and its profiles, and each test removes the host
 * afterwards.
 */
package com.android.euicc.ui.suw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.TelephonyManager;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.PlayServices;
import com.android.euicc.ui.transfer.Screens;
import com.android.euicc.ui.transfer.Transfers;
import com.google.android.euicc.StartScreen;
import host.euicc.EuiccCardController;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SuwFlowControllerActivityTest {
    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void finalHoldStepWithNoTransferInProgressIsSkipped() throws Exception {
        Intent wizardIntent = new Intent().putExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 5);
        Activity activity = Screens.open(
                SuwFlowControllerActivity.getIntent(RuntimeEnvironment.getApplication(), true, wizardIntent));

        assertTrue(activity.isFinishing());
        // No wait is used, so the finish and code 11 must already be set when Screens.open
        // returns.
        assertEquals(11, shadowOf(activity).getResultCode());
    }

    /** After Quick Start paired the old phone: its transfer path, whose result goes to the wizard. */
    @Test
    public void transferFromThePairedOldPhoneHandsTheWizardItsResult() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            Intent selection = transferFromThePairedOldPhone();
            // With this flag, the result of the page it starts is forwarded to the activity that
            // launched the flow controller, which is how the wizard receives the transfer outcome.
            assertTrue((selection.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
            Activity select = Screens.open(selection);
            assertEquals(List.of("Carrier One", "Carrier Two"), Transfers.listed(select));

            // Transfers the profile at index 1 in the listed order, Carrier Two, so only its ICCID
            // should end up activated.
            Activity transfer = Transfers.transfer(select, 1);
            // The card must hold exactly one profile, in enabled state, before the wait for the
            // transfer page to close.
            Await.until(() -> card.profiles().length == 1 && card.profiles()[0].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);
            Await.until(transfer::isFinishing);

            assertEquals(2, shadowOf(transfer).getResultCode()); // transferred
            assertEquals(List.of(Transfers.ICCID_TWO), PlayServices.transfer().activated);
        }
    }

    @Test
    public void anOldPhoneOffWifiIsAskedToJoinWifiBeforeAProfileThatNeedsItMoves() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.forCard(card)) {
            // Builds the old phone step by step instead of using the two-profile preset so that it
            // can be marked off Wi-Fi. Only Carrier Two's call takes the extra trailing argument,
            // and Carrier Two, at index 1, is the profile transferred below.
            PlayServices.transfer().oldPhone("Old Phone");
            PlayServices.transfer().oldPhoneOffWifi();
            PlayServices.transfer().addOldPhoneProfile(Transfers.ICCID_ONE, "Carrier One", 1, transfers.activationCode(1));
            PlayServices.transfer().addOldPhoneProfile(Transfers.ICCID_TWO, "Carrier Two", 2, transfers.activationCode(2), 8);
            Intent selection = transferFromThePairedOldPhone();
            // The default of true means the assertion passes only if the extra is present and
            // false.
            assertFalse(selection.getBooleanExtra("is_wifi_on_source_device_and_in_suw", true));

            Activity wifi = Transfers.transfer(Screens.open(selection), 1);
            Await.until(() -> StartScreen.texts(wifi.getWindow().getDecorView()).contains("Connect other device to Wi-Fi"));
            // The card is still empty while the Wi-Fi prompt is shown, so nothing was downloaded
            // before the prompt.
            assertEquals(0, card.profiles().length);
        }
    }

    /** Opens the flow controller as the setup wizard does after Quick Start paired the old phone; returns its next page. */
    private static Intent transferFromThePairedOldPhone() throws Exception {
        ShadowBuild.setManufacturer("Google");
        // Overridden before the controller is opened so that it reads the Quick Start setting as
        // enabled.
        ShadowSystemProperties.override("setupwizard.feature.enable_quick_start_flow", "true");
        // The phone has an IMEI, which the host's telephony does not give yet.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setImei("358240051111110");
        Intent wizardIntent = new Intent().putExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 2)
                .putExtra("IS_PAIRED_RESULT_OK", true);
        Activity flow = Screens.open(
                SuwFlowControllerActivity.getIntent(RuntimeEnvironment.getApplication(), true, wizardIntent));
        // The controller hands off and finishes; the intent it started is the selection page that
        // callers open themselves.
        Await.until(flow::isFinishing);
        return shadowOf(flow).getNextStartedActivity();
    }
}
