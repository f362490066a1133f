/*
 * Logs a fixed tag on each click, then passes the captured row item to the adapter's listener. It
 * also styles the link text as underlined with a transparent background.
 */
package com.android.euicc.ui.transfer;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.data.TransferProfileInfo;

/** The "learn more" link after a row's transfer eligibility error; opens the error details. */
final class ProfileArrayAdapter$1 extends ClickableSpan {
    private final ProfileArrayAdapter adapter;
    private final TransferProfileInfo item;

    ProfileArrayAdapter$1(ProfileArrayAdapter adapter, TransferProfileInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View widget) {
        EuiccLog.get().i("showSelectTransferProfileErrorArrayAdapter");
        // The listener is read from the adapter at click time, so whatever listener the adapter
        // holds then receives the item.
        adapter.listener.onClickLearnMore(item);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        // These lines run after super, so their underline and background settings are the ones
        // that take effect.
        ds.bgColor = android.graphics.Color.TRANSPARENT;
    }
}
