/*
 * Robolectric tests of the developer portal test screen under a userdebug build. Both tests type a
 * portal URL, press the live button and pick an item from the version dialog. One test feeds a
 * canceled result with an error code and an activation code back to the screen and checks the
 * result text. The other opens the portal screen from item 0 and from item 1 and checks that
 * neither finishes right away.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.android.euicc.Host;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.ui.activation.WebPortalActivity;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DevSettingsEuiccPortalTestActivityTest {
    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();

    @Test
    public void opensThePortalAndShowsWhatItReturns() throws Exception {
        Activity activity = StartScreen.open(DevSettingsEuiccPortalTestActivity.class.getName());
        ((EditText) activity.findViewById(R.id.dev_settings_edittext_euicc_portal_url_live))
                .setText("https://portal.example.com/activate");
        activity.findViewById(R.id.dev_settings_button_euicc_portal_live).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // Android Q+
        ShadowLooper.idleMainLooper();

        // getNextStartedActivityForResult pairs the started intent with its request code.
        // receiveResult takes the same intent to find that request and deliver the result to the
        // screen.
        Intent portal = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WebPortalActivity.class.getName(), portal.getComponent().getClassName());
        shadowOf(activity).receiveResult(portal, Activity.RESULT_CANCELED,
                new Intent().putExtra("error_code", 2).putExtra("activation_code", "LPA:1$smdp.example.com$CODE"));
        String result = ((TextView) activity.findViewById(R.id.dev_settings_textview_euicc_portal_result)).getText().toString();
        // Error code 2 must appear both by name and by number, as ERROR_TIMEOUT(2), so both parts
        // of the formatted text are checked.
        assertTrue(result, result.contains("errorCode=ERROR_TIMEOUT(2)"));
        assertTrue(result, result.contains("activationCode=LPA:1$smdp.example.com$CODE"));
    }

    /** The typed URL is the test carrier's portal: both portal screens (P, Q+) take it and open. */
    @Test
    public void typedUrlOpensBothPortalScreens() throws Exception {
        // Only this test installs a host, and it removes it in finally because the class has no
        // @After.
        Host.install(false);
        try {
            Activity activity = StartScreen.open(DevSettingsEuiccPortalTestActivity.class.getName());
            ((EditText) activity.findViewById(R.id.dev_settings_edittext_euicc_portal_url_live))
                    .setText("https://portal.example.com/activate");
            // Items 0 and 1 of the dialog each start a portal screen. The class named in each
            // started intent is built as a new activity from that same intent.
            for (int version = 0; version < 2; version++) {
                activity.findViewById(R.id.dev_settings_button_euicc_portal_live).performClick();
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(version);
                ShadowLooper.idleMainLooper();
                Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
                Activity portal = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                ShadowLooper.idleMainLooper();
                // The assertion message is the portal's class name, so a failure shows which of
                // the two screens finished.
                assertFalse(intent.getComponent().getClassName(), portal.isFinishing());
            }
        } finally {
            Host.remove();
        }
    }
}
