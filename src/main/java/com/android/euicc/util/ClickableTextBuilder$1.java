/*
 * A clickable span that, when tapped, finds the listener registered for its string resource id in
 * the store's shared map and calls it; it draws its text without an underline.
 */
package com.android.euicc.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.euicc.data.CarrierInfoStore;

import java.util.Map;

public final class ClickableTextBuilder$1 extends ClickableSpan {

    final int stringResId;
    final CarrierInfoStore store;

    public ClickableTextBuilder$1(CarrierInfoStore store, int stringResId) {
        this.store = store;
        this.stringResId = stringResId;
    }

    public final void onClick(View widget) {
        // The int id is boxed as the map key; with no entry for it, a tap does nothing.
        ClickableTextBuilder$OnClickListener listener = (ClickableTextBuilder$OnClickListener) ((Map) this.store.carrierInfoMap).get(this.stringResId);
        if (listener != null) {
            listener.onClick(this.stringResId);
        }
    }

    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
