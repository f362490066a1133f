// Stand-in for androidx.core's R$styleable: the gradient colour attribute arrays, the same as the
// tree's android.support.v7.resources.R (framework attributes only).
package androidx.core;

public final class R$styleable {
    public static final int[] GradientColor = android.support.v7.resources.R.styleable.GradientColor;
    public static final int[] GradientColorItem = android.support.v7.resources.R.styleable.GradientColorItem;

    private R$styleable() {}
}
