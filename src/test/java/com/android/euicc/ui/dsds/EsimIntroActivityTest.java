package com.android.euicc.ui.dsds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.android.euicc.ProcessStart;
import com.android.euicc.ui.activation.ActivationActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** D2: on a phone without a pSIM slot the landing page's Next starts the activation for the caller. */
@RunWith(RobolectricTestRunner.class)
public class EsimIntroActivityTest {
    @Test
    public void nextStartsActivationWithTheCallersIntent() {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        Intent original = new Intent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION")
                .putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
        Activity activity = Robolectric.buildActivity(EsimIntroActivity.class,
                new Intent(app, EsimIntroActivity.class).putExtra("in_setup_wizard", false)
                        .putExtra("original_intent", original)).setup().get();

        ArrayList<View> next = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(next,
                activity.getString(com.google.android.euicc.R.string.next_button), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(next.get(0) instanceof TextView);
        next.get(0).performClick();

        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_FORWARD_RESULT, started.getFlags());
        assertTrue(started.getBooleanExtra("android.telephony.euicc.extra.FORCE_PROVISION", false));
    }
}
