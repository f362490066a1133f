/*
 * Tests the eUICC settings screen's EID and OS-version lines against a card that Host installs.
 * The first test waits for the EID summary and for the OS-version sidecar's state to read 3,
 * expects no version, then sets one on the card, reopens the screen and expects the three parts
 * joined with hyphens. The second test serves flag "110" and gives the card an EuiccInfo2 value,
 * expecting the version line to come from it. Each test reopens the activity through open(), and
 * tearDown removes the host card after every test.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import androidx.preference.Preference;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.sidecar.GetOsVersionSidecar;
import com.google.android.euicc.StartScreen;
import googledata.experiments.mobile.euicc.features.EsimOta;
import host.euicc.EuiccCardController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EuiccSettingsActivityTest {
    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so no card carries over into the next
        // test.
        Host.remove();
    }

    @Test
    public void showsTheEidAndTheOsVersionTheCardsUpdaterReports() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        // A card without the OS updater answers no version: its line stays without one.
        EuiccSettingsFragment fragment = open();
        Preference eid = fragment.findPreference("pref_button_eid");
        // The sidecar lives in the fragment's child fragment manager and is found by its tag.
        GetOsVersionSidecar osVersion = (GetOsVersionSidecar)
                fragment.getChildFragmentManager().findFragmentByTag("GetOsVersionSidecar");
        // Both conditions are needed: the EID can arrive before the OS lookup ends, and the null
        // check on the OS summary below would then pass before the lookup had answered.
        Await.until(() -> eid.getSummary() != null && osVersion.getState() == 3);
        assertEquals(Slots.EID, eid.getSummary().toString());
        assertEquals(null, fragment.findPreference("pref_button_os").getSummary());

        // Set after the first open, so only a fresh screen from the second open reads it; the
        // parts "0203", "11" and "05" become "0203-11-05".
        card.setOsVersion(EsimOta.euiccItlAid(), "0203", "11", "05");
        Preference os = open().findPreference("pref_button_os");
        Await.until(() -> os.getSummary() != null);
        assertEquals("0203-11-05", os.getSummary().toString());
    }

    /**
     * Starts a new instance of the activity on each call and returns its settings fragment, found
     * by tag.
     */
    private static EuiccSettingsFragment open() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) StartScreen.open(EuiccSettingsActivity.class.getName());
        return (EuiccSettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("EuiccSettingsFragment");
    }

    @Test
    public void thalesEuiccShowsTheOsVersionOfItsEuiccInfo2FromTheInternalService() throws Exception {
        ServedFlags.serve("110", "true");
        // EuiccInfo2 (BF22) with the eUICC OS version (tag 83).
        Host.install(false).setEuiccInfo2(new byte[] {(byte) 0xBF, 0x22, 0x05, (byte) 0x83, 0x03, 0x0A, 0x01, 0x00});
        // The flag served above is cleared in finally, so later tests see no served flags even
        // when the wait or assertion fails.
        try {
            Preference os = open().findPreference("pref_button_os");
            Await.until(() -> os.getSummary() != null);
            assertEquals("0A0100", os.getSummary().toString());
        } finally {
            ServedFlags.clear();
        }
    }
}
