package com.android.euicc.ui.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import com.android.euicc.EuiccApplication;
import com.google.android.euicc.StartScreen;
import com.google.android.euicc.config.SimSlotMapping;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SwitchSlotActivityTest {
    @Test
    public void showsASwitchButtonPerSlotAndTheSlotStatus() throws Exception {
        SimSlotMapping.sInstance = null; // read once per process; this phone has its own slots
        TelephonyManager telephony = EuiccApplication.sInstance.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setUiccSlotsInfo(new UiccSlotInfo[] {
                new UiccSlotInfo(false, "", 2, false, true, List.of(new UiccPortInfo("8901260000000000001", 0, -1, false))),
                new UiccSlotInfo(true, "89049032000001000000012345678901", 2, false, false,
                        List.of(new UiccPortInfo("8901260000000000002", 0, 0, true)))});
        shadowOf(telephony).setUiccCardsInfo(List.of(new UiccCardInfo(true, 1,
                "89049032000001000000012345678901", 1, false, false, List.of(new UiccPortInfo("8901260000000000002", 0, 0, true)))));

        Activity activity = StartScreen.open(SwitchSlotActivity.class.getName());
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<String> texts = StartScreen.texts(activity.getWindow().getDecorView());
        assertTrue(texts.get(0).contains("EuiccManager#isEnabled: false"));
        assertTrue(texts.get(0).contains("eSIM(id:1): slot=active(1)"));
        assertTrue(texts.contains("Enable Removable Slot (id:0)"));
        assertTrue(texts.contains("Enable Embedded Slot (id:1)"));
    }
}
