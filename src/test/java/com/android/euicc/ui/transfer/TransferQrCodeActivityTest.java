package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.service.euicc.EuiccProfileInfo;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.PlayServices;
import host.euicc.EuiccCardController;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** T2: a device-to-device transfer from an old Android phone, started from settings. */
@RunWith(RobolectricTestRunner.class)
public class TransferQrCodeActivityTest {
    @Before
    public void pixel() {
        ShadowBuild.setManufacturer("Google");
    }

    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void sessionWithTheOldPhoneThatCannotStartEndsOnTheTransferErrorScreen() throws Exception {
        Activity activity = Screens.open(TransferQrCodeActivity.getIntent(RuntimeEnvironment.getApplication(), -1, null));
        Await.until(activity::isFinishing);

        // A phone without Play services' transfer API cannot open the session.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileTransferGenericErrorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oldPhonesProfilesAreListedAndTheChosenOneLandsEnabledOnTheCard() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            Activity transfer = chooseAndConfirm(List.of("Carrier One", "Carrier Two"), 1);

            Await.until(() -> card.profiles().length == 1 && card.profiles()[0].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);
            assertEquals(Transfers.ICCID_TWO, card.profiles()[0].getIccid());
            Await.until(transfer::isFinishing);
            assertTrue(transfer.isFinishing());
        }
    }

    @Test
    public void anOldPhoneWithOneProfileTransfersIt() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.forCard(card)) {
            PlayServices.transfer().oldPhone("Old Phone");
            PlayServices.transfer().addOldPhoneProfile(Transfers.ICCID_ONE, "Carrier One", 1, transfers.activationCode(1));
            chooseAndConfirm(List.of("Carrier One"), 0);

            Await.until(() -> card.profiles().length == 1 && card.profiles()[0].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);
            assertEquals(Transfers.ICCID_ONE, card.profiles()[0].getIccid());
        }
    }

    @Test
    public void aProfileItsCarrierRefusesEndsOnTheTransferErrorScreen() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            PlayServices.transfer().refuse(Transfers.ICCID_ONE);
            Activity transfer = chooseAndConfirm(List.of("Carrier One", "Carrier Two"), 0);
            Await.until(transfer::isFinishing);

            Intent next = shadowOf(transfer).getNextStartedActivity();
            assertEquals(ProfileTransferErrorActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(0, card.profiles().length);
        }
    }

    /**
     * Opens the session's QR code, where the old phone joins; checks that its profiles are
     * listed, picks one and returns the transfer screen.
     */
    private static Activity chooseAndConfirm(List<String> listed, int position) throws Exception {
        // The phone has an IMEI, which the host's telephony does not give yet.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setImei("358240051111110");
        Activity qrCode = Screens.open(TransferQrCodeActivity.getIntent(RuntimeEnvironment.getApplication(), -1, null));
        Await.until(qrCode::isFinishing);
        Activity select = Screens.open(shadowOf(qrCode).getNextStartedActivity());
        assertEquals(listed, Transfers.listed(select));
        return Transfers.transfer(select, position);
    }
}
