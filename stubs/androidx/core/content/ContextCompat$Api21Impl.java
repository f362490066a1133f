// Stand-in for androidx.core's ContextCompat.Api21Impl: the drawable lookup ContextCompat uses.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat$Api21Impl {
    private ContextCompat$Api21Impl() {}

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
