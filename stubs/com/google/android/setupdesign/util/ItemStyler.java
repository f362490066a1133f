// Stand-in for setupdesign's ItemStyler: list rows take the partner's layout margins; the row
// background keeps the app's own color (the partner config here has no row color).
package com.google.android.setupdesign.util;

import android.view.View;

public final class ItemStyler {
    private ItemStyler() {}

    public static void applyPartnerCustomizationItemViewLayoutStyle(View view) {
        LayoutStyler.applyPartnerCustomizationLayoutPaddingStyle(view);
    }

    public static void applyPartnerCustomizationItemViewBackgroundColor(View view) {
    }
}
