// Stand-in for the gradient tile-mode parser merged under the support name AppCompatTextHelper$Api26Impl.
package android.support.v7.widget;

import android.graphics.Shader;

public final class AppCompatTextHelper$Api26Impl {
    private AppCompatTextHelper$Api26Impl() {
    }

    /** Maps a gradient's android:tileMode value: 1 repeats, 2 mirrors, anything else clamps. */
    public static Shader.TileMode parseTileMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            default:
                return Shader.TileMode.CLAMP;
        }
    }
}
