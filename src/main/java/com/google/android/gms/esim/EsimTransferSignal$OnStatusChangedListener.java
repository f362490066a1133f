/*
 * Callback that EsimTransferSignal invokes when a status change is signalled.
 */
package com.google.android.gms.esim;

public interface EsimTransferSignal$OnStatusChangedListener {
    void onStatusChanged();
}
