/*
 * Checks that the EID link in the no-QR-code help text opens a dialog showing the EID of the host
 * card that StartScreen inserts; the host card is removed after each test.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.android.euicc.Host;
import com.android.euicc.Slots;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NoQrCodeActivityTest {
    @After
    public void removeHost() {
        Host.remove();
    }

    /** The EID link in the help message shows the phone's EID, which the screen fetched. */
    @Test
    public void eidLinkShowsTheEid() throws Exception {
        StartScreen.insertEsimWithProfiles();
        Activity activity = StartScreen.open(NoQrCodeActivity.class.getName());
        TextView message = activity.findViewById(R.id.eid_qr_code_msg);
        // The text is cast to Spanned to reach its spans; the first ClickableSpan in it is taken
        // as the EID link.
        Spanned text = (Spanned) message.getText();

        // Calls the span's onClick with the TextView as the widget, the same call a tap on the
        // link makes.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);
        // Lets the dialog show before the latest alert dialog is read.
        ShadowLooper.idleMainLooper();

        assertEquals(Slots.EID, shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
