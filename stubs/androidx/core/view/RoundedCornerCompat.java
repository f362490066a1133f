// Stand-in for androidx.core's RoundedCornerCompat: one rounded display corner.
package androidx.core.view;

public final class RoundedCornerCompat {
    public static final int POSITION_TOP_LEFT = 0;
    public static final int POSITION_TOP_RIGHT = 1;
    public static final int POSITION_BOTTOM_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;

    private final int position;
    private final int radius;
    private final int centerX;
    private final int centerY;

    public RoundedCornerCompat(int position, int radius, int centerX, int centerY) {
        this.position = position;
        this.radius = radius;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public int getPosition() {
        return position;
    }

    public int getRadius() {
        return radius;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }
}
