// Stand-in for androidx.core's JobIntentService: a service that runs enqueued work one item at a time
// on a background thread, then stops itself.
package androidx.core.app;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class JobIntentService extends Service {
    private ExecutorService worker;
    private volatile boolean stopped;
    private volatile boolean running;
    /** When set, stopping the service interrupts the work in progress. */
    protected boolean mInterruptIfStopped;

    /** Queues the work for the service class, which the system starts if it is not running. */
    public static void enqueueWork(Context context, Class<?> cls, int jobId, Intent work) {
        if (work == null) {
            throw new IllegalArgumentException("work must not be null");
        }
        Intent intent = new Intent(work).setComponent(new ComponentName(context, cls));
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, getClass().getSimpleName());
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent work = intent != null ? intent : new Intent();
        worker.execute(() -> {
            if (!stopped) {
                running = true;
                try {
                    onHandleWork(work);
                } finally {
                    running = false;
                }
            }
            stopSelf(startId);
        });
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopped = true;
        if (running) {
            onStopCurrentWork();
        }
        if (mInterruptIfStopped) {
            worker.shutdownNow();
        } else {
            worker.shutdown();
        }
    }

    /** Does one piece of work on the service's background thread. */
    protected abstract void onHandleWork(Intent intent);

    /** Called when the service is destroyed while work runs; returning true asks for the work to run again. */
    public boolean onStopCurrentWork() {
        return true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
