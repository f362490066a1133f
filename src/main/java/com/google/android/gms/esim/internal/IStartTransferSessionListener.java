package com.google.android.gms.esim.internal;

import android.os.IInterface;

public interface IStartTransferSessionListener extends IInterface {
    /**
     * Arguments arrive as result code, message and error id, in that order.
     */
    void onConnectionResult(int i, String str, String str2);

    void onDeepLinkUrlUpdate(String str);

    void unAuthenticatedSessionConnected();
}
