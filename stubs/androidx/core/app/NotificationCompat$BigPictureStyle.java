// Stand-in for androidx.core's NotificationCompat.BigPictureStyle: a notification with a large picture.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import androidx.core.graphics.drawable.IconCompat;

public class NotificationCompat$BigPictureStyle extends NotificationCompat$Style {
    public IconCompat mPictureIcon;
    public IconCompat mBigLargeIcon;
    /** When set, the large icon is replaced by mBigLargeIcon (null hides it) in the expanded view. */
    public boolean mBigLargeIconSet;

    @Override
    Notification.Style toPlatformStyle(Context context) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        if (mPictureIcon != null) {
            style.bigPicture(mPictureIcon.toIcon(context));
        }
        if (mBigLargeIconSet) {
            style.bigLargeIcon(mBigLargeIcon == null ? (Icon) null : mBigLargeIcon.toIcon(context));
        }
        return style;
    }
}
