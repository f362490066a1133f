/*
 * Exercises the slot-switch screen on a simulated host whose eSIM holds one profile, pressing
 * buttons by their label and waiting for status text. The steps depend on order. The removable
 * slot is enabled first, so the eSIM power request fails. The embedded slot is then re-enabled and
 * refreshed before power on and power off succeed. tearDown removes the host after each test.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.service.euicc.EuiccProfileInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.Slots;
import com.google.android.euicc.StartScreen;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchSlotActivityTest {
    @After
    public void tearDown() {
        Host.remove();
    }

    @Test
    public void switchesBetweenTheSlotsAndPowersTheEsimOffAndOn() throws Exception {
        Host.install(true).putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).build(), 0);
        Host.powerOn();
        Activity activity = StartScreen.open(SwitchSlotActivity.class.getName());
        View root = activity.getWindow().getDecorView();

        click(root, "Enable Removable Slot (id:1)");
        awaitText(root, "pSIM(id:1): slot=active");
        // Uses the first text as the failure message, so a mismatch shows the status line that was
        // actually displayed.
        assertTrue(texts(root).get(0), texts(root).get(0).contains("eSIM(id:0): slot=inactive"));
        // With the eSIM's slot inactive, there is no eSIM to power.
        click(root, "Power off eSIM");
        // Checked without waiting, so this message must already be on screen when the click
        // returns.
        assertTrue(texts(root).contains("Unable to find the active eSIM slot."));

        // A switch to the embedded slot leaves the status to a refresh.
        click(root, "Enable Embedded Slot (id:0)");
        awaitText(root, "Cannot get slot status (try refreshing)");
        // Refresh is what replaces the status error with the slots' current state.
        click(root, "Refresh");
        awaitText(root, "eSIM(id:0): slot=active");
        click(root, "Power on eSIM");
        awaitText(root, "Successfully set eSIM power to: 1");
        click(root, "Power off eSIM");
        awaitText(root, "Successfully set eSIM power to: 0");
    }

    /**
     * Waits until the joined screen texts contain the target, then asserts the same condition. If
     * the wait ends without a match, the failure message lists every text on screen.
     */
    private static void awaitText(View root, String text) throws InterruptedException {
        // Joining with newlines lets a substring of any single text match.
        Await.until(() -> String.join("\n", texts(root)).contains(text));
        assertTrue(texts(root).toString(), String.join("\n", texts(root)).contains(text));
    }

    private static List<String> texts(View root) {
        return StartScreen.texts(root);
    }

    /**
     * Depth-first walk of the view tree that clicks every Button whose label equals text exactly.
     * The walk does not stop at the first match, so duplicate labels are all clicked, and a label
     * found nowhere is ignored without error.
     */
    private static void click(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
