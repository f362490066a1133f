/*
 * Turns the pSIM hint inside SimMissingActivity's description into an underlined, clickable link.
 * A click logs a UI action, builds the activity's pSIM guide dialog the first time it is needed
 * and then shows it, attaching a DispatchDismissListener that clears the text highlight once the
 * dialog closes.
 */
package com.android.euicc.ui.dsds;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.ServerLog;

/** Opens the pSIM guide dialog when the hint text is clicked. */
final class PsimHintSpan extends ClickableSpan {
    /**
     * The activity owns the psimGuideDialog field that onClick fills and reuses.
     */
    final SimMissingActivity simMissingActivity;

    public PsimHintSpan(SimMissingActivity simMissingActivity) {
        this.simMissingActivity = simMissingActivity;
    }

    @Override
    public final void onClick(View widget) {
        ServerLog.get().logUiAction(66);
        SimMissingActivity simMissingActivity = this.simMissingActivity;
        boolean shouldApplyGlifExpressiveStyle =
                GenericDocumentToPlatformConverter$ApiHelperForB
                        .shouldApplyGlifExpressiveStyle(simMissingActivity);
        // The dialog is built only while the field is null, so the style chosen at the first click
        // stays in use for every later click on the same activity.
        if (shouldApplyGlifExpressiveStyle) {
            if (simMissingActivity.psimGuideDialog == null) {
                simMissingActivity.psimGuideDialog = AppSearchEnvironmentFactory
                        .createPsimGuideDialog(simMissingActivity);
            }
        } else if (simMissingActivity.psimGuideDialog == null) {
            simMissingActivity.psimGuideDialog = GlobalSearchSessionImpl$ApiHelperForT
                    .createPsimGuideDialog(simMissingActivity);
        }
        // The dismiss listener is set again on every show. Its code 0 takes
        // DispatchDismissListener's default branch.
        simMissingActivity.psimGuideDialog.setOnDismissListener(
                new DispatchDismissListener(this.simMissingActivity, 0));
        simMissingActivity.psimGuideDialog.show();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        TypedValue windowBackground = new TypedValue();
        simMissingActivity.getTheme().resolveAttribute(
                android.R.attr.windowBackground, windowBackground, true);
        // Paints the span with the window background only when that attribute resolves to a color
        // int. For a drawable or other non-color value, bgColor is 0 and no background is drawn.
        ds.bgColor = windowBackground.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && windowBackground.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? windowBackground.data : 0;
    }
}
