/*
 * Opens the setup wizard's init activity with forced provisioning and one discovered downloadable
 * subscription built from an activation code, with no eUICC host installed. It presses Start and
 * waits for the screen to show the default no-carrier failure message. ProcessStart.app() prepares
 * the application first, and the expected text is read from the app's resources rather than
 * written out.
 */
package com.android.euicc.ui.suw;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.telephony.euicc.DownloadableSubscription;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.ui.transfer.Screens;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SuwInitActivityTest {
    @Test
    public void discoveredSubscriptionDownloadWithoutAnEuiccEndsOnTheFailurePage() throws Exception {
        ShadowBuild.setManufacturer("Google");
        ProcessStart.app();
        ArrayList<DownloadableSubscription> discovered = new ArrayList<>();
        // The discovered subscription is wrapped in an ArrayList because the extra is put as a
        // parcelable array list.
        discovered.add(DownloadableSubscription.forActivationCode("LPA:1$smdp.example.com$CODE"));
        Activity activity = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SuwInitActivity.class)
                .putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true)
                .putParcelableArrayListExtra(
                        "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS", discovered));

        Screens.click(activity, "Start");
        String failed = activity.getString(R.string.suw_default_failed_msg_no_carrier);
        // The wait is followed by an assertion, so a timeout ends as a failure that lists every
        // visible text.
        Await.until(() -> texts(activity).contains(failed));

        assertTrue(texts(activity).toString(), texts(activity).contains(failed));
    }

    private static List<String> texts(Activity activity) {
        return StartScreen.texts(activity.getWindow().getDecorView());
    }
}
