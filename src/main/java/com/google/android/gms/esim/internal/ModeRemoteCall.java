/*
 * An argument-free RemoteCall whose mode picks the call. Modes 0, 1, 2 and 8 send a callback
 * binder built from the task source to the eSIM transfer service, mode 9 sends one to the
 * Phenotype service, and any value outside 0 to 10 sends one to the usage-reporting service, each
 * as a void transaction. Modes 3, 4, 5 and 7 complete the task at once with true without using the
 * service, while modes 6 and 10 return without making a call or completing the task.
 */
package com.google.android.gms.esim.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.euicc.xos.IEuiccCleanupService$Stub;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.usagereporting.InternalUsageReportingClient$1;
import com.google.android.gms.usagereporting.internal.IUsageReportingService$Stub$Proxy;
import com.google.android.gms.usagereporting.internal.UsageReportingClientImpl;

public final class ModeRemoteCall implements RemoteCall {
    /**
     * Fixed at construction; negative values and values above 10 reach the usage-reporting branch.
     */
    private final int mode;

    public ModeRemoteCall(int i) {
        mode = i;
    }

    @Override
    public final void accept(Object api, Object completionSource) {
        int mode = this.mode;
        // Used only by the modes that complete the task at once.
        Boolean result = true;

        switch (mode) {
            case 0: {
                BaseGmsClient client = (EsimTransferClientImpl) api;
                // Mode 0: selector 9 and transaction 1, with nothing after the binder; the typed
                // null only picks the constructor overload.
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 9, (float[]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(1, parcel);
                return;
            }
            case 1: {
                BaseGmsClient client = (EsimTransferClientImpl) api;
                // Mode 1: selector 4 and transaction 8.
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 4, (char[]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(8, parcel);
                return;
            }
            case 2: {
                BaseGmsClient client = (EsimTransferClientImpl) api;
                // Mode 2: selector 7 and transaction 18.
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 7, (boolean[]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(18, parcel);
                return;
            }
            // These modes need no service: api is never cast, so any client works, and the task
            // succeeds immediately with Boolean true.
            case 3:
            case 4:
            case 5:
            case 7:
                ((NetworkFetcher) completionSource).setResult(result);
                return;
            case 6:
                // Registering the dummy listener needs no remote call.
                return;
            case 8: {
                BaseGmsClient client = (EsimTransferClientImpl) api;
                // Mode 8: selector 12, with the long value 100 written after the binder for
                // transaction 14.
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 12, (short[][]) null);
                BaseProxy service = (IEsimTransferService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                parcel.writeLong(100L);
                service.transactAndReadExceptionReturnVoid(14, parcel);
                return;
            }
            case 9: {
                BaseGmsClient client = (PhenotypeClientImpl) api;
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                BaseProxy service = (IPhenotypeService$Stub$Proxy) client.getService();
                // Mode 9 targets the Phenotype client: selector 14 and transaction 27.
                IEuiccCleanupService$Stub stub = new IEuiccCleanupService$Stub((NetworkFetcher) completionSource, 14, (int[][]) null);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, stub);
                service.transactAndReadExceptionReturnVoid(27, parcel);
                return;
            }
            case 10: {
                // Returns without a call and without completing the task source.
                int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
                return;
            }
            default: {
                BaseGmsClient client = (UsageReportingClientImpl) api;
                // Every other mode requires a UsageReportingClientImpl, or the cast throws
                // ClassCastException, and sends the InternalUsageReportingClient$1 callback as
                // transaction 2.
                InternalUsageReportingClient$1 callback = new InternalUsageReportingClient$1((NetworkFetcher) completionSource);
                BaseProxy service = (IUsageReportingService$Stub$Proxy) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                service.transactAndReadExceptionReturnVoid(2, parcel);
                return;
            }
        }
    }
}
