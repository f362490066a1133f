/*
 * Queries the app's settings search provider for raw indexable rows under different manufacturer
 * values, and opens the search trampoline with the action a row names. query sets the manufacturer
 * before obtaining the application and reads the raw-data URI. open creates the trampoline
 * activity for an action, requires it to finish at once, and returns the activity it started. The
 * tests check the row count and columns for each manufacturer and the extras of the forwarded
 * intent.
 */
package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import com.android.euicc.ProcessStart;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.google.android.euicc.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class EuiccSearchIndexablesProviderTest {
    /**
     * Raw indexables path of the search authority; the columns read from it below are key, title,
     * intentAction and intentTargetPackage.
     */
    private static final Uri RAW =
            Uri.parse("content://com.google.android.euicc.search/settings/indexables_raw");

    /**
     * The manufacturer is set before ProcessStart.app, so the provider answers for that device
     * value.
     */
    private static Cursor query(String manufacturer) {
        ShadowBuild.setManufacturer(manufacturer);
        return ProcessStart.app().getContentResolver()
                .query(RAW, null, null, null, null);
    }

    /** Opens the trampoline as Settings does for a search hit and returns what it forwarded. */
    private static Intent open(String action) {
        Application app = ProcessStart.app();
        Activity trampoline = Robolectric.buildActivity(EuiccSearchTrampolineActivity.class,
                new Intent(action).setPackage(app.getPackageName())).create().get();
        // The trampoline must finish during create, leaving only the forwarded activity start to
        // inspect.
        assertTrue(trampoline.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void settingsSearchFindsTheSetupEntryOnLpaDevices() {
        Application app = ProcessStart.app();
        try (Cursor cursor = query("Google")) {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("esim_add_settings_search_key",
                    cursor.getString(cursor.getColumnIndexOrThrow("key")));
            assertEquals(app.getString(R.string.esim_setup_and_transfer_search_title),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")));
            assertEquals("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION",
                    cursor.getString(cursor.getColumnIndexOrThrow("intentAction")));
            assertEquals(app.getPackageName(),
                    cursor.getString(cursor.getColumnIndexOrThrow("intentTargetPackage")));
            Intent forwarded = open(cursor.getString(cursor.getColumnIndexOrThrow("intentAction")));
            assertEquals(CurrentSuwInitActivity.class.getName(),
                    forwarded.getComponent().getClassName());
            // in_setup_wizard defaults to true here, so it must be set to false explicitly;
            // is_oem_xos_transfer defaults to false, so its check also passes when the extra is
            // absent.
            assertFalse(forwarded.getBooleanExtra("in_setup_wizard", true));
            assertFalse(forwarded.getBooleanExtra("is_oem_xos_transfer", false));
        }
    }

    @Test
    public void otherDevicesGetTheIphoneTransferEntryOnlyOnSamsung() {
        // This manufacturer value gets a transfer row whose action, once opened, forwards with
        // is_oem_xos_transfer set to true.
        try (Cursor cursor = query("samsung")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("com.android.euicc.action.TRANSFER_FROM_IPHONE",
                    cursor.getString(cursor.getColumnIndexOrThrow("intentAction")));
            assertTrue(open("com.android.euicc.action.TRANSFER_FROM_IPHONE")
                    .getBooleanExtra("is_oem_xos_transfer", false));
        }
        // Any other manufacturer value, here robolectric, gets no rows at all.
        try (Cursor cursor = query("robolectric")) {
            assertEquals(0, cursor.getCount());
        }
    }
}
