/*
 * Callback that EsimTransferSignal invokes when it is cancelled.
 */
package com.google.android.gms.esim;

public interface EsimTransferSignal$OnCancelListener {
    void onCancel();
}
