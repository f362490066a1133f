package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.EuiccManager;
import androidx.preference.Preference;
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
}
