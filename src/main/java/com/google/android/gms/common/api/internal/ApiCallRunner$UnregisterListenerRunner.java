/*
 * Unregisters a listener that an earlier RegisterListenerRunner stored on the connection under the
 * same key. The feature checks look the listener up without removing it. When nothing is
 * registered under the key, they report no required features and no auto-resolve. doExecute
 * removes the entry and calls the unregister consumer reached through the listener's
 * fallbackOnBackPressed field; with no entry, it completes the source with false.
 */
package com.google.android.gms.common.api.internal;

import androidx.activity.OnBackPressedDispatcher;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api$Client;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

public final class ApiCallRunner$UnregisterListenerRunner extends ApiCallRunner$ListenerApiCallRunner {
    public final ListenerHolder$ListenerKey unregisterKey;

    public ApiCallRunner$UnregisterListenerRunner(ListenerHolder$ListenerKey listenerKey, NetworkFetcher networkFetcher) {
        super(4, networkFetcher);
        this.unregisterKey = listenerKey;
    }

    public final Feature[] getRequiredFeatures(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) {
        OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) googleApiManager$ClientConnection.registeredListeners.get(this.unregisterKey);
        if (onBackPressedDispatcher == null) {
            // Returns null, not an empty array, when nothing is registered under the key.
            return null;
        }
        return ((RegisterListenerMethod) onBackPressedDispatcher.OnBackPressedDispatcher$ar$eventDispatcher$delegate).requiredFeatures;
    }

    public final boolean shouldAutoResolveMissingFeatures(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) {
        OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) googleApiManager$ClientConnection.registeredListeners.get(this.unregisterKey);
        if (onBackPressedDispatcher == null || !((RegisterListenerMethod) onBackPressedDispatcher.OnBackPressedDispatcher$ar$eventDispatcher$delegate).shouldAutoResolveMissingFeatures) {
            return false;
        }
        return true;
    }

    public final void doExecute(GoogleApiManager$ClientConnection googleApiManager$ClientConnection) throws android.os.RemoteException {
        // The entry is removed before the unregister call, so it is gone even if that call throws,
        // and a second runner with the same key finds nothing.
        OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) googleApiManager$ClientConnection.registeredListeners.remove(this.unregisterKey);
        if (onBackPressedDispatcher != null) {
            Api$Client client = googleApiManager$ClientConnection.client;
            // In this branch the source is only passed to the unregister consumer, and the
            // holder's key is then cleared; this method does not complete the source.
            NetworkFetcher networkFetcher = this.completionSource$ar$class_merging$ar$class_merging;
            ((RegistrationMethods$Builder) ((TS43OpenIDAuthFragment$EuiccPortal) onBackPressedDispatcher.OnBackPressedDispatcher$ar$fallbackOnBackPressed).outer).unregister.accept(client, networkFetcher);
            ((RegisterListenerMethod) onBackPressedDispatcher.OnBackPressedDispatcher$ar$eventDispatcher$delegate).listenerHolder$ar$class_merging.listenerKey = null;
            return;
        }
        // Nothing was registered under the key, so the source completes with false rather than
        // failing.
        this.completionSource$ar$class_merging$ar$class_merging.trySetResult$ar$ds(false);
    }

    public final void trackAsInProgressCall$ar$class_merging$ar$class_merging$ar$class_merging(RemoteModelManager$RemoteModelManagerRegistration remoteModelManager$RemoteModelManagerRegistration, boolean z) {
    }
}
