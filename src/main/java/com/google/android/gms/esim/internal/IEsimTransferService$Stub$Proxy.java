/*
 * Wraps the eSIM transfer service binder under its descriptor. It declares no calls beyond the
 * constructor, so all behaviour comes from BaseProxy.
 */
package com.google.android.gms.esim.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class IEsimTransferService$Stub$Proxy extends BaseProxy implements IInterface {
    public IEsimTransferService$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.esim.internal.IEsimTransferService");
    }
}
