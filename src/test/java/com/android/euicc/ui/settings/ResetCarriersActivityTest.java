package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.EuiccManager;
import com.android.euicc.Await;
import com.android.euicc.CardController;
import com.android.euicc.EuiccController;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import host.euicc.EuiccCardController;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    public void listsTheProfilesAndErasesTheOperationalOnesFromTheCard() throws Exception {
        Application app = ProcessStart.app();
        Slots.set(app, false);
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        EuiccController.install(app);
        EuiccCardController.Card card = CardController.install().insertCard(Slots.EID);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID)
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        card.putProfile(new EuiccProfileInfo.Builder("89010000000000000037")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_TESTING).build(), -1);
        SubscriptionInfo profile = SubscriptionInfoBuilder.newBuilder()
                .setId(5).setDisplayName("Test Carrier").setIsEmbedded(true).setSimSlotIndex(0)
                .setIccId(Slots.ESIM_ICCID).buildSubscriptionInfo();
        shadowOf(SubManagerWrapper.get(app).subscriptionManager).setAvailableSubscriptionInfos(profile);
        shadowOf(SubManagerWrapper.get(app).subscriptionManager).setAllSubscriptionInfos(profile);
        try {
            AppCompatActivity activity = (AppCompatActivity) StartScreen.open(ResetCarriersActivity.class.getName());
            assertTrue(await(() -> StartScreen.texts(activity.getWindow().getDecorView()).contains("Test Carrier")
                    ? true : null));

            activity.findViewById(R.id.reset_button).performClick();
            ConfirmDialogFragment confirm = (ConfirmDialogFragment) await(
                    () -> activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment"));
            confirm.onClick(null, DialogInterface.BUTTON_POSITIVE);
            // The screen closes once the card has erased its operational profiles; the test one stays.
            Await.until(activity::isFinishing);
            assertTrue(activity.isFinishing());
            assertEquals(1, card.profiles().length);
            assertEquals("89010000000000000037", card.profiles()[0].getIccid());
        } finally {
            CardController.remove();
        }
    }
}
