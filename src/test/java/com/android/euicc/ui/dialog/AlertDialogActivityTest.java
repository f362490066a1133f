/*
 * Tests the alert-dialog activity opened with the post-setup popup extra. The dialog Robolectric
 * last recorded must show the post-setup title and description. Its positive button must start the
 * platform's embedded-subscription provisioning action and finish the activity.
 */
package com.android.euicc.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import com.android.euicc.ui.transfer.Screens;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The post-setup popup, as the popup job opens it, offers to set up an eSIM. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogActivityTest {
    @Test
    public void postSetupPopupStartsTheProvisioning() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Activity activity = Screens.open(new Intent(RuntimeEnvironment.getApplication(), AlertDialogActivity.class)
                .putExtra("extra_show_post_setup_sim_popup", true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        List<String> texts = StartScreen.texts(dialog.getWindow().getDecorView());
        // The failure message lists every text the dialog shows, so a failure reveals what was
        // rendered instead.
        assertTrue(texts.toString(), texts.containsAll(List.of(activity.getString(R.string.esim_post_setup_popup_title),
                activity.getString(R.string.esim_post_setup_popup_description))));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the activity start triggered by the click is recorded before
        // getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION",
                shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }
}
