// Stand-in for the support library's ResourceManagerInternal: drawables loaded from the themed context.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceManagerInternal {
    private static ResourceManagerInternal instance;

    private ResourceManagerInternal() {
    }

    public static synchronized ResourceManagerInternal get() {
        if (instance == null) {
            instance = new ResourceManagerInternal();
        }
        return instance;
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        // Plain context load; the library also caches and tints it.
        return context.getDrawable(resId);
    }
}
