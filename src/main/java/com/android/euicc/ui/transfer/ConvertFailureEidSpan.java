/*
 * Clickable text span that, when tapped, has the owning ProfileTransferErrorActivity show its
 * QR-code dialog for the stored eid; it keeps the link colour but drops the underline.
 */
package com.android.euicc.ui.transfer;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class ConvertFailureEidSpan extends ClickableSpan {
    private final ProfileTransferErrorActivity activity;
    final String eid;

    public ConvertFailureEidSpan(ProfileTransferErrorActivity activity, String eid) {
        super();
        this.eid = eid;
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        activity.showEidQrCodeDialog(activity, eid);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Must follow the superclass call, which turns underlining on.
        ds.setUnderlineText(false);
    }
}
