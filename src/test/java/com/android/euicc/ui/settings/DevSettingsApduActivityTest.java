package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.widget.TextView;
import com.android.euicc.EuiccApplication;
import com.android.euicc.UserdebugBuild;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DevSettingsApduActivityTest {
    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();

    @Test
    public void runsTheScriptFoundInTheFilesDirectory() throws Exception {
        TelephonyManager telephony = EuiccApplication.sInstance.getSystemService(TelephonyManager.class);
        UiccPortInfo port = new UiccPortInfo("8901260000000000002", 0, 0, true);
        shadowOf(telephony).setUiccSlotsInfo(new UiccSlotInfo[] {
                new UiccSlotInfo(true, "89049032000001000000012345678901", 2, false, false, List.of(port))});
        shadowOf(telephony).setUiccCardsInfo(List.of(new UiccCardInfo(true, 0,
                "89049032000001000000012345678901", 0, false, false, List.of(port))));
        File script = new File(EuiccApplication.sInstance.getExternalFilesDir(null), "get_eid.apdu");
        Files.writeString(script.toPath(), "// get the EID\n80E2910006BF3E035C015A\n");

        try {
            Activity activity = StartScreen.open(DevSettingsApduActivity.class.getName());
            assertEquals("get_eid.apdu",
                    ((TextView) activity.findViewById(R.id.dev_settings_apdu_textview_script_detected)).getText().toString());
            activity.findViewById(R.id.dev_settings_apdu_button_run).performClick();
            TextView result = activity.findViewById(R.id.dev_settings_apdu_textview_result);
            for (int i = 0; i < 100 && result.getText().toString().startsWith("Dev settings APDU running"); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // No modem answers the basic channel here, so the screen shows the failure.
            assertTrue(result.getText().toString().contains("telephony service is null"));
        } finally {
            script.delete();
        }
    }
}
