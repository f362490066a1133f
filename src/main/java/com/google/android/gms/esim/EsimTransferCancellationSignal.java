/*
 * Carries a one-shot cancel request for an eSIM transfer to a local listener and to a remote
 * proxy. cancel sets the flag once and calls both targets outside the lock. While it does,
 * cancelInProgress makes the setters wait until that round ends. A listener or proxy attached
 * after cancellation is called at once, so late registration still sees the cancel. The object's
 * monitor guards all state, and the parcel form carries no fields.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.internal.IEsimTransferCancellationSignal$Stub$Proxy;

public final class EsimTransferCancellationSignal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EsimTransferCancellationSignal> CREATOR = new PendingTaskContract$CREATOR(5);
    private static final GmsLogger logger = new GmsLogger("EsimCancelSignal", "333");
    /**
     * True only while cancel() is calling its targets. The setters block on it so a target cannot
     * be swapped mid-call.
     */
    private boolean cancelInProgress;
    private boolean isCanceled;
    private EsimTransferCancellationSignal$OnCancelListener onCancelListener;
    private IEsimTransferCancellationSignal$Stub$Proxy remote;

    public EsimTransferCancellationSignal() {
        super(0);
    }

    /**
     * The caller must hold this object's monitor, as wait() demands. An interrupt is logged and
     * the loop waits again, so the method returns only once cancelInProgress is false.
     */
    private final void waitForCancelFinishedLocked() {
        while (this.cancelInProgress) {
            try {
                wait();
            } catch (InterruptedException e) {
                logger.e("EsimCancelSignal", "waitForCancelFinishedLocked failed", e);
            }
        }
    }

    public final void cancel() {
        EsimTransferCancellationSignal$OnCancelListener listener;
        IEsimTransferCancellationSignal$Stub$Proxy proxy;
        synchronized (this) {
            // A second call returns at once, even while the first is still calling its targets.
            if (this.isCanceled) {
                return;
            }
            this.isCanceled = true;
            this.cancelInProgress = true;
            listener = this.onCancelListener;
            proxy = this.remote;
        }
        // Callbacks run outside the lock; waiters are released once they finish.
        try {
            // If onCancel throws, the remote call is skipped, but the finally block still clears
            // cancelInProgress and wakes waiters.
            if (listener != null) {
                listener.onCancel();
            }
            if (proxy != null) {
                try {
                    logger.i("EsimCancelSignal", "Remote Cancel");
                    // A RemoteException is logged and swallowed, so a remote failure never
                    // propagates out of cancel().
                    proxy.cancel();
                } catch (RemoteException e) {
                    logger.e("EsimCancelSignal", "Remote cancel failed", e);
                }
            }
        } finally {
            synchronized (this) {
                this.cancelInProgress = false;
                notifyAll();
            }
        }
    }

    public final void setOnCancelListener(EsimTransferCancellationSignal$OnCancelListener listener) {
        synchronized (this) {
            // Must not be called from inside onCancel on the thread running cancel().
            // cancelInProgress stays set until that callback returns, so this wait would not end.
            waitForCancelFinishedLocked();
            if (this.onCancelListener == listener) {
                return;
            }
            this.onCancelListener = listener;
            // Example: cancel() runs with no listener, then setOnCancelListener(L) is called.
            // L.onCancel runs once, right away, in the caller's thread. Setting L again does not
            // rerun it, because of the equality check above.
            if (!this.isCanceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }

    public final void setRemote$ar$class_merging(IEsimTransferCancellationSignal$Stub$Proxy proxy) {
        synchronized (this) {
            waitForCancelFinishedLocked();
            if (this.remote == proxy) {
                return;
            }
            this.remote = proxy;
            if (!this.isCanceled || proxy == null) {
                return;
            }
        }
        try {
            proxy.cancel();
        } catch (RemoteException e) {
            logger.e("EsimCancelSignal", "Remote cancel failed", e);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object, so neither the flag nor the targets travel with the parcel.
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel));
    }
}
