/*
 * Supplies a Lottie color filter from a two-item list, where index 0 is a key and index 1 a color
 * string, turning them into a PorterDuffColorFilter applied with SRC_ATOP.
 */
package com.android.euicc.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

import java.util.List;

public final class ThemeColorFilterCallback implements SimpleLottieValueCallback {
    final Context context;
    /**
     * Needs at least two String items; index 1 must parse with Color.parseColor, which throws
     * IllegalArgumentException otherwise.
     */
    final List splitItem;

    public ThemeColorFilterCallback(List list, Context context) {
        this.splitItem = list;
        this.context = context;
    }

    @Override
    public final Object getValue$ar$ds$75d62b8b_0() {
        List list = this.splitItem;
        int parseColor = Color.parseColor((String) list.get(1));
        // Before Android U, a ".black" key takes the windowBackground color from context instead,
        // but index 1 is parsed first, so it must be valid either way.
        if (!BuildCompat.isAtLeastU() && ".black".equals(list.get(0))) {
            parseColor = GenericDocumentToPlatformConverter$ApiHelperForB.getColorFromAttribute(this.context, android.R.attr.windowBackground);
        }
        return new PorterDuffColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP);
    }
}
