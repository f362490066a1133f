/*
 * Robolectric test that opens the carrier-app screen for a named carrier and app package, checks
 * that its heading names the carrier, taps Download app and checks the intent it starts.
 */
package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.google.android.euicc.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectInTheCarrierAppActivityTest {
    @Test
    public void sendsTheUserToTheCarrierAppInTheStore() throws Exception {
        Activity activity = Screens.open(ConnectInTheCarrierAppActivity.getIntent(
                RuntimeEnvironment.getApplication(), "Carrier", "com.example.carrier"));
        assertTrue(StartScreen.texts(activity.getWindow().getDecorView()).contains("Connect in the carrier app: Carrier"));

        Intent store = Screens.click(activity, "Download app");

        // The started intent is a view action aimed at the com.android.vending package, and its
        // data URI carries the carrier app's package in the id query parameter, so the store opens
        // on that app.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("com.example.carrier", store.getData().getQueryParameter("id"));
    }
}
