/*
 * Callback that receives the status and credential data which its stub decodes from transaction 1.
 */
package com.google.android.gms.esim.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.ConversionCredentialData;

public interface IFetchConversionCredentialCallbacks extends IInterface {
    void onFetchConversionCredential(Status status, ConversionCredentialData conversionCredentialData);
}
