/*
 * Checks how the add-eSIM entry activity routes two kinds of launch intent. route() builds and
 * sets up the activity, asserts that it finished, and returns the intent it started next. A
 * provisioning-action launch goes to the SIM-missing landing page with the original intent
 * attached. A launch marked as coming from another app goes directly to activation with forced
 * provisioning, the provisioning profile disabled and the activation code passed on. Every test
 * runs on a Google-manufactured build, with the host installed before and removed after.
 */
package com.android.euicc.ui.suw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.android.euicc.Host;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The "add eSIM" entry point routes each caller to the next screen and closes. */
@RunWith(RobolectricTestRunner.class)
public class CurrentSuwInitActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A Pixel with an eSIM and an empty SIM tray. */
    @Before
    public void pixel() {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
    }

    @After
    public void removeHost() {
        Host.remove();
    }

    /**
     * setClass overrides whatever component the caller's intent had, so callers supply only action
     * and extras. A null return means nothing was started, and the caller's getComponent call
     * would then throw.
     */
    private Intent route(Intent intent) {
        Activity activity = Robolectric.buildActivity(CurrentSuwInitActivity.class,
                intent.setClass(app, CurrentSuwInitActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsCallerGoesToTheLandingPageWithItsIntent() {
        Intent next = route(new Intent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION")
                .putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true));
        assertEquals(SimMissingActivity.class.getName(), next.getComponent().getClassName());
        // The landing page receives the whole incoming intent under original_intent, so its action
        // can be read back here.
        Intent original = next.getParcelableExtra("original_intent", Intent.class);
        assertEquals("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION", original.getAction());
    }

    @Test
    public void otherAppsCallerGoesStraightToActivationWithForcedProvisioning() {
        // No action is set; the download_flow_from_other_apps extra is what selects this path.
        Intent next = route(new Intent()
                .putExtra("download_flow_from_other_apps", true)
                .putExtra("activation_code", "LPA:1$smdp.example.com$CODE"));
        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("android.telephony.euicc.extra.FORCE_PROVISION", false));
        assertTrue(next.getBooleanExtra("DISABLE_PROV_PROFILE", false));
        // The activation code is forwarded unchanged to the activation screen.
        assertEquals("LPA:1$smdp.example.com$CODE", next.getStringExtra("activation_code"));
    }
}
