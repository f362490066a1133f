/*
 * Checks how the receiver handles a flag update broadcast aimed at it by component. Outside test
 * mode it writes the factory-reset timeout, multi-slot timeout and supported-countries values into
 * Settings.Global itself and starts no service. With the in_test_mode preference set, it forwards
 * the update to PhenotypeUpdateService and writes nothing until that service runs. Both tests take
 * their application from ProcessStart.app.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.service.PhenotypeUpdateService;
import com.android.euicc.storage.EuiccPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeUpdatedReceiverTest {
    /**
     * Action of the flag update broadcast; the test-mode path also expects it back as the
     * forwarded intent's action extra.
     */
    private static final String UPDATE = "com.google.android.gms.phenotype.UPDATE";

    /**
     * Targets the receiver by explicit component, so no intent filter has to match, adds the
     * package-name extra, and idles the main looper so the receiver has finished before this
     * returns.
     */
    private static void send(Application app, String action) {
        app.sendBroadcast(new Intent(action)
                .setComponent(new ComponentName(app, PhenotypeUpdatedReceiver.class))
                .putExtra("com.google.android.gms.phenotype.PACKAGE_NAME", "com.google.android.euicc"));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void flagUpdatePushesTimeoutsAndCountriesToSettings() {
        Application app = ProcessStart.app();
        send(app, UPDATE);

        assertNotNull(Settings.Global.getString(app.getContentResolver(),
                "euicc_factory_reset_timeout_millis"));
        assertNotNull(Settings.Global.getString(app.getContentResolver(),
                "enable_multi_slot_timeout_millis"));
        assertNotNull(Settings.Global.getString(app.getContentResolver(),
                "euicc_supported_countries"));
        // peek leaves the started-service queue untouched; null means the direct path started no
        // service.
        assertNull(shadowOf(app).peekNextStartedService());
    }

    @Test
    public void testModeHandsTheUpdateToTheUpdateService() throws Exception {
        Application app = ProcessStart.app();
        // commit writes synchronously, so the flag is already set when the broadcast is handled.
        EuiccPrefs.open().edit().putBoolean("in_test_mode", true).commit();
        send(app, UPDATE);

        Intent work = shadowOf(app).getNextStartedService();
        assertEquals(PhenotypeUpdateService.class.getName(), work.getComponent().getClassName());
        assertEquals(UPDATE, work.getStringExtra("action"));
        // The receiver only handed the work off, so the setting is still absent at this point.
        assertNull(Settings.Global.getString(app.getContentResolver(),
                "euicc_factory_reset_timeout_millis"));

        // Runs the forwarded intent through the service lifecycle; the write happens
        // asynchronously, hence the wait for the setting to appear.
        Robolectric.buildService(PhenotypeUpdateService.class, work).create().startCommand(0, 1);
        Await.until(() -> Settings.Global.getString(app.getContentResolver(),
                "euicc_factory_reset_timeout_millis") != null);
        assertNotNull(Settings.Global.getString(app.getContentResolver(),
                "euicc_factory_reset_timeout_millis"));
    }
}
