// Stand-in for androidx.core's TaskStackBuilder: a back stack of activity intents behind one PendingIntent.
package androidx.core.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class TaskStackBuilder {
    private final android.app.TaskStackBuilder stack;

    public TaskStackBuilder(Context context) {
        stack = android.app.TaskStackBuilder.create(context);
    }

    public void addNextIntent$ar$ds(Intent nextIntent) {
        stack.addNextIntent(nextIntent);
    }

    /** Adds the intent's activity after the parents its manifest entry names. */
    public void addNextIntentWithParentStack$ar$ds(Intent nextIntent) {
        stack.addNextIntentWithParentStack(nextIntent);
    }

    /** The merged form uses request code 0 and an immutable, updating PendingIntent. */
    public PendingIntent getPendingIntent$ar$ds() {
        return stack.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
