/*
 * Callback that EsimTransferCancellationSignal invokes when it is cancelled.
 */
package com.google.android.gms.esim;

public interface EsimTransferCancellationSignal$OnCancelListener {
    void onCancel();
}
