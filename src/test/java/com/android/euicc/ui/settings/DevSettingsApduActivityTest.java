package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.android.euicc.Await;
import com.android.euicc.EuiccApplication;
import com.android.euicc.Host;
import com.android.euicc.UserdebugBuild;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevSettingsApduActivityTest {
    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();

    @After
    public void tearDown() {
        Host.remove();
    }

    @Test
    public void runsTheScriptFoundInTheFilesDirectoryOnTheEuiccsBasicChannel() throws Exception {
        Host.install(false);
        // The script is written before the screen opens, because the detected name is checked
        // right after opening.
        File script = new File(EuiccApplication.sInstance.getExternalFilesDir(null), "get_eid.apdu");
        // Select the ISD-R, then read the EID.
        Files.writeString(script.toPath(), "00A4040010A0000005591010FFFFFFFF8900000100\n// get the EID\n80E2910006BF3E035C015A\n");
        try {
            Activity activity = StartScreen.open(DevSettingsApduActivity.class.getName());
            assertEquals("get_eid.apdu",
                    ((TextView) activity.findViewById(R.id.dev_settings_apdu_textview_script_detected)).getText().toString());
            assertEquals(activity.getString(R.string.dev_settings_apdu_complete), run(activity));

            // An instruction the card does not know stops the script at its line.
            Files.writeString(script.toPath(), "00A4040010A0000005591010FFFFFFFF8900000100\n80AA000000\n");
            assertEquals("com.android.euicc.util.DevSettingsApduUtil$ApduException: line 2: error response (6D00)",
                    run(activity));
        } finally {
            // Deleted in finally, so a failed assertion leaves no script file behind for later
            // tests.
            script.delete();
        }
    }

    private static String run(Activity activity) throws InterruptedException {
        TextView result = activity.findViewById(R.id.dev_settings_apdu_textview_result);
        // Clearing the result first lets the wait tell a new outcome from the previous run's text.
        // The wait also skips past the running message.
        result.setText("");
        activity.findViewById(R.id.dev_settings_apdu_button_run).performClick();
        Await.until(() -> result.getText().length() > 0
                && !result.getText().toString().startsWith("Dev settings APDU running"));
        return result.getText().toString();
    }
}
