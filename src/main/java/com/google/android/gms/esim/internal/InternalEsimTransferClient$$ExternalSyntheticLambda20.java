/*
 * Sends a request parcelable to the eSIM transfer service and links the caller's cancellation
 * signal to a cancellation handle that the service returns. The public five-argument constructor
 * fills the f$ fields and leaves otherArgs null. The other constructors pack their arguments into
 * otherArgs, and for those instances accept fails the task at once. Otherwise the switching value
 * picks one of two transactions, each sending a callback around the task source, the request f$3,
 * and a listener built from f$0 and f$2, in that order. The binder in the reply is wrapped as a
 * proxy and stored on a fresh signal.
 */
package com.google.android.gms.esim.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.esim.EsimTransferCancellationSignal;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda20 implements RemoteCall {
   /**
    * Zero selects transaction 11 with a status callback; any other value, negatives included,
    * selects transaction 10 with a StartSessionCallback.
    */
   private final int switching_field;
   public final InternalEsimTransferClient f$0;
   /**
    * accept installs a cancel listener on this signal, so it must be non-null whenever otherArgs
    * is null.
    */
   public final EsimTransferCancellationSignal f$1;
   public final ListenerHolder f$2;
   public final AbstractSafeParcelable f$3;

   public InternalEsimTransferClient$$ExternalSyntheticLambda20(InternalEsimTransferClient client, EsimTransferCancellationSignal signal, ListenerHolder holder, AbstractSafeParcelable parcelable, int switchingField) {
      // Leaving otherArgs null is what routes accept to the transfer branches.
      this(client, signal, holder, parcelable, switchingField, null);
   }

   // The other calls merged into this lambda (cloud messaging's register, phenotype's calls) keep
   // their arguments here; f$0 stays null for them.
   private final Object[] otherArgs;

   public InternalEsimTransferClient$$ExternalSyntheticLambda20(Object client, Object request, int switchingField) {
      // Because otherArgs is non-null here, accept never reaches the transfer code, and f$1
      // through f$3 stay null.
      this(null, null, null, null, switchingField, new Object[] {client, request});
   }

   public InternalEsimTransferClient$$ExternalSyntheticLambda20(String packageName, int switchingField) {
      this(null, null, null, null, switchingField, new Object[] {packageName});
   }

   public InternalEsimTransferClient$$ExternalSyntheticLambda20(String packageName, String value, int switchingField, Object unused) {
      // The fourth parameter is not stored.
      this(null, null, null, null, switchingField, new Object[] {packageName, value});
   }

   /**
    * Every constructor funnels through here, so all fields are assigned in one place.
    */
   private InternalEsimTransferClient$$ExternalSyntheticLambda20(InternalEsimTransferClient client, EsimTransferCancellationSignal signal, ListenerHolder holder, AbstractSafeParcelable parcelable, int switchingField, Object[] otherArgs) {
      this.switching_field = switchingField;
      this.f$0 = client;
      this.f$1 = signal;
      this.f$2 = holder;
      this.f$3 = parcelable;
      this.otherArgs = otherArgs;
   }

   @Override
   public final void accept(Object client, Object taskSource) {
      // Checked before the switch, so instances with packed arguments never cast the client or
      // read the f$ fields.
      if (this.otherArgs != null) {
         // The merged calls go to Play services, which this phone lacks: the call fails.
         ((NetworkFetcher) taskSource).trySetException(new ApiException(GoogleApi.serviceMissingStatus()));
         return;
      }
      // Stays null if the reply carries a null binder, in which case the fresh signal receives a
      // null remote.
      IEsimTransferCancellationSignal$Stub$Proxy proxy = null;
      if (this.switching_field != 0) {
         BaseGmsClient gmsClient = (EsimTransferClientImpl) client;
         InternalEsimTransferClient transferClient;
         // The service completes the task through this callback, not through anything accept
         // returns.
         StartSessionCallback callbacks = new StartSessionCallback(transferClient = this.f$0, (com.airbnb.lottie.network.NetworkFetcher) taskSource);
         EsimTransferCancellationSignal signal = new EsimTransferCancellationSignal();
         ListenerHolder holder = this.f$2;
         InternalEsimTransferClient$16 cancelListener = new InternalEsimTransferClient$16(transferClient, signal, holder, 1);
         // Installed before the transaction, while the fresh signal still has no remote; the
         // remote is set only after the reply is read.
         this.f$1.setOnCancelListener(cancelListener);
         BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
         InternalEsimTransferClientSessionListenerA listener = new InternalEsimTransferClientSessionListenerA(transferClient, holder);
         // The write order of callback, request and listener is the argument layout of transaction
         // 10, and transaction 11 below uses the same layout.
         Parcel data = service.obtainAndWriteInterfaceToken();
         Codecs.writeStrongBinder(data, callbacks);
         Codecs.writeParcelable(data, this.f$3);
         Codecs.writeStrongBinder(data, listener);
         // Unlike the status-only calls, the reply is kept so the returned binder can be read;
         // exceptions from the service are rethrown here.
         Parcel reply = service.transactAndReadException(10, data);
         IBinder binder = reply.readStrongBinder();
         if (binder != null) {
            // queryLocalInterface returns the object itself when the service runs in this process,
            // so no second proxy is made; a remote binder gets a new proxy wrapping it.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
            if (localInterface instanceof IEsimTransferCancellationSignal$Stub$Proxy) {
               proxy = (IEsimTransferCancellationSignal$Stub$Proxy) localInterface;
            } else {
               proxy = new IEsimTransferCancellationSignal$Stub$Proxy(binder);
            }
         }

         // The binder is read before recycling, because the reply parcel must not be used
         // afterwards.
         reply.recycle();
         signal.setRemote$ar$class_merging(proxy);
      } else {
         // Same flow as above, except that a status callback replaces the session callback and the
         // cancel listener is built with 0 instead of 1.
         BaseGmsClient gmsClient = (EsimTransferClientImpl) client;
         IStatusCallback$Stub callback = new IStatusCallback$Stub((NetworkFetcher) taskSource, 0);
         EsimTransferCancellationSignal signal = new EsimTransferCancellationSignal();
         ListenerHolder holder = this.f$2;
         InternalEsimTransferClient transferClient;
         InternalEsimTransferClient$16 cancelListener = new InternalEsimTransferClient$16(transferClient = this.f$0, signal, holder, 0);
         this.f$1.setOnCancelListener(cancelListener);
         BaseProxy service = (IEsimTransferService$Stub$Proxy) gmsClient.getService();
         InternalEsimTransferClientCancellationListenerB listener = new InternalEsimTransferClientCancellationListenerB(transferClient, holder);
         Parcel data = service.obtainAndWriteInterfaceToken();
         Codecs.writeStrongBinder(data, callback);
         Codecs.writeParcelable(data, this.f$3);
         Codecs.writeStrongBinder(data, listener);
         Parcel reply = service.transactAndReadException(11, data);
         IBinder binder = reply.readStrongBinder();
         if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.esim.internal.IEsimTransferCancellationSignal");
            if (localInterface instanceof IEsimTransferCancellationSignal$Stub$Proxy) {
               proxy = (IEsimTransferCancellationSignal$Stub$Proxy) localInterface;
            } else {
               proxy = new IEsimTransferCancellationSignal$Stub$Proxy(binder);
            }
         }

         reply.recycle();
         signal.setRemote$ar$class_merging(proxy);
      }

   }
}
