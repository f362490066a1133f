// Stand-in for androidx.core's ComplexColorCompat: a plain colour, a colour state list, or a gradient shader.
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.graphics.Shader;

public final class ComplexColorCompat {
    private final Shader mShader;
    private final ColorStateList mColorStateList;
    private int mColor;

    /**
     * This constructor is public here, but the library's constructor is private and instances come
     * only from its factory methods.
     */
    public ComplexColorCompat(Shader shader, ColorStateList colorStateList, int color) {
        mShader = shader;
        mColorStateList = colorStateList;
        mColor = color;
    }

    public static ComplexColorCompat from(int color) {
        return new ComplexColorCompat(null, null, color);
    }

    public Shader getShader() {
        return mShader;
    }

    public int getColor() {
        return mColor;
    }

    public boolean isGradient() {
        return mShader != null;
    }

    public boolean isStateful() {
        return mShader == null && mColorStateList != null && mColorStateList.isStateful();
    }

    /** Follows the view state; answers whether the colour changed. */
    public boolean onStateChanged(int[] stateSet) {
        if (isStateful()) {
            int color = mColorStateList.getColorForState(stateSet, mColorStateList.getDefaultColor());
            if (color != mColor) {
                mColor = color;
                return true;
            }
        }
        return false;
    }

    public boolean willDraw() {
        return isGradient() || mColor != 0;
    }
}
