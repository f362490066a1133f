/*
 * Clickable "need help" span for SingleCarrierConfirmDownloadFragment: a tap logs UI action 30 and
 * reports result 0 with output built from code 2 and the fragment's subscriptions. It draws
 * underlined on a transparent background.
 */
package com.android.euicc.ui.activation;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.euicc.logging.ServerLog;

final class SingleCarrierConfirmDownloadFragment$1 extends ClickableSpan {
    private final SingleCarrierConfirmDownloadFragment fragment;

    public SingleCarrierConfirmDownloadFragment$1(SingleCarrierConfirmDownloadFragment singleCarrierConfirmDownloadFragment) {
        super();
        this.fragment = singleCarrierConfirmDownloadFragment;
    }

    @Override
    public final void onClick(View widget) {
        ServerLog.get().logUiAction(30);
        fragment.handleResult(0, SingleCarrierConfirmDownloadFragment.generateOutput$ar$ds$7be0225c_0(2, fragment.subscriptions));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        // The transparent background keeps the link from showing a highlight block behind its
        // text.
        ds.bgColor = Color.TRANSPARENT;
    }
}
