// Stand-in for the phone's cloud messaging service (the Play services side of Firebase Cloud
// Messaging). It registers an app instance for a sender and issues it a token: the first
// registration of an instance (an install of the app) gets a fresh one, later ones the same. It
// hands an app's messaging events to the app's messaging service (the one that answers
// com.google.firebase.MESSAGING_EVENT in the app's package), which it starts with the event on the
// main thread, as the system starts a service. The host installs it; a phone without it has none.
package host.fcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class CloudMessagingService {
    private static volatile CloudMessagingService installed;

    private final Consumer<Intent> serviceStarter;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A service whose host starts an app's service with an intent through serviceStarter. */
    public CloudMessagingService(Consumer<Intent> serviceStarter) {
        this.serviceStarter = serviceStarter;
    }

    public static void install(CloudMessagingService service) {
        installed = service;
    }

    /** The phone's service, or null when the phone has none. */
    public static CloudMessagingService get() {
        return installed;
    }

    /** The token of the app instance for the sender. */
    public String register(String instanceId, String senderId) {
        return tokens.computeIfAbsent(instanceId + "|" + senderId, key -> {
            byte[] bytes = new byte[96];
            random.nextBytes(bytes);
            return instanceId + ":" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        });
    }

    /** Starts the app's messaging service with the event; an app without one gets nothing. */
    public void deliver(Context context, Intent event) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        if (services.isEmpty()) {
            return;
        }
        event.setComponent(new ComponentName(context, services.get(0).serviceInfo.name));
        new Handler(Looper.getMainLooper()).post(() -> serviceStarter.accept(event));
    }
}
