// Stand-in for the notification action builder merged under the support name MenuPopupWindow$Api23Impl.
package android.support.v7.widget;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat$Action;
import androidx.core.graphics.drawable.IconCompat;

public final class MenuPopupWindow$Api23Impl {
    private MenuPopupWindow$Api23Impl() {
    }

    /** An action with the icon, title, intent and extras given, and no remote inputs. */
    public static NotificationCompat$Action build$ar$objectUnboxing$ar$ds(IconCompat icon, CharSequence title,
            PendingIntent intent, Bundle extras) {
        return new NotificationCompat$Action(icon, title, intent, extras, null);
    }
}
