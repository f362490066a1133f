/*
 * Runs one of several remote calls, picked by an integer fixed at construction, against a
 * connected client and a task source that receives the outcome. Some branches only cast the client
 * and set the task result to TRUE. Others do nothing beyond the cast. The rest wrap the task
 * source in a callback binder, write it into a parcel that begins with the service's interface
 * token, and send it under a fixed transaction code. Every branch casts the client first, so a
 * client of the wrong type throws ClassCastException before the task is touched.
 */
package com.google.android.gms.esim.internal;

import android.content.Context;
import android.os.Parcel;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.internal.IPhenotypeService$Stub$Proxy;
import com.google.android.gms.phenotype.internal.PhenotypeClientImpl;
import com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientCallbacks$EsimActivationPayloadCallback;
import com.google.android.gms.smartdevice.d2d.internal.TargetDeviceClientImpl;
import com.google.android.gms.usagereporting.InternalUsageReportingClient$1;
import com.google.android.gms.usagereporting.internal.IUsageReportingService$Stub$Proxy;
import com.google.android.gms.usagereporting.internal.UsageReportingClientImpl;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda19 implements RemoteCall {
   /**
    * Values 0 to 10 have their own case; any other value, negative ones included, falls to the
    * default usage-reporting call.
    */
   private final int switching_field;

   public InternalEsimTransferClient$$ExternalSyntheticLambda19(int switchingField) {
      this.switching_field = switchingField;
   }

   @Override
   public final void accept(Object client, Object taskSource) {
      switch (this.switching_field) {
         case 0: {
            // Completes the task at once with TRUE and sends nothing to the service.
            EsimTransferClientImpl esimClient = (EsimTransferClientImpl) client;
            ((NetworkFetcher) taskSource).setResult(Boolean.TRUE);
            return;
         }
         case 1: {
            BaseGmsClient gmsClient = (EsimTransferClientImpl) client;
            // The status callback wraps the task source so the service's reply completes it; the
            // typed null argument only picks which constructor overload runs.
            IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) taskSource, 3, (char[]) null);
            BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
            // The interface token is written first, so the callback binder follows it as the first
            // argument of the transaction.
            Parcel data = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(data, callback);
            // A synchronous call that rethrows any exception the service writes into the reply;
            // the task itself is completed later by the callback, not here.
            service.transactAndReadExceptionReturnVoid(8, data);
            return;
         }
         case 2: {
            EsimTransferClientImpl esimClient = (EsimTransferClientImpl) client;
            ((NetworkFetcher) taskSource).setResult(Boolean.TRUE);
            return;
         }
         case 3: {
            EsimTransferClientImpl esimClient = (EsimTransferClientImpl) client;
            ((NetworkFetcher) taskSource).setResult(Boolean.TRUE);
            return;
         }
         case 4: {
            // Registration does nothing beyond checking the client type.
            EsimTransferClientImpl esimClient = (EsimTransferClientImpl) client;
            return;
         }
         case 5: {
            EsimTransferClientImpl esimClient = (EsimTransferClientImpl) client;
            ((NetworkFetcher) taskSource).setResult(Boolean.TRUE);
            return;
         }
         case 6: {
            BaseGmsClient gmsClient = (EsimTransferClientImpl) client;
            IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) taskSource, 9, (byte[][]) null);
            BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
            Parcel data = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(data, callback);
            // The long goes after the callback binder, giving transaction 14 a two-argument layout
            // where the other esim calls send only the binder.
            data.writeLong(100L);
            service.transactAndReadExceptionReturnVoid(14, data);
            return;
         }
         case 7: {
            BaseGmsClient gmsClient = (EsimTransferClientImpl) client;
            IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) taskSource, 6, (int[]) null);
            BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
            Parcel data = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(data, callback);
            service.transactAndReadExceptionReturnVoid(1, data);
            return;
         }
         case 8: {
            BaseGmsClient gmsClient = (PhenotypeClientImpl) client;
            int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
            BaseProxy service = (IPhenotypeService$Stub$Proxy) gmsClient.getService();
            IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) taskSource, 11, (char[][]) null);
            Parcel data = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(data, callback);
            service.transactAndReadExceptionReturnVoid(27, data);
            return;
         }
         case 9: {
            // Only casts the client and reads the static field, and leaves the task uncompleted.
            PhenotypeClientImpl phenotypeClient = (PhenotypeClientImpl) client;
            int noOp = PhenotypeClient.PhenotypeClient$ar$NoOp;
            return;
         }
         case 10: {
            BaseGmsClient gmsClient = (TargetDeviceClientImpl) client;
            BaseProxy service = (ITargetDeviceService.Stub.Proxy) gmsClient.getService();
            // The result comes back through this payload callback around the task source rather
            // than through a status callback.
            TargetDeviceClientCallbacks$EsimActivationPayloadCallback callback = new TargetDeviceClientCallbacks$EsimActivationPayloadCallback((NetworkFetcher) taskSource);
            Context context = gmsClient.context;
            // These options feed an ApiMetadata that is written after the callback binder as the
            // second argument of transaction 18.
            ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
            ApiMetadata metadata = new ApiMetadata(options);
            Parcel data = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(data, callback);
            Codecs.writeParcelable(data, metadata);
            // A one-way transaction returns without waiting for the service or reading an
            // exception from it, so the task can only be completed through the callback.
            service.transactOneway(18, data);
            return;
         }
         default: {
            // Any switching value outside 0 to 10 ends up here and calls the usage-reporting
            // service with transaction 2.
            BaseGmsClient gmsClient = (UsageReportingClientImpl) client;
            InternalUsageReportingClient$1 callback = new InternalUsageReportingClient$1((com.airbnb.lottie.network.NetworkFetcher) taskSource);
            BaseProxy service = (IUsageReportingService$Stub$Proxy) gmsClient.getService();
            Parcel data = service.obtainAndWriteInterfaceToken();
            Codecs.writeStrongBinder(data, callback);
            service.transactAndReadExceptionReturnVoid(2, data);
            return;
         }
      }
   }
}
