/*
 * Drives the physical-SIM conversion on a Google-made phone against an installed host card and a
 * faked Play services transfer: each test opens the confirmation page, taps Convert, passes the
 * screen lock and checks where the flow ends. The helpers run in a fixed order. bothSimsActive
 * maps the slots and powers the host on to get the subscription id. confirmPage then reports
 * Wi-Fi, sets an IMEI and serves the conversion flag before it opens the page.
 * convertAfterTheUserConfirms secures the device so that Convert leads to a lock screen, which it
 * passes with a biometric prompt. Host.remove after each test drops the installed card.
 */
package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotMapping;
import androidx.appfunctions.AppFunctionData;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.PlayServices;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.appfunctions.EsimAppFunctionServiceTest;
import com.android.euicc.receiver.PhenotypeUpdatedReceiver;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import host.euicc.EuiccCardController;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** Converting the physical SIM of subscription 3 into an eSIM profile. */
@RunWith(RobolectricTestRunner.class)
public class ConvertConfirmActivityTest {
    /**
     * The Robolectric application is shared by the setup, the tests and the helpers, and its
     * system services are the shadows that they configure.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pixelWithAPhysicalSim() {
        ShadowBuild.setManufacturer("Google");
        // The subscription is not embedded and carries the physical ICCID, so it is the SIM that
        // the first test asks to convert by subId 3.
        SubscriptionInfo psim = SubscriptionInfoBuilder.newBuilder().setId(3).setIccId(Slots.PSIM_ICCID)
                .setDisplayName("Carrier One").setCarrierId(1).setIsEmbedded(false).buildSubscriptionInfo();
        SubscriptionManager subscriptions = app.getSystemService(SubscriptionManager.class);
        // The SIM is registered as both active and available, so a lookup through either list
        // finds it.
        shadowOf(subscriptions).setActiveSubscriptionInfos(psim);
        shadowOf(subscriptions).setAvailableSubscriptionInfos(psim);
    }

    @After
    public void tearDown() {
        Host.remove();
    }

    @Test
    public void convertingAPhysicalSimWithoutWifiAsksForWifiFirst() throws Exception {
        // No network is set in this test, unlike in confirmPage, so the screen is expected to hand
        // off to the Wi-Fi error screen at once and finish itself.
        Activity activity = Screens.open(new Intent(app, ConvertConfirmActivity.class).putExtra("subId", 3));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WiFiConnectionErrorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCarriersConversionCodeDownloadsItsProfileEnablesItAndPlayServicesActivatesIt() throws Exception {
        // The card that Host.install returns is the one whose profiles the test inspects at the
        // end.
        EuiccCardController.Card card = Host.install(true);
        // The id comes from the host's active list after powering on, not from the fixed id 3 used
        // in the setup.
        int subId = bothSimsActive();
        try (Transfers transfers = Transfers.forCard(card)) {
            // Registers the subscription as convertible with the faked transfer service, with the
            // physical ICCID, the carrier name, carrier id 1 and an activation code made for this
            // card. The error-screen test below omits this step.
            PlayServices.transfer().convertible(subId, Slots.PSIM_ICCID, "Carrier One", 1, transfers.activationCode(1));

            Activity convert = convertAfterTheUserConfirms(subId);
            Await.until(convert::isFinishing);
            SubscriptionManager subscriptions = app.getSystemService(SubscriptionManager.class);
            // Finishing alone is not awaited: the test also waits until the physical subscription
            // stops being active before it checks the card.
            Await.until(() -> !subscriptions.isActiveSubscriptionId(subId));

            // Exactly one profile must be on the card, carrying the first transfer ICCID and
            // enabled, and Play services must record the physical ICCID as activated.
            assertEquals(1, card.profiles().length);
            assertEquals(Transfers.ICCID_ONE, card.profiles()[0].getIccid());
            assertEquals(EuiccProfileInfo.PROFILE_STATE_ENABLED, card.profiles()[0].getState());
            assertEquals(List.of(Slots.PSIM_ICCID), PlayServices.transfer().activated);
        }
    }

    /** The assistant's convertSim opens this conversion for the physical SIM through the app's entry. */
    @Test
    public void theAssistantsConversionOpensForThePhysicalSimAndConvertsIt() throws Exception {
        EuiccCardController.Card card = Host.install(true);
        int subId = bothSimsActive();
        try (Transfers transfers = Transfers.forCard(card)) {
            PlayServices.transfer().convertible(subId, Slots.PSIM_ICCID, "Carrier One", 1, transfers.activationCode(1));
            ServedFlags.serve("45791099", "true"); // the assistant's functions
            ServedFlags.serve("45624397", "CAE="); // the app converts carrier 1
            PhenotypeUpdatedReceiver.setPsimConversionSupportedCarriers(app);
            EsimAppFunctionServiceTest.securedOnWifi(app);
            // The function runs asynchronously and adds to the results list, so the test waits
            // until the list is non-empty before it reads the started activity.
            List<Object> results = EsimAppFunctionServiceTest.start(app, "convertSim", AppFunctionData.EMPTY);
            Await.until(() -> !results.isEmpty());

            Activity entry = Screens.open(shadowOf(app).getNextStartedActivity());
            // The entry starts the action, which the platform resolves to this screen.
            Intent conversion = shadowOf(entry).getNextStartedActivity();
            assertEquals(subId, conversion.getIntExtra("subId", -1));
            // Screens.open reads the intent's component, so the component is filled in by
            // resolving the intent through the package manager before the class is checked.
            conversion.setComponent(conversion.resolveActivity(app.getPackageManager()));
            assertEquals(ConvertConfirmActivity.class.getName(), conversion.getComponent().getClassName());
            // The overload that takes an intent applies the same Wi-Fi, IMEI and flag setup to
            // this resolved intent before the confirm-and-unlock steps run.
            Activity convert = convertAfterTheUserConfirms(confirmPage(conversion));
            Await.until(convert::isFinishing);
            assertEquals(Transfers.ICCID_ONE, card.profiles()[0].getIccid());
            assertEquals(List.of(Slots.PSIM_ICCID), PlayServices.transfer().activated);
        }
    }

    @Test
    public void aSimItsCarrierDoesNotConvertEndsOnTheTransferErrorScreen() throws Exception {
        EuiccCardController.Card card = Host.install(true);
        int subId = bothSimsActive();
        try (Transfers transfers = Transfers.forCard(card)) {
            // Unlike the two tests above, nothing is registered as convertible with
            // PlayServices.transfer(), so the flow after the lock cannot convert.
            Activity convert = convertAfterTheUserConfirms(subId);
            Await.until(convert::isFinishing);

            Intent next = shadowOf(convert).getNextStartedActivity();
            assertEquals(ProfileTransferErrorActivity.class.getName(), next.getComponent().getClassName());
            // No profile must have been downloaded onto the card.
            assertEquals(0, card.profiles().length);
        }
    }

    @Test
    public void aConversionInTheSetupWizardStaysInTheWizardThroughItsPinStep() throws Exception {
        Host.install(true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // With the device secured, tapping Convert starts PinLockVerificationActivity, the step
        // the other tests pass with a biometric prompt.
        Intent pinStep = Screens.click(confirmPage(bothSimsActive(), true), "Convert");

        assertEquals(PinLockVerificationActivity.class.getName(), pinStep.getComponent().getClassName());
        // The in_setup_wizard value that was set on the confirmation page must be carried on to
        // the PIN step.
        assertTrue(pinStep.getBooleanExtra("in_setup_wizard", false));
    }

    /** The phone runs both SIMs, the physical one in logical slot 1; returns its subscription id. */
    private int bothSimsActive() throws Exception {
        // Two slot mappings, for logical slots 0 and 1, are set before the host is powered on.
        app.getSystemService(TelephonyManager.class).setSimSlotMapping(
                List.of(new UiccSlotMapping(0, 0, 0), new UiccSlotMapping(0, 1, 1)));
        Host.powerOn();
        // The physical SIM is found by its ICCID in the active list. If no entry matches, the
        // AssertionError below fails the test.
        for (SubscriptionInfo info : app.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList()) {
            if (Slots.PSIM_ICCID.equals(info.getIccId())) {
                return info.getSubscriptionId();
            }
        }
        throw new AssertionError("the physical SIM is not active");
    }

    /**
     * On a locked phone on Wi-Fi with conversion on, the user taps Convert and passes the screen
     * lock; returns the conversion screen.
     */
    private Activity convertAfterTheUserConfirms(int subId) throws Exception {
        // Securing the device makes tapping Convert open the lock screen that the overload below
        // authenticates through.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        return convertAfterTheUserConfirms(confirmPage(subId, false));
    }

    private Activity convertAfterTheUserConfirms(Activity confirmPage) throws Exception {
        // Opens what Convert starts, succeeds the current biometric session, and then polls until
        // the lock screen has started its next activity. peek leaves that intent queued, so
        // getNextStartedActivity can still take it and open the conversion screen returned to the
        // caller.
        Activity lock = Screens.open(Screens.click(confirmPage, "Convert"));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Await.until(() -> shadowOf(lock).peekNextStartedActivity() != null);
        return Screens.open(shadowOf(lock).getNextStartedActivity());
    }

    /** The conversion's confirmation page, on Wi-Fi with conversion on, once it shows. */
    private Activity confirmPage(int subId, boolean inSetupWizard) throws Exception {
        return confirmPage(new Intent(app, ConvertConfirmActivity.class).putExtra("subId", subId)
                .putExtra("in_setup_wizard", inSetupWizard));
    }

    private Activity confirmPage(Intent conversion) throws Exception {
        // Wi-Fi is reported as connected so that the page does not divert to the Wi-Fi error
        // screen, as it does in the first test.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The phone has an IMEI, which the host's telephony does not give yet.
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei("358240051111110");
        ServedFlags.serve("45615667", "true"); // pSIM conversion
        Activity confirm = Screens.open(conversion);
        // The page shows once the app has read its flags.
        Await.until(() -> StartScreen.texts(confirm.getWindow().getDecorView()).contains("Convert"));
        // The title must be the convert_profile_title string formatted with Slots.PSIM_NAME, which
        // shows that the page opened for the physical SIM.
        assertTrue(StartScreen.texts(confirm.getWindow().getDecorView())
                .contains(confirm.getString(R.string.convert_profile_title, Slots.PSIM_NAME)));
        return confirm;
    }
}
