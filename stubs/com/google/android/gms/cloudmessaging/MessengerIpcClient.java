// Stand-in for Play services' MessengerIpcClient: the Messenger link to the Play services
// messaging service. This machine has no Play services, so every request fails with
// IOException, as on a phone without them.
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class MessengerIpcClient {
    private static MessengerIpcClient instance;

    public final Context context;
    public final ScheduledExecutorService executor;

    MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.executor = executor;
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient(context, Executors.newSingleThreadScheduledExecutor());
        }
        return instance;
    }

    /** Sends a request that expects no reply; the task fails because the service is missing. */
    public Task<Void> sendOneWayRequest(int what, Bundle data) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
