// Stand-in for Lottie's LottieCompositionFactory: loads compositions from raw resources. The
// placeholder composition keeps no frames, so the resource is only read through.
package com.airbnb.lottie;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class LottieCompositionFactory {
    private LottieCompositionFactory() {}

    public static LottieTask<LottieComposition> fromRawRes(Context context, int rawRes, String cacheKey) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new LottieTask<>(() -> {
            try (InputStream in = appContext.getResources().openRawResource(rawRes)) {
                byte[] buffer = new byte[4096];
                while (in.read(buffer) != -1) {
                    // reads the animation through
                }
            } catch (IOException e) {
                throw new IllegalStateException("Unable to read raw animation " + rawRes, e);
            }
            return new LottieComposition();
        });
    }
}
