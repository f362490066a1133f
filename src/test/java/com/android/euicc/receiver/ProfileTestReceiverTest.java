/*
 * Drives the test-profile broadcasts under a userdebug build and checks their effects. A delete
 * request yields a result broadcast naming the operation, and the removable-eSIM default is stored
 * in preferences. The refusal tests check indirectly: after the refused broadcast they send a
 * delete and count the log lines for its result. Each broadcast is limited to this package and
 * followed by idling the main looper so the receiver has run.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.storage.EuiccPrefs;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfileTestReceiverTest {
    /**
     * Applied around each test so the build counts as userdebug while these broadcasts are
     * handled.
     */
    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deleteRequestsTheDeletionAndReportsItsResult() {
        app.sendBroadcast(new Intent("android.telephony.euicc.action.TEST_PROFILE")
                .setPackage(app.getPackageName())
                .putExtra("operation", "delete")
                .putExtra("subscriptionId", 5));
        ShadowLooper.idleMainLooper();

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The result is taken as the last broadcast sent, which follows the request itself, so it
        // must already be out once the looper is idle.
        Intent result = sent.get(sent.size() - 1);
        assertEquals("android.telephony.euicc.action.TEST_PROFILE_RESULT", result.getAction());
        assertEquals("Delete subscription 5", result.getStringExtra("operation"));
    }

    /** A refused activation code brings no result, so the next operation's result is logged once. */
    @Test
    public void refusedActivationCodeLeavesTheNextResultToOneReceiver() {
        app.sendBroadcast(new Intent("android.telephony.euicc.action.TEST_PROFILE")
                .setPackage(app.getPackageName())
                .putExtra("operation", "download")
                .putExtra("activationCode", "not-a-code"));
        ShadowLooper.idleMainLooper();
        assertDeletionResultIsLoggedOnce();
    }

    /** A broadcast without an operation is refused, so the next operation's result is logged once. */
    @Test
    public void missingOperationLeavesTheNextResultToOneReceiver() {
        app.sendBroadcast(new Intent("android.telephony.euicc.action.TEST_PROFILE")
                .setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertDeletionResultIsLoggedOnce();
    }

    @Test
    public void removableEsimAsDefaultIsStored() {
        app.sendBroadcast(new Intent("android.telephony.euicc.action.REMOVABLE_ESIM_AS_DEFAULT")
                .setPackage(app.getPackageName())
                .putExtra("isDefault", true));
        ShadowLooper.idleMainLooper();

        // The isDefault extra is not read back; the assertion checks that the check-needed flag is
        // stored, defaulting to false when the key is absent.
        assertTrue(EuiccPrefs.open().getBoolean("removable_esim_default_check_needed", false));
    }

    /** Asks to delete subscription 5 and finds its result logged by one receiver alone. */
    private void assertDeletionResultIsLoggedOnce() {
        app.sendBroadcast(new Intent("android.telephony.euicc.action.TEST_PROFILE")
                .setPackage(app.getPackageName())
                .putExtra("operation", "delete")
                .putExtra("subscriptionId", 5));
        ShadowLooper.idleMainLooper();

        // Counts log entries whose message starts with the delete operation's text and a
        // semicolon; a count above one would show that more than one receiver logged this single
        // result.
        assertEquals(1, ShadowLog.getLogs().stream()
                .filter(log -> log.msg.startsWith("Operation: Delete subscription 5;")).count());
    }
}
