/*
 * Callback for the end-session call. When the service returns a status, it releases the
 * multi-session and session listener holders captured by endProvisioningSession, then completes
 * the caller's task. The releases come first, so the client's references are handled before anyone
 * waiting on the task resumes.
 */
package com.google.android.gms.esim.provisioning.internal;

import _COROUTINE._BOUNDARY;

import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;

import java.util.concurrent.atomic.AtomicReference;

public final class InternalEsimProvisioningClient$4 extends IStatusCallback$Stub {
    final NetworkFetcher completionSource;
    final ListenerHolder multiSessionHolderToRelease;
    final InternalEsimProvisioningClient outer;
    final ListenerHolder sessionHolderToRelease;

    public InternalEsimProvisioningClient$4(InternalEsimProvisioningClient internalEsimProvisioningClient, ListenerHolder listenerHolder, ListenerHolder listenerHolder2, NetworkFetcher completionSource) {
        this.multiSessionHolderToRelease = listenerHolder;
        this.sessionHolderToRelease = listenerHolder2;
        this.completionSource = completionSource;
        this.outer = internalEsimProvisioningClient;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) {
        InternalEsimProvisioningClient internalEsimProvisioningClient = this.outer;
        ListenerHolder listenerHolder = this.multiSessionHolderToRelease;
        // This is null when no multi-session holder was stored when the session was ended, and
        // then this whole release step is skipped.
        if (listenerHolder != null) {
            AtomicReference atomicReference = internalEsimProvisioningClient.multiSessionListenerHolder;
            // The key is read before the holder is passed to the reference helper, and it is used
            // afterwards for unregistration.
            ListenerHolder$ListenerKey listenerHolder$ListenerKey = listenerHolder.listenerKey;
            _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_33(atomicReference, listenerHolder);
            if (listenerHolder$ListenerKey != null) {
                // Unregisters the event listener by its key, under method key 30424. A holder
                // without a key is only detached from the reference.
                internalEsimProvisioningClient.doUnregisterEventListener$ar$ds(listenerHolder$ListenerKey, 30424);
            }
        }
        ListenerHolder listenerHolder2 = this.sessionHolderToRelease;
        if (listenerHolder2 != null) {
            // Clears the held listener first, then hands the holder and the client's session
            // reference to the same helper used for the multi-session holder.
            listenerHolder2.clear();
            _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_33(internalEsimProvisioningClient.sessionListenerHolder, listenerHolder2);
        }
        // Runs last, after both holders have been handled, regardless of whether either was
        // present.
        DefaultActivityLauncherKt.trySetResultOrApiException$ar$ds$ar$class_merging(status, null, this.completionSource);
    }
}
