/*
 * Delivers a connection result to a StartTransferSessionListener through
 * ListenerHolder.notifyListener. Both modes make the same call with the same status code, device
 * model and manufacturer. Mode 0 comes from InternalEsimTransferClientSessionListenerB and mode 1
 * from InternalEsimTransferClientSessionListenerA; unlike the unauthenticated-session notifier,
 * neither one removes the registration.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.StartTransferSessionListener;

final class InternalEsimTransferClientConnectionNotifier implements ListenerHolder$Notifier {
    private final int mode;
    final int statusCode;
    final String deviceModel;
    final String manufacturer;

    public InternalEsimTransferClientConnectionNotifier(int statusCode, String deviceModel, String manufacturer, int mode) {
        this.mode = mode;
        this.statusCode = statusCode;
        this.deviceModel = deviceModel;
        this.manufacturer = manufacturer;
    }

    @Override
    public final void notifyListener(Object listener) {
        switch (this.mode) {
            case 0:
                ((StartTransferSessionListener) listener).onConnectionResult(this.statusCode, this.deviceModel, this.manufacturer);
                return;
            default:
                ((StartTransferSessionListener) listener).onConnectionResult(this.statusCode, this.deviceModel, this.manufacturer);
                return;
        }
    }
}
