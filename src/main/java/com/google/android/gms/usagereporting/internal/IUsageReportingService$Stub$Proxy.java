/*
 * Client-side binder proxy: it writes the opt-in-options listener and the callbacks object into a
 * parcel and sends them to the remote usage-reporting service as transaction 4, returning nothing.
 */
package com.google.android.gms.usagereporting.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public final class IUsageReportingService$Stub$Proxy extends BaseProxy implements IInterface
{
    public IUsageReportingService$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.usagereporting.internal.IUsageReportingService");
    }

    public final void registerOptInOptionsChangedListener$ar$class_merging(IUsageReportingOptInOptionsChangedListener$Stub usageReportingOptInOptionsChangedListener,
            IUsageReportingCallbacks$Stub usageReportingCallbacks) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The listener goes in before the callbacks because parcels are read back sequentially, so
        // the receiving side must read them in this same order.
        Codecs.writeStrongBinder(parcel, usageReportingOptInOptionsChangedListener);
        Codecs.writeStrongBinder(parcel, usageReportingCallbacks);
        transactAndReadExceptionReturnVoid(4, parcel);
    }
}
