// Stand-in for Lottie's LottieProperty: the property keys the app sets callbacks for.
package com.airbnb.lottie;

import android.graphics.ColorFilter;

public final class LottieProperty {
    public static final ColorFilter COLOR_FILTER = new ColorFilter();

    private LottieProperty() {
    }
}
