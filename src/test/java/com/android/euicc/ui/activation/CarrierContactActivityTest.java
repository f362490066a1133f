/*
 * Opens CarrierContactActivity directly with the intent DownloadActivity.getDualIntent builds for
 * a carrier of download type 10, and checks that the screen's texts include the carrier's name and
 * support number.
 */
package com.android.euicc.ui.activation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.data.CarrierInfo$Builder;
import com.google.android.euicc.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** A carrier with the contact download type (10) gets the screen that tells the user how to reach it. */
@RunWith(RobolectricTestRunner.class)
public class CarrierContactActivityTest {
    @Test
    public void contactScreenShowsTheCarrierAndItsSupportNumber() {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        Slots.set(app, false);
        CarrierInfo$Builder carrier = new CarrierInfo$Builder();
        carrier.mCarrierName = "Example Mobile";
        carrier.mDownloadType = 10;
        carrier.mCustomerSupportNumber = "611";
        // Only the built intent is used; it is handed straight to the contact screen.
        Intent intent = DownloadActivity.getDualIntent(1, carrier.build(), false, false, false, false, false,
                false, false, false, app, null, null, false, false, false, null).intent;
        Activity activity = Robolectric.buildActivity(CarrierContactActivity.class, intent).setup().get();

        // All texts under the decor view are joined by line breaks, and the joined text is each
        // assert's message, so a failure shows what the screen held.
        String texts = String.join("\n", StartScreen.texts(activity.getWindow().getDecorView()));
        assertTrue(texts, texts.contains("Example Mobile"));
        assertTrue(texts, texts.contains("611"));
    }
}
