package com.android.euicc.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import com.android.euicc.Await;
import com.android.euicc.CardController;
import com.android.euicc.EuiccController;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.ui.transfer.Screens;
import com.google.android.euicc.R;
import host.euicc.EuiccCardController;
import host.smdp.SmdpServer;
import host.ts43.EntitlementServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * D6-D8, D10, D11: the carrier's download type picks the download screen
 * (DownloadActivity.getDualIntent, as ActivationActivity routes it), and each screen starts its
 * way of getting the profile. Without a server or carrier app each ends on its error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    private static final String NEW_ICCID = "8901410321111851075";
    private final Application app = RuntimeEnvironment.getApplication();

    /** A Pixel with an eSIM slot; the app holds the permissions it asks for, as when installed. */
    @Before
    public void pixel() throws Exception {
        ShadowBuild.setManufacturer("Google");
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        ProcessStart.app();
        Slots.set(app, false);
    }

    private AppCompatActivity open(int downloadType, boolean multipleProfiles) {
        return open(downloadType, multipleProfiles, "https://portal.example.com/");
    }

    private AppCompatActivity open(int downloadType, boolean multipleProfiles, String url) {
        CarrierInfo$Builder carrier = new CarrierInfo$Builder();
        carrier.mCarrierName = "Example Mobile";
        carrier.mDownloadType = downloadType;
        carrier.mUrl = url;
        carrier.mCarrierId = "1";
        carrier.appName = "Example Mobile";
        carrier.mCarrierApp = "com.example.carrier";
        carrier.mCustomerSupportNumber = "611";
        carrier.mSupportedMultipleProfiles = multipleProfiles;
        Intent intent = DownloadActivity.getDualIntent(1, carrier.build(), false, false, false, false, false,
                false, false, false, app, null, null, false, false, false, null).intent;
        AppCompatActivity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends AppCompatActivity> classOf(Intent intent) {
        try {
            return (Class<? extends AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void smdpDownloadWithoutAnAnswerFromTheDefaultServerShowsTheError() {
        AppCompatActivity activity = open(1, true);
        assertEquals(SmdpDownloadActivity.class, activity.getClass());
        assertEquals(ErrorFragment.class, shown(activity).getClass());
    }

    @Test
    public void smdsDiscoveryWithoutAnAnswerShowsTheError() {
        AppCompatActivity activity = open(5, false);
        assertEquals(SmdsDownloadActivity.class, activity.getClass());
        assertEquals(ErrorFragment.class, shown(activity).getClass());
    }

    /**
     * D7: the carrier's SM-DS has an event for the card; its SM-DP+ offers the profile, the user
     * confirms, and the profile lands on the card.
     */
    @Test
    public void smdsEventProfileIsDownloadedOntoTheCard() throws Exception {
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        EuiccController.install(app);
        EuiccCardController.Card card = CardController.install().insertCard(Slots.EID);
        // A debug build trusts the servers whose certificates lie in the app's files directory.
        UserdebugBuild.set(true);
        File smdsTrusted = new File(app.getExternalFilesDir(null), "smds.der");
        File smdpTrusted = new File(app.getExternalFilesDir(null), "smdp.der");
        try (SmdpServer smds = SmdpServer.startSmds(); SmdpServer smdp = SmdpServer.start()) {
            Files.write(smdsTrusted.toPath(), smds.certificate());
            Files.write(smdpTrusted.toPath(), smdp.certificate());
            card.setEuiccInfo(new byte[] {(byte) 0xBF, 0x20, 0x05, (byte) 0x82, 0x03, 0x02, 0x03, 0x00}, new byte[0]);
            smdp.offerProfile("EVENT-1", NEW_ICCID, "Carrier New", "Unlimited");
            smds.registerEvent(Slots.EID, "EVENT-1", smdp.address());
            CarrierInfo$Builder carrier = new CarrierInfo$Builder();
            carrier.mCarrierName = "Carrier New";
            carrier.mDownloadType = 5;
            carrier.mUrl = smds.address();
            Intent intent = DownloadActivity.getDualIntent(1, carrier.build(), false, false, false, false, false,
                    false, false, false, app, null, null, false, false, false, null).intent;
            AppCompatActivity activity =
                    Robolectric.buildActivity(SmdsDownloadActivity.class, intent).setup().get();

            awaitShown(activity, SingleCarrierConfirmDownloadFragment.class);
            Screens.click(activity, activity.getString(R.string.res_download_button));
            awaitShown(activity, DownloadCompleteFragment.class);

            assertEquals(1, card.profiles().length);
            assertEquals(NEW_ICCID, card.profiles()[0].getIccid());
            assertEquals("Unlimited", card.profiles()[0].getProfileName());
            Screens.click(activity, activity.getString(R.string.button_text_settings));
            assertTrue(activity.isFinishing());
            assertEquals(0, shadowOf(activity).getResultCode());
        } finally {
            smdsTrusted.delete();
            smdpTrusted.delete();
            UserdebugBuild.set(false);
            CardController.remove();
        }
    }

    private static void awaitShown(AppCompatActivity activity, Class<?> type) throws Exception {
        Await.until(() -> type.isInstance(shown(activity)));
        assertEquals(type, shown(activity).getClass());
    }

    @Test
    public void carrierAppDownloadWithoutTheCarrierAppShowsTheError() {
        AppCompatActivity activity = open(2, false);
        assertEquals(CarrierAppDownloadActivity.class, activity.getClass());
        assertEquals(ErrorFragment.class, shown(activity).getClass());
    }

    @Test
    public void carrierPortalDownloadOpensTheCarrierPortal() {
        AppCompatActivity activity = open(6, false);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarrierPortalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Example Mobile", next.getStringExtra("carrier_name"));
        assertEquals("611", next.getStringExtra("customer_service_tel"));
    }

    /** D11: the carrier's entitlement server names its OpenID sign-in endpoint, which the screen opens. */
    @Test
    public void ts43OpenIdDownloadOpensTheSignInOfTheEntitlementServer() throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei(0, "350000000000001");
        try (EntitlementServer server = EntitlementServer.start()) {
            AppCompatActivity activity = open(9, false, server.url());
            awaitShown(activity, TS43OpenIDAuthFragment.class);
            assertTrue(shown(activity).getArguments().getString("oidc_url")
                    .startsWith(server.url() + "oidc/authorize?"));
        }
    }

    @Test
    public void ts43CarrierPortalDownloadOpensTheEntitlementPortal() {
        AppCompatActivity activity = open(8, false);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TS43CarrierWebPortalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://portal.example.com/", next.getStringExtra("portal_url"));
        assertTrue(next.getBooleanExtra("is_oidc_flow", false));
    }
}
