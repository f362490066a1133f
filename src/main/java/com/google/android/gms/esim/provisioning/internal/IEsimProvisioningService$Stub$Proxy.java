/*
 * Wraps the provisioning service binder with the descriptor string that EsimProvisioningClientImpl
 * queries and reports as its service descriptor.
 */
package com.google.android.gms.esim.provisioning.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class IEsimProvisioningService$Stub$Proxy extends BaseProxy implements IInterface {
    public IEsimProvisioningService$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.esim.provisioning.internal.IEsimProvisioningService");
    }
}
