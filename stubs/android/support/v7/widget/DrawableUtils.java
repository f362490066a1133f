// Stand-in for the support library's DrawableUtils: the framework drawables need no fixing on this platform.
package android.support.v7.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    public static final Rect INSETS_NONE = new Rect();

    private DrawableUtils() {
    }

    /** Works around old platform drawable state bugs; API 29 and later have none, so the drawable is left as it is. */
    public static void fixDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new NullPointerException("drawable");
        }
    }
}
