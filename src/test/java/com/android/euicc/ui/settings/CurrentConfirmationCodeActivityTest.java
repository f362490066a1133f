/*
 * Robolectric test of the platform's confirmation-code resolution screen. It builds the activity
 * from a resolve-errors intent that is marked as a retry for card 1. It types a code, presses
 * Next, and checks that the screen finishes with RESULT_OK and a result carrying both the code and
 * the card id.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.service.euicc.EuiccService;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.euicc.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The platform's resolution screen for a download that needs a confirmation code. */
@RunWith(RobolectricTestRunner.class)
public class CurrentConfirmationCodeActivityTest {
    private static Intent resolution() {
        // The intent asks for the confirmation-code resolution, sets the retried flag that the
        // try-again text depends on, and names card 1, which the result must echo back.
        return new Intent(EuiccService.ACTION_RESOLVE_RESOLVABLE_ERRORS)
                .putExtra(EuiccService.EXTRA_RESOLVABLE_ERRORS, EuiccService.RESOLVABLE_ERROR_CONFIRMATION_CODE)
                .putExtra(EuiccService.EXTRA_RESOLUTION_CONFIRMATION_CODE_RETRIED, true)
                .putExtra(EuiccService.EXTRA_RESOLUTION_CARD_ID, 1);
    }

    @Test
    public void returnsTheTypedCodeWithTheCard() {
        ShadowBuild.setManufacturer("Google");
        Activity activity = Robolectric.buildActivity(CurrentConfirmationCodeActivity.class, resolution()).setup().get();
        // Idling the main looper runs any posted work, so the try-again view's visibility is
        // settled before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The caller marked this request as a retry.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.confirm_code_try_again).getVisibility());

        ((EditText) activity.findViewById(R.id.confirmation_code)).setText("123456");
        button(activity, activity.getString(R.string.next_button)).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("123456", result.getStringExtra(EuiccService.EXTRA_RESOLUTION_CONFIRMATION_CODE));
        // The default of -1 makes a missing card id fail the test instead of matching.
        assertEquals(1, result.getIntExtra(EuiccService.EXTRA_RESOLUTION_CARD_ID, -1));
    }

    private static View button(Activity activity, String text) {
        // Only touchable views are searched. contentEquals compares the text with any
        // CharSequence, including styled text. The first match wins, and no match fails the test
        // with the button's label.
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
