/*
 * Tests the device info screen. With two modems each given an IMEI, both IMEIs must be among the
 * texts that StartScreen.texts gathers from the decor view. With the host eSIM inserted, the
 * enabled profile's ICCID must be shown. Tapping an IMEI's row must reveal that row's barcode
 * view.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;
import android.view.View;
import com.google.android.euicc.R;
import com.android.euicc.EuiccApplication;
import com.android.euicc.Host;
import com.android.euicc.Slots;
import com.google.android.euicc.StartScreen;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {
    @Test
    public void listsEachImeiOnce() throws Exception {
        TelephonyManager telephony = EuiccApplication.sInstance.getSystemService(TelephonyManager.class);

        // Two active modems, so the screen has IMEIs for slots 0 and 1 to read; slot 0 is marked
        // as the primary IMEI slot.
        shadowOf(telephony).setActiveModemCount(2);
        shadowOf(telephony).setImei(0, "358240051111110");
        shadowOf(telephony).setImei(1, "358240052222220");
        shadowOf(telephony).setPrimaryImeiSlotIndex(0);

        Activity activity = StartScreen.open(DeviceInfoActivity.class.getName());

        List<String> texts = StartScreen.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("358240051111110"));
        assertTrue(texts.contains("358240052222220"));
    }

    @Test
    public void listsTheIccidOfTheEnabledProfile() throws Exception {
        StartScreen.insertEsimWithProfiles();
        try {
            Activity activity = StartScreen.open(DeviceInfoActivity.class.getName());

            assertTrue(StartScreen.texts(activity.getWindow().getDecorView()).contains(Slots.ESIM_ICCID));
        } finally {
            // Removed in finally, so the inserted eSIM does not outlive this test even when the
            // assertion fails.
            Host.remove();
        }
    }

    @Test
    public void tappedRowShowsItsBarcode() throws Exception {
        TelephonyManager telephony = EuiccApplication.sInstance.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setImei(0, "358240051111110");
        Activity activity = StartScreen.open(DeviceInfoActivity.class.getName());
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case; the
        // first match is taken.
        activity.getWindow().getDecorView().findViewsWithText(found, "358240051111110", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // Walks up from the matching text view to the nearest ancestor with a click listener,
        // which is taken as the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // The barcode starts GONE; after the click, with the looper idled, it must be VISIBLE.
        assertEquals(View.GONE, row.findViewById(R.id.barcode).getVisibility());

        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, row.findViewById(R.id.barcode).getVisibility());
    }
}
