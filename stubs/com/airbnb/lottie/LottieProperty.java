// Stand-in for Lottie's LottieProperty: the property keys the app sets callbacks for.
package com.airbnb.lottie;

import android.graphics.ColorFilter;

public final class LottieProperty {
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    /** The keys of a fill's and a stroke's colour (ARGB) and of a gradient's colours. */
    public static final Integer COLOR = 1;
    public static final Integer STROKE_COLOR = 2;
    public static final Integer[] GRADIENT_COLOR = new Integer[0];

    private LottieProperty() {
    }
}
