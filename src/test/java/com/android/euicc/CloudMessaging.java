package com.android.euicc;

import android.app.Service;
import android.content.Intent;
import host.fcm.CloudMessagingService;
import org.robolectric.Robolectric;

/**
 * The phone's cloud messaging service, which starts the app's messaging service with an event as the
 * system starts a service. Each install puts a new service there, with no tokens issued yet.
 */
public final class CloudMessaging {
    private CloudMessaging() {}

    public static void install() {
        CloudMessagingService.install(new CloudMessagingService(event -> {
            try {
                Class<? extends Service> type =
                        Class.forName(event.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, event).create().startCommand(0, 1).destroy();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    /** The phone without the service again. */
    public static void remove() {
        CloudMessagingService.install(null);
    }
}
