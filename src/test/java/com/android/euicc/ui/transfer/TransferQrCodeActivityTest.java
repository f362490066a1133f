package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.android.euicc.Await;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class TransferQrCodeActivityTest {
    @Test
    public void sessionWithTheOldPhoneThatCannotStartEndsOnTheTransferErrorScreen() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Activity activity = Screens.open(TransferQrCodeActivity.getIntent(RuntimeEnvironment.getApplication(), -1, null));
        Await.until(activity::isFinishing);

        // A phone without Play services' transfer API cannot open the session.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileTransferGenericErrorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
