// Stand-in for androidx.core's NotificationCompat.Action: a button on a notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import androidx.core.graphics.drawable.IconCompat;

public class NotificationCompat$Action {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle mExtras;

    /** The remote inputs are not shown by this stand-in. */
    public NotificationCompat$Action(
            IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, Object[] remoteInputs) {
        this.icon = icon;
        this.title = NotificationCompat$Builder.limitCharSequenceLength(title);
        this.actionIntent = intent;
        this.mExtras = extras != null ? extras : new Bundle();
    }

    Notification.Action toPlatformAction(Context context) {
        return new Notification.Action.Builder(icon == null ? null : icon.toIcon(context), title, actionIntent)
                .addExtras(mExtras)
                .build();
    }
}
