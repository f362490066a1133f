package com.google.android.gms.esim.internal;

import android.os.IInterface;

public interface IStartTransferSessionListener extends IInterface {
    /**
     * Arguments arrive as status code, device model and manufacturer, in that order.
     */
    void onConnectionResult(int statusCode, String deviceModel, String manufacturer);

    void onDeepLinkUrlUpdate(String deepLinkUrl);

    void unAuthenticatedSessionConnected();
}
