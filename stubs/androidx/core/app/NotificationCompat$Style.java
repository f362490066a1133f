// Stand-in for androidx.core's NotificationCompat.Style: a style that a builder applies to its notification.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationCompat$Style {
    /** Returns the framework style, or null when none applies. */
    abstract Notification.Style toPlatformStyle(Context context);
}
