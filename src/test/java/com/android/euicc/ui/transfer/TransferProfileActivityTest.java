package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.android.euicc.Await;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class TransferProfileActivityTest {
    @Test
    public void queuedTransferThatCannotReachTheCarrierEndsOnTheTransferErrorScreen() throws Exception {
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
        assertTrue(next.getExtras().get("TRANSFER_REQUEST").toString().contains("uuid: uuid-1"));
    }
}
