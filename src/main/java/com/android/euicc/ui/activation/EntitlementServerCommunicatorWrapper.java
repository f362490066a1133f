/*
 * Process-wide cache of entitlement server communicators, keyed by server URL. get returns a
 * lazily created singleton; only the first creation takes a double-checked lock on LOCK.
 * getCommunicator$ar$class_merging builds a communicator from a CarrierInfo the first time a URL
 * is seen and reuses it for later calls with that URL. removeCommunicator$ar$ds drops the entry,
 * so the next call for that URL builds a new one.
 */
package com.android.euicc.ui.activation;

import android.content.Context;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.CarrierConfig$Builder;
import com.android.onboarding.tasks.DefaultCrossProcessTaskManager$prepareService$1$listener$1;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.firebase.messaging.TopicsStore;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class EntitlementServerCommunicatorWrapper {
    private static final Object LOCK = new Object();
    /**
     * Read without the lock in get; written only inside createInstance while holding LOCK.
     */
    private static EntitlementServerCommunicatorWrapper instance;
    /**
     * Once an entry exists for a URL, the CarrierInfo passed in later calls for that URL is not
     * used.
     */
    private final Map entitlementServerCommunicatorMap = new ConcurrentHashMap();

    private EntitlementServerCommunicatorWrapper() {
    }

    public final DefaultQrCodeRenderer getCommunicator$ar$class_merging(String serverUrl, CarrierInfo info) {
        DefaultQrCodeRenderer communicator = (DefaultQrCodeRenderer) this.entitlementServerCommunicatorMap.get(serverUrl);
        if (communicator == null) {
            Context context = EuiccApplication.sInstance.getApplicationContext();
            // A single listener object is shared: it becomes the URL connection factory in the
            // CarrierConfig and is also passed to the communicator.
            DefaultCrossProcessTaskManager$prepareService$1$listener$1 listener = new DefaultCrossProcessTaskManager$prepareService$1$listener$1(info, context, null);
            Integer carrierId = Integer.valueOf(info.mCarrierId);
            String appName = info.appName;
            // The same timeout from CarrierInfo goes into both the config builder and the
            // communicator.
            int timeoutSec = info.odsaResponseTimeoutSec;
            CarrierConfig$Builder builder = CarrierConfig.builder();
            builder.setServerUrl$ar$ds(serverUrl);
            builder.setTimeoutInSec$ar$ds(timeoutSec);
            builder.urlConnectionFactory$ar$class_merging$8eee0f97_0$ar$class_merging = listener;
            TopicsStore client = new TopicsStore(context, builder.build(), -1);
            communicator = new DefaultQrCodeRenderer(context, client, carrierId.intValue(), appName, timeoutSec, listener);
            this.entitlementServerCommunicatorMap.put(serverUrl, communicator);
        }
        return communicator;
    }

    public final void removeCommunicator$ar$ds(String serverUrl) {
        // Removing a URL that has no entry does nothing.
        if (this.entitlementServerCommunicatorMap.containsKey(serverUrl)) {
            this.entitlementServerCommunicatorMap.remove(serverUrl);
        }
    }

    public static EntitlementServerCommunicatorWrapper get() {
        EntitlementServerCommunicatorWrapper wrapper = instance;
        return wrapper == null ? createInstance() : wrapper;
    }

    private static EntitlementServerCommunicatorWrapper createInstance() {
        EntitlementServerCommunicatorWrapper wrapper;
        // Re-reading instance inside the lock stops a caller that waited on LOCK from replacing an
        // instance another caller has just created.
        synchronized (LOCK) {
            wrapper = instance;
            if (wrapper == null) {
                wrapper = new EntitlementServerCommunicatorWrapper();
                instance = wrapper;
            }
        }
        return wrapper;
    }
}
