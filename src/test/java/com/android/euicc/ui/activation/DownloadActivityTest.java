package com.android.euicc.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.telephony.UiccAccessRule;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.core.view.ViewCompat$Api28Impl;
import com.android.euicc.Await;
import com.android.euicc.CardController;
import com.android.euicc.EuiccController;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.ui.transfer.Screens;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import host.euicc.EuiccCardController;
import host.smdp.SmdpServer;
import host.ts43.EntitlementServer;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.UnaryOperator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBuild;

/**
 * The carrier's download type picks the download screen
 * (DownloadActivity.getDualIntent, as ActivationActivity routes it), and each screen starts its
 * way of getting the profile. Without a server or carrier app each ends on its error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    private static final String[] ICCIDS = {"8901410321111851075", "8901410321111851083"};
    private static final String IMSI = "310260000000001";
    private final Application app = RuntimeEnvironment.getApplication();

    /** A Pixel with an eSIM slot; the app holds the permissions it asks for, as when installed. */
    @Before
    public void pixel() throws Exception {
        ShadowBuild.setManufacturer("Google");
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

    /** The subscriptions a download hands on keep the access type of their carrier-privilege rules. */
    @Test
    public void handedOnAccessRuleKeepsItsAccessType() {
        CarrierInfoList$PersistableCreator creator = CarrierInfoList$PersistableCreator.UICC_ACCESS_RULE;
        UiccAccessRule rule = new UiccAccessRule(new byte[] {0x12, 0x34}, "com.example.carrier", 1L);
        assertEquals(rule, creator.fromPersistableBundle(creator.toPersistableBundle(rule)));
    }

    /** A download result without its subscription list gives no subscriptions to open settings with. */
    @Test
    public void downloadResultWithoutItsSubscriptionListGivesNone() {
        assertTrue(ViewCompat$Api28Impl.getFromBundle(new Bundle()).isEmpty());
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
     * A parked profile's notice opens the SM-DS download; with no carrier that takes parked
     * profiles, the download ends with result 6.
     */
    @Test
    public void smdsParkedProfileWithoutItsCarrierEndsTheDownload() {
        CarrierInfo$Builder carrier = new CarrierInfo$Builder();
        carrier.mCarrierName = "Example Mobile";
        carrier.mDownloadType = 5;
        carrier.mUrl = "https://smds.example.com/";
        SubscriptionVerificationInfo parked = new SubscriptionVerificationInfo("token", ICCIDS[0],
                "Keep your number?", null, "Yes", "No", "Parked number", null, null, null);
        Intent intent = DownloadActivity.getDualIntent(1, carrier.build(), false, false, false, false, false,
                false, false, false, app, null, parked, false, false, false, null).intent;
        AppCompatActivity activity = Robolectric.buildActivity(SmdsDownloadActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(6, shadowOf(activity).getResultCode());
    }

    /**
     * The carrier's SM-DS has an event for the card; its SM-DP+ offers the profile, the user
     * confirms, and the profile lands on the card.
     */
    @Test
    public void smdsEventProfileIsDownloadedOntoTheCard() throws Exception {
        smdsOffers(new String[] {"Carrier New"}, (activity, card) -> {
            awaitShown(activity, SingleCarrierConfirmDownloadFragment.class);
            Screens.click(activity, activity.getString(R.string.res_download_button));
            awaitShown(activity, DownloadCompleteFragment.class);

            assertEquals(1, card.profiles().length);
            assertEquals(ICCIDS[0], card.profiles()[0].getIccid());
            assertEquals("Unlimited", card.profiles()[0].getProfileName());
            Screens.click(activity, activity.getString(R.string.button_text_settings));
            assertTrue(activity.isFinishing());
            assertEquals(0, shadowOf(activity).getResultCode());
        });
    }

    /** Events of two carriers list both; the profile of the carrier the user checks lands on the card. */
    @Test
    public void smdsEventsOfTwoCarriersDownloadTheCheckedOne() throws Exception {
        smdsOffers(new String[] {"Carrier New", "Carrier Two"}, (activity, card) -> {
            awaitShown(activity, MultipleCarrierConfirmDownloadFragment.class);
            List<String> texts = StartScreen.texts(activity.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(List.of("Carrier New", "Carrier Two",
                    activity.getString(R.string.use_different_network))));
            Screens.click(activity, "Carrier Two");
            Screens.click(activity, activity.getString(R.string.res_activation_button));
            awaitShown(activity, DownloadCompleteFragment.class);

            assertEquals(1, card.profiles().length);
            assertEquals(ICCIDS[1], card.profiles()[0].getIccid());
        });
    }

    private interface Offered {
        void run(AppCompatActivity activity, EuiccCardController.Card card) throws Exception;
    }

    /** Each carrier's SM-DP+ profile has an SM-DS event for the card; the SM-DS download screen opens. */
    private void smdsOffers(String[] carriers, Offered then) throws Exception {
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
            for (int i = 0; i < carriers.length; i++) {
                smdp.offerProfile("EVENT-" + i, ICCIDS[i], carriers[i], "Unlimited");
                smds.registerEvent(Slots.EID, "EVENT-" + i, smdp.address());
            }
            CarrierInfo$Builder carrier = new CarrierInfo$Builder();
            carrier.mCarrierName = carriers[0];
            carrier.mDownloadType = 5;
            carrier.mUrl = smds.address();
            Intent intent = DownloadActivity.getDualIntent(1, carrier.build(), false, false, false, false, false,
                    false, false, false, app, null, null, false, false, false, null).intent;
            then.run(Robolectric.buildActivity(SmdsDownloadActivity.class, intent).setup().get(), card);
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

    /** Help for profiles of several carriers names none; help for one carrier gives its number. */
    @Test
    public void helpNamesOneCarrierWithItsNumberAndNoneForSeveral() throws Exception {
        DownloadActivity activity = (DownloadActivity) open(1, true);
        activity.handleConfirmDownloadResult(9, 2, subscriptionsOf("Carrier One", "Carrier Two"));
        assertEquals(activity.getString(R.string.get_help_text_multiple_carriers_no_phone), helpText(activity));

        activity.handleConfirmDownloadResult(9, 2, subscriptionsOf("Example Mobile"));
        assertEquals(activity.getString(R.string.get_help_text_single_carrier, "Example Mobile", "611", 1),
                helpText(activity));
    }

    private static ArrayList<DownloadableSubscription> subscriptionsOf(String... carriers) {
        ArrayList<DownloadableSubscription> subscriptions = new ArrayList<>();
        for (String carrier : carriers) {
            subscriptions.add(new DownloadableSubscription.Builder().setCarrierName(carrier).build());
        }
        return subscriptions;
    }

    /** The help screen's text, once the EID lookup has let it be drawn. */
    private static String helpText(AppCompatActivity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        awaitShown(activity, GetHelpFragment.class);
        TextView text = shown(activity).getView().findViewById(R.id.help_item_1);
        String placeholder = activity.getString(R.string.g_placeholder_text);
        Await.until(() -> !placeholder.contentEquals(text.getText()));
        return text.getText().toString();
    }

    @Test
    public void carrierAppDownloadWithoutTheCarrierAppShowsTheError() {
        AppCompatActivity activity = open(2, false);
        assertEquals(CarrierAppDownloadActivity.class, activity.getClass());
        assertEquals(ErrorFragment.class, shown(activity).getClass());
    }

    /** OAuth portal: the carrier portal opens the carrier's sign-in in the phone's browser. */
    @Test
    public void carrierPortalDownloadOpensTheCarriersSignInInTheBrowser() throws Exception {
        Host.install(false);
        try {
            AppCompatActivity activity = open(6, false);
            Intent portal = shadowOf(activity).getNextStartedActivity();
            assertEquals(CarrierPortalActivity.class.getName(), portal.getComponent().getClassName());
            assertEquals("Example Mobile", portal.getStringExtra("carrier_name"));
            assertEquals("611", portal.getStringExtra("customer_service_tel"));
            Activity carrierPortal = Screens.open(portal);
            Activity signIn = Screens.open(shadowOf(carrierPortal).getNextStartedActivity());
            Intent browser = shadowOf(signIn).getNextStartedActivity().getParcelableExtra("authIntent");

            assertEquals("host.browser", browser.getPackage());
            assertEquals("auth_uri", browser.getData().getPath());
            assertEquals("client_id", browser.getData().getQueryParameter("client_id"));
        } finally {
            Host.remove();
        }
    }

    /**
     * OAuth portal: a sign-in that fails (the phone has no sign-in provider) ends the portal,
     * and the download with the portal's cancel result.
     */
    @Test
    public void carrierPortalWhoseSignInFailsEndsTheDownload() throws Exception {
        carrierPortalEnds(portal -> {
            Activity signIn = Screens.open(shadowOf(portal.get()).getNextStartedActivity());
            Screens.open(shadowOf(signIn).getNextStartedActivity());
            // The sign-in's answer reaches a new portal screen, which marks the failure and closes
            // in its creation; the portal below reads the mark on its return.
            Robolectric.buildActivity(CarrierPortalActivity.class, shadowOf(app).getNextStartedActivity()).create();
            portal.pause().resume();
        });
    }

    /** OAuth portal: the user leaves the portal with back, which ends the download likewise. */
    @Test
    public void carrierPortalLeftWithBackEndsTheDownload() throws Exception {
        carrierPortalEnds(portal -> portal.get().onBackPressed());
    }

    private interface PortalStep {
        void run(ActivityController<CarrierPortalActivity> portal) throws Exception;
    }

    /** Opens the carrier portal of the download, plays the step, and hands its result back. */
    private void carrierPortalEnds(PortalStep step) throws Exception {
        Host.install(false);
        try {
            AppCompatActivity activity = open(6, false);
            IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            ActivityController<CarrierPortalActivity> portal =
                    Robolectric.buildActivity(CarrierPortalActivity.class, started.intent).setup();
            step.run(portal);
            assertTrue(portal.get().isFinishing());
            // Robolectric finds a result's request by its intent, and the portal's relaunch with
            // the sign-in's answer has an intent of the same screen: the request's own code is used.
            shadowOf(activity).callOnActivityResult(started.requestCode, shadowOf(portal.get()).getResultCode(),
                    shadowOf(portal.get()).getResultIntent());

            assertTrue(activity.isFinishing());
            assertEquals(3, shadowOf(activity).getResultCode());
        } finally {
            Host.remove();
        }
    }

    /**
     * The carrier's entitlement server names its OpenID sign-in endpoint; after the user signs
     * in there, the code of the sign-in gets the carrier's web sheet, whose page's code is downloaded.
     */
    @Test
    public void ts43OpenIdSignInDownloadsTheProfileOfTheCarriersWebSheet() throws Exception {
        portalCodeIsDownloaded(9, "ODSAServiceFlow", (page, code) ->
                ((TS43CarrierWebPortalActivity$EuiccPortal) page).profileReadyWithActivationCode(code));
    }

    /** A code that the entitlement server did not give ends the download on the carrier contact screen. */
    @Test
    public void ts43OpenIdSignInWithAWrongCodeEndsOnTheCarrierContactScreen() throws Exception {
        File trusted = new File(app.getExternalFilesDir(null), "ts43.der");
        try (EntitlementServer server = openIdServer(trusted, "")) {
            AppCompatActivity activity = signedIn(server, back -> back.replaceAll("code=\\w+", "code=0"));
            Await.until(activity::isFinishing);
            assertEquals(CarrierContactActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            trusted.delete();
            UserdebugBuild.set(false);
        }
    }

    /** The carrier's TS.43 server over HTTPS, which a debug build trusts, with a subscriber offered that code. */
    private EntitlementServer openIdServer(File trusted, String activationCode) throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei(0, "350000000000001");
        UserdebugBuild.set(true);
        EntitlementServer server = EntitlementServer.startSecure();
        Files.write(trusted.toPath(), server.certificate());
        server.addSubscriber(IMSI, new byte[0]);
        server.offerProfile(IMSI, ICCIDS[0], activationCode);
        return server;
    }

    /**
     * Opens the OpenID download, signs the user in on the page of the server's sign-in endpoint,
     * and follows the page's redirect back to the server as the WebView does.
     */
    private AppCompatActivity signedIn(EntitlementServer server, UnaryOperator<String> page) throws Exception {
        AppCompatActivity activity = open(9, true, server.url());
        awaitShown(activity, TS43OpenIDAuthFragment.class);
        TS43OpenIDAuthFragment signIn = (TS43OpenIDAuthFragment) shown(activity);
        Uri back = Uri.parse(page.apply(server.signIn(signIn.getArguments().getString("oidc_url"), IMSI)));
        shadowOf(signIn.webView).getWebViewClient().shouldOverrideUrlLoading(signIn.webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return back; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        return activity;
    }

    @Test
    public void ts43CarrierPortalDownloadOpensTheEntitlementPortal() {
        AppCompatActivity activity = open(8, false);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TS43CarrierWebPortalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://portal.example.com/", next.getStringExtra("portal_url"));
        assertTrue(next.getBooleanExtra("is_oidc_flow", false));
    }

    /** The web portal opens on the carrier's URL and its page's code is downloaded. */
    @Test
    public void webPortalActivationCodeIsDownloadedOntoTheCard() throws Exception {
        portalCodeIsDownloaded(4, "EuiccPortal",
                (page, code) -> ((WebPortalActivity$EuiccPortal) page).finishWithActivationCode(code));
    }

    /** The TS.43 portal loads the carrier's URL and its page's code is downloaded. */
    @Test
    public void ts43PortalActivationCodeIsDownloadedOntoTheCard() throws Exception {
        portalCodeIsDownloaded(8, "ODSAServiceFlow", (page, code) ->
                ((TS43CarrierWebPortalActivity$EuiccPortal) page).profileReadyWithActivationCode(code));
    }

    /** Opens the portal the download screen starts, lets its page answer, and downloads the code. */
    private void portalCodeIsDownloaded(int downloadType, String bridge, BiConsumer<Object, String> page)
            throws Exception {
        EuiccCardController.Card card = Host.install(false);
        UserdebugBuild.set(true);
        File trusted = new File(app.getExternalFilesDir(null), "smdp.der");
        File ts43Trusted = new File(app.getExternalFilesDir(null), "ts43.der");
        EntitlementServer server = null;
        try (SmdpServer smdp = SmdpServer.start()) {
            Files.write(trusted.toPath(), smdp.certificate());
            smdp.offerProfile("MATCH-1", ICCIDS[0], "Carrier New", "Unlimited");
            if (downloadType == 9) {
                server = openIdServer(ts43Trusted, "1$" + smdp.address() + "$MATCH-1");
            }
            AppCompatActivity activity = server == null ? open(downloadType, true) : signedIn(server, back -> back);
            Await.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            Activity portal = Robolectric.buildActivity(classOf(started.intent), started.intent).setup().get();
            WebView webView = webView(portal.getWindow().getDecorView());
            assertTrue(!portal.isFinishing() && webView != null);

            page.accept(shadowOf(webView).getJavascriptInterface(bridge), "1$" + smdp.address() + "$MATCH-1");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(portal.isFinishing());
            shadowOf(activity).receiveResult(started.intent, shadowOf(portal).getResultCode(),
                    shadowOf(portal).getResultIntent());
            // The web portal's code is confirmed first; the carrier's TS.43 portal has asked already.
            Await.until(() -> shown(activity) instanceof SingleCarrierConfirmDownloadFragment
                    || shown(activity) instanceof DownloadCompleteFragment);
            if (shown(activity) instanceof SingleCarrierConfirmDownloadFragment) {
                Screens.click(activity, activity.getString(R.string.res_download_button));
            }
            awaitShown(activity, DownloadCompleteFragment.class);
            assertEquals(ICCIDS[0], card.profiles()[0].getIccid());
        } finally {
            if (server != null) {
                server.close();
            }
            trusted.delete();
            ts43Trusted.delete();
            UserdebugBuild.set(false);
            Host.remove();
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
