// Stand-in for CardView's RoundRectDrawableWithShadow: only the padding a card's shadow needs.
package androidx.cardview.widget;

public class RoundRectDrawableWithShadow {
    /** The part of a rounded corner that sticks out past a square one: 1 - cos(45 degrees). */
    private static final double CORNER_INSET = 1 - Math.cos(Math.toRadians(45));
    /** A shadow falls further below a card than beside it. */
    private static final float SHADOW_MULTIPLIER = 1.5f;

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + CORNER_INSET * cornerRadius) : maxShadowSize;
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float shadow = maxShadowSize * SHADOW_MULTIPLIER;
        return addPaddingForCorners ? (float) (shadow + CORNER_INSET * cornerRadius) : shadow;
    }
}
