package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class ResetCarriersActivityTest {
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 150 && value.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return value.get();
    }

    @Test
    public void listsTheProfilesAndReportsAFailedErase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SubscriptionInfo profile = SubscriptionInfoBuilder.newBuilder()
                .setId(5).setDisplayName("Test Carrier").setIsEmbedded(true).setSimSlotIndex(0)
                .buildSubscriptionInfo();
        shadowOf(SubManagerWrapper.get(app).subscriptionManager).setAvailableSubscriptionInfos(profile);
        shadowOf(SubManagerWrapper.get(app).subscriptionManager).setAllSubscriptionInfos(profile);

        AppCompatActivity activity = (AppCompatActivity) StartScreen.open(ResetCarriersActivity.class.getName());
        assertTrue(await(() -> StartScreen.texts(activity.getWindow().getDecorView()).contains("Test Carrier")
                ? true : null));

        activity.findViewById(R.id.reset_button).performClick();
        ConfirmDialogFragment confirm = (ConfirmDialogFragment) await(
                () -> activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment"));
        confirm.onClick(null, DialogInterface.BUTTON_POSITIVE);
        // No eUICC answers the erase here, so the screen reports the failure.
        Fragment failure = await(() -> activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment"));
        assertEquals(activity.getString(R.string.reset_fail_title), failure.getArguments().getString("title"));
    }
}
