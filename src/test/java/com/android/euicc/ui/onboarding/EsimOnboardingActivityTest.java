/*
 * Robolectric tests of companion eSIM onboarding. Each test resets the sidecar singleton and
 * serves the onboarding flags. Tests that reach provisioning also serve the migration flag,
 * install a card and register two companion profiles with PlayServices.provisioning(), each tied
 * to an activation code from Transfers. The share helpers open onboarding, press Next, check that
 * both carriers are listed, choose one and open the screen that Companion next starts. The results
 * are read from the card's profiles, the activated list and the next started screen; one test
 * enters through the setup wizard's flow controller instead.
 */
package com.android.euicc.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.PlayServices;
import com.android.euicc.ServedFlags;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingCompleteActivity;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar;
import com.android.euicc.fastswitchonboarding.ProfileProvisioningErrorActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.ui.transfer.Screens;
import com.android.euicc.ui.transfer.Transfers;
import com.google.android.euicc.StartScreen;
import host.euicc.EuiccCardController;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

/** Companion onboarding, offered for the SIMs this phone can share. */
@RunWith(RobolectricTestRunner.class)
public class EsimOnboardingActivityTest {
    @Before
    public void pixelWithCompanionOnboarding() throws Exception {
        // The app keeps its companion session for the life of its process: each test is a new one.
        Field sidecar = FastSwitchOnboardingSidecar.class.getDeclaredField("sInstance");
        // sInstance is private and static: setAccessible lets reflection write it, and set with a
        // null target clears the static value, so a session from an earlier test cannot carry
        // over.
        sidecar.setAccessible(true);
        sidecar.set(null, null);
        ShadowBuild.setManufacturer("Google");
        ServedFlags.serve("45856511", "true"); // companion onboarding
        ServedFlags.serve("45854627", "CAEIAg=="); // companion carriers [1, 2]
    }

    @After
    public void clearFlags() throws Exception {
        // Both the flags and the host are cleared after every test, including failed ones, because
        // JUnit runs @After either way.
        ServedFlags.clear();
        Host.remove();
    }

    /** Opens the onboarding for the companion profiles that Play services discovers. */
    private static Activity open() throws Exception {
        // discovered() is read when this intent is built, which is why each test registers its
        // companion profiles before calling open. Two share-SIM slots and an account name are sent
        // with the discovered profiles.
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), EsimOnboardingActivity.class)
                .putExtra("extra_subscriptions_provisioning_data", PlayServices.provisioning().discovered())
                .putExtra("extra_share_sim_count", 2)
                .putExtra("extra_account_name", "user@example.com"));
    }

    @Test
    public void withProvisioningMigrationOffTheOnboardingIsNotShown() throws Exception {
        Host.install(false);
        Activity activity = open();

        // Without the migration flag, the screen finishes at once with RESULT_CANCELED.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void sharingListsTheCompanionProfilesAndProvisionsTheChosenOne() throws Exception {
        ServedFlags.serve("enableLpaEsimProvisioningMigration", "true");
        EuiccCardController.Card card = Host.install(false);
        // try-with-resources closes the Transfers whether the test passes or throws.
        try (Transfers transfers = companionProfiles(card)) {
            Activity provisioning = share("Carrier Two");

            // Both conditions go into one wait, so the assertions below see a single installed
            // profile and a finishing screen together.
            Await.until(() -> card.profiles().length == 1 && provisioning.isFinishing());
            // Only the chosen profile, ICCID_TWO, ends up on the card and in the activated list;
            // Carrier One's profile is not installed.
            assertEquals(Transfers.ICCID_TWO, card.profiles()[0].getIccid());
            assertEquals(List.of(Transfers.ICCID_TWO), PlayServices.provisioning().activated);
            assertEquals(FastSwitchOnboardingCompleteActivity.class.getName(),
                    shadowOf(provisioning).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aProfileTheCarrierRefusesEndsOnTheProvisioningErrorScreen() throws Exception {
        ServedFlags.serve("enableLpaEsimProvisioningMigration", "true");
        EuiccCardController.Card card = Host.install(false);
        try (Transfers transfers = companionProfiles(card)) {
            // refuse is registered before share runs, so the carrier turns down ICCID_TWO during
            // provisioning and the card is left with no profiles.
            PlayServices.provisioning().refuse(Transfers.ICCID_TWO);
            Activity provisioning = share("Carrier Two");

            Await.until(provisioning::isFinishing);
            assertEquals(0, card.profiles().length);
            assertEquals(ProfileProvisioningErrorActivity.class.getName(),
                    shadowOf(provisioning).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** From the setup wizard's start: its transfer from the paired old phone offers its companion profiles. */
    @Test
    public void theSetupWizardsTransferOpensCompanionOnboardingForTheOldPhonesProfiles() throws Exception {
        ServedFlags.serve("enableLpaEsimProvisioningMigration", "true");
        EuiccCardController.Card card = Host.install(false);
        // The system property switches on the setup wizard's quick-start flow for this test only.
        ShadowSystemProperties.override("setupwizard.feature.enable_quick_start_flow", "true");
        // The phone has an IMEI, which the host's telephony does not give yet.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setImei("358240051111110");
        try (Transfers transfers = companionProfiles(card)) {
            PlayServices.transfer().oldPhone("Old Phone");
            // The wizard intent carries activation type 2, a paired OK result and the account
            // name; getIntent wraps it in an intent for the flow controller.
            Intent wizardIntent = new Intent().putExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 2)
                    .putExtra("IS_PAIRED_RESULT_OK", true).putExtra("extra_account_name", "user@example.com");
            Activity flow = Screens.open(
                    SuwFlowControllerActivity.getIntent(RuntimeEnvironment.getApplication(), true, wizardIntent));
            Await.until(flow::isFinishing);
            // Robolectric does not launch the activities an activity starts, so the flow's next
            // started intent, the onboarding, is opened here by hand.
            Activity onboarding = Screens.open(shadowOf(flow).getNextStartedActivity());
            choose(onboarding, "eSIM onboarding share SIM"); // the old phone's SIMs could be transferred too
            Activity provisioning = share(onboarding, "Carrier Two");

            Await.until(() -> card.profiles().length == 1 && provisioning.isFinishing());
            assertEquals(Transfers.ICCID_TWO, card.profiles()[0].getIccid());
            assertEquals(List.of(Transfers.ICCID_TWO), PlayServices.provisioning().activated);
        }
    }

    /** The other phone's two profiles, which Play services lets this phone share. */
    private static Transfers companionProfiles(EuiccCardController.Card card) throws Exception {
        // Both profiles are registered against the same Transfers, with activation codes 1 and 2
        // matched to ICCID_ONE and ICCID_TWO. The caller owns the returned Transfers and must
        // close it.
        Transfers transfers = Transfers.forCard(card);
        PlayServices.provisioning().addCompanionProfile(Transfers.ICCID_ONE, "Carrier One", 1, transfers.activationCode(1));
        PlayServices.provisioning().addCompanionProfile(Transfers.ICCID_TWO, "Carrier Two", 2, transfers.activationCode(2));
        return transfers;
    }

    /** Shares a SIM: the selection lists both companion profiles; the chosen one's provisioning opens. */
    private static Activity share(String carrier) throws Exception {
        return share(open(), carrier);
    }

    private static Activity share(Activity onboarding, String carrier) throws Exception {
        // Screens.click returns the intent that the tap starts, and Screens.open turns that intent
        // into the selection screen.
        Activity select = Screens.open(Screens.click(onboarding, "eSIM onboarding next"));
        List<String> shown = StartScreen.texts(select.getWindow().getDecorView());
        // Both carriers must be listed whichever one is then chosen, so every share test also
        // checks that the selection offers both companion profiles.
        assertTrue(shown.contains("Carrier One") && shown.contains("Carrier Two"));
        choose(select, carrier);
        return Screens.open(Screens.click(select, "Companion next"));
    }

    /** Taps the list item that shows the text. */
    private static void choose(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // found.get(0) throws if no view shows the text, which fails the test at the missing item.
        View item = found.get(0);
        // The text usually sits on a child view without a click listener, so the loop climbs
        // parent by parent to the nearest ancestor that has one.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Idling the main looper runs the work the click posted, so the caller sees the screen
        // after the choice.
        ShadowLooper.idleMainLooper();
    }
}
