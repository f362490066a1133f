package com.google.android.euicc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import com.android.euicc.CardController;
import com.android.euicc.EuiccApplication;
import java.util.List;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.storage.EuiccPrefs;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrintProfilesReceiverTest {
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains(text));
    }

    @After
    public void removeCard() {
        CardController.remove();
    }

    @Test
    public void asksTheCardForItsProfilesThroughTheInternalService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EuiccPrefs.setInTestMode(false);
        CardController.install().insertCard("89049032000001000000012345678901").putProfile(
                new EuiccProfileInfo.Builder("89014103211118510720").setServiceProviderName("Carrier A")
                        .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        UiccSlotInfo esim = new UiccSlotInfo(true, "89049032000001000000012345678901", 2, false, false,
                List.of(new UiccPortInfo("", 0, 0, true)));
        TelephonyManager telephony = EuiccApplication.sInstance.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setUiccSlotsInfo(new UiccSlotInfo[] {esim});
        shadowOf(telephony).setUiccCardsInfo(List.of(new UiccCardInfo(true, 0,
                "89049032000001000000012345678901", 0, false, false, List.of(new UiccPortInfo("", 0, 0, true)))));
        Intent bind = new Intent(app, EuiccServiceImpl.class)
                .setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE);
        IBinder binder = Robolectric.buildService(EuiccServiceImpl.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName(app, EuiccServiceImpl.class), binder);

        app.sendBroadcast(new Intent("com.google.android.euicc.ACTION_PRINT_PROFILES").setPackage(app.getPackageName()));
        for (int i = 0; i < 250 && shadowOf(app).getUnboundServiceConnections().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The internal service asks the card, and the task prints what the card holds.
        assertTrue(logged("IInternalEuiccService.getEuiccProfiles: slotId = 0"));
        assertTrue(logged("1 Profiles on eUICC"));
        assertTrue(logged("Profile: SPN=Carrier A, class=2, state=1"));
        assertFalse(EuiccPrefs.isInTestMode()); // forced on for the read, then put back
    }
}
