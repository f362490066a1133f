/*
 * Checks that the deferred-notification developer screen, given a carrier name and an activation
 * code, broadcasts EUICC_ACTIVATION_STARTED when download is tapped, carrying a map from the code
 * to the carrier name.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DevSettingsTestDeferredNotificationActivityTest {
    @Test
    public void downloadAnnouncesTheActivationWithItsCarrier() throws Exception {
        Activity activity = StartScreen.open(DevSettingsTestDeferredNotificationActivity.class.getName());
        ((EditText) activity.findViewById(R.id.dev_settings_edittext_deferred_carrier_name)).setText("Test Carrier");
        ((EditText) activity.findViewById(R.id.dev_settings_edittext_deferred_activation_code))
                .setText("1$smdp.example.com$CODE");
        activity.findViewById(R.id.dev_settings_button_download).performClick();
        // Runs the posted main-thread work so the broadcast is sent before the shadow's recorded
        // broadcasts are read.
        ShadowLooper.idleMainLooper();

        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // findFirst().get() throws NoSuchElementException when no such broadcast was sent, which
        // fails the test.
        Intent started = sent.stream()
                .filter(i -> "android.telephony.euicc.action.EUICC_ACTIVATION_STARTED".equals(i.getAction()))
                .findFirst().get();
        // The extra is read as a serializable Map keyed by the activation code, whose value must
        // be the carrier name typed above.
        assertEquals("Test Carrier",
                ((Map<?, ?>) started.getSerializableExtra("activation_code_map")).get("1$smdp.example.com$CODE"));
    }
}
