/*
 * Dials secret codes into the app and checks what each one does. On a device whose manufacturer is
 * Google, the test-mode code turns test mode on, shows a confirmation dialog and broadcasts the
 * new state. On other devices that code does nothing, and only the carrier list code works,
 * turning test mode on and opening the carrier list. Each code reaches its receiver as the
 * dialer's broadcast would, resolved through the package manager.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.debug.CarrierListActivity;
import com.android.euicc.ui.dialog.AlertDialogActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialerCodeReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers the dialer's broadcast to the receiver that the manifest names for the code. */
    private void dial(String code) throws Exception {
        Intent intent = new Intent("android.provider.Telephony.SECRET_CODE",
                Uri.parse("android_secret_code://" + code)).setPackage(app.getPackageName());
        // The first receiver the manifest declares for this code's URI is used; if none matches,
        // get(0) throws. It is created by reflection through its no-argument constructor and
        // called directly.
        ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(intent, 0).get(0);
        ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor()
                .newInstance()).onReceive(app, intent);
        // Idling runs anything that onReceive posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    /** The app keeps its first Application for the process, so each test starts outside test mode. */
    @Before
    public void leaveTestMode() {
        EuiccPrefs.setInTestMode(false);
        // Clearing the recorded broadcasts makes get(0) below the first broadcast sent in this
        // test.
        shadowOf(app).clearBroadcastIntents();
    }

    @Test
    public void testModeCodeTurnsTestModeOnAndSaysSo() throws Exception {
        // The manufacturer decides which codes take effect, so it is set before dialing.
        ShadowBuild.setManufacturer("Google");
        dial("37468378");

        assertTrue(EuiccPrefs.isInTestMode());
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("Test mode enabled", dialog.getStringExtra("extra_dialog_message"));
        Intent state = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.google.android.euicc.ESIM_TEST_MODE", state.getAction());
        assertTrue(state.getBooleanExtra("com.google.android.euicc.IN_ESIM_TEST_MODE", false));
    }

    @Test
    public void onOtherDevicesOnlyTheCarrierListCodeWorks() throws Exception {
        ShadowBuild.setManufacturer("other");
        dial("37468378");
        assertFalse(EuiccPrefs.isInTestMode());
        // No dialog or other activity is started for the ignored code.
        assertNull(shadowOf(app).getNextStartedActivity());

        dial("37462277437");
        // The carrier list code switches test mode on as well as opening the list.
        assertTrue(EuiccPrefs.isInTestMode());
        assertEquals(CarrierListActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
