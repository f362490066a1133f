// Stand-in for setupdesign's LayoutStyler: gives a layout the partner's side margins when the
// partner config sets them.
package com.google.android.setupdesign.util;

import android.content.Context;
import android.view.View;

import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;

public final class LayoutStyler {
    private LayoutStyler() {}

    public static void applyPartnerCustomizationLayoutPaddingStyle(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        PartnerConfigHelper helper = PartnerConfigHelper.get(context);
        boolean hasStart = helper.isPartnerConfigAvailable(PartnerConfig.CONFIG_LAYOUT_MARGIN_START);
        boolean hasEnd = helper.isPartnerConfigAvailable(PartnerConfig.CONFIG_LAYOUT_MARGIN_END);
        if (!hasStart && !hasEnd) {
            return;
        }
        int start = hasStart ? (int) helper.getDimension(context, PartnerConfig.CONFIG_LAYOUT_MARGIN_START)
                : view.getPaddingStart();
        int end = hasEnd ? (int) helper.getDimension(context, PartnerConfig.CONFIG_LAYOUT_MARGIN_END)
                : view.getPaddingEnd();
        view.setPaddingRelative(start, view.getPaddingTop(), end, view.getPaddingBottom());
    }
}
