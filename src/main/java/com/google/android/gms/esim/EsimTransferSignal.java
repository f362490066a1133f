/*
 * Carries two one-shot events for an eSIM transfer, a cancel and a status change, to local
 * listeners and to one shared remote proxy. Each event has a done flag and an in-progress flag.
 * The trigger sets both under the lock, calls the targets outside it, then clears the in-progress
 * flag and wakes waiters. Setters wait for any running round to finish before swapping a target. A
 * new proxy is told of events that already happened, and so is a late cancel listener, but a late
 * status listener is not.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.onboarding.pending.PendingTaskContract$CREATOR;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.internal.IEsimTransferSignal$Stub$Proxy;

public final class EsimTransferSignal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EsimTransferSignal> CREATOR = new PendingTaskContract$CREATOR(8);
    private static final GmsLogger logger = new GmsLogger("EsimTransferSignal", "333");
    private boolean cancelInProgress;
    private boolean isCanceled;
    private boolean isStatusChanged;
    private EsimTransferSignal$OnCancelListener onCancelListener;
    private EsimTransferSignal$OnStatusChangedListener onStatusChangedListener;
    private IEsimTransferSignal$Stub$Proxy remote;
    /**
     * Set only while notifyStatusChanged() is calling its targets.
     */
    private boolean statusChangedInProgress;

    public EsimTransferSignal() {
        super(0);
    }

    /**
     * The caller must hold the monitor, and interrupts are logged before the wait resumes. Both
     * events share this monitor, so notifyAll also wakes waiters of the other kind. Each loop
     * rechecks its own flag and waits again.
     */
    private final void waitForCancelFinishedLocked() {
        while (this.cancelInProgress) {
            try {
                wait();
            } catch (InterruptedException e) {
                logger.e("EsimTransferSignal", "waitForCancelFinishedLocked failed", e);
            }
        }
    }

    private final void waitForStatusChangedFinishedLocked() {
        while (this.statusChangedInProgress) {
            try {
                wait();
            } catch (InterruptedException e) {
                logger.e("EsimTransferSignal", "waitForStatusChangedFinishedLocked failed", e);
            }
        }
    }

    public final void cancel() {
        EsimTransferSignal$OnCancelListener listener;
        IEsimTransferSignal$Stub$Proxy proxy;
        synchronized (this) {
            // Only the first call does anything. Later calls return at once, even if the first is
            // still running.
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
            // An exception from onCancel skips the remote call, but the finally block still clears
            // the flag and wakes waiters.
            if (listener != null) {
                listener.onCancel();
            }
            if (proxy != null) {
                try {
                    logger.i("EsimTransferSignal", "Remote Cancel");
                    proxy.cancel();
                } catch (RemoteException e) {
                    logger.e("EsimTransferSignal", "Remote cancel failed", e);
                }
            }
        } finally {
            synchronized (this) {
                this.cancelInProgress = false;
                notifyAll();
            }
        }
    }

    public final void notifyStatusChanged() {
        EsimTransferSignal$OnStatusChangedListener listener;
        IEsimTransferSignal$Stub$Proxy proxy;
        synchronized (this) {
            // The status change also fires only once per object, because isStatusChanged is never
            // reset and later calls are ignored.
            if (this.isStatusChanged) {
                return;
            }
            this.isStatusChanged = true;
            this.statusChangedInProgress = true;
            listener = this.onStatusChangedListener;
            proxy = this.remote;
        }
        // Callbacks run outside the lock; waiters are released once they finish.
        try {
            if (listener != null) {
                listener.onStatusChanged();
            }
            if (proxy != null) {
                try {
                    logger.i("EsimTransferSignal", "Remote Status Changed");
                    // A RemoteException is logged and swallowed, as in cancel().
                    proxy.notifyStatusChanged();
                } catch (RemoteException e) {
                    logger.e("EsimTransferSignal", "Remote notifyStatusChanged failed", e);
                }
            }
        } finally {
            synchronized (this) {
                this.statusChangedInProgress = false;
                notifyAll();
            }
        }
    }

    public final void setOnCancelListener(EsimTransferSignal$OnCancelListener listener) {
        synchronized (this) {
            waitForCancelFinishedLocked();
            if (this.onCancelListener == listener) {
                return;
            }
            this.onCancelListener = listener;
            // Replays a past cancel to a new non-null listener outside the lock. Setting the same
            // listener again does not replay it.
            if (!this.isCanceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }

    public final void setOnStatusChangedListener(EsimTransferSignal$OnStatusChangedListener listener) {
        // Unlike the cancel setter, this neither skips an equal listener nor replays a past status
        // change to the new one.
        synchronized (this) {
            waitForStatusChangedFinishedLocked();
            this.onStatusChangedListener = listener;
        }
    }

    public final void setRemote$ar$class_merging$87f8c84_0(IEsimTransferSignal$Stub$Proxy proxy) {
        boolean canceled;
        boolean statusChanged;
        synchronized (this) {
            // Waits for both events, since both trigger methods read the proxy.
            waitForCancelFinishedLocked();
            waitForStatusChangedFinishedLocked();
            if (this.remote == proxy) {
                return;
            }
            this.remote = proxy;
            // With a null proxy both flags are false, so nothing is replayed and the proxy is
            // simply cleared.
            canceled = proxy != null ? this.isCanceled : false;
            statusChanged = proxy != null ? this.isStatusChanged : false;
        }
        // Example: cancel() and notifyStatusChanged() both ran before any proxy was set. Attaching
        // proxy P then calls P.cancel() and after it P.notifyStatusChanged(). If the first fails,
        // that is logged and the second still runs.
        if (canceled && proxy != null) {
            try {
                proxy.cancel();
            } catch (RemoteException e) {
                logger.e("EsimTransferSignal", "Remote cancel failed", e);
            }
        }
        if (statusChanged && proxy != null) {
            try {
                proxy.notifyStatusChanged();
            } catch (RemoteException e) {
                logger.e("EsimTransferSignal", "Remote notifyStatusChanged failed", e);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object, so neither flags nor targets travel with the parcel.
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel));
    }
}
