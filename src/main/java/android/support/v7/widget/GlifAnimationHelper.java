package android.support.v7.widget;

import android.content.Context;

import com.google.android.setupdesign.GlifLayout;

/**
 * App statics that the optimizer merged into this helper. Each one hands on to the class that
 * holds the logic under its own name.
 */
public final class GlifAnimationHelper {

    private GlifAnimationHelper() {
    }

    public static void setGlifAnimatedIcon(Context context, GlifLayout layout, int iconResId) {
        RecyclerView$Api35Impl.setGlifAnimatedIcon(context, layout, iconResId);
    }
}
