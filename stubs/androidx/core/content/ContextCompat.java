// Stand-in for androidx.core's ContextCompat: only the members the app calls.
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
    public static final int RECEIVER_VISIBLE_TO_INSTANT_APPS = 1;
    public static final int RECEIVER_EXPORTED = 2;
    public static final int RECEIVER_NOT_EXPORTED = 4;

    private ContextCompat() {}

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat$Api21Impl.getDrawable(context, id);
    }

    /** Registers the receiver; the flags say whether other apps may send to it. */
    public static void registerReceiver$ar$ds(
            Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        boolean exported = (flags & RECEIVER_EXPORTED) != 0;
        boolean notExported = (flags & RECEIVER_NOT_EXPORTED) != 0;
        if (exported == notExported) {
            throw new IllegalArgumentException(
                    "One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
        }
        context.registerReceiver(receiver, filter, flags);
    }
}
