/*
 * Registers a listener with the connected client and remembers it on the connection so it can be
 * unregistered later. The listener object's eventDispatcher delegate field holds the
 * RegisterListenerMethod. That method supplies the required features, the auto-resolve flag and
 * the registration call itself. Failures are handled by the inherited run, which wraps doExecute.
 */
package com.google.android.gms.common.api.internal;

import androidx.activity.OnBackPressedDispatcher;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.Feature;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

public final class ApiCallRunner$RegisterListenerRunner extends ApiCallRunner$ListenerApiCallRunner {
    public final OnBackPressedDispatcher listener$ar$class_merging$71ac95ff_0;

    public ApiCallRunner$RegisterListenerRunner(OnBackPressedDispatcher onBackPressedDispatcher, NetworkFetcher networkFetcher) {
        super(3, networkFetcher);
        this.listener$ar$class_merging$71ac95ff_0 = onBackPressedDispatcher;
    }

    public final Feature[] getRequiredFeatures(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) {
        return ((RegisterListenerMethod) this.listener$ar$class_merging$71ac95ff_0.OnBackPressedDispatcher$ar$eventDispatcher$delegate).requiredFeatures;
    }

    public final boolean shouldAutoResolveMissingFeatures(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) {
        return ((RegisterListenerMethod) this.listener$ar$class_merging$71ac95ff_0.OnBackPressedDispatcher$ar$eventDispatcher$delegate).shouldAutoResolveMissingFeatures;
    }

    public final void doExecute(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) {
        OnBackPressedDispatcher onBackPressedDispatcher = this.listener$ar$class_merging$71ac95ff_0;
        RegisterListenerMethod registerListenerMethod = (RegisterListenerMethod) onBackPressedDispatcher.OnBackPressedDispatcher$ar$eventDispatcher$delegate;
        // This method never completes the source on success; the source is handed to
        // registerListener along with the client.
        registerListenerMethod.registerListener$ar$class_merging$ar$class_merging(googleApiManager$ClientConnection.client, this.completionSource$ar$class_merging$ar$class_merging);
        ListenerHolder$ListenerKey listenerKey = registerListenerMethod.getListenerKey();
        // A listener with no key is still registered but not recorded, so an
        // UnregisterListenerRunner looking it up by key will find nothing.
        if (listenerKey != null) {
            googleApiManager$ClientConnection.registeredListeners.put(listenerKey, onBackPressedDispatcher);
        }
    }

    /**
     * Listener registrations are not tracked as in-progress calls.
     */
    public final void trackAsInProgressCall$ar$class_merging$ar$class_merging$ar$class_merging(RemoteModelManager$RemoteModelManagerRegistration remoteModelManager$RemoteModelManagerRegistration, boolean z) {
    }
}
