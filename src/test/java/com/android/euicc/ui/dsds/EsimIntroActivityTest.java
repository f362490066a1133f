/*
 * Robolectric tests of the eSIM intro landing page. A shared helper builds the page outside the
 * setup wizard and passes a provisioning request with FORCE_PROVISION set as the caller's original
 * intent. One test taps Next and checks that the page finishes and starts the activation screen,
 * carrying the forward-result flag and the caller's extra. The other test checks that the legal
 * notice's first clickable span covers the licences label and opens the licences screen.
 */
package com.android.euicc.ui.dsds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import com.android.euicc.ProcessStart;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.settings.EsimIntroOpenSourceLicensesActivity;
import com.google.android.euicc.R;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** On a phone without a pSIM slot the landing page's Next starts the activation for the caller. */
@RunWith(RobolectricTestRunner.class)
public class EsimIntroActivityTest {
    /**
     * setup() runs create, start and resume, so the views exist when the tests look them up. The
     * manufacturer and the app are prepared before the build.
     */
    private static Activity open() {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        // The extra goes on the inner original intent, not on the outer one. When the Next test
        // later finds it on the started activation intent, that proves the caller's intent was
        // carried over.
        Intent original = new Intent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION")
                .putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
        return Robolectric.buildActivity(EsimIntroActivity.class,
                new Intent(app, EsimIntroActivity.class).putExtra("in_setup_wizard", false)
                        .putExtra("original_intent", original)).setup().get();
    }

    @Test
    public void nextStartsActivationWithTheCallersIntent() {
        Activity activity = open();
        ArrayList<View> next = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(next,
                activity.getString(R.string.next_button), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(next.get(0) instanceof TextView);
        next.get(0).performClick();

        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivationActivity.class.getName(), started.getComponent().getClassName());
        // assertEquals compares the whole flag set, so FLAG_ACTIVITY_FORWARD_RESULT must be the
        // only flag. That flag sends the activation screen's result straight to the intro page's
        // caller.
        assertEquals(Intent.FLAG_ACTIVITY_FORWARD_RESULT, started.getFlags());
        assertTrue(started.getBooleanExtra("android.telephony.euicc.extra.FORCE_PROVISION", false));
    }

    /** The legal notice's first link covers the licences label and opens the licences. */
    @Test
    public void licencesLinkOpensTheLicences() {
        Activity activity = open();
        TextView notices = activity.findViewById(R.id.esim_intro_legal_notices);
        Spanned text = (Spanned) notices.getText();
        // The range 0 to 1 returns only spans that cover the first character, so the licences link
        // must start at the very beginning of the notice.
        ClickableSpan licences = text.getSpans(0, 1, ClickableSpan.class)[0];

        assertEquals(activity.getString(R.string.open_source_licenses),
                text.subSequence(text.getSpanStart(licences), text.getSpanEnd(licences)).toString());
        licences.onClick(notices);
        assertEquals(EsimIntroOpenSourceLicensesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
