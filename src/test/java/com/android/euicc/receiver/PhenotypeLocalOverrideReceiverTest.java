/*
 * Checks that a package-local override broadcast writes and clears test overrides in EuiccPrefs,
 * and that it changes nothing once the build is marked as not userdebug. Each test goes through
 * send, which drains the main looper so the receiver has run before the preferences are read.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.storage.EuiccPrefs;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeLocalOverrideReceiverTest {
    private static void send(String operation, String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("android.telephony.euicc.action.PH_OVERRIDE")
                .setPackage(app.getPackageName())
                .putExtra("operation", operation)
                .putExtra(key, value));
        // Broadcasts are delivered on the main looper; without idling it, the asserts would read
        // the preferences before the receiver ran.
        ShadowLooper.idleMainLooper();
    }

    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();

    @Test
    public void setWritesOverridesAndClearRemovesThem() {
        send("set", "profileconfig", ".*");
        send("set", "carrierTransferList", "310260");
        assertEquals(".*", EuiccPrefs.getTestProfileConfig());
        assertEquals("310260", EuiccPrefs.getOverrideCarrierTransferList());

        // A clear names a single key, so the carrier transfer list set above must survive it while
        // the profile config goes back to null.
        send("clear", "profileconfig", "x");
        assertNull(EuiccPrefs.getTestProfileConfig());
        assertEquals("310260", EuiccPrefs.getOverrideCarrierTransferList());
    }

    @Test
    public void userBuildIgnoresOverrides() throws Exception {
        // With the build marked as not userdebug, the same set call that worked above must leave
        // the test profile config unset.
        UserdebugBuild.set(false);
        send("set", "profileconfig", ".*");
        assertNull(EuiccPrefs.getTestProfileConfig());
    }
}
