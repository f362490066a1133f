package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.android.euicc.ServedFlags;
import com.android.euicc.ui.activation.CarrierContactActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SelectTransferOptionActivityTest {
    @Before
    public void pixel() {
        ShadowBuild.setManufacturer("Google");
    }

    @After
    public void clearFlags() {
        ServedFlags.clear();
    }

    private static Activity openFromSettings() throws Exception {
        return Screens.open(SelectTransferOptionActivity.getIntent(RuntimeEnvironment.getApplication(), null, true));
    }

    @Test
    public void oldAndroidPhoneOptionOpensTheQrCodeSession() throws Exception {
        ServedFlags.serve("45425864", "true"); // device-to-device transfer in settings
        Activity activity = openFromSettings();

        Intent next = Screens.click(activity, "Transfer from old device android");

        assertEquals(TransferQrCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, next.getIntExtra("selected_carrier_id", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void iPhoneOptionWithNoCarrierForTheRegionLeadsToTheCarrierContactScreen() throws Exception {
        ServedFlags.serve("45698907", "true"); // xOS carrier selection from settings
        Activity activity = openFromSettings();

        Intent next = Screens.click(activity, "Transfer from old device iPhone");

        assertEquals(CarrierContactActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("XOS_CARRIER_SELECTION", false));
        assertTrue(activity.isFinishing());
    }
}
