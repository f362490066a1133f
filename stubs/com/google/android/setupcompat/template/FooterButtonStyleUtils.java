// Stand-in for setupcompat's FooterButtonStyleUtils: finds the shape drawable behind a button.
package com.google.android.setupcompat.template;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.Button;

public final class FooterButtonStyleUtils {
    private FooterButtonStyleUtils() {}

    public static GradientDrawable getGradientDrawable(Button button) {
        return findGradient(button.getBackground());
    }

    private static GradientDrawable findGradient(Drawable drawable) {
        if (drawable instanceof GradientDrawable) {
            return (GradientDrawable) drawable;
        }
        if (drawable instanceof InsetDrawable) {
            return findGradient(((InsetDrawable) drawable).getDrawable());
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                GradientDrawable found = findGradient(layers.getDrawable(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
