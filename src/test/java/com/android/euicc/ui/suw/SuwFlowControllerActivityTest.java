package com.android.euicc.ui.suw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.TelephonyManager;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.PlayServices;
import com.android.euicc.ui.transfer.Screens;
import com.android.euicc.ui.transfer.Transfers;
import host.euicc.EuiccCardController;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SuwFlowControllerActivityTest {
    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void finalHoldStepWithNoTransferInProgressIsSkipped() throws Exception {
        Intent wizardIntent = new Intent().putExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 5);
        Activity activity = Screens.open(
                SuwFlowControllerActivity.getIntent(RuntimeEnvironment.getApplication(), true, wizardIntent));

        assertTrue(activity.isFinishing());
        assertEquals(11, shadowOf(activity).getResultCode());
    }

    /** W1 after Quick Start paired the old phone: its transfer path, whose result goes to the wizard. */
    @Test
    public void transferFromThePairedOldPhoneHandsTheWizardItsResult() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        ShadowBuild.setManufacturer("Google");
        ShadowSystemProperties.override("setupwizard.feature.enable_quick_start_flow", "true");
        // The phone has an IMEI, which the host's telephony does not give yet.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setImei("358240051111110");
        try (Transfers transfers = Transfers.oldPhoneWithTwoProfiles(card)) {
            Intent wizardIntent = new Intent().putExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 2)
                    .putExtra("IS_PAIRED_RESULT_OK", true);
            Activity flow = Screens.open(
                    SuwFlowControllerActivity.getIntent(RuntimeEnvironment.getApplication(), true, wizardIntent));
            Await.until(flow::isFinishing);
            Intent selection = shadowOf(flow).getNextStartedActivity();
            assertTrue((selection.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
            Activity select = Screens.open(selection);
            assertEquals(List.of("Carrier One", "Carrier Two"), Transfers.listed(select));

            Activity transfer = Transfers.transfer(select, 1);
            Await.until(() -> card.profiles().length == 1 && card.profiles()[0].getState() == EuiccProfileInfo.PROFILE_STATE_ENABLED);
            Await.until(transfer::isFinishing);

            assertEquals(2, shadowOf(transfer).getResultCode()); // transferred
            assertEquals(List.of(Transfers.ICCID_TWO), PlayServices.transfer().activated);
        }
    }
}
