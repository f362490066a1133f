/*
 * Tests the transfer-option screen as settings opens it. Each test serves the flags for one
 * option, opens the screen, and then either taps the option by its text and checks the next
 * screen, or checks which option texts show. The setup resets the app process and sets a Google
 * manufacturer, and the teardown clears the served flags so they do not reach the next test.
 * Region carrier lists are stored in EuiccPrefs in test mode as JSON built by carrier().
 */
package com.android.euicc.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.CarrierConfirmActivity;
import com.android.euicc.ui.activation.CarrierContactActivity;
import com.google.android.euicc.StartScreen;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SelectTransferOptionActivityTest {
    @Before
    public void pixel() {
        ProcessStart.app(); // this test's app and files, not the carriers an earlier test saved
        ShadowBuild.setManufacturer("Google");
    }

    @After
    public void clearFlags() {
        ServedFlags.clear();
    }

    private static Activity openFromSettings() throws Exception {
        // This intent is shared by the tests that open the screen as settings does. The update
        // test builds the same intent and adds is_oem_xos_transfer.
        return Screens.open(SelectTransferOptionActivity.getIntent(RuntimeEnvironment.getApplication(), null, true));
    }

    @Test
    public void oldAndroidPhoneOptionOpensTheQrCodeSession() throws Exception {
        ServedFlags.serve("45425864", "true"); // device-to-device transfer in settings
        Activity activity = openFromSettings();

        // Screens.click climbs from the label to its clickable row and returns the intent that the
        // tap starts.
        Intent next = Screens.click(activity, "Transfer from old device android");

        assertEquals(TransferQrCodeActivity.class.getName(), next.getComponent().getClassName());
        // With no carrier chosen, selected_carrier_id is -1. The default of 0 makes the check fail
        // if the extra is missing.
        assertEquals(-1, next.getIntExtra("selected_carrier_id", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void iPhoneOptionWithNoCarrierForTheRegionLeadsToTheCarrierContactScreen() throws Exception {
        ServedFlags.serve("45698907", "true"); // xOS carrier selection from settings
        Activity activity = openFromSettings();

        // No carrier list is stored in this test, so the iPhone option has no region carrier to
        // offer and ends on the contact screen.
        Intent next = Screens.click(activity, "Transfer from old device iPhone");

        assertEquals(CarrierContactActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("XOS_CARRIER_SELECTION", false));
        assertTrue(activity.isFinishing());
    }

    /** The screen opens on the region's transfer carriers, and iPhone offers those two. */
    @Test
    public void iPhoneOptionOffersTheTransferCarriersOfTheRegion() throws Exception {
        ServedFlags.serve("45698907", "true"); // xOS carrier selection from settings
        ServedFlags.serve("45627948", "US"); // the phone's region
        // Test mode is switched on together with the stored list, which holds two carriers for us
        // and one for fr.
        EuiccPrefs.open().edit().putBoolean("in_test_mode", true).putString("carrier_transfer_info_list",
                "[" + carrier("101", "us") + "," + carrier("102", "us") + "," + carrier("103", "fr") + "]").commit();
        Activity activity = openFromSettings();

        Intent next = Screens.click(activity, "Transfer from old device iPhone");

        // Only carriers 101 and 102 reach carrier_infos, in their stored order. Their country is
        // us while the served region is US, so the match must ignore letter case. Carrier 103,
        // listed for fr, is left out.
        assertEquals(CarrierConfirmActivity.class.getName(), next.getComponent().getClassName());
        List<String> offered = new ArrayList<>();
        for (CarrierInfo carrier : next.getParcelableArrayListExtra("carrier_infos", CarrierInfo.class)) {
            offered.add(carrier.mCarrierId);
        }
        assertEquals(List.of("101", "102"), offered);
    }

    /** In roaming mode: the region's carriers that download by transfer (type 7) are found. */
    @Test
    public void roamingTransferFindsTheRegionsTransferCarriers() throws Exception {
        ServedFlags.serve("45628936", "true"); // roaming transfer in settings
        ServedFlags.serve("45627948", "US");
        EuiccPrefs.open().edit().putBoolean("in_test_mode", true)
                .putString("carrier_transfer_info_list", "[" + carrier("101", "us") + "]").commit();
        Activity activity = openFromSettings();

        List<String> texts = StartScreen.texts(activity.getWindow().getDecorView());
        // Carrier 101 supports the served region, so the plain option text shows and the
        // non-supported-region text does not. The list's text is the failure message.
        assertTrue(texts.toString(), texts.contains("Transfer from old device"));
        assertFalse(texts.contains("Transfer from old device non supported region"));
    }

    /**
     * On-demand update for an OEM's xOS transfer: the update check succeeds with no update to start,
     * and the transfer goes on to the QR code screen once.
     */
    @Test
    public void updateCheckWithNoUpdateToStartOpensTheNextScreenOnce() throws Exception {
        ServedFlags.serve("45418522", "true"); // on-demand update
        ServedFlags.serve("45667815", "true"); // xOS transfer
        EuiccPrefs.setXosTransferAvailabilityInGmsCore(true);
        // Tasks given to the async executor never run, so the update check stays pending until the
        // test sets the sidecar's state itself.
        ShadowPausedAsyncTask.overrideExecutor(task -> {}); // the check's answer is given below
        FragmentActivity activity = Screens.open(SelectTransferOptionActivity.getIntent(
                RuntimeEnvironment.getApplication(), null, true).putExtra("is_oem_xos_transfer", true));

        ((SidecarFragment) activity.getSupportFragmentManager().findFragmentByTag("InAppUpdateSidecar"))
                .setState(AbstractSidecar.State.SUCCESS, 0);

        // After the InAppUpdateSidecar fragment is set to SUCCESS with code 0,
        // TransferQrCodeActivity must be started, and the null on the second read shows that it
        // was started only once.
        assertEquals(TransferQrCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static String carrier(String id, String country) {
        // Builds one stored carrier as JSON, named Carrier followed by the id, with type 7 in both
        // type fields, transfer switched on and a single supported country.
        return "{\"name\":\"Carrier " + id + "\",\"id\":\"" + id + "\",\"type\":7,\"types\":[7],"
                + "\"transfer\":true,\"transferSupportedCountries\":[\"" + country + "\"]}";
    }
}
