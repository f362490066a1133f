/*
 * Checks the real start path: the Application Robolectric creates must be the manifest's
 * EuiccGoogleApplication. After StartScreen installs and powers on a card with two profiles, the
 * MANAGE action's screen opens and shows the list title and both carriers.
 */
package com.google.android.euicc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.android.euicc.Host;
import com.google.android.euicc.pixel.release.EuiccGoogleApplication;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts as Android starts it: the manifest's Application, then the profile list, which
 * shows the eUICC's profiles.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Removes the card that insertEsimWithProfiles installed so it does not reach other tests.
     */
    @After
    public void removeCard() {
        Host.remove();
    }

    @Test
    public void startsTheApplicationAndOpensTheProfileList() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof EuiccGoogleApplication);
        StartScreen.insertEsimWithProfiles();
        Activity activity = StartScreen.open(StartScreen.MANAGE);
        assertFalse(activity.isFinishing());
        List<String> texts = StartScreen.texts(activity.getWindow().getDecorView());
        // The full text list is the failure message, so a failure shows what the screen did show.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.profile_list_action_bar_title)));
        assertTrue(texts.toString(), texts.containsAll(List.of("Carrier A", "Carrier B")));
    }
}
