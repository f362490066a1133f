package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.EuiccManager;
import androidx.preference.Preference;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ServedFlags;
import com.google.android.euicc.StartScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EuiccSettingsActivityTest {
    @Test
    public void showsTheEid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(EuiccManager.class)).setEid("89049032123451234512345678901235");

        AppCompatActivity activity = (AppCompatActivity) StartScreen.open(EuiccSettingsActivity.class.getName());
        EuiccSettingsFragment fragment = (EuiccSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("EuiccSettingsFragment");
        Preference eid = fragment.findPreference("pref_button_eid");
        for (int i = 0; i < 100 && eid.getSummary() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("89049032123451234512345678901235", eid.getSummary().toString());
    }

    @Test
    public void thalesEuiccShowsTheOsVersionOfItsEuiccInfo2FromTheInternalService() throws Exception {
        ServedFlags.serve("110", "true");
        // EuiccInfo2 (BF22) with the eUICC OS version (tag 83).
        Host.install(false).setEuiccInfo(new byte[0],
                new byte[] {(byte) 0xBF, 0x22, 0x05, (byte) 0x83, 0x03, 0x0A, 0x01, 0x00});
        try {
            AppCompatActivity activity = (AppCompatActivity) StartScreen.open(EuiccSettingsActivity.class.getName());
            Preference os = ((EuiccSettingsFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("EuiccSettingsFragment")).findPreference("pref_button_os");
            Await.until(() -> os.getSummary() != null);
            assertEquals("0A0100", os.getSummary().toString());
        } finally {
            Host.remove();
            ServedFlags.clear();
        }
    }
}
