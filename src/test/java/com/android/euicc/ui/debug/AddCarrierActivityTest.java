/*
 * Tests that the add-carrier debug screen, opened with a carrier's fields as intent extras, stores
 * that carrier in the "carriers" shared preferences and then closes when its save button is
 * clicked. A recursive view search finds the button by its label.
 */
package com.android.euicc.ui.debug;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.euicc.EuiccApplication;
import com.android.euicc.ProcessStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AddCarrierActivityTest {
    /**
     * Depth-first search for the first TextView whose text equals the label exactly. It returns
     * null if none matches, so clicking the result then throws a NullPointerException.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void savedCarrierIsStored() throws Exception {
        Application app = ProcessStart.app();
        Intent edit = new Intent(app, AddCarrierActivity.class)
                .putExtra("carrierId", 1234).putExtra("carrierName", "Test Carrier")
                .putExtra("esFqdn", "carrier.example.com").putExtra("transferType", 0)
                .putExtra("httpRequestType", 0).putExtra("psimConversionType", 0);
        Activity activity = Robolectric.buildActivity(AddCarrierActivity.class, edit).setup().get();
        withText(activity.getWindow().getDecorView(), "Save carrier").performClick();
        // Drains queued main-thread work so that whatever the click scheduled has run before the
        // preferences are read.
        ShadowLooper.idleMainLooper();

        // The entry is keyed by the carrier id as a string. Only the host name was passed, so the
        // stored value must carry the https scheme the screen adds. The empty default makes the
        // check fail instead of throwing.
        String stored = EuiccApplication.sInstance.getSharedPreferences("carriers", 0).getString("1234", "");
        assertTrue(stored, stored.contains("https://carrier.example.com") && stored.contains("Test Carrier"));
        assertTrue(activity.isFinishing());
    }
}
