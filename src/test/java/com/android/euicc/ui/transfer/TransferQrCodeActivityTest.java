/*
 * Drives the device-to-device transfer screens under Robolectric and checks where each flow ends
 * and what the host card holds afterwards. The flow runs from the QR-code session, through profile
 * selection, to the transfer screen. Most tests install a card, open a Transfers fixture in
 * try-with-resources and let the fake Play services offer the old phone's profiles. The fixture's
 * served flags, SM-DP+ server and trusted certificate are undone even when an assertion fails.
 * openQrCode and chooseAndConfirm chain the screens by hand: the intent a finished activity
 * started is opened as the next screen. The last two tests open the selection page directly.
 */
package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotMapping;
import android.service.euicc.EuiccProfileInfo;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.PlayServices;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import com.google.android.gms.esim.ProfileTransferData;
import host.euicc.EuiccCardController;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** A device-to-device transfer from an old Android phone, started from settings. */
@RunWith(RobolectricTestRunner.class)
public class TransferQrCodeActivityTest {
    /**
     * Every test runs with the build reporting Google as manufacturer, the same value
     * StartScreen.open sets before it opens a screen.
     */
    @Before
    public void pixel() {
        ShadowBuild.setManufacturer("Google");
    }

    /**
     * Removes the host after each test so the card and its profiles do not carry into the next
     * test.
     */
    @After
    public void removeHost() {
        Host.remove();
    }

    /**
     * No host card, served flags or old phone are set up here, and the QR screen is expected to
     * finish into the generic error screen rather than the profile list.
     */
    @Test
    public void sessionWithTheOldPhoneThatCannotStartEndsOnTheTransferErrorScreen() throws Exception {
        Activity activity = Screens.open(TransferQrCodeActivity.getIntent(RuntimeEnvironment.getApplication(), -1, null));
        Await.until(activity::isFinishing);

        // A phone without Play services' transfer API cannot open the session.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity consumes the recorded intent, so it is read once and then
        // checked.
        assertEquals(ProfileTransferGenericErrorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oldPhonesProfilesAreListedAndTheChosenOneLandsEnabledOnTheCard() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        // Closing the fixture stops the SM-DP+ server, deletes the trusted certificate, turns the
        // debug build off and clears the served flags and carrier lists.
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            // Both carriers are expected in offer order, and position 1 picks Carrier Two, so the
            // card should end up holding ICCID_TWO.
            Activity transfer = chooseAndConfirm(openQrCode(), List.of("Carrier One", "Carrier Two"), 1);

            // Polls until the card holds exactly one profile and it is enabled, because the
            // download and enable finish after the transfer screen is already open.
            Await.until(() -> card.profiles().length == 1 && card.profiles()[0].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);
            assertEquals(Transfers.ICCID_TWO, card.profiles()[0].getIccid());
            Await.until(transfer::isFinishing);
            assertTrue(transfer.isFinishing());
        }
    }

    /**
     * A phone running on its pSIM turns it off for the eSIM once the user agrees, in a dialog that
     * names the SIM, and then takes the old phone's one profile.
     */
    @Test
    public void anOldPhoneWithOneProfileTransfersItToAPhoneOnItsPsimOnceTheSimIsTurnedOff() throws Exception {
        // Installs and powers on the host; with the slot mapping below, the QR screen is expected
        // to start a consent screen before anything is listed.
        EuiccCardController.Card card = Host.install(true);
        Host.powerOn();
        // The phone runs on its pSIM: slot 1's tray holds the one logical slot.
        RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)
                .setSimSlotMapping(List.of(new UiccSlotMapping(0, 1, 0)));
        // forCard serves the carriers and starts the SM-DP+ but adds no old phone, so the old
        // phone and its one profile are added by hand. activationCode(1) offers carrier 1's
        // profile at the server and returns its LPA code.
        try (Transfers transfers = Transfers.forCard(card)) {
            PlayServices.transfer().oldPhone("Old Phone");
            PlayServices.transfer().addOldPhoneProfile(Transfers.ICCID_ONE, "Carrier One", 1, transfers.activationCode(1));
            Activity qrCode = openQrCode();
            // peekNextStartedActivity leaves the intent in place, so the wait does not consume the
            // consent intent that the next line takes.
            Await.until(() -> shadowOf(qrCode).peekNextStartedActivity() != null);
            Intent asked = shadowOf(qrCode).getNextStartedActivity();
            Activity consent = Screens.open(asked);
            // The consent question comes as a dialog that may show after the activity opens, so
            // the test waits for it.
            Await.until(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog's texts must include the consent body formatted with Slots.PSIM_NAME as
            // its argument.
            assertTrue(StartScreen.texts(dialog.getWindow().getDecorView()).contains(
                    consent.getString(R.string.user_consent_download_active_profile_body_text, Slots.PSIM_NAME)));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Await.until(consent::isFinishing);
            // Robolectric does not pass a finished activity's result back to its caller. The test
            // hands the consent's result code to the QR screen for the intent it started, and only
            // then does the QR screen move on to the list.
            shadowOf(qrCode).receiveResult(asked, shadowOf(consent).getResultCode(), null);
            // Only the one offered profile is listed, at position 0.
            Activity transfer = chooseAndConfirm(qrCode, List.of("Carrier One"), 0);

            // Same end state as the two-profile test, but with carrier 1's ICCID on the card.
            Await.until(() -> card.profiles().length == 1 && card.profiles()[0].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);
            assertEquals(Transfers.ICCID_ONE, card.profiles()[0].getIccid());
            Await.until(transfer::isFinishing);
            assertTrue(transfer.isFinishing());
        }
    }

    @Test
    public void aProfileItsCarrierRefusesEndsOnTheTransferErrorScreen() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            // Play services refuses carrier 1's profile, and position 0 below picks it, so the
            // flow must end on the profile error screen with nothing downloaded.
            PlayServices.transfer().refuse(Transfers.ICCID_ONE);
            Activity transfer = chooseAndConfirm(openQrCode(), List.of("Carrier One", "Carrier Two"), 0);
            Await.until(transfer::isFinishing);

            Intent next = shadowOf(transfer).getNextStartedActivity();
            // This is the profile-level error screen, not the generic one that the failed session
            // reaches.
            assertEquals(ProfileTransferErrorActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(0, card.profiles().length);
        }
    }

    /** In the setup wizard's multi-SIM selection, every profile that comes in checked is transferred. */
    @Test
    public void everyProfileThatComesCheckedToTheWizardsMultiSelectionIsTransferred() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            ServedFlags.serve("45692729", "true"); // multi-SIM selection in the setup wizard
            ArrayList<TransferProfileInfo> profiles = new ArrayList<>();
            // Both offered profiles are wrapped and marked checked, so the page starts with both
            // selected and no item click happens before Transfer.
            for (String iccid : List.of(Transfers.ICCID_ONE, Transfers.ICCID_TWO)) {
                profiles.add(new TransferProfileInfo(PlayServices.transfer().offered(iccid), true));
                profiles.get(profiles.size() - 1).mChecked = true;
            }
            Activity select = Screens.open(SelectProfileTransferActivity.getIntent(
                    RuntimeEnvironment.getApplication(), true, null, profiles, false, false, false, false));

            // Tapping Transfer yields the started intent. Each profile's uuid must appear in the
            // string form of its TRANSFER_REQUEST extra, which checks presence but not order.
            String requests = Screens.click(select, select.getString(R.string.transfer_button))
                    .getExtras().get("TRANSFER_REQUEST").toString();
            assertTrue(requests.contains(PlayServices.transfer().offered(Transfers.ICCID_ONE).uuid));
            assertTrue(requests.contains(PlayServices.transfer().offered(Transfers.ICCID_TWO).uuid));
        }
    }

    /**
     * In the setup wizard of a phone without MEP, the old phone's pSIM profile asks for the SIM to
     * be inserted, and the list stays open for that screen's answer.
     */
    @Test
    public void aPsimProfileInTheWizardAsksForTheSimAndTheListWaitsForTheAnswer() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.forCard(card)) {
            ServedFlags.serve("45630088", "true"); // pSIM transfer on phones without MEP
            // The profile is added through the fake Play services only to obtain its transfer
            // data; no session or QR screen is used here.
            ProfileTransferData data = PlayServices.transfer().addOldPhoneProfile(
                    Transfers.ICCID_ONE, "Carrier One", 1, transfers.activationCode(1));
            data.profileInfo.profileType = 1;
            ArrayList<TransferProfileInfo> profiles = new ArrayList<>(List.of(new TransferProfileInfo(data, false)));
            Activity select = Screens.open(SelectProfileTransferActivity.getIntent(
                    RuntimeEnvironment.getApplication(), true, null, profiles, false, false, false, false));

            Screens.click(select, select.getString(R.string.transfer_button));
            // Tapping Transfer must start the insert-SIM screen for a result, with request code 1,
            // and leave the selection page open to receive that result.
            ShadowActivity.IntentForResult insertSim = shadowOf(select).getNextStartedActivityForResult();
            assertEquals(InsertSimActivity.class.getName(), insertSim.intent.getComponent().getClassName());
            assertEquals(1, insertSim.requestCode);
            assertFalse(select.isFinishing());
        }
    }

    /** Opens the session's QR code, where the old phone joins. */
    private static Activity openQrCode() throws Exception {
        // The phone has an IMEI, which the host's telephony does not give yet.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setImei("358240051111110");
        // Opens the same QR screen, with the same -1 and null arguments, as the session-failure
        // test; the outcome depends only on the host and fixture set up beforehand.
        return Screens.open(TransferQrCodeActivity.getIntent(RuntimeEnvironment.getApplication(), -1, null));
    }

    /**
     * Once the QR code's screen hands on, checks that the old phone's profiles are listed, picks
     * one and returns the transfer screen.
     */
    private static Activity chooseAndConfirm(Activity qrCode, List<String> listed, int position) throws Exception {
        // Waits for the QR screen to finish, then opens the intent it started as the selection
        // page.
        Await.until(qrCode::isFinishing);
        Activity select = Screens.open(shadowOf(qrCode).getNextStartedActivity());
        // The listed carriers must match in order, since the position passed on indexes into this
        // same list.
        assertEquals(listed, Transfers.listed(select));
        // Transfers.transfer clicks the item, taps Transfer, opens the confirmation page and then
        // the transfer screen that page starts.
        return Transfers.transfer(select, position);
    }
}
