/*
 * Drives the eUICC service through the EuiccService entry points the platform calls, each on a
 * worker thread while the test pumps the main looper, against a simulated card that Host installs
 * and, for downloads, local SM-DP+ and SM-DS servers. setUp builds the phone first (a card holding
 * three profiles) and then creates the service through Robolectric, so every test starts from the
 * same card contents. Results are checked as raw result codes or as codes passed through
 * EuiccErrorMapper, and card state is checked through describe, which renders each profile as
 * iccid:state:nickname. Tests that need a trusted server write its certificate into the app's
 * external files directory and turn on the debug-build flag, then undo both in a finally block.
 * tearDown waits for the background notification sends to finish before it destroys the service
 * and removes the card.
 */
package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import android.service.euicc.GetDefaultDownloadableSubscriptionListResult;
import android.service.euicc.GetDownloadableSubscriptionMetadataResult;
import android.service.euicc.GetEuiccProfileInfoListResult;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccCardManager;
import android.telephony.euicc.EuiccManager;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.android.euicc.Await;
import com.android.euicc.EuiccApplication;
import com.android.euicc.Host;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.SupportApp;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.card.EuiccCardErrorException;
import com.android.euicc.smdp.SmdpException;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.EuiccErrorMapper;
import com.android.euicc.data.EuiccSpecVersion;
import host.euicc.EuiccCardController;
import host.supportapp.EuiccSupportApp;
import host.smdp.SmdpServer;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * The platform's EuiccService calls, made as the system makes them: on a binder thread of the
 * service that Robolectric creates. The phone has an eUICC in slot 0, behind telephony's card
 * controller (an operational profile enabled on port 0, a disabled one and a test profile), and a
 * removable SIM in slot 1.
 */
@RunWith(RobolectricTestRunner.class)
public class EuiccServiceImplTest {
    /**
     * The EID the card in slot 0 reports; onGetEid(0) must return it and not the cached value.
     */
    private static final String EID = Slots.EID;
    /**
     * Stored in EuiccPrefs as the cached eUICC EID; it is what the service answers for slot 1,
     * which holds no eUICC.
     */
    private static final String CACHED_EID = "89049032000001000000099999999999";
    /**
     * ICCID of the profile that setUpPhone enables on port 0; profile() turns its last four digits
     * into the provider name, so it shows as "Carrier 0720".
     */
    private static final String ESIM_ICCID = "89014103211118510720";
    /**
     * A second operational profile, left disabled on the card; it is the target of the switch,
     * rename and not-found checks.
     */
    private static final String OTHER_ICCID = "89014103211118510738";
    /**
     * A test-class profile; the profile list must hide it, and erasing operational profiles must
     * leave it on the card.
     */
    private static final String TEST_ICCID = "89014103211118510746";
    /**
     * ICCID that the SM-DP+ offers in the download tests; after an install it becomes the card's
     * fourth profile, at index 3.
     */
    private static final String NEW_ICCID = "8901410321111851075";

    /**
     * Kept so that tearDown can destroy the service once its background work has ended.
     */
    private ServiceController<EuiccServiceImpl> controller;
    private EuiccServiceImpl service;
    /**
     * Reassigned by setUpPhone, so after the multi-port test rebuilds the phone, cardProfiles()
     * reads the new card.
     */
    private EuiccCardController.Card card;

    @Before
    public void setUp() throws Exception {
        // A single-port eUICC by default; switchOnAMultiPortCardLandsOnTheAskedPort removes it and
        // installs a two-port card instead.
        setUpPhone(1);
        // Only create() runs, so the service's onBind is never called here; the internal-binding
        // test calls it directly.
        controller = Robolectric.buildService(EuiccServiceImpl.class,
                new Intent(EuiccService.EUICC_SERVICE_INTERFACE)).create();
        service = controller.get();
    }

    /** The phone with its eUICC of that many ports and its cards, started. */
    private void setUpPhone(int ports) throws Exception {
        card = Host.install(true, ports);
        // Port 0 puts the profile on the card enabled, and -1 leaves it disabled; describe shows
        // these as states 1 and 0.
        card.putProfile(profile(ESIM_ICCID, EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL), 0);
        card.putProfile(profile(OTHER_ICCID, EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL), -1);
        card.putProfile(profile(TEST_ICCID, EuiccProfileInfo.PROFILE_CLASS_TESTING), -1);
        // Starts the phone only after all three profiles are on the card, so the phone comes up
        // with ESIM_ICCID already enabled in slot 0.
        Host.powerOn();
    }

    @After
    public void tearDown() throws Exception {
        // A switch, delete or erase ends by sending the card's notifications in the background,
        // through the service's card thread: the service stops once that is done.
        Await.until(() -> logged("sendNotification: slotId") == logged("NotificationManager: scheduleForLater"));
        // Runs only after the wait above has seen as many sends logged as were scheduled;
        // otherwise the card could be removed while a send is still using it.
        controller.destroy();
        Host.remove();
        // Clears the flags that the OTA tests serve, so they do not carry over into the next test.
        ServedFlags.clear();
    }

    private static long logged(String text) {
        // Counts the log lines whose message starts with the text; lines with a null message are
        // skipped, and tearDown compares two of these counts.
        return ShadowLog.getLogs().stream().filter(l -> l.msg != null && l.msg.startsWith(text)).count();
    }

    private static EuiccProfileInfo profile(String iccid, int profileClass) {
        // The provider name takes the characters from index 16 on, which for a 20-digit ICCID are
        // its last four digits; describe uses this name as the nickname when the card has none.
        return new EuiccProfileInfo.Builder(iccid).setProfileClass(profileClass)
                .setServiceProviderName("Carrier " + iccid.substring(16)).build();
    }

    /** The profiles as "iccid:state:nickname". */
    private static List<String> describe(List<EuiccProfileInfo> profiles) {
        List<String> out = new ArrayList<>();
        for (EuiccProfileInfo info : profiles) {
            // The state is printed as its int value, and a missing nickname as the text "null",
            // which is why the expected strings end in ":null".
            out.add(info.getIccid() + ":" + info.getState() + ":" + info.getNickname());
        }
        return out;
    }

    private List<String> cardProfiles() {
        // Keeps the card's own order (existing profiles first, then new ones appended), which the
        // tests rely on when they index the list by position.
        return describe(Arrays.asList(card.profiles()));
    }

    /** Runs a call on another thread, as the platform's binder threads do, while the main looper runs. */
    private static <T> T onBinderThread(Callable<T> call) throws Exception {
        // A new single thread for each call, so the service always sees a caller other than the
        // main thread.
        ExecutorService binderThread = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = binderThread.submit(call);
            // The call may block on work that the service posts to the main looper, so the loop
            // runs that looper every 10 ms, up to 3000 times (about 30 s), and stops as soon as
            // the call is done.
            for (int i = 0; i < 3000 && !result.isDone(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // If the call is still not done, this waits one more second and then throws a
            // TimeoutException; an exception thrown by the call comes out wrapped in an
            // ExecutionException.
            return result.get(1, TimeUnit.SECONDS);
        } finally {
            // shutdown does not interrupt a call that is still running; it only stops the thread
            // from taking more work.
            binderThread.shutdown();
        }
    }

    @Test
    public void identifiesTheEuiccFromItsSlotAndFallsBackToTheCachedEid() throws Exception {
        // Set before either call, so that the fallback for slot 1 has a value to return.
        EuiccPrefs.setEmbeddedSimEid(CACHED_EID);

        // The removable SIM's slot has no EID.
        assertEquals(CACHED_EID, onBinderThread(() -> service.onGetEid(1)));
        assertEquals(EID, onBinderThread(() -> service.onGetEid(0)));
        // The card's EUICCInfo1 holds the spec version (tag 82), EUICCInfo2 the free memory (tag 84, its second node).
        card.setEuiccInfo2(new byte[] {(byte) 0xBF, 0x22, 0x09, (byte) 0x84, 0x07, (byte) 0x81, 0x01, 0x00, (byte) 0x82, 0x02, 0x10, 0x00});
        assertEquals("2.3.0", onBinderThread(() -> service.onGetEuiccInfo(0)).getOsVersion());
        assertEquals(4096L, (long) onBinderThread(() -> service.onGetAvailableMemoryInBytes(0)));
    }

    @Test
    public void listsTheCardsProfilesWithoutTestProfilesOnlyFromAnEuicc() throws Exception {
        // Slot 1 holds the removable SIM, so the call gets the raw code 131082 and no profile
        // list. The switch and download tests get the same code for slot 1, there passed through
        // EuiccErrorMapper.
        GetEuiccProfileInfoListResult removableSlot = onBinderThread(() -> service.onGetEuiccProfileInfoList(1));
        assertEquals(131082, removableSlot.getResult());
        assertNull(removableSlot.getProfiles());

        GetEuiccProfileInfoListResult euicc = onBinderThread(() -> service.onGetEuiccProfileInfoList(0));
        // Two entries come back, not three: TEST_ICCID is left out. ESIM_ICCID has state 1 because
        // it is enabled on port 0, and OTHER_ICCID has state 0.
        assertEquals(0, euicc.getResult());
        // A profile without a nickname is shown under its service provider's name.
        assertEquals(List.of(ESIM_ICCID + ":1:Carrier 0720", OTHER_ICCID + ":0:Carrier 0738"),
                describe(euicc.getProfiles()));
    }

    @Test
    public void metadataFailsWithoutTrustedSmdpCertificates() throws Exception {
        DownloadableSubscription subscription = DownloadableSubscription.forActivationCode("1$127.0.0.1$MATCH");
        int result = onBinderThread(() -> service.onGetDownloadableSubscriptionMetadata(0, subscription, false))
                .getResult();
        // The platform gets the mapped form of 262148; the download test stores the same code
        // unmapped in EuiccPrefs.
        assertEquals(EuiccErrorMapper.mapErrorCode(262148), result);
    }

    @Test
    public void defaultListHasTheProfileOfTheSmdsEventAtItsSmdp() throws Exception {
        // A debug build reads trusted certificates from the external files directory; the finally
        // block turns the flag off again.
        UserdebugBuild.set(true);
        File files = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        File smdpTrusted = new File(files, "smdp.der");
        File smdsTrusted = new File(files, "smds.der");
        // Both servers close when the try block ends, whether it succeeds or fails. They close in
        // reverse order, so the SM-DS, started first, closes last.
        try (SmdpServer smds = SmdpServer.startSmds(); SmdpServer smdp = SmdpServer.start()) {
            Files.write(smdsTrusted.toPath(), smds.certificate());
            Files.write(smdpTrusted.toPath(), smdp.certificate());
            // The card's SM-DS address is where the default-list lookup starts.
            card.setSmdsAddress(smds.address());
            // The card has no default SM-DP+ and the SM-DS no event for it yet: nothing is found.
            assertEquals(262152, onBinderThread(() -> service.onGetDefaultDownloadableSubscriptionList(0, false)).getResult());

            // The SM-DP+ offers the profile under the event ID as its matching ID. Registering the
            // event at the SM-DS for the card's EID and the SM-DP+ address then makes the next
            // lookup find it.
            smdp.offerProfile("EVENT-1", NEW_ICCID, "Carrier New", "Unlimited");
            smds.registerEvent(EID, "EVENT-1", smdp.address());
            GetDefaultDownloadableSubscriptionListResult result =
                    onBinderThread(() -> service.onGetDefaultDownloadableSubscriptionList(0, false));
            assertEquals(0, result.getResult());
            assertEquals(1, result.getDownloadableSubscriptions().size());
            DownloadableSubscription found = result.getDownloadableSubscriptions().get(0);
            assertEquals("Carrier New", found.getCarrierName());
            // The activation code is built from the SM-DP+ address and the event ID, as in "1$" +
            // address + "$EVENT-1".
            assertEquals("1$" + smdp.address() + "$EVENT-1", found.getEncodedActivationCode());
        } finally {
            // Removes both certificates so that later tests run with no trusted server.
            smdpTrusted.delete();
            smdsTrusted.delete();
            UserdebugBuild.set(false);
        }
    }

    @Test
    public void downloadStoresTheForegroundResultAndAnnouncesTheEnd() throws Exception {
        List<Intent> finished = new ArrayList<>();
        // The receiver is registered on the LocalBroadcastManager of the app instance, so it only
        // sees broadcasts sent inside the app.
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finished.add(intent);
            }
        }, new IntentFilter(EuiccServiceImpl.ACTION_DOWNLOAD_FINISHED));
        DownloadableSubscription subscription = DownloadableSubscription.forActivationCode("1$127.0.0.1$MATCH");
        // The pending code equals the subscription's own code; afterwards the stored result is
        // read back raw (262148), while the platform gets the mapped code.
        EuiccPrefs.setPendingActivationCode(subscription.getEncodedActivationCode());

        int result = onBinderThread(() -> service.onDownloadSubscription(0, 0, subscription, false, false, new Bundle()))
                .getResult();
        // LocalBroadcastManager delivers through the main looper, so it is idled here so that the
        // broadcast reaches the receiver before finished is counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(EuiccErrorMapper.mapErrorCode(262148), result);
        assertEquals(262148, EuiccPrefs.getPendingDownloadResult());
        // One download gives exactly one end broadcast.
        assertEquals(1, finished.size());
        // A download to the removable SIM's slot is refused before any card or server call.
        assertEquals(EuiccErrorMapper.mapErrorCode(131082),
                onBinderThread(() -> service.onDownloadSubscription(1, 0, subscription, false, false, new Bundle()))
                        .getResult());
    }

    @Test
    public void downloadInstallsAndEnablesTheProfileTheSmdpOffersForTheMatchingIdOnce() throws Exception {
        // A debug build trusts the SM-DP+ whose certificate lies in the app's files directory.
        UserdebugBuild.set(true);
        // The same file name, smdp.der, that the default-list test uses for its SM-DP+
        // certificate.
        File trusted = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "smdp.der");
        try (SmdpServer smdp = SmdpServer.start()) {
            Files.write(trusted.toPath(), smdp.certificate());
            // The offer carries the carrier name that the metadata reports and the profile name
            // that ends up stored on the card.
            smdp.offerProfile("MATCH-1", NEW_ICCID, "Carrier New", "Unlimited");
            DownloadableSubscription subscription =
                    DownloadableSubscription.forActivationCode("1$" + smdp.address() + "$MATCH-1");

            // As the activation screens do: the metadata first, then the download, with a switch
            // to the new profile once telephony has loaded it.
            GetDownloadableSubscriptionMetadataResult metadata =
                    onBinderThread(() -> service.onGetDownloadableSubscriptionMetadata(0, subscription, false));
            // Metadata succeeds once the server is trusted, which it is not in
            // metadataFailsWithoutTrustedSmdpCertificates.
            assertEquals(0, metadata.getResult());
            assertEquals("Carrier New", metadata.getDownloadableSubscription().getCarrierName());
            // The fourth argument (switchAfterDownload) is true here, so the new profile is
            // enabled after the install and the one that was enabled is turned off.
            assertEquals(0, onBinderThread(() -> service.onDownloadSubscription(0, 0, subscription, true, false,
                    new Bundle())).getResult());
            // ESIM_ICCID now has state 0: the switch to the new profile disabled it.
            assertEquals(ESIM_ICCID + ":0:null", cardProfiles().get(0));
            // The installed profile is appended after the three existing ones, is enabled (state
            // 1) and has no nickname.
            assertEquals(NEW_ICCID + ":1:null", cardProfiles().get(3));
            assertEquals("Unlimited", card.profiles()[3].getProfileName());
            // Telephony reports the new ICCID as slot 0's active subscription, so the switch also
            // reached the subscription layer.
            assertEquals(NEW_ICCID, RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class)
                    .getActiveSubscriptionInfoForSimSlotIndex(0).getIccId());
            // The card's notification of the installation goes to the SM-DP+ in the background.
            Await.until(() -> card.notifications().length == 0);
            // Only the installation's notification reached the server, and it arrives as the raw
            // bytes the card produced.
            assertEquals(1, smdp.notifications().size());
            assertEquals((byte) 0xBF, smdp.notifications().get(0)[0]);
            assertEquals(0x37, smdp.notifications().get(0)[1]);

            // The matching ID is used up: the SM-DP+ refuses it, and nothing more is installed.
            assertEquals(EuiccErrorMapper.mapErrorCode(new SmdpException(3, "8.2.6", "3.8").getEuiccServiceErrorCode()),
                    onBinderThread(() -> service.onDownloadSubscription(0, 0, subscription, false, false,
                            new Bundle())).getResult());
            // Still four profiles: the refused download installed nothing.
            assertEquals(4, card.profiles().length);
        } finally {
            trusted.delete();
            UserdebugBuild.set(false);
        }
    }

    /** An SM-DP+ that answers with an HTTP error: the platform gets the HTTP operation and that status. */
    @Test
    public void smdpHttpErrorReachesThePlatformWithItsStatus() {
        // The code is the operation shifted into the top byte plus the HTTP status, here
        // OPERATION_HTTP << 24 with 503 added in the low bits.
        assertEquals((EuiccManager.OPERATION_HTTP << 24) + 503,
                EuiccErrorMapper.mapErrorCode(new SmdpException("unavailable", 503).getEuiccServiceErrorCode()));
    }

    /** A card error carries no code of its own: it gets the generic failure code. */
    @Test
    public void cardErrorCauseMapsToTheGenericCode() throws Exception {
        // The no-argument constructor is reached through reflection with access checks turned off,
        // so the exception can be built without any message or code.
        Constructor<EuiccCardErrorException> cardError = EuiccCardErrorException.class.getDeclaredConstructor();
        cardError.setAccessible(true);
        // The method unwraps the ExecutionException's cause; this test checks the raw 65539, with
        // no mapping applied.
        assertEquals(65539, EuiccServiceImpl.getErrorCodeFromExecutionException(
                new ExecutionException(cardError.newInstance())));
    }

    @Test
    public void switchEnablesTheProfileOnThePortOfAnEuiccSlot() throws Exception {
        assertEquals(EuiccErrorMapper.mapErrorCode(131082),
                (int) onBinderThread(() -> service.onSwitchToSubscriptionWithPort(1, 0, OTHER_ICCID, false)));
        // Slot 0, port 0: OTHER_ICCID becomes the enabled profile, and the next assertion shows
        // that ESIM_ICCID was turned off.
        assertEquals(0, (int) onBinderThread(() -> service.onSwitchToSubscriptionWithPort(0, 0, OTHER_ICCID, false)));
        assertEquals(List.of(ESIM_ICCID + ":0:null", OTHER_ICCID + ":1:null", TEST_ICCID + ":0:null"), cardProfiles());
    }

    /** On a card with two active ports (MEP): the profile lands on the port asked for. */
    @Test
    public void switchOnAMultiPortCardLandsOnTheAskedPort() throws Exception {
        // Swaps the single-port card for a two-port one. The service created in setUp is kept and
        // now reaches the new card.
        Host.remove();
        setUpPhone(2);

        assertEquals(0, (int) onBinderThread(() -> service.onSwitchToSubscriptionWithPort(0, 1, OTHER_ICCID, false)));
        // Both profiles are enabled: ESIM_ICCID stays on port 0 while OTHER_ICCID goes to port 1.
        assertEquals(List.of(ESIM_ICCID + ":1:null", OTHER_ICCID + ":1:null", TEST_ICCID + ":0:null"), cardProfiles());
    }

    @Test
    public void deleteDisablesAnEnabledProfileFirst() throws Exception {
        // The enabled profile is removed and the two disabled ones stay, in their original order.
        assertEquals(0, (int) onBinderThread(() -> service.onDeleteSubscription(0, ESIM_ICCID)));
        assertEquals(List.of(OTHER_ICCID + ":0:null", TEST_ICCID + ":0:null"), cardProfiles());
        // An ICCID the card does not hold: its "not found" when the profile is read, as a detailed code.
        assertEquals(EuiccErrorMapper.mapErrorCode(GenericDocumentToPlatformConverter$ApiHelperForB
                        .euiccTransactionErrorToDetailedCode(1, EuiccCardManager.RESULT_PROFILE_NOT_FOUND)),
                (int) onBinderThread(() -> service.onDeleteSubscription(0, "89014103211118519999")));
    }

    @Test
    public void eraseDeletesTheProfilesOfTheResetOptions() throws Exception {
        // Only the operational profiles go; TEST_ICCID is left on the card.
        assertEquals(0, (int) onBinderThread(
                () -> service.onEraseSubscriptions(0, EuiccCardManager.RESET_OPTION_DELETE_OPERATIONAL_PROFILES)));
        assertEquals(List.of(TEST_ICCID + ":0:null"), cardProfiles());
    }

    @Test
    public void retainForFactoryResetMarksTheFirstOperationalProfilesNickname() throws Exception {
        // The mark is kept in a profile's nickname, set through the app's internal service binding.
        assertEquals(0, (int) onBinderThread(() -> service.onRetainSubscriptionsForFactoryReset(0)));
        // The mark is a single zero-width space placed in the nickname of the first operational
        // profile; its state stays enabled.
        assertEquals(ESIM_ICCID + ":1:\u200b", cardProfiles().get(0));
    }

    @Test
    public void retainForFactoryResetTwiceKeepsOneMark() throws Exception {
        assertEquals(0, (int) onBinderThread(() -> service.onRetainSubscriptionsForFactoryReset(0)));
        assertEquals(0, (int) onBinderThread(() -> service.onRetainSubscriptionsForFactoryReset(0)));
        assertEquals(ESIM_ICCID + ":1:\u200b", cardProfiles().get(0));
    }

    @Test
    public void renameSetsTheNicknameOnTheCard() throws Exception {
        // OTHER_ICCID, at index 1, gets the nickname and stays disabled.
        assertEquals(0, (int) onBinderThread(() -> service.onUpdateSubscriptionNickname(0, OTHER_ICCID, "Work")));
        assertEquals(OTHER_ICCID + ":0:Work", cardProfiles().get(1));
    }

    /** Starts an eUICC OS update as the platform does; returns the statuses its callback got. */
    private List<Integer> startOta(int slotId) throws Exception {
        // A thread-safe list, because the callback can run on a thread other than the test's.
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        // The list is returned once the binder call has returned; a status delivered after that
        // point would still be added to the same list.
        onBinderThread(() -> {
            service.onStartOtaIfNecessary(slotId, new EuiccService.OtaStatusChangedCallback() {
                @Override
                public void onOtaStatusChanged(int status) {
                    statuses.add(status);
                }
            });
            // A Callable has to return a value, and there is none to return here.
            return null;
        });
        return statuses;
    }

    @Test
    public void otaUpdatesAreDisabledByDefault() throws Exception {
        // With no flag served, the callback gets the single status 4, and onGetOtaStatus then
        // reports the same value.
        assertEquals(List.of(4), startOta(0));
        assertEquals(4, (int) onBinderThread(() -> service.onGetOtaStatus(0)));
    }

    @Test
    public void otaRunsInTheSupportAppWhichReportsItsStatuses() throws Exception {
        // With this flag served as "false", the update goes ahead, unlike in
        // otaUpdatesAreDisabledByDefault.
        ServedFlags.serve("45732880", "false");
        // The second argument false means the eUICC accepts this update; true is used below for a
        // refused one.
        SupportApp.app().carryUpdate("0A0200", false);

        // A successful update reports 1 and then 3, and onGetOtaStatus then keeps the last of
        // these.
        assertEquals(List.of(1, 3), startOta(0));
        assertEquals(3, (int) onBinderThread(() -> service.onGetOtaStatus(0)));
        assertEquals("0A0200", SupportApp.app().osVersion());

        // The eUICC refuses the next update.
        SupportApp.app().carryUpdate("0A0300", true);
        // A refused update reports 1 and then 2, and the OS version stays at 0A0200.
        assertEquals(List.of(1, 2), startOta(0));
        assertEquals(2, (int) onBinderThread(() -> service.onGetOtaStatus(0)));
        assertEquals("0A0200", SupportApp.app().osVersion());
    }

    @Test
    public void otaStatusFromAnAppWithoutEmbeddedSubscriptionAccessIsIgnored() throws Exception {
        ServedFlags.serve("45732880", "false");
        ServedFlags.serve("74", "500"); // the OTA deadline
        // The support app is gone; another app answers the OTA request with a finished status.
        Context app = RuntimeEnvironment.getApplication();
        // With the support app's receiver gone, only the other package answers START_OTA.
        app.unregisterReceiver(SupportApp.app());
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        // The package must be installed in the package manager before createPackageContext can
        // build a context for it.
        shadowOf(app.getPackageManager()).installPackage(other);
        Context otherApp = app.createPackageContext(other.packageName, 0);
        otherApp.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Sends 3, the status that a successful update ends on, from the other package's
                // context.
                otherApp.sendBroadcast(new Intent(EuiccSupportApp.OTA_STATUS_CHANGED).putExtra("ota_status", 3));
            }
        }, new IntentFilter(EuiccSupportApp.START_OTA), Context.RECEIVER_EXPORTED);

        // The callback gets no status at all: the answer from the other package is not passed on.
        assertEquals(List.of(), startOta(0));
    }

    @Test
    public void dumpPrintsTheClinic() {
        StringWriter out = new StringWriter();
        // dump writes the whole report to the writer; the text is also used as the assertion
        // message, so a failure prints it in full.
        service.dump(new PrintWriter(out));
        String text = out.toString();
        assertTrue(text, text.startsWith("===== BEGIN GLPA CLINIC =====\nEuiccManager is enabled: true\n"));
        assertTrue(text, text.trim().endsWith("===== END GLPA CLINIC ====="));
    }

    @Test
    public void internalBindingAnswersTheSupportedVersionCheck() throws Exception {
        // Binding with the internal action returns an in-process stub, which queryLocalInterface
        // finds under the interface descriptor.
        IBinder binder = service.onBind(new Intent(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE));
        assertTrue(binder.queryLocalInterface("com.android.euicc.service.IInternalEuiccService")
                instanceof IInternalEuiccService$Stub);
        // Version 2.2.0 gives 1 and version 1.0.0 gives 0.
        assertEquals(1, isSupported(binder, new EuiccSpecVersion(2, 2, 0)));
        assertEquals(0, isSupported(binder, new EuiccSpecVersion(1, 0, 0)));
    }

    /**
     * Builds the binder call by hand, the way a generated proxy would: the interface token, the
     * two ints the stub reads before the version, then the version itself, all under transaction
     * code 7. readException rethrows any exception the service reported, and readInt returns the
     * answer.
     */
    private static int isSupported(IBinder binder, EuiccSpecVersion version) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.euicc.service.IInternalEuiccService");
            data.writeInt(1);
            data.writeInt(1);
            version.writeToParcel(data, 0);
            binder.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            data.recycle();
            reply.recycle();
        }
    }
}
