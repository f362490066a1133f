package com.android.euicc.ui.suw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.android.euicc.ui.transfer.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuwFlowControllerActivityTest {
    @Test
    public void finalHoldStepWithNoTransferInProgressIsSkipped() throws Exception {
        Intent wizardIntent = new Intent().putExtra("android.telephony.euicc.extra.ACTIVATION_TYPE", 5);
        Activity activity = Screens.open(
                SuwFlowControllerActivity.getIntent(RuntimeEnvironment.getApplication(), true, wizardIntent));

        assertTrue(activity.isFinishing());
        assertEquals(11, shadowOf(activity).getResultCode());
    }
}
