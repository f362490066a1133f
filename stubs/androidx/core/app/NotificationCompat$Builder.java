// Stand-in for androidx.core's NotificationCompat.Builder: builds a framework Notification; only the
// members the app calls, in their plain and optimizer-merged forms.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.graphics.drawable.IconCompat;
import java.util.ArrayList;
import java.util.List;

public class NotificationCompat$Builder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context mContext;
    public final String mChannelId;
    public CharSequence mContentTitle;
    public CharSequence mContentText;
    public PendingIntent mContentIntent;
    public PendingIntent mDeleteIntent;
    public IconCompat mLargeIcon;
    public int mColor;
    public int mProgressMax;
    public int mProgress;
    public boolean mProgressIndeterminate;
    public NotificationCompat$Style mStyle;
    public final List<NotificationCompat$Action> mActions = new ArrayList<>();
    private int smallIcon;
    private int badgeIconType;
    private int flags;

    public NotificationCompat$Builder(Context context, String channelId) {
        mContext = context;
        mChannelId = channelId;
    }

    /** Cuts text longer than 5120 characters, as the library does. */
    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public NotificationCompat$Builder setContentTitle(CharSequence title) {
        mContentTitle = limitCharSequenceLength(title);
        return this;
    }

    public void setContentTitle$ar$ds(CharSequence title) {
        setContentTitle(title);
    }

    public NotificationCompat$Builder setContentText(CharSequence text) {
        mContentText = limitCharSequenceLength(text);
        return this;
    }

    public void setContentText$ar$ds(CharSequence text) {
        setContentText(text);
    }

    public void setDeleteIntent$ar$ds(PendingIntent intent) {
        mDeleteIntent = intent;
    }

    public NotificationCompat$Builder setSmallIcon(int icon) {
        smallIcon = icon;
        return this;
    }

    public void setSmallIcon$ar$ds(int icon) {
        setSmallIcon(icon);
    }

    /** The merged form always asks for the small icon as the badge. */
    public void setBadgeIconType$ar$ds() {
        badgeIconType = Notification.BADGE_ICON_SMALL;
    }

    public void setFlag(int mask, boolean value) {
        flags = value ? flags | mask : flags & ~mask;
    }

    public NotificationCompat$Builder setAutoCancel(boolean autoCancel) {
        setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
        return this;
    }

    public void setAutoCancel$ar$ds(boolean autoCancel) {
        setAutoCancel(autoCancel);
    }

    /** The merged form always makes the notification ongoing. */
    public void setOngoing$ar$ds() {
        setFlag(Notification.FLAG_ONGOING_EVENT, true);
    }

    public NotificationCompat$Builder setProgress(int max, int progress, boolean indeterminate) {
        mProgressMax = max;
        mProgress = progress;
        mProgressIndeterminate = indeterminate;
        return this;
    }

    public NotificationCompat$Builder setStyle(NotificationCompat$Style style) {
        mStyle = style;
        return this;
    }

    public void setStyle$ar$ds(NotificationCompat$Style style) {
        setStyle(style);
    }

    public NotificationCompat$Builder addAction(NotificationCompat$Action action) {
        if (action != null) {
            mActions.add(action);
        }
        return this;
    }

    public void addAction$ar$ds(NotificationCompat$Action action) {
        addAction(action);
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                .setContentTitle(mContentTitle)
                .setContentText(mContentText)
                .setContentIntent(mContentIntent)
                .setDeleteIntent(mDeleteIntent)
                .setBadgeIconType(badgeIconType)
                .setProgress(mProgressMax, mProgress, mProgressIndeterminate);
        if (smallIcon != 0) {
            builder.setSmallIcon(smallIcon);
        }
        if (mColor != 0) {
            builder.setColor(mColor);
        }
        if (mLargeIcon != null) {
            builder.setLargeIcon(mLargeIcon.toIcon(mContext));
        }
        for (NotificationCompat$Action action : mActions) {
            builder.addAction(action.toPlatformAction(mContext));
        }
        if (mStyle != null) {
            Notification.Style style = mStyle.toPlatformStyle(mContext);
            if (style != null) {
                builder.setStyle(style);
            }
        }
        Notification notification = builder.build();
        // Flag bits kept by setFlag are ORed onto the framework notification after build, instead
        // of being passed to the framework builder through its own setters as the library does.
        notification.flags |= flags;
        return notification;
    }
}
