/*
 * Subclasses of the verified-transfer stub implement these two methods, one for each incoming
 * transaction code.
 */
package com.google.android.gms.esim.internal;

import android.os.IInterface;

import com.google.android.gms.esim.ProfileTransferCredential;

public interface IVerifiedTransferCredentialCallbacks extends IInterface {
    void onVerifiedTransfer(boolean isVerified);

    void onVerifiedTransferCredential(ProfileTransferCredential profileTransferCredential);
}
