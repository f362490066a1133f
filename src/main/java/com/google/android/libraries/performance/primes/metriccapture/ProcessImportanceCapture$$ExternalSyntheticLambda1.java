/*
 * Bundles many unrelated one-argument functions into a single Function class; the functionId given
 * to the constructor picks which branch apply runs on every call. Each branch casts the input to
 * the type it expects, so a wrong argument fails with ClassCastException. The branches wrap
 * optionals, build protobuf messages, copy lists, log failures and return fallback values, parse
 * and hash strings, and lazily cache package-scoped flag names in static fields under a class
 * lock.
 */
package com.google.android.libraries.performance.primes.metriccapture;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.google.android.libraries.appdoctor.proto.FixerData;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.api.PhenotypeRuntimeException;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$CredentialEncryptedStorageInfo;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$StorageInfos;
import com.google.android.libraries.phenotype.client.stable.FlagStore;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;
import com.google.protobuf.GeneratedMessageLite$Builder;

import googledata.experiments.mobile.gmscore.clearcut_client.GmscoreClearcutClient;
import googledata.experiments.mobile.gmscore.service_entitlement_common.GmscoreServiceEntitlementCommon;
import googledata.experiments.mobile.gmscore.smartdevice.GmscoreSmartdevice;
import googledata.experiments.mobile.primes_android.PrimesAndroid;

import java.io.IOException;
import java.util.List;

import logs.proto.wireless.performance.mobile.TraceContext;
import logs.proto.wireless.performance.mobile.TraceMetadata;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class ProcessImportanceCapture$$ExternalSyntheticLambda1 implements Function {
    /**
     * Fixed for the object's life; ids outside 0 to 13, negatives included, all reach the default
     * branch.
     */
    private final /* synthetic */ int functionId;

    public /* synthetic */ ProcessImportanceCapture$$ExternalSyntheticLambda1(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final Object apply(Object input) {
        TraceContext result;
        switch (this.functionId) {
            case 0:
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) input;
                // importanceReasonComponent may be null, and fromNullable turns that into an
                // absent Optional instead of throwing.
                return Optional.fromNullable(runningAppProcessInfo.importanceReasonComponent);
            case 1:
                return ((FixerData) input).fixers_;
            case 2:
                TraceRecord traceRecord = (TraceRecord) input;
                GeneratedMessageLite$Builder traceContextBuilder = TraceContext.DEFAULT_INSTANCE.createBuilder();
                // copyOnWrite comes before each direct write to a builder's instance, giving the
                // builder its own mutable message before its fields are set.
                traceContextBuilder.copyOnWrite();
                TraceContext traceContext = (TraceContext) traceContextBuilder.instance;
                // getClass() serves as a null check, so a null TraceRecord throws
                // NullPointerException before it is stored.
                traceRecord.getClass();
                traceContext.traceType_ = traceRecord;
                traceContext.traceTypeCase_ = 3;
                GeneratedMessageLite$Builder traceMetadataBuilder = TraceMetadata.DEFAULT_INSTANCE.createBuilder();
                traceMetadataBuilder.copyOnWrite();
                TraceMetadata traceMetadata = (TraceMetadata) traceMetadataBuilder.instance;
                // The has-bit is set along with isPartialTrace_ so the field counts as present in
                // the built message.
                traceMetadata.bitField0_ |= 2;
                traceMetadata.isPartialTrace_ = true;
                // The metadata is built first and then attached, so the result is a TraceContext
                // holding the record plus metadata that has only isPartialTrace set.
                TraceMetadata builtTraceMetadata = (TraceMetadata) traceMetadataBuilder.build();
                traceContextBuilder.copyOnWrite();
                TraceContext tracedContext = (TraceContext) traceContextBuilder.instance;
                builtTraceMetadata.getClass();
                tracedContext.traceMetadata_ = builtTraceMetadata;
                tracedContext.bitField0_ |= 1;
                result = (TraceContext) traceContextBuilder.build();
                return result;
            case 3:
                // ImmutableList rejects null elements, so an input list containing null throws
                // NullPointerException.
                return ImmutableList.copyOf((List) input);
            case 4:
                // The RuntimeException is logged at warning level under a fixed log site, and the
                // function then returns null.
                result = null;
                ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                .withCause((RuntimeException) input))
                                .withInjectedLogSite(
                                        "com/google/android/libraries/performance/primes/metrics/memory/MemoryMetricServiceImpl",
                                        "record", 406, "MemoryMetricServiceImpl.java"))
                        .log("Metric extension provider failed.");
                return result;
            case 5:
                // Text that is not a number, or is outside int range such as "2147483648", throws
                // NumberFormatException.
                return Integer.parseInt((String) input);
            case 6:
                // The failure is logged and TRUE is returned, so a failed fetch yields true.
                Log.e("CheckboxChecker", "fetching usage reporting opt-in failed", (Throwable) input);
                return Boolean.TRUE;
            case 7:
                return DataCollectionDefaultChange.hash((String) input);
            case 8:
                // Returns Log.w's int result, boxed, as the function value.
                return Log.w("AccountRemovedRecv", "Failed to remove account snapshot: ", (IOException) input);
            case 9:
                Context unusedContext = (Context) input;
                PersistedInstallation persistedInstallation = FlagStore.SHARED_REGISTRY$ar$class_merging$ar$class_merging;
                // The result is the same for every input.
                return "";
            case 10:
                PhenotypeRuntimeException phenotypeRuntimeException = (PhenotypeRuntimeException) input;
                // Only errorCode 29514 is recovered from; every other exception is rethrown
                // unchanged.
                if (phenotypeRuntimeException.errorCode != 29514) {
                    throw phenotypeRuntimeException;
                }
                // The fallback is a StorageInfos whose credential-encrypted entry carries only the
                // current time as its last fetch timestamp.
                GeneratedMessageLite$Builder storageInfosBuilder = StorageInfoProto$StorageInfos.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLite$Builder credentialInfoBuilder = StorageInfoProto$CredentialEncryptedStorageInfo.DEFAULT_INSTANCE
                        .createBuilder();
                long currentTimeMillis = System.currentTimeMillis();
                credentialInfoBuilder.copyOnWrite();
                StorageInfoProto$CredentialEncryptedStorageInfo credentialInfo = (StorageInfoProto$CredentialEncryptedStorageInfo) credentialInfoBuilder.instance;
                credentialInfo.bitField0_ |= 8;
                credentialInfo.lastFetchTimestampMillis_ = currentTimeMillis;
                storageInfosBuilder.copyOnWrite();
                StorageInfoProto$StorageInfos storageInfos = (StorageInfoProto$StorageInfos) storageInfosBuilder.instance;
                StorageInfoProto$CredentialEncryptedStorageInfo builtCredentialInfo =
                        (StorageInfoProto$CredentialEncryptedStorageInfo) credentialInfoBuilder.build();
                // Null check before storing; the entry's has-bit is set right after so it counts
                // as present.
                builtCredentialInfo.getClass();
                storageInfos.credentialEncryptedStorageInfo_ = builtCredentialInfo;
                storageInfos.bitField0_ |= 1;
                return (StorageInfoProto$StorageInfos) storageInfosBuilder.build();
            case 11:
                Context clearcutContext = (Context) input;
                // Double-checked lazy init: the unlocked read returns a cached name at once, and
                // the locked re-read keeps concurrent first calls from each storing their own
                // lookup.
                String clearcutName = GmscoreClearcutClient.subpackagedName;
                if (clearcutName != null) {
                    return clearcutName;
                }
                synchronized (GmscoreClearcutClient.class) {
                    clearcutName = GmscoreClearcutClient.subpackagedName;
                    if (clearcutName == null) {
                        // The lookup result is written to the static field so later calls take the
                        // early return.
                        clearcutName = PhenotypeConstants.getSubpackagedName$ar$ds(clearcutContext, "com.google.android.gms.clearcut_client");
                        GmscoreClearcutClient.subpackagedName = clearcutName;
                    }
                }
                return clearcutName;
            case 12:
                Context entitlementContext = (Context) input;
                // Same cached, locked lookup as case 11, for the entitlement package.
                String entitlementName = GmscoreServiceEntitlementCommon.subpackagedName;
                if (entitlementName != null) {
                    return entitlementName;
                }
                synchronized (GmscoreServiceEntitlementCommon.class) {
                    entitlementName = GmscoreServiceEntitlementCommon.subpackagedName;
                    if (entitlementName == null) {
                        entitlementName = PhenotypeConstants.getSubpackagedName$ar$ds(entitlementContext, "com.android.libraries.entitlement");
                        GmscoreServiceEntitlementCommon.subpackagedName = entitlementName;
                    }
                }
                return entitlementName;
            case 13:
                Context unusedSmartdeviceContext = (Context) input;
                RemoteModelManager$RemoteModelManagerRegistration remoteModelManagerRegistration = GmscoreSmartdevice.flagFactory;
                // Returns a fixed package name without any lookup or caching.
                return "com.google.android.gms.smartdevice";
            // Reached by id 14 and by any other unmatched id, using the same cached lookup as case
            // 11 for the Primes package.
            default:
                Context primesContext = (Context) input;
                String primesName = PrimesAndroid.subpackagedName;
                if (primesName != null) {
                    return primesName;
                }
                synchronized (PrimesAndroid.class) {
                    primesName = PrimesAndroid.subpackagedName;
                    if (primesName == null) {
                        primesName = PhenotypeConstants.getSubpackagedName$ar$ds(primesContext, "com.google.android.libraries.performance.primes");
                        PrimesAndroid.subpackagedName = primesName;
                    }
                }
                return primesName;
        }
    }
}
