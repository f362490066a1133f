/*
 * Receives binder transactions for many callback and service interfaces through one stub class.
 * Each call is routed first by the kind fixed at construction and then by the transaction code.
 * Branches read the call's arguments from the parcel in the order the sender wrote them, call
 * Codecs.enforceNoDataAvail, and pass the values to the owner object given to the constructor.
 * Depending on the branch, the owner completes a pending result on a NetworkFetcher, posts a
 * notifier through a ListenerHolder, wakes GRilManager's lock, posts to a sidecar's main-thread
 * handler, or offers progress onto a channel. Two branches first vet the caller by permission,
 * package and, in one case, signature, and report a rejection back through the caller's own
 * callback.
 */
package com.google.android.euicc.xos;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.impl.foreground.SystemForegroundDispatcher$1;

import com.google.android.setupcompat.util.Logger;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$2$$ExternalSyntheticLambda0;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar;
import com.android.euicc.ui.suw.CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.RetrievePendingTransferCredentialsUpdate;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$14$2;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$21$1;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$21$2;
import com.google.android.gms.esim.internal.VerifiedTransferCredentialNotifier;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$7$1;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$7$2;
import com.google.android.gms.esim.provisioning.model.ProvisioningCredential;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
import com.google.android.gril.CallKpi;
import com.google.android.gril.CongestionStatus;
import com.google.android.gril.GRilManager;
import com.google.android.gril.ImsCallInfo;
import com.google.android.gril.ImsCallModification;
import com.google.android.gril.ImsCallRing;
import com.google.android.gril.LastCallFailCause;
import com.google.android.gril.MarginalCoverageInfo;
import com.google.android.gril.RadioIssue;
import com.google.android.gril.RadioLinkConditionInfo;
import com.google.android.gril.RegistrationStatus;
import com.google.android.gril.RtpQualityEvent;
import com.google.android.gril.TrafficStatsIndication;
import com.google.android.libraries.appdoctor.fixes.SharedPreferencesDeletionFix$$ExternalSyntheticLambda1;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$StorageInfos;
import com.google.android.libraries.phenotype.client.stable.PhenotypeProcessReaper$$ExternalSyntheticLambda1;
import com.google.android.setupcompat.bts.AbstractSetupBtsService;
import com.google.android.setupcompat.bts.IBtsTaskServiceCallback$Stub$Proxy;
import com.google.android.setupcompat.restore.restoreprogress.RestoreProgressUiData;
import com.google.android.setupdesign.data.RestoreProgressRepository;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.util.DesugarArrays;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * One binder stub serving many AIDL interfaces. Each constructor fixes the descriptor handed to
 * BaseStub, and the kind passed with it must select the dispatch branch whose cast matches the
 * owner's type, or the first transaction fails with ClassCastException. Branch 0 casts to
 * XosConnectionService, 1 to GetActivationCodeFromCarrierSidecar, 8, 12, 14 and 16 to
 * ListenerHolder, 18 to GRilManager, 19 to AbstractSetupBtsService, any unlisted kind to
 * SendChannel, and the rest to NetworkFetcher.
 */
public final class IEuiccCleanupService$Stub extends BaseStub implements IInterface {
   // Selects which AIDL interface this instance dispatches for.
   private final int switching_field;
   /**
    * Set once by the constructor and read by every dispatch branch, which casts it to the type
    * that branch expects. Its runtime type and switching_field must agree: a NetworkFetcher owner
    * paired with kind 18 would throw ClassCastException inside the first GRil transaction.
    */
   public final Object owner;

   /**
    * Binds a ListenerHolder to the pending-transfer-credentials listener descriptor. The kind must
    * be one of the branches that casts to ListenerHolder (8, 12, 14 or 16). The descriptor does
    * not depend on kind, so a mismatched kind would read this interface's calls with another
    * interface's argument layout.
    */
   public IEuiccCleanupService$Stub(ListenerHolder holder, int kind) {
      super("com.google.android.gms.esim.internal.IRetrievePendingTransferCredentialsListener");
      this.switching_field = kind;
      this.owner = holder;
   }

   /**
    * The trailing array is never read. Only its static type selects this overload, and so the
    * descriptor. A typed null such as (byte[]) null is enough to pick it.
    */
   public IEuiccCleanupService$Stub(ListenerHolder holder, int kind, byte[] overloadTag) {
      super("com.google.android.gms.esim.internal.IVerifiedTransferListCallbacks");
      this.switching_field = kind;
      this.owner = holder;
   }

   /**
    * Same pattern as the other ListenerHolder overloads. The char[] tag only routes to the
    * provisioning-credential callback descriptor, and kind still chooses the dispatch branch.
    */
   public IEuiccCleanupService$Stub(ListenerHolder holder, int kind, char[] overloadTag) {
      super("com.google.android.gms.esim.provisioning.internal.IProvisioningCredentialCallback");
      this.switching_field = kind;
      this.owner = holder;
   }

   /**
    * The short[] tag selects the flag-update listener descriptor. As with every ListenerHolder
    * overload, the kind must be 8, 12, 14 or 16, or the owner cast fails.
    */
   public IEuiccCleanupService$Stub(ListenerHolder holder, int kind, short[] overloadTag) {
      super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
      this.switching_field = kind;
      this.owner = holder;
   }

   /**
    * NetworkFetcher owners serve the branches that cast to NetworkFetcher: kinds 2 to 7, 9 to 11,
    * 13, 15 and 17. This untagged overload fixes the register-callback descriptor.
    */
   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind) {
      super("com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
      this.switching_field = kind;
      this.owner = registry;
   }

   /**
    * The byte[] tag is only an overload selector. Its value is never stored or read.
    */
   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, byte[] overloadTag) {
      super("com.google.android.gms.esim.internal.IActivateServiceCallbacks");
      this.switching_field = kind;
      this.owner = registry;
   }

   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, char[] overloadTag) {
      super("com.google.android.gms.esim.internal.IGetQrCodeDeepLinkUrlCallbacks");
      this.switching_field = kind;
      this.owner = registry;
   }

   /**
    * The float[] tag picks the retrieve-profiles descriptor. Branches 7 and 9 both decode a Status
    * followed by ProfilesTransferData, the payload shape such a callback would carry.
    */
   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, float[] overloadTag) {
      super("com.google.android.gms.esim.internal.IRetrieveProfilesCallbacks");
      this.switching_field = kind;
      this.owner = registry;
   }

   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, int[] overloadTag) {
      super("com.google.android.gms.esim.internal.INotifyDownloadStatusCallbacks");
      this.switching_field = kind;
      this.owner = registry;
   }

   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, boolean[] overloadTag) {
      super("com.google.android.gms.esim.internal.IRetrieveCloudProfilesCallbacks");
      this.switching_field = kind;
      this.owner = registry;
   }

   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, short[] overloadTag) {
      super("com.google.android.gms.esim.internal.IIsEsimTransferAvailableCallbacks");
      this.switching_field = kind;
      this.owner = registry;
   }

   /**
    * Two-dimensional array tags extend the overload set once the one-dimensional types are used
    * up. Each array type still maps to exactly one descriptor.
    */
   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, byte[][] overloadTag) {
      super("com.google.android.gms.esim.internal.ISyncProfileCredentialCallbacks");
      this.switching_field = kind;
      this.owner = registry;
   }

   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, char[][] overloadTag) {
      super("com.google.android.gms.esim.internal.ITransferCredentialsCallbacks");
      this.switching_field = kind;
      this.owner = registry;
   }

   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, int[][] overloadTag) {
      super("com.google.android.gms.esim.provisioning.internal.IProvisioningDiscoveryCallback");
      this.switching_field = kind;
      this.owner = registry;
   }

   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, short[][] overloadTag) {
      super("com.google.android.gms.esim.internal.IWaitForWifiOnSourceDeviceCallbacks");
      this.switching_field = kind;
      this.owner = registry;
   }

   /**
    * Pairs with kind 17. That branch parses the returned bytes as a storage-info protobuf before
    * completing the fetcher.
    */
   public IEuiccCleanupService$Stub(NetworkFetcher registry, int kind, boolean[][] overloadTag) {
      super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
      this.switching_field = kind;
      this.owner = registry;
   }

   /**
    * Kind 18 is the only branch that casts to GRilManager. It handles codes 1 through 18 and uses
    * only the radio-state code to touch the manager.
    */
   public IEuiccCleanupService$Stub(GRilManager manager, int kind) {
      super("com.google.android.grilservice.IGRilListener");
      this.switching_field = kind;
      this.owner = manager;
   }

   /**
    * Kind 1 casts to GetActivationCodeFromCarrierSidecar. Both of its codes hand work to the
    * sidecar's main-thread handler instead of running it on the binder thread.
    */
   public IEuiccCleanupService$Stub(GetActivationCodeFromCarrierSidecar sidecar, int kind) {
      super("android.service.euicc.IGetActivationCodeCallback");
      this.switching_field = kind;
      this.owner = sidecar;
   }

   /**
    * Kind 19 casts to AbstractSetupBtsService. Its only handled code, 2, registers the caller's
    * callback after a chain of caller checks.
    */
   public IEuiccCleanupService$Stub(AbstractSetupBtsService service, int kind) {
      super("com.google.android.setupcompat.bts.IBtsTaskService");
      this.switching_field = kind;
      this.owner = service;
   }

   /**
    * ProducerScope is a kotlinx SendChannel, so the default branch's cast to SendChannel succeeds.
    * The kind given here must fall outside 0 to 19 to reach that branch.
    */
   public IEuiccCleanupService$Stub(ProducerScope coroutine, int kind) {
      super("com.google.android.setupcompat.restore.restoreprogress.IRestoreProgressCallback");
      this.switching_field = kind;
      this.owner = coroutine;
   }

   /**
    * Kind 0 casts to XosConnectionService and serves the silent-cleanup request.
    */
   public IEuiccCleanupService$Stub(XosConnectionService service, int kind) {
      super("com.google.android.euicc.xos.IEuiccCleanupService");
      this.switching_field = kind;
      this.owner = service;
   }

   @Override
   protected final boolean dispatchTransaction$ar$ds(int code, Parcel parcel, Parcel reply) {
      // Returning false reports an unrecognised code for this interface, and true reports it
      // handled. Within a branch, the parcel reads must match the sender's write order exactly,
      // because Parcel reads are positional.
      switch(this.switching_field) {
      case 0:
         // Only code 1 is defined for the cleanup interface. Any other code falls to the return
         // false below.
         if (code == 1) {
            IBinder binder = parcel.readStrongBinder();
            ISessionConnectionCallback$Stub$Proxy callback;
            // A null binder leaves the callback null, which is rejected a few lines down. A
            // non-null binder is first resolved in-process via queryLocalInterface, so a
            // same-process caller gets its own object back instead of a proxy.
            if (binder == null) {
               callback = null;
            } else {
               IInterface localInterface = binder.queryLocalInterface("com.google.android.euicc.xos.ISessionConnectionCallback");
               if (localInterface instanceof ISessionConnectionCallback$Stub$Proxy) {
                  callback = (ISessionConnectionCallback$Stub$Proxy)localInterface;
               } else {
                  callback = new ISessionConnectionCallback$Stub$Proxy(binder);
               }
            }

            // Reading completes before any logging or checks, so a malformed parcel is detected
            // before cleanup is considered.
            Codecs.enforceNoDataAvail(parcel);
            EuiccLog.get().i("requestSilentCleanup");
            // A null callback throws rather than being reported, because every rejection path
            // below needs a callback to notify.
            if (callback == null) {
               throw new NullPointerException("callback cannot be null");
            }

            XosConnectionService service = (XosConnectionService)this.owner;
            // checkCallingPermission returns 0 (PackageManager.PERMISSION_GRANTED) only when the
            // binder caller holds the permission. This gate runs before the package check.
            if (service.checkCallingPermission("com.google.android.euicc.XOS_CONNECTION_SERVICE") == 0) {
               // Several packages can share one uid, so all of them are streamed. One match
               // against ALLOWED_PACKAGES is enough. A null or empty array goes straight to
               // rejection.
               String[] packages = service.getPackageManager().getPackagesForUid(Binder.getCallingUid());
               if (packages != null && packages.length != 0) {
                  Stream stream = DesugarArrays.stream(packages);
                  ImmutableSet allowedPackages = XosConnectionService.ALLOWED_PACKAGES;
                  // On acceptance, the work is queued on CLEANUP_EXECUTOR, so the binder thread
                  // returns without waiting for cleanup. The queued task receives the callback to
                  // report through.
                  if (stream.anyMatch(new SharedPreferencesDeletionFix$$ExternalSyntheticLambda1(allowedPackages, 1))) {
                     XosConnectionService.CLEANUP_EXECUTOR.execute(new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(this, callback, 19, null));
                  } else {
                     EuiccLog.get().w("requestSilentCleanup called by unauthorized package");
                     // Each rejection path reports false through the callback instead of throwing.
                     // The caller therefore learns the outcome from the callback and not from the
                     // transaction.
                     XosConnectionService.notifyCallback$ar$class_merging$ar$ds(callback, false);
                  }
               } else {
                  EuiccLog.get().w("requestSilentCleanup called by unauthorized package");
                  XosConnectionService.notifyCallback$ar$class_merging$ar$ds(callback, false);
               }
            } else {
               EuiccLog.get().w("requestSilentCleanup called without required permission");
               XosConnectionService.notifyCallback$ar$class_merging$ar$ds(callback, false);
            }

            // Reached by all three outcomes of code 1, accepted or rejected, so the reply always
            // carries a no-exception header.
            reply.writeNoException();
            return true;
         }
         return false;
      case 1:
         // Code 1 carries the activation code string and code 2 carries no arguments. Both only
         // post a task to mMainThreadHandler, so the sidecar's state is changed on the main thread
         // and the binder call returns at once.
         if (code == 1) {
            String activationCode = parcel.readString();
            Codecs.enforceNoDataAvail(parcel);
            Object sidecar = this.owner;
            ((GetActivationCodeFromCarrierSidecar)sidecar).mMainThreadHandler.post(new SystemForegroundDispatcher$1(sidecar, activationCode, 10, null));
            return true;
         } else if (code == 2) {
            Object sidecar = this.owner;
            ((GetActivationCodeFromCarrierSidecar)sidecar).mMainThreadHandler.post(new EuiccServiceImpl$2$$ExternalSyntheticLambda0(sidecar, 9));
            return true;
         }
         return false;
      case 2:
         // Reads Status, a string result and ApiMetadata in wire order. The status and string go
         // to trySetResultOrApiException together with the owning fetcher.
         if (code == 1) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            String result = parcel.readString();
            ApiMetadata metadata = Codecs.createParcelable(parcel, ApiMetadata.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            DefaultActivityLauncherKt.trySetResultOrApiException(status, result, (NetworkFetcher)this.owner);
            return true;
         }
         return false;
      case 3:
         // No payload follows the Status here, so null is passed as the result and only the status
         // decides the outcome.
         if (code == 1) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            DefaultActivityLauncherKt.trySetResultOrApiException(status, null, (NetworkFetcher)this.owner);
            return true;
         }
         return false;
      case 4:
         if (code == 1) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            String result = parcel.readString();
            Codecs.enforceNoDataAvail(parcel);
            DefaultActivityLauncherKt.trySetResultOrApiException(status, result, (NetworkFetcher)this.owner);
            return true;
         }
         return false;
      case 5:
         // Codecs.createBoolean decodes the wire value as a boolean, which is boxed when passed on
         // as the result object.
         if (code == 1) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            boolean result = Codecs.createBoolean(parcel);
            Codecs.enforceNoDataAvail(parcel);
            Object registry = this.owner;
            DefaultActivityLauncherKt.trySetResultOrApiException(status, result, (NetworkFetcher)registry);
            return true;
         }
         return false;
      case 6:
         if (code == 1) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            DefaultActivityLauncherKt.trySetResultOrApiException(status, null, (NetworkFetcher)this.owner);
            return true;
         }
         return false;
      case 7:
         // Status first, then a ProfilesTransferData parcelable. Branch 9 decodes the same layout
         // for a different descriptor.
         if (code == 1) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            ProfilesTransferData transferData = Codecs.createParcelable(parcel, ProfilesTransferData.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            DefaultActivityLauncherKt.trySetResultOrApiException(status, transferData, (NetworkFetcher)this.owner);
            return true;
         }
         return false;
      case 8:
         if (code == 1) {
            // The whole typed list of updates is built before notifying. The notifier is given
            // both the list and the holder, and the holder runs it against its registered
            // listener.
            ArrayList updates = parcel.createTypedArrayList(RetrievePendingTransferCredentialsUpdate.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            Object holder = this.owner;
            VerifiedTransferCredentialNotifier notifier = new VerifiedTransferCredentialNotifier(updates, holder, 3);
            ((ListenerHolder)holder).notifyListener(notifier);
            return true;
         }
         return false;
      case 9:
         if (code == 1) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            ProfilesTransferData transferData = Codecs.createParcelable(parcel, ProfilesTransferData.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            DefaultActivityLauncherKt.trySetResultOrApiException(status, transferData, (NetworkFetcher)this.owner);
            return true;
         }
         return false;
      case 10:
         if (code == 1) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            DefaultActivityLauncherKt.trySetResultOrApiException(status, null, (NetworkFetcher)this.owner);
            return true;
         }
         return false;
      case 11:
         if (code == 1) {
            // Same Status-then-payload shape, with a ProfileTransferCredential as the result.
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            ProfileTransferCredential credential = Codecs.createParcelable(parcel, ProfileTransferCredential.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            DefaultActivityLauncherKt.trySetResultOrApiException(status, credential, (NetworkFetcher)this.owner);
            return true;
         }
         return false;
      case 12:
         // Code 1 delivers a boolean and code 2 delivers a string with a credential. Both are
         // wrapped in a notifier and sent through the owner's notifyListener instead of completing
         // a fetcher.
         if (code == 1) {
            boolean result = Codecs.createBoolean(parcel);
            Codecs.enforceNoDataAvail(parcel);
            ListenerHolder holder = (ListenerHolder)this.owner;
            holder.notifyListener(new InternalEsimTransferClient$21$1(this, result, holder, 2));
            return true;
         } else if (code == 2) {
            String result = parcel.readString();
            ProfileTransferCredential credential = Codecs.createParcelable(parcel, ProfileTransferCredential.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            InternalEsimTransferClient$21$2 notifier = new InternalEsimTransferClient$21$2(result, credential, 2);
            ((ListenerHolder)this.owner).notifyListener(notifier);
            return true;
         }
         return false;
      case 13:
         if (code == 1) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            boolean result = Codecs.createBoolean(parcel);
            Codecs.enforceNoDataAvail(parcel);
            Object registry = this.owner;
            DefaultActivityLauncherKt.trySetResultOrApiException(status, result, (NetworkFetcher)registry);
            return true;
         }
         return false;
      case 14:
         // Mirrors branch 12 for provisioning. Code 1 carries a boolean and code 2 carries a
         // string with a ProvisioningCredential, each wrapped in its own notifier type.
         if (code == 1) {
            boolean result = Codecs.createBoolean(parcel);
            Codecs.enforceNoDataAvail(parcel);
            InternalEsimProvisioningClient$7$1 notifier = new InternalEsimProvisioningClient$7$1(result);
            ((ListenerHolder)this.owner).notifyListener(notifier);
            return true;
         } else if (code == 2) {
            String result = parcel.readString();
            ProvisioningCredential credential = Codecs.createParcelable(parcel, ProvisioningCredential.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            InternalEsimProvisioningClient$7$2 notifier = new InternalEsimProvisioningClient$7$2(result, credential);
            ((ListenerHolder)this.owner).notifyListener(notifier);
            return true;
         }
         return false;
      case 15:
         if (code == 1) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            SubscriptionsProvisioningData provisioningData = Codecs.createParcelable(parcel, SubscriptionsProvisioningData.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            DefaultActivityLauncherKt.trySetResultOrApiException(status, provisioningData, (NetworkFetcher)this.owner);
            return true;
         }
         return false;
      case 16:
         // Only code 2 is handled in this branch. Code 1 returns false. The byte array is wrapped
         // unparsed in the notifier.
         if (code == 2) {
            byte[] bytes = parcel.createByteArray();
            Codecs.enforceNoDataAvail(parcel);
            InternalEsimTransferClient$14$2 notifier = new InternalEsimTransferClient$14$2(bytes, 4);
            ((ListenerHolder)this.owner).notifyListener(notifier);
            return true;
         }
         return false;
      case 17:
         // Reads the status and raw bytes. A failing status completes the fetcher with a null
         // result before any parsing, so bytes sent with an error are never decoded.
         if (code == 2) {
            Status status = Codecs.createParcelable(parcel, Status.CREATOR);
            byte[] bytes = parcel.createByteArray();
            Codecs.enforceNoDataAvail(parcel);
            if (!status.isSuccess()) {
               DefaultActivityLauncherKt.trySetResultOrApiException(status, null, (NetworkFetcher)this.owner);
               return true;
            }

            StorageInfoProto$StorageInfos storageInfos;
            try {
               // An empty extension registry means no protobuf extensions are resolved while
               // parsing.
               ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
               storageInfos = GeneratedMessageLite.parseFrom(StorageInfoProto$StorageInfos.DEFAULT_INSTANCE, bytes, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               ((NetworkFetcher)this.owner).trySetException(e);
               return true;
            }

            DefaultActivityLauncherKt.trySetResultOrApiException(status, storageInfos, (NetworkFetcher)this.owner);
            return true;
         }
         return false;
      case 18:
         // Codes 1 to 18 are all accepted. Only code 1 acts, and the rest read their arguments and
         // discard them, so the parcel is consumed. Code 2 reads nothing. Any other code returns
         // false.
         switch(code) {
         case 1:
            int state = parcel.readInt();
            Codecs.enforceNoDataAvail(parcel);
            GRilManager.log("Radio state changed, state = " + state);
            // notifyAll must run while holding the monitor of mLock, or Java throws
            // IllegalMonitorStateException. Any thread waiting on mLock is woken after the new
            // state is logged.
            Object lock = ((GRilManager)this.owner).mLock;
            synchronized(lock) {
               lock.notifyAll();
            }
            break;
         case 2:
            break;
         case 3:
            RadioIssue radioIssue = Codecs.createParcelable(parcel, RadioIssue.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 4:
            parcel.readInt();
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 5:
            TrafficStatsIndication trafficStats = Codecs.createParcelable(parcel, TrafficStatsIndication.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 6:
            parcel.readInt();
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 7:
            parcel.readInt();
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 8:
            CongestionStatus congestionStatus = Codecs.createParcelable(parcel, CongestionStatus.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 9:
            MarginalCoverageInfo coverageInfo = Codecs.createParcelable(parcel, MarginalCoverageInfo.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 10:
            RadioLinkConditionInfo linkConditionInfo = Codecs.createParcelable(parcel, RadioLinkConditionInfo.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 11:
            CallKpi callKpi = Codecs.createParcelable(parcel, CallKpi.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 12:
            Codecs.createBoolean(parcel);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 13:
            LastCallFailCause failCause = Codecs.createParcelable(parcel, LastCallFailCause.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 14:
            ImsCallInfo callInfo = Codecs.createParcelable(parcel, ImsCallInfo.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 15:
            RtpQualityEvent qualityEvent = Codecs.createParcelable(parcel, RtpQualityEvent.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 16:
            ImsCallModification callModification = Codecs.createParcelable(parcel, ImsCallModification.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 17:
            ImsCallRing callRing = Codecs.createParcelable(parcel, ImsCallRing.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         case 18:
            RegistrationStatus registrationStatus = Codecs.createParcelable(parcel, RegistrationStatus.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            break;
         default:
            return false;
         }

         // Reached by every code from 1 to 18, including the ones that only consume their
         // arguments.
         return true;
      case 19:
         if (code == 2) {
            IBinder binder = parcel.readStrongBinder();
            // Stays null when no binder is sent. The rejection path checks for null before calling
            // back, and the accepted path stores it as is.
            IBtsTaskServiceCallback$Stub$Proxy callbackProxy = null;
            if (binder != null) {
               IInterface localInterface = binder.queryLocalInterface("com.google.android.setupcompat.bts.IBtsTaskServiceCallback");
               if (localInterface instanceof IBtsTaskServiceCallback$Stub$Proxy) {
                  callbackProxy = (IBtsTaskServiceCallback$Stub$Proxy)localInterface;
               } else {
                  callbackProxy = new IBtsTaskServiceCallback$Stub$Proxy(binder);
               }
            }

            Codecs.enforceNoDataAvail(parcel);
            Logger logger = AbstractSetupBtsService.LOG;
            logger.atDebug("setCallback called.");
            AbstractSetupBtsService service = (AbstractSetupBtsService)this.owner;
            // The first gate is an exact match of the caller's uid name against the setup wizard
            // package name. A mismatch only logs here and falls through to the rejection below.
            String packageName = service.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (!"com.google.android.setupwizard".equals(packageName)) {
               logger.w("Untrusted package:".concat(String.valueOf(packageName)));
            } else {
               logger.atDebug("Package name match to SetupWizard");
               // The name is looked up again for getPackageInfo. With GET_SIGNING_CERTIFICATES,
               // the signers are read from signingInfo.
               String callerName = service.getPackageManager().getNameForUid(Binder.getCallingUid());
               // Accept the release signing certificate, or the platform test certificate on debug builds.
               boolean signatureMatches = false;
               try {
                  // Without GET_SIGNING_CERTIFICATES signingInfo
                  // is not filled in. A null signingInfo throws NullPointerException and a
                  // vanished package throws NameNotFoundException; both are caught below and leave
                  // signatureMatches false.
                  Signature[] signers = service.getPackageManager().getPackageInfo(callerName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
                  // Any one APK content signer matching is enough. Signature.toCharsString yields
                  // the hex text of the signature bytes, which is compared with the embedded
                  // constants. Because && binds tighter than ||, the build-type test guards only
                  // the second constant: on a "user" build, only the first can match.
                  for (Signature signature : signers) {
                     if ("308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a".equals(signature.toCharsString())
                           || (Build.TYPE.equals("userdebug") || Build.TYPE.equals("eng"))
                           && "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b".equals(signature.toCharsString())) {
                        signatureMatches = true;
                        break;
                     }
                  }
               } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                  // Both caught exceptions only log. signatureMatches stays false, so the caller
                  // is treated as untrusted.
                  logger.e("Exception occurred while verify signature", e);
               }

               // Signature is checked before the SETUP_BTS permission, which is tested against the
               // calling pid and uid. Only when both pass, together with the earlier package
               // match, is the callback accepted.
               if (!signatureMatches) {
                  logger.w("Signature not match to SetupWizard");
               } else if (service.checkPermission("com.google.android.setupwizard.SETUP_BTS", Binder.getCallingPid(), Binder.getCallingUid()) == 0) {
                  logger.atDebug("permission:com.google.android.setupwizard.SETUP_BTS, grant pid=" + Binder.getCallingPid() + ", uid=" + Binder.getCallingUid() + ", checkPermission=0");
                  logger.atInfo("Trusted caller=".concat(String.valueOf(service.getPackageManager().getNameForUid(Binder.getCallingUid()))));
                  AbstractSetupBtsService btsService = (AbstractSetupBtsService)this.owner;
                  // The callback is stored on the service before any work is queued. If
                  // getExecutor returns null, the callback is still registered but no task is
                  // submitted.
                  btsService.callback = callbackProxy;
                  Executor executor = btsService.getExecutor();
                  if (executor != null) {
                     executor.execute(new PhenotypeProcessReaper$$ExternalSyntheticLambda1(this, 14));
                  }

                  // The accepted path returns here and skips the untrusted-caller logging and the
                  // onTaskFinished notice below.
                  return true;
               }
            }

            // Reached by any failed gate: wrong package, no signature match or missing permission.
            logger.e("Untrusted caller=".concat(String.valueOf(service.getPackageManager().getNameForUid(Binder.getCallingUid()))));
            if (callbackProxy != null) {
               try {
                  // An empty bundle in onTaskFinished tells the remote side its task is over even
                  // though nothing ran. A RemoteException is logged and otherwise ignored.
                  callbackProxy.onTaskFinished(Bundle.EMPTY);
               } catch (RemoteException e) {
                  logger.e("Error occurred while invoke remote method onTaskFinished");
               }
            }

            logger.e("BTS service bound with untrusted application, callingUid=" + Binder.getCallingUid());
            // A rejected caller still gets true, so the transaction reports success at the binder
            // level. The rejection is signalled only through onTaskFinished.
            return true;
         }
         return false;
      default:
         // Any kind outside 0 to 19 lands here. Code 1 carries one RestoreProgressUiData, which is
         // logged through its toString and then offered to the channel without waiting. offer's
         // return value is not checked, so an update the channel refuses is dropped.
         if (code == 1) {
            RestoreProgressUiData progressData = Codecs.createParcelable(parcel, RestoreProgressUiData.CREATOR);
            Codecs.enforceNoDataAvail(parcel);
            Logger logger = RestoreProgressRepository.logger;
            logger.atDebug("onProgressUpdated called with RestoreProgressUiData: ".concat(progressData.toString()));
            ((SendChannel)this.owner).offer(progressData);
            return true;
         }
         return false;
      }
   }
}
