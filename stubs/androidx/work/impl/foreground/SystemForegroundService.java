// Stand-in for androidx.work's SystemForegroundService: the service that shows a foreground worker's notification; only the members the app calls.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    /** The manager that posts and cancels the workers' notifications; set when the service is created. */
    public NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = getSystemService(NotificationManager.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
