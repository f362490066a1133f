package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.StartTransferSessionListener;

/**
 * Passes the status code and both strings to onConnectionResult in constructor order. Both modes
 * behave the same.
 */
final class InternalEsimTransferClientConnectionNotifier implements ListenerHolder$Notifier {
    private final int mode;
    final int statusCode;
    final String deviceModel;
    final String manufacturer;

    public InternalEsimTransferClientConnectionNotifier(int i, String str, String str2, int i2) {
        this.mode = i2;
        this.statusCode = i;
        this.deviceModel = str;
        this.manufacturer = str2;
    }

    @Override
    public final void notifyListener(Object obj) {
        switch (this.mode) {
            case 0:
                ((StartTransferSessionListener) obj).onConnectionResult(this.statusCode, this.deviceModel, this.manufacturer);
                return;
            default:
                ((StartTransferSessionListener) obj).onConnectionResult(this.statusCode, this.deviceModel, this.manufacturer);
                return;
        }
    }
}
