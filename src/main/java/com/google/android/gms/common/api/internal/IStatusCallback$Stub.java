/*
 * Routes incoming Binder transactions for many unrelated AIDL callback interfaces through one stub
 * class. Each public constructor passes a different interface descriptor to BaseStub and stores a
 * callbackType and a target object, both fixed for the stub's lifetime. dispatchTransaction$ar$ds
 * switches first on callbackType and then on the transaction code. It unmarshals the payload in
 * the order the sender wrote it, then hands the result on: it completes a NetworkFetcher, notifies
 * a ListenerHolder, wakes GRilManager waiters, or posts to a sidecar's main-thread handler. The
 * fallback branch checks who the caller is before it stores a remote callback on an
 * AbstractSetupBtsService.
 */
package com.google.android.gms.common.api.internal;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v7.widget.DefaultItemAnimator$1;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.sidecar.EnableBootstrapSidecar$$ExternalSyntheticLambda0;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.RetrievePendingTransferCredentialsUpdate;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$22$1;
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
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$StorageInfos;
import com.google.android.material.textfield.TextInputLayout$$ExternalSyntheticLambda0;
import com.google.android.setupcompat.bts.AbstractSetupBtsService;
import com.google.android.setupcompat.bts.IBtsTaskServiceCallback$Stub$Proxy;
import com.google.android.setupcompat.util.Logger;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Dispatch depends only on callbackType, never on the descriptor, so each constructor's target
 * must match the cast in the chosen branch. For example, a GRilManager stub built with
 * callbackType 0 would reach the NetworkFetcher cast in case 0 and throw ClassCastException.
 */
public class IStatusCallback$Stub extends BaseStub implements IInterface {
    /**
     * Selects the dispatch branch. -1 comes from the protected constructor, 0 through 14 pick
     * explicit cases, and any other value falls to the default setCallback branch.
     */
    private final int callbackType;
    /**
     * Holds a NetworkFetcher, GetActivationCodeFromCarrierSidecar, ListenerHolder,
     * GRilManager or AbstractSetupBtsService, depending on callbackType. It is never reassigned
     * after construction.
     */
    public final Object IStatusCallback$Stub$ar$val$completionSource;

    /** For subclasses that take the Status themselves, in onResult. */
    protected IStatusCallback$Stub() {
        // Uses the same descriptor as the NetworkFetcher constructor, so a subclass answers the
        // same interface but handles the Status itself.
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        // -1 sends code 1 to onResult instead of to a completion target.
        this.callbackType = -1;
        // The target stays null because case -1 never reads it.
        this.IStatusCallback$Stub$ar$val$completionSource = null;
    }

    /**
     * Does nothing here. It runs inside dispatchTransaction$ar$ds, after the Status has been read
     * and the parcel has been checked for leftover data.
     */
    public void onResult(Status status) {
    }

    /**
     * Only case 1 casts the target to GetActivationCodeFromCarrierSidecar, so callbackType must be
     * 1 for this constructor.
     */
    public IStatusCallback$Stub(GetActivationCodeFromCarrierSidecar sidecar, int callbackType) {
        super("android.service.euicc.IGetActivationCodeCallback");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = sidecar;
    }

    /**
     * Returns false for any code the selected branch does not handle, so the transaction is
     * reported as unhandled. Every handled code returns true, including rejected setCallback calls
     * and failed proto parses. Within each branch, reads must follow the sender's write order
     * exactly. Codecs.enforceNoDataAvail is called only after the last read, so it checks the
     * whole payload.
     */
    protected final boolean dispatchTransaction$ar$ds(int code, Parcel data, Parcel reply) {
        Logger fetcher;
        // The outer switch is on the stub's own type. The code value in each case is then checked
        // against the transaction codes that type accepts.
        switch (this.callbackType) {
            // A subclass built with the plain constructor receives the Status in onResult.
            case -1:
                if (code != 1) {
                    return false;
                }
                // The Status is read before the leftover-data check and before onResult runs, so
                // the override sees a fully read request.
                Status resultStatus = Codecs.createParcelable(data, Status.CREATOR);
                Codecs.enforceNoDataAvail(data);
                onResult(resultStatus);
                return true;
            // Cases 0, 2, 5 and 9 take the same path. One Status is read and passed with the
            // NetworkFetcher to the static helper, which completes it with a result or an
            // exception based on that Status.
            case 0:
                if (code != 1) {
                    return false;
                }
                Status status = Codecs.createParcelable(data, Status.CREATOR);
                Codecs.enforceNoDataAvail(data);
                StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$ar$class_merging(status, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                return true;
            // This type accepts two codes: code 1 carries one string, and code 2 carries no
            // payload.
            case 1:
                if (code != 1) {
                    if (code != 2) {
                        return false;
                    }
                    // Code 2 reads nothing, so no leftover-data check is made before posting.
                    Object sidecar = IStatusCallback$Stub$ar$val$completionSource;
                    ((GetActivationCodeFromCarrierSidecar) sidecar).mMainThreadHandler.post(new EnableBootstrapSidecar$$ExternalSyntheticLambda0(sidecar, 8));
                    return true;
                }
                // Parcel.readString returns null when the sender wrote null, so the posted task
                // may receive a null string.
                String readString = data.readString();
                Codecs.enforceNoDataAvail(data);
                // As with code 2, the string is handed to a task on the main-thread handler
                // instead of being applied on the binder thread.
                Object activationSidecar = IStatusCallback$Stub$ar$val$completionSource;
                ((GetActivationCodeFromCarrierSidecar) activationSidecar).mMainThreadHandler.post(new DefaultItemAnimator$1(activationSidecar, (Object) readString, 20, (byte[]) null));
                return true;
            case 2:
                if (code != 1) {
                    return false;
                }
                Status status2 = Codecs.createParcelable(data, Status.CREATOR);
                Codecs.enforceNoDataAvail(data);
                StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$ar$class_merging(status2, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                return true;
            // Case 3 reads a Status and then a string. The helper overload that takes a payload is
            // given both values with the NetworkFetcher.
            case 3:
                if (code != 1) {
                    return false;
                }
                Status status3 = Codecs.createParcelable(data, Status.CREATOR);
                String readString2 = data.readString();
                Codecs.enforceNoDataAvail(data);
                StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status3, readString2, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                return true;
            // The boolean is read with Codecs.createBoolean after the Status. Cases 4 and 11 share
            // this exact layout.
            case 4:
                if (code != 1) {
                    return false;
                }
                Status status4 = Codecs.createParcelable(data, Status.CREATOR);
                boolean createBoolean = Codecs.createBoolean(data);
                Codecs.enforceNoDataAvail(data);
                StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status4, createBoolean, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                return true;
            case 5:
                if (code != 1) {
                    return false;
                }
                Status status5 = Codecs.createParcelable(data, Status.CREATOR);
                Codecs.enforceNoDataAvail(data);
                StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$ar$class_merging(status5, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                return true;
            // Cases 6 and 8 both read a Status followed by a ProfilesTransferData parcelable.
            case 6:
                if (code != 1) {
                    return false;
                }
                Status status6 = Codecs.createParcelable(data, Status.CREATOR);
                ProfilesTransferData profilesTransferData = Codecs.createParcelable(data, ProfilesTransferData.CREATOR);
                Codecs.enforceNoDataAvail(data);
                StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status6, profilesTransferData, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                return true;
            // Listener types carry no Status. The payload is wrapped and delivered through
            // ListenerHolder.notifyListener rather than completing a task.
            case 7:
                if (code != 1) {
                    return false;
                }
                // Parcel.createTypedArrayList rebuilds each element with the given CREATOR. It
                // returns null if the sender wrote a null list.
                ArrayList createTypedArrayList = data.createTypedArrayList(RetrievePendingTransferCredentialsUpdate.CREATOR);
                Codecs.enforceNoDataAvail(data);
                InternalEsimTransferClient$22$1 credentialsNotification = new InternalEsimTransferClient$22$1(createTypedArrayList, 0);
                ((ListenerHolder) IStatusCallback$Stub$ar$val$completionSource).notifyListener(credentialsNotification);
                return true;
            case 8:
                if (code != 1) {
                    return false;
                }
                Status status7 = Codecs.createParcelable(data, Status.CREATOR);
                ProfilesTransferData profilesTransferData2 = Codecs.createParcelable(data, ProfilesTransferData.CREATOR);
                Codecs.enforceNoDataAvail(data);
                StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status7, profilesTransferData2, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                return true;
            // Same Status-only path as cases 0, 2 and 5.
            case 9:
                if (code != 1) {
                    return false;
                }
                Status status8 = Codecs.createParcelable(data, Status.CREATOR);
                Codecs.enforceNoDataAvail(data);
                StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$ar$class_merging(status8, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                return true;
            // Case 10 reads a Status followed by a ProfileTransferCredential.
            case 10:
                if (code != 1) {
                    return false;
                }
                Status status9 = Codecs.createParcelable(data, Status.CREATOR);
                ProfileTransferCredential profileTransferCredential = Codecs.createParcelable(data, ProfileTransferCredential.CREATOR);
                Codecs.enforceNoDataAvail(data);
                StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status9, profileTransferCredential, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                return true;
            // Same Status-and-boolean layout as case 4.
            case 11:
                if (code != 1) {
                    return false;
                }
                Status status10 = Codecs.createParcelable(data, Status.CREATOR);
                boolean createBoolean2 = Codecs.createBoolean(data);
                Codecs.enforceNoDataAvail(data);
                StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status10, createBoolean2, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                return true;
            // This listener type answers code 2 only, so code 1 returns false here, unlike most
            // other types.
            case 12:
                if (code != 2) {
                    return false;
                }
                // The raw bytes are passed to the wrapper without parsing. Case 7 uses the same
                // wrapper class with a different second argument.
                byte[] createByteArray = data.createByteArray();
                Codecs.enforceNoDataAvail(data);
                InternalEsimTransferClient$22$1 flagNotification = new InternalEsimTransferClient$22$1(createByteArray, 2);
                ((ListenerHolder) IStatusCallback$Stub$ar$val$completionSource).notifyListener(flagNotification);
                return true;
            // Case 13 also uses code 2. It reads a Status followed by serialized StorageInfos
            // bytes.
            case 13:
                if (code != 2) {
                    return false;
                }
                Status status11 = Codecs.createParcelable(data, Status.CREATOR);
                byte[] createByteArray2 = data.createByteArray();
                Codecs.enforceNoDataAvail(data);
                // A failing Status completes the fetcher with a null payload, so the bytes are
                // parsed only on success.
                if (!status11.isSuccess()) {
                    StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status11, null, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                    return true;
                }
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // The bytes are parsed as a StorageInfos message using the empty extension
                    // registry.
                    StorageInfoProto$StorageInfos defaultInstance = StorageInfoProto$StorageInfos.DEFAULT_INSTANCE;
                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
                    // Parses the whole array, from offset 0 to its full length. For a 10-byte
                    // array, all 10 bytes must form one valid message or
                    // InvalidProtocolBufferException is thrown.
                    GeneratedMessageLite parsePartialFrom = GeneratedMessageLite.parsePartialFrom(defaultInstance, createByteArray2, 0, createByteArray2.length, extensionRegistryLite);
                    // Rejects a message that parsed but is missing required fields. It does so
                    // before the fetcher is completed with a result.
                    GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsePartialFrom);
                    StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status11, (StorageInfoProto$StorageInfos) parsePartialFrom, (NetworkFetcher) this.IStatusCallback$Stub$ar$val$completionSource);
                    return true;
                } catch (InvalidProtocolBufferException e) {
                    ((NetworkFetcher) IStatusCallback$Stub$ar$val$completionSource).setException(e);
                    return true;
                }
            // The radio listener type dispatches on 18 event codes. Only code 1 has an effect
            // beyond consuming its payload.
            case 14:
                switch (code) {
                    case 1:
                        // Reads the new radio state as an int. It is used only in the log line.
                        int readInt = data.readInt();
                        Codecs.enforceNoDataAvail(data);
                        GRilManager.log("Radio state changed, state = " + readInt);
                        // notifyAll wakes every thread waiting on GRilManager's lock so they can
                        // re-check the radio state. It must run inside synchronized on that same
                        // object, or it throws IllegalMonitorStateException.
                        Object lock = ((GRilManager) IStatusCallback$Stub$ar$val$completionSource).mLock;
                        synchronized (lock) {
                            lock.notifyAll();
                        }
                        return true;
                    // Code 2 reads nothing and skips the leftover-data check.
                    case 2:
                        return true;
                    case 3:
                        // Codes 3 through 18 each read their typed payload and run the
                        // leftover-data check, then return true with no further action. The event
                        // is acknowledged but changes no state.
                        RadioIssue radioIssue = Codecs.createParcelable(data, RadioIssue.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 4:
                        data.readInt();
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 5:
                        TrafficStatsIndication trafficStatsIndication = Codecs.createParcelable(data, TrafficStatsIndication.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 6:
                        data.readInt();
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 7:
                        data.readInt();
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 8:
                        CongestionStatus congestionStatus = Codecs.createParcelable(data, CongestionStatus.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 9:
                        MarginalCoverageInfo marginalCoverageInfo = Codecs.createParcelable(data, MarginalCoverageInfo.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 10:
                        RadioLinkConditionInfo radioLinkConditionInfo = Codecs.createParcelable(data, RadioLinkConditionInfo.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 11:
                        CallKpi callKpi = Codecs.createParcelable(data, CallKpi.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 12:
                        Codecs.createBoolean(data);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 13:
                        LastCallFailCause lastCallFailCause = Codecs.createParcelable(data, LastCallFailCause.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 14:
                        ImsCallInfo imsCallInfo = Codecs.createParcelable(data, ImsCallInfo.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 15:
                        RtpQualityEvent rtpQualityEvent = Codecs.createParcelable(data, RtpQualityEvent.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 16:
                        ImsCallModification imsCallModification = Codecs.createParcelable(data, ImsCallModification.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 17:
                        ImsCallRing imsCallRing = Codecs.createParcelable(data, ImsCallRing.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    case 18:
                        RegistrationStatus registrationStatus = Codecs.createParcelable(data, RegistrationStatus.CREATOR);
                        Codecs.enforceNoDataAvail(data);
                        return true;
                    // A code outside 1–18 is reported as unhandled.
                    default:
                        return false;
                }
            // Reached by every callbackType other than -1 through 14, such as the one passed to
            // the AbstractSetupBtsService constructor. Only code 2, a setCallback call carrying
            // one binder, is handled.
            default:
                if (code != 2) {
                    return false;
                }
                // The sender may write a null binder. In that case callback stays null, and no
                // callback is stored or notified later.
                IBinder readStrongBinder = data.readStrongBinder();
                IBtsTaskServiceCallback$Stub$Proxy callback = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.setupcompat.bts.IBtsTaskServiceCallback");
                    // queryLocalInterface returns the local object when caller and service share a
                    // process and the descriptor matches. Otherwise the remote binder is wrapped
                    // in a new proxy.
                    callback = queryLocalInterface instanceof IBtsTaskServiceCallback$Stub$Proxy ? (IBtsTaskServiceCallback$Stub$Proxy) queryLocalInterface : new IBtsTaskServiceCallback$Stub$Proxy(readStrongBinder);
                }
                Codecs.enforceNoDataAvail(data);
                fetcher = AbstractSetupBtsService.LOG$ar$class_merging$ar$class_merging;
                fetcher.atDebug("setCallback called.");
                // The caller is identified by Binder.getCallingUid, which is only meaningful
                // during this incoming transaction. All the checks below therefore run here, not
                // on the executor.
                PackageManager packageManager = ((AbstractSetupBtsService) IStatusCallback$Stub$ar$val$completionSource).getPackageManager();
                String nameForUid = packageManager.getNameForUid(Binder.getCallingUid());
                // Requires an exact package-name match. getNameForUid may return null, or for a
                // shared user ID a name:uid form, and neither matches.
                if ("com.google.android.setupwizard".equals(nameForUid)) {
                    fetcher.atDebug("Package name match to SetupWizard");
                    // Starts false, so any exception during lookup leaves the signer check failed.
                    boolean signatureMatches = false;
                    try {
                        // Looks up the calling package again and takes its current signing
                        // certificates. Each one is compared by its hex string form from
                        // Signature.toCharsString.
                        Signature[] apkContentsSigners = ((AbstractSetupBtsService) IStatusCallback$Stub$ar$val$completionSource).getPackageManager().getPackageInfo(((AbstractSetupBtsService) IStatusCallback$Stub$ar$val$completionSource).getPackageManager().getNameForUid(Binder.getCallingUid()), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
                        // Stops at the first signer that matches, so one matching certificate
                        // among several is enough.
                        for (Signature signature : apkContentsSigners) {
                            // The second certificate is accepted only on userdebug and eng builds.
                            if ("308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a".equals(signature.toCharsString())
                                    || ("userdebug".equals(Build.TYPE) || "eng".equals(Build.TYPE))
                                    && "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b".equals(signature.toCharsString())) {
                                signatureMatches = true;
                                break;
                            }
                        }
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                        // NameNotFoundException arises if the package is gone by lookup time, and
                        // NullPointerException if signing info is absent. Both are only logged, so
                        // control falls through to the rejection path.
                        AbstractSetupBtsService.LOG$ar$class_merging$ar$class_merging.e("Exception occurred while verify signature", e);
                    }
                    // Acceptance needs all three checks: the package name, the signer, and the
                    // SETUP_BTS permission.
                    if (!signatureMatches) {
                        // A signer mismatch skips the permission check and goes on to the
                        // rejection steps below.
                        AbstractSetupBtsService.LOG$ar$class_merging$ar$class_merging.w("Signature not match to SetupWizard");
                    } else if (((AbstractSetupBtsService) IStatusCallback$Stub$ar$val$completionSource).checkPermission("com.google.android.setupwizard.SETUP_BTS", Binder.getCallingPid(), Binder.getCallingUid()) == PackageManager.PERMISSION_GRANTED) {
                        Logger fetcher2 = AbstractSetupBtsService.LOG$ar$class_merging$ar$class_merging;
                        fetcher2.atDebug("permission:com.google.android.setupwizard.SETUP_BTS, grant pid=" + Binder.getCallingPid() + ", uid=" + Binder.getCallingUid() + ", checkPermission=0");
                        fetcher2.atInfo("Trusted caller=" + ((AbstractSetupBtsService) IStatusCallback$Stub$ar$val$completionSource).getPackageManager().getNameForUid(Binder.getCallingUid()));
                        ((AbstractSetupBtsService) IStatusCallback$Stub$ar$val$completionSource).callback$ar$class_merging = callback;
                        // The service may supply no executor. In that case the callback is still
                        // stored but no follow-up task is queued.
                        Executor executor = ((AbstractSetupBtsService) IStatusCallback$Stub$ar$val$completionSource).getExecutor();
                        if (executor != null) {
                            executor.execute(new TextInputLayout$$ExternalSyntheticLambda0(this, 3));
                        }
                        // Returns early, so the untrusted-caller steps below run only when a check
                        // has failed.
                        return true;
                    }
                } else {
                    // String.valueOf turns a null name into the text null, so the log line still
                    // builds.
                    AbstractSetupBtsService.LOG$ar$class_merging$ar$class_merging.w("Untrusted package:".concat(String.valueOf(nameForUid)));
                }
                // All three failures arrive here: wrong package, no matching signer, or permission
                // not granted.
                StringBuilder sb = new StringBuilder();
                sb.append("Untrusted caller=");
                PackageManager packageManager2 = ((AbstractSetupBtsService) IStatusCallback$Stub$ar$val$completionSource).getPackageManager();
                int callingUid = Binder.getCallingUid();
                sb.append(packageManager2.getNameForUid(callingUid));
                AbstractSetupBtsService.LOG$ar$class_merging$ar$class_merging.e(sb.toString());
                // The rejected caller's callback receives onTaskFinished with an empty Bundle, so
                // it hears that the task is over. A RemoteException, such as from a dead caller,
                // is only logged.
                if (callback != null) {
                    try {
                        callback.onTaskFinished(Bundle.EMPTY);
                    } catch (RemoteException e) {
                        AbstractSetupBtsService.LOG$ar$class_merging$ar$class_merging.e("Error occurred while invoke remote method onTaskFinished");
                    }
                }
                Logger fetcher5 = AbstractSetupBtsService.LOG$ar$class_merging$ar$class_merging;
                fetcher5.e("BTS service bound with untrusted application, callingUid=" + Binder.getCallingUid());
                // Returns true even though the caller was rejected. Rejection is reported through
                // onTaskFinished and logs, not through an unhandled-transaction result.
                return true;
        }
    }

    /**
     * The parameter named countdown is stored as callbackType. NetworkFetcher targets fit the
     * branches that cast to it: 0, 2, 3, 4, 5, 6, 8, 9, 10, 11 and 13.
     */
    public IStatusCallback$Stub(NetworkFetcher taskCompletionSource, int countdown) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.callbackType = countdown;
        this.IStatusCallback$Stub$ar$val$completionSource = taskCompletionSource;
    }

    /**
     * The array argument is neither stored nor read. Its type only picks this overload, and so the
     * descriptor given to BaseStub, which lets callers pass null.
     */
    public IStatusCallback$Stub(NetworkFetcher networkFetcher, int callbackType, short[] sArr) {
        super("com.google.android.gms.esim.internal.IIsEsimTransferAvailableCallbacks");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = networkFetcher;
    }

    public IStatusCallback$Stub(NetworkFetcher networkFetcher, int callbackType, short[][] sArr) {
        // Same pattern: the two-dimensional short array picks this descriptor, and callbackType
        // still decides how the payload is read.
        super("com.google.android.gms.esim.internal.IWaitForWifiOnSourceDeviceCallbacks");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = networkFetcher;
    }

    public IStatusCallback$Stub(NetworkFetcher networkFetcher, int callbackType, int[] iArr) {
        // The int array picks this overload's descriptor. The target must still be used with a
        // branch that casts to NetworkFetcher.
        super("com.google.android.gms.esim.internal.INotifyDownloadStatusCallbacks");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = networkFetcher;
    }

    public IStatusCallback$Stub(NetworkFetcher networkFetcher, int callbackType, boolean[] zArr) {
        // The boolean array only picks the descriptor. Dispatch is still fixed by callbackType.
        super("com.google.android.gms.esim.internal.IRetrieveCloudProfilesCallbacks");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = networkFetcher;
    }

    /**
     * Used with listener types 7 and 12. Those branches cast the target to
     * ListenerHolder.
     */
    public IStatusCallback$Stub(ListenerHolder googleSignatureVerifier, int callbackType) {
        super("com.google.android.gms.esim.internal.IRetrievePendingTransferCredentialsListener");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = googleSignatureVerifier;
    }

    public IStatusCallback$Stub(NetworkFetcher networkFetcher, int callbackType, float[] fArr) {
        // The float array picks this descriptor. Payload reading follows callbackType, for example
        // the Status and ProfilesTransferData layout of case 6 or 8.
        super("com.google.android.gms.esim.internal.IRetrieveProfilesCallbacks");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = networkFetcher;
    }

    public IStatusCallback$Stub(NetworkFetcher networkFetcher, int callbackType, byte[] bArr) {
        // The byte array only picks this descriptor. The payload shape comes from the branch that
        // callbackType selects.
        super("com.google.android.gms.esim.internal.IActivateServiceCallbacks");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = networkFetcher;
    }

    public IStatusCallback$Stub(NetworkFetcher networkFetcher, int callbackType, char[][] cArr) {
        // The two-dimensional char array picks this descriptor. Case 10, which reads a
        // ProfileTransferCredential, is a branch with a matching NetworkFetcher cast.
        super("com.google.android.gms.esim.internal.ITransferCredentialsCallbacks");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = networkFetcher;
    }

    public IStatusCallback$Stub(NetworkFetcher networkFetcher, int callbackType, byte[][] bArr) {
        // The two-dimensional byte array only selects this descriptor for BaseStub.
        super("com.google.android.gms.esim.internal.ISyncProfileCredentialCallbacks");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = networkFetcher;
    }

    public IStatusCallback$Stub(NetworkFetcher networkFetcher, int callbackType, char[] cArr) {
        // The char array picks this descriptor. Case 3 is the Status-and-string branch that casts
        // to NetworkFetcher.
        super("com.google.android.gms.esim.internal.IGetQrCodeDeepLinkUrlCallbacks");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = networkFetcher;
    }

    public IStatusCallback$Stub(NetworkFetcher networkFetcher, int callbackType, int[][] iArr) {
        // The two-dimensional int array picks this descriptor. Case 13, which parses StorageInfos
        // bytes, completes a NetworkFetcher.
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = networkFetcher;
    }

    public IStatusCallback$Stub(ListenerHolder googleSignatureVerifier, int callbackType, byte[] bArr) {
        // The byte array separates this ListenerHolder overload from the earlier one, so this stub
        // reports the flag-update listener descriptor. Case 12, which answers code 2, fits it.
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = googleSignatureVerifier;
    }

    public IStatusCallback$Stub(GRilManager gRilManager, int callbackType) {
        // Only case 14 casts the target to GRilManager and locks on its mLock, so callbackType
        // must be 14.
        super("com.google.android.grilservice.IGRilListener");
        this.callbackType = callbackType;
        IStatusCallback$Stub$ar$val$completionSource = gRilManager;
    }

    public IStatusCallback$Stub(AbstractSetupBtsService abstractSetupBtsService, int i) {
        // Here i must lie outside -1 through 14, or dispatch never reaches the default branch that
        // casts to AbstractSetupBtsService.
        super("com.google.android.setupcompat.bts.IBtsTaskService");
        callbackType = i;
        IStatusCallback$Stub$ar$val$completionSource = abstractSetupBtsService;
    }
}
