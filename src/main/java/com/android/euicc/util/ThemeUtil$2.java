/*
 * Supplies a Lottie color filter tinting with the color from the second entry of a split item,
 * except that on platforms before U the ".black" entry takes the theme's window background color
 * instead.
 */
package com.android.euicc.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.os.BuildCompat;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class ThemeUtil$2 implements SimpleLottieValueCallback {
    final String[] splitItem;
    final Context context;

    public ThemeUtil$2(String[] splitItem, Context context) {
        this.splitItem = splitItem;
        this.context = context;
    }

    @Override // com.airbnb.lottie.value.SimpleLottieValueCallback
    public final Object getValue$ar$ds$75d62b8b_0() {
        String[] parts = this.splitItem;
        // parts[1] must be a string Color.parseColor accepts, such as "#RRGGBB" or a color name,
        // or it throws IllegalArgumentException.
        int color = Color.parseColor(parts[1]);
        if (!BuildCompat.isAtLeastU() && parts[0].equals(".black")) {
            // android.R.attr.windowBackground
            color = Lifecycle$Event$Companion.getColorFromAttribute(this.context, 16842836);
        }
        // SRC_ATOP paints the chosen color only where the layer already has content, keeping its
        // shape.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
