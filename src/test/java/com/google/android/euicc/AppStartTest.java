package com.google.android.euicc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.android.euicc.pixel.release.EuiccGoogleApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as Android starts it: the manifest's Application, then the profile list. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsTheApplicationAndOpensTheProfileList() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof EuiccGoogleApplication);
        Activity activity = StartScreen.open(StartScreen.MANAGE);
        assertFalse(activity.isFinishing());
        assertTrue(StartScreen.texts(activity.getWindow().getDecorView())
                .contains(activity.getString(R.string.profile_list_action_bar_title)));
    }
}
