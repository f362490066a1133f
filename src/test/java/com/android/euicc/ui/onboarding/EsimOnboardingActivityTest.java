package com.android.euicc.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.android.euicc.ServedFlags;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar;
import com.android.euicc.ui.transfer.Screens;
import com.google.android.euicc.StartScreen;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData$Builder;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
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

/** T9: companion onboarding, offered for the SIMs this phone can share. */
@RunWith(RobolectricTestRunner.class)
public class EsimOnboardingActivityTest {
    @Before
    public void pixelWithCompanionOnboarding() {
        ShadowBuild.setManufacturer("Google");
        ServedFlags.serve("45856511", "true"); // companion onboarding
        ServedFlags.serve("45854627", "CAEIAg=="); // companion carriers [1, 2]
    }

    @After
    public void clearFlags() {
        ServedFlags.clear();
    }

    private static Activity open() throws Exception {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), EsimOnboardingActivity.class)
                .putExtra("extra_subscriptions_provisioning_data", new SubscriptionsProvisioningData(0L,
                        List.of(companionProfile("8901000000000000018", "Carrier One", 1),
                                companionProfile("8901000000000000026", "Carrier Two", 2))))
                .putExtra("extra_share_sim_count", 2)
                .putExtra("extra_account_name", "user@example.com"));
    }

    private static ProfileProvisioningData companionProfile(String iccid, String carrier, int carrierId) {
        ProfileProvisioningMetaData$Builder metaData = new ProfileProvisioningMetaData$Builder();
        metaData.provisioningMode = 2;
        metaData.profileRole = 1;
        return new ProfileProvisioningData(new DeviceInfo("Old Phone", null, null, null, null),
                new ProfileInfo(iccid, 2, 2, 1, carrier, null, carrierId, carrier, null, -1),
                metaData.build(), iccid, 0L);
    }

    @Test
    public void withProvisioningMigrationOffTheOnboardingIsNotShown() throws Exception {
        Activity activity = open();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void sharingListsTheCompanionProfilesAndPreparesTheChosenOne() throws Exception {
        ServedFlags.serve("enableLpaEsimProvisioningMigration", "true");
        Activity activity = open();

        Activity select = Screens.open(Screens.click(activity, "eSIM onboarding next"));
        List<String> shown = StartScreen.texts(select.getWindow().getDecorView());
        assertTrue(shown.contains("Carrier One") && shown.contains("Carrier Two"));
        choose(select, "Carrier Two");
        Screens.click(select, "Companion next");

        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("8901000000000000026",
                FastSwitchOnboardingSidecar.get().companionProvisioningData.profileInfo.profileIccId);
    }

    /** Taps the list item that shows the text. */
    private static void choose(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        ShadowLooper.idleMainLooper();
    }
}
