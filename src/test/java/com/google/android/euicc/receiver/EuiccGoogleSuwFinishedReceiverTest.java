package com.google.android.euicc.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.android.euicc.storage.EuiccPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EuiccGoogleSuwFinishedReceiverTest {
    private static final String FINISHED = "com.google.android.setupwizard.SETUP_WIZARD_FINISHED";

    private void finishSetupWizard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EuiccPrefs.setInSetupWizard(true);
        app.sendBroadcast(new Intent(FINISHED).setPackage(app.getPackageName()));
        for (int i = 0; i < 250 && EuiccPrefs.getInSetupWizard(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void setupWizardFinishedRunsThePostSetupTask() throws Exception {
        ShadowBuild.setManufacturer("Google");
        finishSetupWizard();
        assertFalse(EuiccPrefs.getInSetupWizard());
        assertTrue(EuiccPrefs.getIsFirstTimeSuwFinished());
    }

    @Test
    public void deviceWithoutTheLpaFeatureOnlyLeavesSetupWizardMode() throws Exception {
        ShadowBuild.setManufacturer("samsung");
        finishSetupWizard();
        assertFalse(EuiccPrefs.getInSetupWizard());
        assertFalse(EuiccPrefs.getIsFirstTimeSuwFinished());
    }
}
