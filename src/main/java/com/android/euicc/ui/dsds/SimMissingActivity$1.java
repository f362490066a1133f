/*
 * Clickable link span for SimMissingActivity text. A tap logs a UI action, shows the activity's
 * pSIM guide dialog and sets that dialog's dismiss listener to case 0, which sets the description
 * text highlight back to transparent. Drawing adds an underline and paints the link background
 * with the theme's window background color.
 */
package com.android.euicc.ui.dsds;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.view.ViewCompat$Api31Impl;

import com.android.euicc.logging.ServerLog;

final class SimMissingActivity$1 extends ClickableSpan {
    final SimMissingActivity activity;

    public SimMissingActivity$1(SimMissingActivity simMissingActivity) {
        this.activity = simMissingActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        ServerLog.get().logUiAction(66);
        if (ViewCompat$Api31Impl.shouldApplyGlifExpressiveStyle(this.activity)) {
            // The dialog is built only once and kept on the activity; later taps show the same
            // instance, whichever builder made it.
            if (this.activity.psimGuideDialog == null) {
                this.activity.psimGuideDialog = ViewCompat$Api30Impl.createPsimGuideDialog(this.activity);
            }
        } else if (this.activity.psimGuideDialog == null) {
            this.activity.psimGuideDialog = ViewCompat$Api31Impl.createPsimGuideDialog(this.activity);
        }
        // The listener is set again on every tap, so a cached dialog also clears the highlight
        // when it is dismissed.
        this.activity.psimGuideDialog.setOnDismissListener(new SimMissingActivity$$ExternalSyntheticLambda2(this.activity, 0));
        this.activity.psimGuideDialog.show();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        TypedValue windowBackground = new TypedValue();
        // Resolves the theme's window background, following references to their final value.
        this.activity.getTheme().resolveAttribute(android.R.attr.windowBackground, windowBackground, true);
        // Uses the resolved value only when it is a color int; a drawable or other type gives 0,
        // the transparent color.
        ds.bgColor = (windowBackground.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && windowBackground.type <= TypedValue.TYPE_LAST_COLOR_INT) ? windowBackground.data : 0;
    }
}
