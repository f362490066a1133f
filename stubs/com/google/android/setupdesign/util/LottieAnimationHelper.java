// Stand-in for setupdesign's LottieAnimationHelper: recolors parts of a Lottie animation. Each
// customization reads "key.path:color", the color a #hex value or a color resource name.
package com.google.android.setupdesign.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import java.util.List;

public final class LottieAnimationHelper {
    private static final String TAG = "LottieAnimationHelper";
    private static final LottieAnimationHelper INSTANCE = new LottieAnimationHelper();

    private LottieAnimationHelper() {}

    public static LottieAnimationHelper get() {
        return INSTANCE;
    }

    public void applyColor(Context context, LottieAnimationView view, List<String> customizations) {
        for (String customization : customizations) {
            if (customization == null) {
                continue;
            }
            int split = customization.lastIndexOf(':');
            if (split <= 0) {
                Log.w(TAG, "Bad color customization: " + customization);
                continue;
            }
            String value = customization.substring(split + 1).trim();
            int color;
            if (value.startsWith("#")) {
                color = Color.parseColor(value);
            } else {
                int res = context.getResources().getIdentifier(value.replace("@color/", ""),
                        "color", context.getPackageName());
                if (res == 0) {
                    Log.w(TAG, "No color " + value);
                    continue;
                }
                color = context.getColor(res);
            }
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            KeyPath keyPath = new KeyPath(customization.substring(0, split).trim().split("\\."));
            view.addValueCallback(keyPath, LottieProperty.COLOR_FILTER,
                    new SimpleLottieValueCallback<ColorFilter>() {
                        @Override
                        public Object getValue$ar$ds$75d62b8b_0() {
                            return filter;
                        }
                    });
        }
    }
}
