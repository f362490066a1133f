/*
 * Tests the profile-transfer screen and its sidecar against an installed host card and faked Play
 * services. Most tests queue one ProfileTransferRequest built from the transfer data that Play
 * services offers, open TransferProfileActivity and wait for it to finish. They then check the
 * next screen, the card's profiles and which ICCIDs were activated.
 * Transfers.oldPhoneWithTwoProfiles supplies the old phone's profiles and is closed by
 * try-with-resources, and Host.remove after each test drops the installed card.
 */
package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.euicc.EuiccProfileInfo;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.PlayServices;
import com.android.euicc.ServedFlags;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.google.android.euicc.R;
import host.euicc.EuiccCardController;
import host.fcm.CloudMessagingService;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class TransferProfileActivityTest {
    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void queuedTransferThatCannotReachTheCarrierEndsOnTheTransferErrorScreen() throws Exception {
        // This test installs no host card and builds the transfer data by hand instead of taking
        // it from PlayServices.
        ShadowBuild.setManufacturer("Google");
        ProfileTransferData profile = new ProfileTransferData(
                new DeviceInfo("Pixel", "123", "890", "456", "891"),
                new ProfileInfo("8901000000000000001", 2, 0, 1, "Work", "5550100", 1, "Carrier", null, 5),
                new ProfileTransferMetaData(1, "LPA:1$smdp.example.com$MATCH", 0, null, "es.example.com", 0L,
                        null, null, 0L, null, null),
                "uuid-1", 0L);
        Activity activity = Screens.open(TransferProfileActivity.getIntent(RuntimeEnvironment.getApplication(),
                false, false, Collections.singletonList(new ProfileTransferRequest(profile)), true, false));
        Await.until(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileTransferErrorActivity.class.getName(), next.getComponent().getClassName());
        // The failed request travels to the error screen in the TRANSFER_REQUEST extra, and its
        // text form includes the uuid given to ProfileTransferData.
        assertTrue(next.getExtras().get("TRANSFER_REQUEST").toString().contains("uuid: uuid-1"));
    }

    /** A launch without transfer requests finishes at once, and its screen then closes cleanly. */
    @Test
    public void launchWithoutTransferRequestsFinishesAndClosesCleanly() {
        // Only create() is run, so the finish must happen during onCreate when the request list is
        // empty. destroy() then checks that tearing down the finished screen throws nothing.
        ActivityController<TransferProfileActivity> screen = Robolectric.buildActivity(TransferProfileActivity.class,
                TransferProfileActivity.getIntent(RuntimeEnvironment.getApplication(),
                        false, false, Collections.emptyList(), true, false)).create();
        assertTrue(screen.get().isFinishing());
        screen.destroy();
    }

    /** The carrier finds the user's answer wrong and asks again: the transfer hears the new prompt. */
    @Test
    public void repeatedUserInputPromptReachesTheTransferListenersAgain() {
        List<Integer> states = new ArrayList<>();
        // The listener records each state it receives. Two identical calls with state 11 and code
        // 703 must both be delivered, so a state equal to the last one is not dropped.
        TransferProfileSidecar.get().addListener((state, errorCode) -> states.add(state));
        TransferProfileSidecar.get().onTransferStateChanged(11, 703);
        TransferProfileSidecar.get().onTransferStateChanged(11, 703);
        assertEquals(List.of(11, 11), states);
    }

    @Test
    public void queuedTransferDownloadsTheProfileAndPlayServicesActivatesIt() throws Exception {
        ShadowBuild.setManufacturer("Google");
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            // offered returns the transfer data that Play services offers for the old phone's
            // second profile.
            ProfileTransferData profile = PlayServices.transfer().offered(Transfers.ICCID_TWO);
            Activity activity = Screens.open(TransferProfileActivity.getIntent(RuntimeEnvironment.getApplication(),
                    false, false, Collections.singletonList(new ProfileTransferRequest(profile)), true, false));

            // The test first waits for exactly one profile on the card in the enabled state, and
            // only then for the screen to finish.
            Await.until(() -> card.profiles().length == 1 && card.profiles()[0].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);
            Await.until(activity::isFinishing);

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(TransferCompleteActivity.class.getName(), next.getComponent().getClassName());
            // Play services must have activated only the transferred profile's ICCID.
            assertEquals(List.of(Transfers.ICCID_TWO), PlayServices.transfer().activated);
        }
    }

    /** The download's complete screen hands the downloaded profile's ICCID back as the user goes on. */
    @Test
    public void completeScreensButtonGivesTheCallerTheDownloadedIccid() throws Exception {
        Activity complete = Screens.open(TransferCompleteActivity.getDualIntent(RuntimeEnvironment.getApplication(),
                Transfers.ICCID_ONE, "Carrier One", null, false, false, false).intent);

        // The button is found by the text of its resource string, so the test still finds it if
        // that text changes.
        Screens.click(complete, complete.getString(R.string.transfer_complete_button_text_settings));
        assertTrue(complete.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(complete).getResultCode());
        // The result must be RESULT_OK with the downloaded ICCID under PROFILE_ICCID.
        assertEquals(Transfers.ICCID_ONE, shadowOf(complete).getResultIntent().getStringExtra("PROFILE_ICCID"));
    }

    /** The carrier delays the profile's download; the transfer tells the user it finishes later. */
    @Test
    public void delayedCredentialShowsThatTheTransferFinishesLater() throws Exception {
        ShadowBuild.setManufacturer("Google");
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            // The delay is registered before the transfer data is taken and the screen opens.
            PlayServices.transfer().delay(Transfers.ICCID_TWO);
            ProfileTransferData profile = PlayServices.transfer().offered(Transfers.ICCID_TWO);
            Activity activity = Screens.open(TransferProfileActivity.getIntent(RuntimeEnvironment.getApplication(),
                    false, false, Collections.singletonList(new ProfileTransferRequest(profile)), true, false));
            Await.until(activity::isFinishing);

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(DelayedTransferActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Carrier Two", next.getStringExtra("CARRIER_NAME"));
            // The next screen gets Carrier Two under CARRIER_NAME, and no profile has reached the
            // card.
            assertEquals(0, card.profiles().length);
        }
    }

    /**
     * The carrier delayed the transfer and releases the profile later; with transfer recovery
     * on, the add-eSIM page's discovery finds the pending credential through Play services and the
     * recovery downloads and enables the profile, which Play services activates.
     */
    @Test
    public void delayedTransferFinishesThroughPendingTransferRecoveryOnceTheCarrierReleasesIt() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = RuntimeEnvironment.getApplication();
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            ServedFlags.serve("45651721", "true"); // pending transfer recovery
            PlayServices.transfer().delay(Transfers.ICCID_TWO);
            ProfileTransferData profile = PlayServices.transfer().offered(Transfers.ICCID_TWO);
            Activity transfer = Screens.open(TransferProfileActivity.getIntent(app, false, false,
                    Collections.singletonList(new ProfileTransferRequest(profile)), true, false));
            Await.until(transfer::isFinishing);
            // The delayed screen is started for a result, so it is read through
            // getNextStartedActivityForResult.
            assertEquals(DelayedTransferActivity.class.getName(),
                    shadowOf(transfer).getNextStartedActivityForResult().intent.getComponent().getClassName());

            // The credential is released before the add-eSIM page opens, so that the page's
            // discovery can find it.
            PlayServices.transfer().release(Transfers.ICCID_TWO);
            Activity add = Screens.open(SimMissingActivity.getIntent(app, false));
            // Discovery runs asynchronously, so the test peeks until a started-for-result intent
            // appears and then takes that intent with getNextStartedActivityForResult.
            Await.until(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
            Intent recovery = shadowOf(add).getNextStartedActivityForResult().intent;
            assertEquals(PendingTransferRecoveryActivity.class.getName(), recovery.getComponent().getClassName());
            Screens.open(recovery);

            Await.until(() -> card.profiles().length == 1 && card.profiles()[0].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);
            // Activation by Play services is awaited separately, after the enabled profile, before
            // the list is compared.
            Await.until(() -> !PlayServices.transfer().activated.isEmpty());
            assertEquals(List.of(Transfers.ICCID_TWO), PlayServices.transfer().activated);
        }
    }

    /**
     * The carrier holds the credential and signals when it hands it out; the transfer resumes.
     * The user has left the transfer screen meanwhile, so the transfer's end comes as a notification.
     */
    @Test
    public void heldCredentialArrivesOnTheCarriersSignalAndTheTransferEndsWithANotification() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = RuntimeEnvironment.getApplication();
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            ServedFlags.serve("45781007", "true"); // TS.43 push notifications
            PlayServices.transfer().holdUntilSignal(Transfers.ICCID_TWO);
            ProfileTransferData profile = PlayServices.transfer().offered(Transfers.ICCID_TWO);
            // setup() runs the screen through resume, so the transfer starts and reaches the wait
            // for the carrier's signal checked below.
            ActivityController<TransferProfileActivity> screen = Robolectric.buildActivity(TransferProfileActivity.class,
                    TransferProfileActivity.getIntent(app, false, false,
                            Collections.singletonList(new ProfileTransferRequest(profile)), true, false)).setup();
            Await.until(() -> PlayServices.transfer().waitsForSignal(Transfers.ICCID_TWO));
            assertEquals(0, card.profiles().length);
            // The screen is paused and stopped but not destroyed, which leaves the transfer to end
            // through a notification.
            screen.pause().stop();

            // The credential is released before the push arrives, so the status check that the
            // push prompts finds it.
            PlayServices.transfer().release(Transfers.ICCID_TWO);
            // The carrier's TS.43 push for the transfer app tells the transfer its status changed.
            CloudMessagingService.get().deliver(app,
                    new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("app", "ap2009"));
            Await.until(() -> card.profiles().length == 1 && card.profiles()[0].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);
            // The transfer's notification tells of its download, then of its success.
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            String success = app.getString(R.string.profile_transfer_success_deferred_notification_title);
            // Polls until the notification with id 9 exists and its title equals the
            // deferred-success string. An earlier title on the same id keeps the loop waiting.
            Await.until(() -> shadowOf(notifications).getNotification(9) != null
                    && success.equals(shadowOf(notifications).getNotification(9).extras.getString(Notification.EXTRA_TITLE)));

            assertEquals(success, shadowOf(notifications).getNotification(9).extras.getString(Notification.EXTRA_TITLE));
        }
    }
}
