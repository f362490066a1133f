// Stand-in for Firebase's FirebaseMessaging. Tokens come from Play services, which this device does
// not have: getToken fails with SERVICE_NOT_AVAILABLE, as Firebase reports it there.
package com.google.firebase.messaging;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.IOException;

public class FirebaseMessaging {
    private static final String SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";
    private static FirebaseMessaging instance;

    public final Context context;
    public com.google.mlkit.logging.schema.DurationStats gmsRpc$ar$class_merging;
    private boolean autoInitEnabled = true;

    FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The instance of the default FirebaseApp; throws IllegalStateException when there is none. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException(SERVICE_NOT_AVAILABLE));
    }

    /** Throws IOException(SERVICE_NOT_AVAILABLE) undeclared, as the callers expect of this call. */
    public String blockingGetToken() {
        throw FirebaseMessaging.<RuntimeException>sneaky(new IOException(SERVICE_NOT_AVAILABLE));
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

    /** Token sync needs Play services: nothing to start here. */
    public void startSyncIfNecessary() {}

    public boolean shouldRetainProxyNotifications() {
        return false;
    }

    public void handleProxiedNotificationData() {}

    public void invokeOnTokenRefresh(String token) {}

    public void invokeOnRegistrationChanged$ar$ds(String token) {}
}
