/*
 * A parcelable cancellation token for provisioning work. cancel marks it canceled once, copies the
 * listener and remote proxy under the lock, calls both outside the lock, then clears
 * cancelInProgress and wakes waiters. A caller holding this object's monitor can use
 * waitForCancelFinishedLocked to block until that sequence ends. The parcel form carries no
 * fields, so the flags, listener and proxy never leave the process.
 */
package com.google.android.gms.esim.provisioning;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.provisioning.internal.IEsimProvisioningSignal$Stub$Proxy;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$$ExternalSyntheticLambda1;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

public final class EsimProvisioningSignal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EsimProvisioningSignal> CREATOR = new ProvisioningCreator(4);
    public static final RemoteModelManager$RemoteModelManagerRegistration logger$ar$class_merging$8ff1ebd3_0$ar$class_merging$ar$class_merging = new RemoteModelManager$RemoteModelManagerRegistration("EsimProvisioningSignal", "333");
    /**
     * Set from the start of cancel until its listener and remote calls return, and guarded by this
     * object's monitor.
     */
    private boolean cancelInProgress;
    public boolean isCanceled;
    public InternalEsimProvisioningClient$$ExternalSyntheticLambda1 onCancelListener$ar$class_merging;
    public IEsimProvisioningSignal$Stub$Proxy remote$ar$class_merging$e42e2806_0;

    public final void cancel() {
        InternalEsimProvisioningClient$$ExternalSyntheticLambda1 cancelListener;
        IEsimProvisioningSignal$Stub$Proxy esimProvisioningSignalProxy;
        synchronized (this) {
            // Only the first call does any work, so the listener and remote cancel run at most
            // once; later callers return even if that work is still running.
            if (this.isCanceled) {
                return;
            }
            this.isCanceled = true;
            this.cancelInProgress = true;
            // Snapshots taken under the lock let the listener and binder call run without holding
            // the monitor.
            cancelListener = this.onCancelListener$ar$class_merging;
            esimProvisioningSignalProxy = this.remote$ar$class_merging$e42e2806_0;
        }
        // Waiters are released even if a listener throws.
        try {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            if (esimProvisioningSignalProxy != null) {
                try {
                    logger$ar$class_merging$8ff1ebd3_0$ar$class_merging$ar$class_merging.i("EsimProvisioningSignal", "Remote Cancel");
                    esimProvisioningSignalProxy.cancel();
                } catch (RemoteException e) {
                    // A failed remote cancel is only logged; the token stays canceled and the
                    // waiters are still released.
                    logger$ar$class_merging$8ff1ebd3_0$ar$class_merging$ar$class_merging.e("EsimProvisioningSignal", "Remote cancel failed", e);
                }
            }
        } finally {
            synchronized (this) {
                this.cancelInProgress = false;
                // Wakes every thread blocked in waitForCancelFinishedLocked, which then rechecks
                // cancelInProgress.
                notifyAll();
            }
        }
    }

    /**
     * The caller must hold this object's monitor, since wait requires it. The loop rechecks after
     * each wakeup, and an interrupt is logged and then waited through rather than ending the wait.
     */
    public final void waitForCancelFinishedLocked() {
        while (this.cancelInProgress) {
            try {
                wait();
            } catch (InterruptedException e) {
                logger$ar$class_merging$8ff1ebd3_0$ar$class_merging$ar$class_merging.e("EsimProvisioningSignal", "waitForCancelFinishedLocked failed", e);
            }
        }
    }

    public EsimProvisioningSignal() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only an empty variable-data block, so a receiver rebuilds a fresh token with none
        // of this one's state.
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293));
    }
}
