package com.android.euicc.ui.transfer;

/** Listener to get transfer state changes. */
public interface MultiTransferProfileSidecar$TransferListener {

    /**
     * Notify transfer state changes.
     * @param profileTransferRequest  The profileTransferRequest that has been updated.
     */
    void onTransferStateChanged(ProfileTransferRequest profileTransferRequest);
}
