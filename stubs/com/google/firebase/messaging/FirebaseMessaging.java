// Stand-in for Firebase's FirebaseMessaging: the cloud messaging token of the default FirebaseApp.
// The token is kept in the app's storage. Without one, the app instance (an id made once per install
// and kept there too) registers with the phone's cloud messaging service (host.fcm), which issues
// the token, and the app's messaging service is told of it (onNewToken). A phone without that
// service answers SERVICE_NOT_AVAILABLE, as Firebase reports it there.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import host.fcm.CloudMessagingService;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static final String SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";
    private static final String STORE = "com.google.android.gms.appid";
    private static final Executor TOKEN_EXECUTOR = Executors.newSingleThreadExecutor();
    private static FirebaseMessaging instance;

    public final Context context;
    private final FirebaseApp app;
    public com.google.mlkit.logging.schema.DurationStats gmsRpc$ar$class_merging;
    private boolean autoInitEnabled = true;

    FirebaseMessaging(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    /** The instance of the default FirebaseApp; throws IllegalStateException when there is none. */
    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** Fetches the token off the calling thread. */
    public Task<String> getToken() {
        TaskCompletionSource<String> token = new TaskCompletionSource<>();
        TOKEN_EXECUTOR.execute(() -> {
            try {
                token.setResult(blockingGetToken());
            } catch (Exception e) {
                token.setException(e);
            }
        });
        return token.getTask();
    }

    /** Throws IOException(SERVICE_NOT_AVAILABLE) undeclared, as the callers expect of this call. */
    public String blockingGetToken() {
        FirebaseOptions options = app.getOptions();
        // The sender is the project number: the configured sender id, or the app id's second part.
        String sender = options.gcmSenderId != null ? options.gcmSenderId : options.applicationId.split(":")[1];
        SharedPreferences store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        String token;
        synchronized (this) {
            token = store.getString("token|" + sender, null);
            if (token != null) {
                return token;
            }
            CloudMessagingService service = CloudMessagingService.get();
            if (service == null) {
                throw FirebaseMessaging.<RuntimeException>sneaky(new IOException(SERVICE_NOT_AVAILABLE));
            }
            String instanceId = store.getString("instance_id", null);
            if (instanceId == null) {
                instanceId = UUID.randomUUID().toString();
                store.edit().putString("instance_id", instanceId).commit();
            }
            token = service.register(instanceId, sender);
            store.edit().putString("token|" + sender, token).commit();
        }
        invokeOnTokenRefresh(token);
        return token;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable t) throws E {
        throw (E) t;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    /** Tokens are fetched when asked for: nothing to start here. */
    public void startSyncIfNecessary() {}

    public boolean shouldRetainProxyNotifications() {
        return false;
    }

    public void handleProxiedNotificationData() {}

    /** Tells the app's messaging service of the default app's new token. */
    public void invokeOnTokenRefresh(String token) {
        CloudMessagingService service = CloudMessagingService.get();
        if (app.isDefaultApp() && service != null) {
            service.deliver(context, new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
        }
    }

    public void invokeOnRegistrationChanged$ar$ds(String token) {}
}
