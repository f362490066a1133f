/*
 * Hosts a dialog in an activity that closes with no transition. Without the post-setup flag it
 * shows an AlertDialogFragment with tag 1, and this activity's onDismiss finishes when that tag
 * comes back. With the flag it inflates the eSIM post-setup layout into a Material or platform
 * dialog, depending on the expressive-style check, and wires the buttons to wrappers around
 * onClickListener. That listener starts provisioning on the positive button or sends a broadcast
 * otherwise, then finishes the activity.
 */
package com.android.euicc.ui.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda15;
import com.google.android.euicc.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

// Shows either a plain alert dialog with the title and message from the intent extras, or the
// post-setup eSIM popup when requested.
public class AlertDialogActivity extends AppCompatActivity
        implements AlertDialogFragment$OnDismissListener {

    private static final String EXTRA_DIALOG_TITLE = "extra_dialog_title";
    private static final String EXTRA_DIALOG_MESSAGE = "extra_dialog_message";
    private static final String EXTRA_SHOW_POST_SETUP_SIM_POPUP = "extra_show_post_setup_sim_popup";

    /**
     * The inner case 0 listener that the popup's button wrappers forward to; it dismisses the
     * dialog and finishes this activity.
     */
    private final DialogInterface.OnClickListener onClickListener = new AlertDialogActivity$1(this, 0);

    @Override
    public final void finish() {
        super.finish();
        // Zero enter and exit animations, so closing this transparent host shows no transition of
        // its own.
        overridePendingTransition(0, 0);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String title = getIntent().getStringExtra(EXTRA_DIALOG_TITLE);
        final String message = getIntent().getStringExtra(EXTRA_DIALOG_MESSAGE);
        // The flag defaults to false, so an intent without it gets the plain title and message
        // dialog.
        final boolean showPostSetupPopup =
                getIntent().getBooleanExtra(EXTRA_SHOW_POST_SETUP_SIM_POPUP, /* defaultValue= */ false);
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);

        if (!showPostSetupPopup) {
            // The listener class names the callback type the fragment looks up; tag 1 is the value
            // onDismiss checks before finishing.
            AlertDialogFragment.show(this, AlertDialogFragment$OnDismissListener.class, 1 /* dismissTag */, title,
                    message);
            return;
        }

        boolean shouldApplyGlifStyle = GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this);

        if (shouldApplyGlifStyle) {
            // The theme is chosen per branch so it matches the builder used in that branch.
            setTheme(R.style.EuiccDialogActivity25Theme_Transparent);

            View dialogView =
                    LayoutInflater.from(this).inflate(R.layout.esim_post_setup_popup, null, false);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setView$ar$ds$5a1ca6c3_0(dialogView);
            builder.setCancelable$ar$ds$37c0051d_0();
            builder.setPositiveButton$ar$ds$27c9a44f_0(R.string.esim_post_setup_pop_start_button_text,
                    new AlertDialogActivity$1(onClickListener, 20, null));
            builder.setNegativeButton$ar$ds$918ee1c4_0(R.string.cancel_button,
                    new DialogUtil25$$ExternalSyntheticLambda15(onClickListener, 4));
            builder.show();
        } else {
            setTheme(R.style.EuiccDialogActivityTheme_Transparent);

            View dialogView =
                    LayoutInflater.from(this).inflate(R.layout.esim_post_setup_popup, null, false);
            // Not cancelable, so back and outside taps leave it open; it closes through one of its
            // two buttons, each of which ends in case 0 and finishes the activity.
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(this)
                            .setView(dialogView)
                            .setCancelable(false)
                            .setPositiveButton(
                                    R.string.esim_post_setup_pop_start_button_text,
                                    new AlertDialogActivity$1(onClickListener, 10, null))
                            .setNegativeButton(R.string.cancel_button,
                                    new AlertDialogActivity$1(onClickListener, 11, null));
            builder.show();
        }
    }

    @Override
    public final void onDismiss(int dismissTag) {
        // Other tags are ignored, so only the dialog shown in onCreate closes this activity.
        if (dismissTag == /* dismissTag= */ 1) {
            finish();
        }
    }
}
