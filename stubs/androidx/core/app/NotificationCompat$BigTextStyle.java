// Stand-in for androidx.core's NotificationCompat.BigTextStyle: a notification with expanded text.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public class NotificationCompat$BigTextStyle extends NotificationCompat$Style {
    private CharSequence bigText;
    private CharSequence bigContentTitle;

    public NotificationCompat$BigTextStyle bigText(CharSequence text) {
        bigText = NotificationCompat$Builder.limitCharSequenceLength(text);
        return this;
    }

    public void bigText$ar$ds(CharSequence text) {
        bigText(text);
    }

    public NotificationCompat$BigTextStyle setBigContentTitle(CharSequence title) {
        bigContentTitle = NotificationCompat$Builder.limitCharSequenceLength(title);
        return this;
    }

    public void setBigContentTitle$ar$ds(CharSequence title) {
        setBigContentTitle(title);
    }

    @Override
    Notification.Style toPlatformStyle(Context context) {
        return new Notification.BigTextStyle().bigText(bigText).setBigContentTitle(bigContentTitle);
    }
}
