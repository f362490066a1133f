/*
 * Callback for transfer progress, given as a state and an error code.
 */
package com.android.euicc.ui.transfer;

public interface TransferProfileSidecar$TransferListener {
    void onTransferStateChanged(int state, int errorCode);
}
