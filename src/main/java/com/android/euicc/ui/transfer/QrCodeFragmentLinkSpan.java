/*
 * Draws a text span as an underlined link on a transparent background and, when tapped, sends
 * action code 1002 to the owning QrCodeFragment's listener.
 */
package com.android.euicc.ui.transfer;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class QrCodeFragmentLinkSpan extends ClickableSpan {
    final QrCodeFragment fragment;

    public QrCodeFragmentLinkSpan(QrCodeFragment qrCodeFragment) {
        this.fragment = qrCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at tap time, so it must be set on the fragment beforehand; a null
        // listener throws.
        this.fragment.listener.onAction(1002);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        // Coming after the super call, this keeps the inherited link colour while clearing any
        // background colour on the paint.
        textPaint.bgColor = android.graphics.Color.TRANSPARENT;
    }
}
