/*
 * A Function whose apply behaviour is picked by the int given at construction, with one captured
 * object that each variant reads as a different type. Variants 1 and 0 serve
 * ClearcutLoggerApiImpl.logEventInternal. Variant 1 merges SOCS compliance data into a log event's
 * builder, and variant 0 then queues the log call on the GoogleApiManager's handler and returns a
 * Task for it. The other variants upsert a fixer into FixerData, launch a perfetto trigger
 * process, and record a usage-reporting opt-in flag. They also build experiment token data, log a
 * flag-commit failure, read or prune Phenotype account lists, and write storage infos to disk.
 * Variants share no state: each reads only its captured object and its input.
 */
package com.google.android.gms.clearcut.internal;

import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ComplianceSocsData;
import com.google.android.gms.clearcut.LogSamplerResult;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ApiCallRunner$PendingResultApiCallRunner;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.QueuedApiCall;
import com.google.android.gms.common.internal.PendingResultUtil$2;
import com.google.android.gms.usagereporting.UsageReportingOptInOptions;
import com.google.android.gms.usagereporting.internal.OptInOptionsResultImpl;
import com.google.android.libraries.appdoctor.proto.FixerData;
import com.google.android.libraries.appdoctor.proto.FixerData$Fixer;
import com.google.android.libraries.performance.primes.metrics.core.perfetto.PerfettoTrigger;
import com.google.android.libraries.performance.primes.transmitter.clearcut.CheckboxChecker;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$CredentialEncryptedStorageInfo;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$DeviceEncryptedStorageInfo;
import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$StorageInfos;
import com.google.android.libraries.phenotype.client.stable.AccountList;
import com.google.android.libraries.phenotype.client.stable.Accounts;
import com.google.android.libraries.phenotype.client.stable.FlagStore;
import com.google.android.libraries.phenotype.client.stable.PhenotypeAccountStore;
import com.google.android.libraries.phenotype.client.stable.StorageInfoHandler;
import com.google.common.base.Function;
import com.google.identity.signedoutstate.v1.MobileSignedOutConsent;
import com.google.identity.signedoutstate.v1.SignedOutState;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent;
import com.google.wireless.android.play.playlog.proto.Compliance$ComplianceData;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final /* synthetic */ class ClearcutLoggerApiImpl$$ExternalSyntheticLambda5 implements Function {
    /**
     * Selects the branch taken by apply: 0 through 9 each have a case, and any other value runs
     * the storage-info write in the default branch.
     */
    private final /* synthetic */ int switching_field;
    /**
     * The captured object. Its expected type depends on the variant, for example a
     * ClearcutLoggerApiImpl for 0, an AbstractLogEventBuilder for 1, a FixerData$Fixer for 2, and
     * the value compared against or used as a map key for 7 to 9.
     */
    public final /* synthetic */ Object ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0;

    /**
     * Stores both values without checking them, so nothing ties a variant to a captured type until
     * apply uses the captured object.
     */
    public /* synthetic */ ClearcutLoggerApiImpl$$ExternalSyntheticLambda5(Object captured, int variant) {
        this.switching_field = variant;
        this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0 = captured;
    }

    @Override
    public final Object apply(Object input) {
        // The captured value's meaning depends on which lambda variant this instance is.
        switch (this.switching_field) {
            // Submits the log event. The captured object serves both as the GoogleApi that
            // supplies context, wrapper and manager, and as the ClearcutLoggerApiImpl that owns
            // the new LogEventMethodImpl. The sampler result passed in is always
            // ALWAYS_UPLOAD_NO_SAMPLER.
            case 0: {
                AbstractLogEventBuilder builder = (AbstractLogEventBuilder) input;
                Object captured = this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0;
                LogSamplerResult logSamplerResult = LogSamplerResult.ALWAYS_UPLOAD_NO_SAMPLER;
                LogErrorAggregator logErrorAggregator = LogErrorAggregator.getInstance();
                GoogleApi googleApi = (GoogleApi) captured;
                logErrorAggregator.addMetalog(1007, googleApi.context);
                GoogleApiClient wrapper = googleApi.wrapper;
                BaseImplementation$ApiMethodImpl apiMethodImpl = new ClearcutLoggerApiImpl$LogEventMethodImpl((ClearcutLoggerApiImpl) captured, builder, wrapper, logSamplerResult);
                // Equivalent to isInChain = isInChain || sTransformRunning. For example, false
                // with sTransformRunning true becomes true, and a value that is already true is
                // never cleared.
                apiMethodImpl.isInChain = !apiMethodImpl.isInChain && !BasePendingResult.sTransformRunning.get().booleanValue() ? false : true;
                GoogleApiManager googleApiManager = googleApi.manager;
                ApiCallRunner$PendingResultApiCallRunner pendingResultApiCallRunner = new ApiCallRunner$PendingResultApiCallRunner(apiMethodImpl);
                // The manager's signOutCount is read once here and stamped on the queued call at
                // enqueue time.
                QueuedApiCall queuedApiCall = new QueuedApiCall(pendingResultApiCallRunner, googleApiManager.signOutCount.get(), googleApi);
                Handler handler = googleApiManager.handler;
                // Posts the call as a handler message and returns without waiting. Whatever runs
                // the call does so when the handler dispatches the message, not inside apply.
                handler.sendMessage(handler.obtainMessage(4, queuedApiCall));
                NetworkFetcher networkFetcher = new NetworkFetcher();
                // Links apiMethodImpl's status to networkFetcher through PendingResultUtil$2, so
                // the status can reach the object returned below.
                apiMethodImpl.addStatusListener(new PendingResultUtil$2(apiMethodImpl, networkFetcher, 0));
                // logEventInternal casts this object to Task and hands it back to its caller.
                return networkFetcher.NetworkFetcher$ar$networkCache;
            }
            case 1: {
                ComplianceSocsData complianceSocsData = (ComplianceSocsData) input;
                // A null input leaves the log event untouched. Both paths return null, so the
                // caller's future only signals that this step finished.
                if (complianceSocsData != null) {
                    GeneratedMessageLite$ExtendableBuilder logEventBuilder = ((AbstractLogEventBuilder) this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0).logEvent$ar$class_merging$37f21646_0;
                    ClientAnalytics$LogEvent logEvent = (ClientAnalytics$LogEvent) logEventBuilder.instance;
                    Compliance$ComplianceData complianceData = logEvent.complianceData_;
                    if (complianceData == null) {
                        complianceData = Compliance$ComplianceData.DEFAULT_INSTANCE;
                    }
                    // The builder obtained here is seeded with complianceData by mergeFrom. The
                    // edits below therefore build a new message, and the log event sees them only
                    // when the result is assigned to it at the end.
                    GeneratedMessageLite$Builder complianceMessageBuilder = (GeneratedMessageLite$Builder) complianceData.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                    complianceMessageBuilder.mergeFrom$ar$ds$57438c5_0(complianceData);
                    GeneratedMessageLite$ExtendableBuilder complianceBuilder = (GeneratedMessageLite$ExtendableBuilder) complianceMessageBuilder;
                    // This reads the same complianceData_ field again, this time for its
                    // signedOutState_. Nothing has been assigned to the log event yet, so both
                    // reads see the same value.
                    Compliance$ComplianceData currentComplianceData = logEvent.complianceData_;
                    if (currentComplianceData == null) {
                        currentComplianceData = Compliance$ComplianceData.DEFAULT_INSTANCE;
                    }
                    // An unset signed-out state is treated as SignedOutState.DEFAULT_INSTANCE and
                    // copied into its own builder in the same way.
                    GeneratedMessageLite signedOutStateMessage = currentComplianceData.signedOutState_;
                    if (signedOutStateMessage == null) {
                        signedOutStateMessage = SignedOutState.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite$Builder signedOutStateBuilder = (GeneratedMessageLite$Builder) signedOutStateMessage.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                    signedOutStateBuilder.mergeFrom$ar$ds$57438c5_0(signedOutStateMessage);
                    String zwiebackToken = complianceSocsData.getZwiebackToken();
                    // Every field write is preceded by this mutability check, so
                    // copyOnWriteInternal replaces a non-mutable instance before its fields are
                    // set.
                    if (!signedOutStateBuilder.instance.isMutable()) {
                        signedOutStateBuilder.copyOnWriteInternal();
                    }
                    SignedOutState signedOutState = (SignedOutState) signedOutStateBuilder.instance;
                    // getClass() serves as a null check: a null token throws NullPointerException
                    // before anything is stored. The same holds for the consent state and for each
                    // built message below.
                    zwiebackToken.getClass();
                    signedOutState.zwiebackToken_ = zwiebackToken;
                    MobileSignedOutConsent mobileSignedOutConsentState = complianceSocsData.getMobileSignedOutConsentState();
                    if (!signedOutStateBuilder.instance.isMutable()) {
                        signedOutStateBuilder.copyOnWriteInternal();
                    }
                    SignedOutState mutableSignedOutState = (SignedOutState) signedOutStateBuilder.instance;
                    mobileSignedOutConsentState.getClass();
                    mutableSignedOutState.mobileSignedOutConsent_ = mobileSignedOutConsentState;
                    mutableSignedOutState.bitField0_ |= 1;
                    if (!complianceBuilder.instance.isMutable()) {
                        complianceBuilder.copyOnWriteInternal();
                    }
                    Compliance$ComplianceData mutableComplianceData = (Compliance$ComplianceData) complianceBuilder.instance;
                    // The inner message is built before the compliance copy, and the compliance
                    // copy before the log event is touched. A throw in any earlier step therefore
                    // leaves the log event's existing complianceData_ as it was.
                    SignedOutState builtSignedOutState = (SignedOutState) signedOutStateBuilder.build();
                    builtSignedOutState.getClass();
                    mutableComplianceData.signedOutState_ = builtSignedOutState;
                    mutableComplianceData.bitField0_ |= 4;
                    Compliance$ComplianceData builtComplianceData = (Compliance$ComplianceData) complianceBuilder.build();
                    if (!logEventBuilder.instance.isMutable()) {
                        logEventBuilder.copyOnWriteInternal();
                    }
                    ClientAnalytics$LogEvent mutableLogEvent = (ClientAnalytics$LogEvent) logEventBuilder.instance;
                    builtComplianceData.getClass();
                    mutableLogEvent.complianceData_ = builtComplianceData;
                    mutableLogEvent.bitField0_ |= 268435456;
                }
                return null;
            }
            case 2: {
                FixerData fixerData = (FixerData) input;
                GeneratedMessageLite$Builder fixerDataBuilder = (GeneratedMessageLite$Builder) fixerData.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
                fixerDataBuilder.mergeFrom$ar$ds$57438c5_0(fixerData);
                // Upserts the captured fixer. The loop scans fixers_ for the first entry whose
                // uuid_ equals the captured fixer's and replaces it in place; otherwise the fixer
                // is appended. For example, uuids [a, b] with captured b give [a, b'], and with
                // captured c give [a, b, c]. Later duplicates of a matched uuid are left
                // unchanged.
                for (int i = 0; i < ((FixerData) fixerDataBuilder.instance).fixers_.size(); i++) {
                    if (((FixerData$Fixer) ((FixerData) fixerDataBuilder.instance).fixers_.get(i)).uuid_.equals(((FixerData$Fixer) this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0).uuid_)) {
                        if (!fixerDataBuilder.instance.isMutable()) {
                            fixerDataBuilder.copyOnWriteInternal();
                        }
                        FixerData mutableFixerData = (FixerData) fixerDataBuilder.instance;
                        FixerData$Fixer fixer = (FixerData$Fixer) this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0;
                        fixer.getClass();
                        mutableFixerData.ensureFixersIsMutable();
                        mutableFixerData.fixers_.set(i, fixer);
                        // Returns at the first match, so the append below runs only when no uuid
                        // matched, which includes an empty fixers_.
                        return (FixerData) fixerDataBuilder.build();
                    }
                }
                if (!fixerDataBuilder.instance.isMutable()) {
                    fixerDataBuilder.copyOnWriteInternal();
                }
                FixerData mutableFixerData = (FixerData) fixerDataBuilder.instance;
                FixerData$Fixer newFixer = (FixerData$Fixer) this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0;
                newFixer.getClass();
                mutableFixerData.ensureFixersIsMutable();
                mutableFixerData.fixers_.add(newFixer);
                return (FixerData) fixerDataBuilder.build();
            }
            case 3: {
                try {
                    // Starts the trigger binary with the input string as its only argument and
                    // returns the started Process without waiting for it to exit.
                    return new ProcessBuilder(new String[]{"/system/bin/trigger_perfetto", (String) input}).start();
                } catch (IOException e) {
                    PerfettoTrigger perfettoTrigger = (PerfettoTrigger) this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0;
                    // A failed start is recorded on the captured PerfettoTrigger. The caller sees
                    // it as a null result rather than an exception.
                    perfettoTrigger.hasFailed = true;
                    return null;
                }
            }
            case 4: {
                // The opt-in options come from the result held in the input's
                // BarcodeInitializationOptions$Builder$ar$format field.
                UsageReportingOptInOptions optInOptions = ((OptInOptionsResultImpl) ((BarcodeInitializationOptions$Builder) input).BarcodeInitializationOptions$Builder$ar$format).optInOptions;
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.checkNotNull$ar$ds$ca384cd1_2(optInOptions);
                int optInUsageReporting = optInOptions.optInUsageReporting;
                boolean enabled = true;
                // enabled stays true only for optInUsageReporting 1 or 3. For example, 2 or 0
                // yields false.
                if (optInUsageReporting != 1 && optInUsageReporting != 3) {
                    enabled = false;
                }
                ((CheckboxChecker) this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0).checkboxEnabled.set(Boolean.valueOf(enabled));
                return Boolean.valueOf(enabled);
            }
            case 5: {
                String experimentName = (String) input;
                // Looks up the experiment name in the captured event's ConcurrentMap. An unknown
                // name passes a null byte array to createExperimentTokenData instead of failing
                // here.
                return InferenceCommonLogEvent.createExperimentTokenData("", experimentName, (byte[]) ((ConcurrentMap) ((InferenceCommonLogEvent) this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0).InferenceCommonLogEvent$ar$durationMs).get(experimentName));
            }
            case 6: {
                // Logs the input Throwable as a warning that names the FlagStore's configPackage,
                // then returns null, so the failure is reported but not rethrown.
                Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(((FlagStore) this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0).configPackage)), (Throwable) input);
                return null;
            }
            case 7: {
                Accounts accounts = (Accounts) input;
                int noOp = PhenotypeAccountStore.PhenotypeAccountStore$ar$NoOp;
                GeneratedMessageLite$Builder accountsBuilder = Accounts.DEFAULT_INSTANCE.createBuilder();
                // Builds a new Accounts instead of editing the input. Every key is kept, and the
                // captured account is dropped from each AccountList both as latestAccount_ and
                // from values_.
                Iterator iterator = DesugarCollections.unmodifiableMap(accounts.accountLists_).entrySet().iterator();
                while (iterator.hasNext()) {
                    Object removedAccount = this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0;
                    Map.Entry entry = (Map.Entry) iterator.next();
                    AccountList accountList = (AccountList) entry.getValue();
                    GeneratedMessageLite$Builder accountListBuilder = AccountList.DEFAULT_INSTANCE.createBuilder();
                    // When latestAccount_ equals the removed account, it is left unset in the
                    // rebuilt list. For example, latest x with values [x, y], after removing x,
                    // gives no latest account and values [y].
                    if (!accountList.latestAccount_.equals(removedAccount)) {
                        String latestAccount = accountList.latestAccount_;
                        if (!accountListBuilder.instance.isMutable()) {
                            accountListBuilder.copyOnWriteInternal();
                        }
                        AccountList mutableAccountList = (AccountList) accountListBuilder.instance;
                        latestAccount.getClass();
                        mutableAccountList.bitField0_ |= 1;
                        mutableAccountList.latestAccount_ = latestAccount;
                    }
                    for (String account : (Iterable<String>) accountList.values_) {
                        // Every occurrence is skipped, so all duplicates of the removed account
                        // disappear while the other values keep their order.
                        if (!account.equals(removedAccount)) {
                            accountListBuilder.addValues$ar$ds(account);
                        }
                    }
                    // A key whose values all matched the removed account is still written back,
                    // with an empty AccountList.
                    accountsBuilder.putAccountLists$ar$ds((String) entry.getKey(), (AccountList) accountListBuilder.build());
                }
                return (Accounts) accountsBuilder.build();
            }
            case 8: {
                Accounts accounts = (Accounts) input;
                int noOp = PhenotypeAccountStore.PhenotypeAccountStore$ar$NoOp;
                AccountList accountList = AccountList.DEFAULT_INSTANCE;
                // An absent key falls back to the default AccountList, so the caller gets its
                // values_ rather than a null from the map.
                AccountList storedAccountList = (AccountList) accounts.accountLists_.get(this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0);
                if (storedAccountList != null) {
                    accountList = storedAccountList;
                }
                return accountList.values_;
            }
            case 9: {
                Accounts accounts = (Accounts) input;
                int noOp = PhenotypeAccountStore.PhenotypeAccountStore$ar$NoOp;
                Object accountKey = this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0;
                AccountList defaultAccountList = AccountList.DEFAULT_INSTANCE;
                // Unlike variant 8, the key is null-checked through getClass() before the lookup,
                // so a null key throws NullPointerException. An absent key yields the default
                // AccountList's latestAccount_.
                accountKey.getClass();
                AccountList accountList = (AccountList) accounts.accountLists_.get(accountKey);
                if (accountList == null) {
                    accountList = defaultAccountList;
                }
                return accountList.latestAccount_;
            }
            default: {
                StorageInfoProto$StorageInfos storageInfos = (StorageInfoProto$StorageInfos) input;
                StorageInfoHandler storageInfoHandler = (StorageInfoHandler) this.ClearcutLoggerApiImpl$$ExternalSyntheticLambda5$ar$f$0;
                // Lets this thread perform the two disk writes below under StrictMode. The
                // previous policy is restored in finally, even when a write throws.
                StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
                try {
                    // Credential-encrypted info is written and cached under its own lock, then
                    // device-encrypted info under a separate lock. The two locks are never held at
                    // the same time.
                    synchronized (StorageInfoHandler.CREDENTIAL_ENCRYPTED_STORAGE_INFO_LOCK) {
                        // An unset credentialEncryptedStorageInfo_ is written as DEFAULT_INSTANCE.
                        // The cached field is updated only after writeStorageInfo returns, so a
                        // failed write keeps the earlier cached value.
                        StorageInfoHandler.writeStorageInfo((String) storageInfoHandler.credentialEncryptedPathSupplier.get(), storageInfos.credentialEncryptedStorageInfo_ == null ? StorageInfoProto$CredentialEncryptedStorageInfo.DEFAULT_INSTANCE : storageInfos.credentialEncryptedStorageInfo_, "ce-tmp");
                        StorageInfoProto$CredentialEncryptedStorageInfo credentialEncryptedStorageInfo = storageInfos.credentialEncryptedStorageInfo_;
                        if (credentialEncryptedStorageInfo == null) {
                            credentialEncryptedStorageInfo = StorageInfoProto$CredentialEncryptedStorageInfo.DEFAULT_INSTANCE;
                        }
                        storageInfoHandler.credentialEncryptedStorageInfo = credentialEncryptedStorageInfo;
                    }
                    synchronized (StorageInfoHandler.DEVICE_ENCRYPTED_STORAGE_INFO_LOCK) {
                        // Reached only if the credential-encrypted write succeeded; an IOException
                        // there skips this whole block.
                        StorageInfoHandler.writeStorageInfo((String) storageInfoHandler.deviceEncryptedPathSupplier.get(), storageInfos.deviceEncryptedStorageInfo_ == null ? StorageInfoProto$DeviceEncryptedStorageInfo.DEFAULT_INSTANCE : storageInfos.deviceEncryptedStorageInfo_, "de-tmp");
                        StorageInfoProto$DeviceEncryptedStorageInfo deviceEncryptedStorageInfo = storageInfos.deviceEncryptedStorageInfo_;
                        if (deviceEncryptedStorageInfo == null) {
                            deviceEncryptedStorageInfo = StorageInfoProto$DeviceEncryptedStorageInfo.DEFAULT_INSTANCE;
                        }
                        storageInfoHandler.deviceEncryptedStorageInfo = deviceEncryptedStorageInfo;
                    }
                } catch (IOException e) {
                    // An IOException from either write is rethrown unchecked, because apply cannot
                    // declare it.
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(allowThreadDiskWrites);
                }
                return null;
            }
        }
    }
}
