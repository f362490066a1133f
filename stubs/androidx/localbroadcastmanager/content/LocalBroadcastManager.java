// Stand-in for androidx's LocalBroadcastManager: delivers intents to receivers registered in this
// process, on the main thread.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    private static final Object sLock = new Object();
    private static LocalBroadcastManager sInstance;

    private final Context appContext;
    private final Handler handler;
    private final List<Registration> registrations = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        appContext = context;
        handler = new Handler(Looper.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (sLock) {
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }
            // One instance per application; a new Application in the process (as under a test
            // host) starts with no receivers.
            if (sInstance == null || sInstance.appContext != appContext) {
                sInstance = new LocalBroadcastManager(appContext);
            }
            return sInstance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            registrations.add(new Registration(receiver, filter));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            registrations.removeIf(registration -> registration.receiver == receiver);
        }
    }

    /** Posts the intent to every matching receiver; true when at least one matched. */
    public boolean sendBroadcast(Intent intent) {
        List<BroadcastReceiver> matches = new ArrayList<>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                // Every registration is tested, so an intent with no action can still match on its
                // data and categories; the library looks receivers up by action and gives such an
                // intent to none.
                int match = registration.filter.match(
                        intent.getAction(),
                        intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                        intent.getScheme(),
                        intent.getData(),
                        intent.getCategories(),
                        "LocalBroadcastManager");
                if (match >= 0) {
                    matches.add(registration.receiver);
                }
            }
        }
        if (matches.isEmpty()) {
            return false;
        }
        handler.post(() -> {
            for (BroadcastReceiver receiver : matches) {
                synchronized (registrations) {
                    // A receiver unregistered after the send no longer gets the intent.
                    if (registrations.stream().noneMatch(r -> r.receiver == receiver)) {
                        continue;
                    }
                }
                receiver.onReceive(appContext, intent);
            }
        });
        return true;
    }

    public void sendBroadcast$ar$ds(Intent intent) {
        sendBroadcast(intent);
    }

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
