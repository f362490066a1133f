package com.google.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.util.ArraySet;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dsds.ChooseSubscriptionsActivity;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class EuiccGoogleSlotChangeReceiverTest {
    @Test
    public void insertedPsimBesideAnEnabledEsimOffersTheSubscriptionChoice() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        Settings.Global.putInt(app.getContentResolver(), "boot_count", 3);
        Slots.set(app, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setAvailableSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setIccId(Slots.ESIM_ICCID).setSimSlotIndex(0)
                        .setIsEmbedded(true).setDisplayName("Example").buildSubscriptionInfo());
        Set<String> enabled = new ArraySet<>();
        enabled.add(Slots.ESIM_ICCID);
        EuiccPrefs.setLastEnabledIccidList(enabled);
        EuiccPrefs.setRemovablePresent(1);

        app.sendBroadcast(new Intent("android.telephony.action.SIM_SLOT_STATUS_CHANGED")
                .setComponent(new ComponentName(app, EuiccGoogleSlotChangeReceiver.class)));
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChooseSubscriptionsActivity.class.getName(),
                started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("has_psim", false));
        assertEquals(2, EuiccPrefs.getRemovablePresent());
    }
}
