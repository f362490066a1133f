/*
 * Sends the app's print-profiles broadcast and checks Robolectric's captured log. The internal
 * service must be asked for slot 0's profiles, and both host-card profiles must be printed with
 * their class and state. Test mode must be off again at the end.
 */
package com.google.android.euicc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.service.euicc.EuiccProfileInfo;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.storage.EuiccPrefs;
import host.euicc.EuiccCardController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrintProfilesReceiverTest {
    /**
     * Matches any captured log message that contains the text, skipping entries whose message is
     * null.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains(text));
    }

    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void asksTheCardForItsProfilesThroughTheInternalService() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        Application app = ProcessStart.app();
        // Test mode starts off, so its value at the end shows whether the print put it back.
        EuiccPrefs.setInTestMode(false);
        // The profile placed with 0 is logged as state 1 and the one placed with -1 as state 0,
        // the enabled and disabled values; class 2 is operational.
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).setServiceProviderName("Carrier A")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        card.putProfile(new EuiccProfileInfo.Builder("89010000000000000037").setServiceProviderName("Carrier B")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);

        // setPackage makes the broadcast explicit to this app's package.
        app.sendBroadcast(new Intent("com.google.android.euicc.ACTION_PRINT_PROFILES").setPackage(app.getPackageName()));
        // Both conditions hold only after the last profile is printed and test mode is put back,
        // so the assertions below see the whole output.
        Await.until(() -> logged("Profile: SPN=Carrier B") && !EuiccPrefs.isInTestMode());

        // The task binds the app's internal service, which asks the card; it prints what the card holds.
        assertTrue(logged("IInternalEuiccService.getEuiccProfiles: slotId = 0"));
        assertTrue(logged("2 Profiles on eUICC"));
        assertTrue(logged("Profile: SPN=Carrier A, class=2, state=1"));
        assertTrue(logged("Profile: SPN=Carrier B, class=2, state=0"));
        assertFalse(EuiccPrefs.isInTestMode()); // forced on for the read, then put back
    }
}
