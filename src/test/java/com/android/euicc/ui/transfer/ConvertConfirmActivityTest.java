package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class ConvertConfirmActivityTest {
    @Test
    public void convertingAPhysicalSimWithoutWifiAsksForWifiFirst() throws Exception {
        ShadowBuild.setManufacturer("Google");
        SubscriptionManager subscriptions = RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class);
        shadowOf(subscriptions).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(3).setIsEmbedded(false).buildSubscriptionInfo());

        Activity activity = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ConvertConfirmActivity.class)
                .putExtra("subId", 3));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WiFiConnectionErrorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
