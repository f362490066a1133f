/*
 * Implements a Guava Function that holds one captured object and an integer kind, and on each
 * apply runs one of nine unrelated transformations chosen by that kind. Kind 0 replaces or appends
 * a fixer in fixer data, 1 copies a ComplianceSocsData token and consent into a log event's
 * compliance data, 2 starts a perfetto trigger process, 3 reads a usage-reporting opt-in into a
 * checkbox flag, 4 looks up a tag in a concurrent map, 5 to 7 read or rewrite per-key account
 * lists, and any other kind writes two storage-info protos to disk. The captured object is cast to
 * a different type in each branch, so the kind given to the constructor must match what was
 * captured, or apply fails with ClassCastException.
 */
package com.google.android.libraries.appdoctor.fixerframework;

import android.os.StrictMode;

import androidx.core.view.ViewCompat$Api30Impl;
import androidx.window.embedding.OverlayControllerImpl;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ComplianceSocsData;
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
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenData;
import com.google.android.libraries.phenotype.client.stable.PhenotypeAccountStore;
import com.google.android.libraries.phenotype.client.stable.StorageInfoHandler;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.openers.WriteProtoOpener;
import com.google.common.base.Function;
import com.google.firebase.iid.ServiceStarter;
import com.google.identity.signedoutstate.v1.MobileSignedOutConsent;
import com.google.identity.signedoutstate.v1.SignedOutState;
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions$Builder;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent;
import com.google.wireless.android.play.playlog.proto.Compliance$ComplianceData;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final class FixerDataStore$$ExternalSyntheticLambda3 implements Function {
    /**
     * Chooses the branch in apply; values 0 to 7 each have a case and every other value falls
     * through to the storage-info write.
     */
    private final int kind;
    /**
     * The single captured object; its expected type depends on kind, e.g. a FixerData$Fixer for 0,
     * an AbstractLogEventBuilder for 1, a PerfettoTrigger for 2, a CheckboxChecker for 3, an
     * OverlayControllerImpl for 4, an account String for 5 to 7 and a StorageInfoHandler
     * otherwise.
     */
    public final Object FixerDataStore$$ExternalSyntheticLambda3$ar$f$0;

    /**
     * Stores both arguments without checks, so a wrong pairing only surfaces when apply casts the
     * captured object.
     */
    public FixerDataStore$$ExternalSyntheticLambda3(Object captured, int kind) {
        this.kind = kind;
        this.FixerDataStore$$ExternalSyntheticLambda3$ar$f$0 = captured;
    }

    @Override
    public final Object apply(Object value) {
        // Each case casts value and the captured object to the types it needs; case 1 and the
        // default return null and act only through side effects on the captured object or on disk.
        switch (kind) {
            case 0: {
                // Replace the fixer with the same uuid, or append it if none matches.
                FixerData data = (FixerData) value;
                FixerData$Fixer captured = (FixerData$Fixer) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0;
                // Works on a builder seeded from data by mergeFrom, and every write below goes
                // through that builder's instance rather than through data directly.
                GeneratedMessageLite$Builder builder =
                        (GeneratedMessageLite$Builder) data.dynamicMethod$ar$edu$ar$ds(
                                5, null);
                builder.mergeFrom$ar$ds$57438c5_0(data);

                // Linear scan by uuid; the first match is replaced and the method returns at once,
                // so a later duplicate uuid stays untouched. Example: fixers with uuids [a, b, a]
                // and a captured fixer with uuid a give [captured, b, a].
                for (int i = 0;
                     i < ((FixerData) builder.instance).fixers_.size();
                     i++) {
                    if (((FixerData$Fixer) ((FixerData) builder.instance).fixers_.get(i))
                            .uuid_.equals(captured.uuid_)) {
                        // Copies the instance first when it is not mutable, so the set below never
                        // writes into an immutable message; the same guard precedes every proto
                        // write in this class.
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWriteInternal();
                        }
                        FixerData instance = (FixerData) builder.instance;
                        // getClass() serves only as a null check: a null captured fixer throws
                        // NullPointerException before the list is touched.
                        captured.getClass();
                        instance.ensureFixersIsMutable();
                        instance.fixers_.set(i, captured);

                        return (FixerData) builder.build();
                    }
                }

                // Reached only when no uuid matched, including an empty list, where the captured
                // fixer becomes the single entry.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                FixerData instance = (FixerData) builder.instance;
                captured.getClass();
                instance.ensureFixersIsMutable();
                instance.fixers_.add(captured);
                return (FixerData) builder.build();
            }
            case 1: {
                ComplianceSocsData socsData = (ComplianceSocsData) value;
                // A null input leaves the log event unchanged and returns null.
                if (socsData == null) {
                    return null;
                }

                AbstractLogEventBuilder abstractLogEventBuilder =
                        (AbstractLogEventBuilder) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0;
                // The log event is read through the captured builder's inner builder; a missing
                // compliance data or signed-out state is replaced by its default instance so the
                // nested builders below always have a base to copy.
                Compliance$ComplianceData complianceData =
                        ((ClientAnalytics$LogEvent) abstractLogEventBuilder
                                .logEvent$ar$class_merging$37f21646_0
                                .instance)
                                .complianceData_;
                if (complianceData == null) {
                    complianceData = Compliance$ComplianceData.DEFAULT_INSTANCE;
                }

                GeneratedMessageLite$Builder builder =
                        (GeneratedMessageLite$Builder)
                                complianceData.dynamicMethod$ar$edu$ar$ds(5, null);
                builder.mergeFrom$ar$ds$57438c5_0(complianceData);

                SignedOutState signedOutState = complianceData.signedOutState_;
                if (signedOutState == null) {
                    signedOutState = SignedOutState.DEFAULT_INSTANCE;
                }

                GeneratedMessageLite$Builder stateBuilder =
                        (GeneratedMessageLite$Builder)
                                signedOutState.dynamicMethod$ar$edu$ar$ds(5, null);
                stateBuilder.mergeFrom$ar$ds$57438c5_0(signedOutState);

                // The token is written without touching bitField0_, while the consent below also
                // sets bit 1 of it; a null token or consent throws NullPointerException at its
                // getClass() check.
                String token = socsData.getZwiebackToken();
                if (!stateBuilder.instance.isMutable()) {
                    stateBuilder.copyOnWriteInternal();
                }
                SignedOutState state = (SignedOutState) stateBuilder.instance;
                token.getClass();
                state.zwiebackToken_ = token;

                MobileSignedOutConsent consent = socsData.getMobileSignedOutConsentState();
                if (!stateBuilder.instance.isMutable()) {
                    stateBuilder.copyOnWriteInternal();
                }
                SignedOutState state2 = (SignedOutState) stateBuilder.instance;
                consent.getClass();
                state2.mobileSignedOutConsent_ = consent;
                state2.bitField0_ |= 1;

                // The rebuilt state is stored into the compliance data together with bit 4, then
                // the rebuilt compliance data replaces the log event's field together with bit
                // 0x8000000, so edits travel from the innermost message outward.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                Compliance$ComplianceData data = (Compliance$ComplianceData) builder.instance;
                SignedOutState newSignedOutState = (SignedOutState) stateBuilder.build();
                newSignedOutState.getClass();
                data.signedOutState_ = newSignedOutState;
                data.bitField0_ |= 4;

                Compliance$ComplianceData newComplianceData =
                        (Compliance$ComplianceData) builder.build();
                if (!abstractLogEventBuilder.logEvent$ar$class_merging$37f21646_0
                        .instance.isMutable()) {
                    abstractLogEventBuilder.logEvent$ar$class_merging$37f21646_0
                            .copyOnWriteInternal();
                }
                ClientAnalytics$LogEvent logEvent =
                        (ClientAnalytics$LogEvent) abstractLogEventBuilder
                                .logEvent$ar$class_merging$37f21646_0
                                .instance;
                newComplianceData.getClass();
                logEvent.complianceData_ = newComplianceData;
                logEvent.bitField0_ |= 0x8000000;

                // The only result of this case is the mutation of the captured builder's log
                // event.
                return null;
            }
            case 2: {
                String argument = (String) value;
                Process process;
                // Starts the external trigger_perfetto binary with the single argument and returns
                // the started Process without waiting for it to finish.
                try {
                    Process perfetto =
                            new ProcessBuilder("/system/bin/trigger_perfetto", argument)
                                    .start();
                    process = perfetto;
                } catch (IOException e) {
                    ((PerfettoTrigger) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0).hasFailed = true;
                    process = null;
                }
                // Null is returned exactly when start() threw IOException, in which case the
                // captured PerfettoTrigger's hasFailed flag is now true, so callers must handle a
                // null Process.
                return process;
            }
            case 3: {
                // The value is a builder whose format field holds the opt-in result to read.
                OptInOptionsResultImpl result =
                        (OptInOptionsResultImpl)
                                ((BarcodeInitializationOptions$Builder) value)
                                        .BarcodeInitializationOptions$Builder$ar$format;
                ViewCompat$Api30Impl.checkNotNull$ar$ds$ca384cd1_1(result.optInOptions);
                int optInType = result.optInOptions.optInUsageReporting;
                // Only opt-in types 1 and 3 count as enabled; for example 0 or 2 gives false. The
                // flag is stored in the checker's checkboxEnabled before being returned boxed as a
                // Boolean.
                boolean enabledFlag = optInType == 1 || optInType == 3;

                ((CheckboxChecker) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0).checkboxEnabled.set(enabledFlag);
                return enabledFlag;
            }
            case 4: {
                String tag = (String) value;
                // Looks the tag up in the captured controller's concurrent map; a tag with no
                // entry yields null, since ConcurrentMap.get returns null for a missing key.
                return (ExperimentTokenData)
                        ((ConcurrentMap)
                                ((OverlayControllerImpl) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0)
                                        .OverlayControllerImpl$ar$overlayTagToContainerMap)
                                .get(tag);
            }
            case 5: {
                // Copy the account lists without the captured account.
                Accounts accounts = (Accounts) value;
                ConcurrentMap unused = PhenotypeAccountStore.accountCommitterByPackage;
                // Builds a fresh Accounts rather than editing the input, copying every key while
                // dropping the captured account from each list.
                GeneratedMessageLite$Builder builder =
                        Accounts.DEFAULT_INSTANCE.createBuilder();
                for (Object item :
                        DesugarCollections.unmodifiableMap(accounts.accountLists_)
                                .entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String account = (String) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0;
                    AccountList list = (AccountList) entry.getValue();
                    GeneratedMessageLite$Builder builder2 =
                            AccountList.DEFAULT_INSTANCE.createBuilder();
                    // latestAccount is copied only when it differs from the removed account;
                    // otherwise it stays unset in the new list.
                    if (!list.latestAccount_.equals(account)) {
                        String latestAccount = list.latestAccount_;
                        if (!builder2.instance.isMutable()) {
                            builder2.copyOnWriteInternal();
                        }
                        AccountList instance = (AccountList) builder2.instance;
                        latestAccount.getClass();
                        instance.bitField0_ |= 1;
                        instance.latestAccount_ = latestAccount;
                    }
                    // Values keep their order minus every occurrence of the account. Example:
                    // removing a from latest a and values [a, b, a, c] gives an unset latest and
                    // values [b, c]; a key whose list ends empty is still kept.
                    for (String value2 : (Iterable<String>) list.values_) {
                        if (!value2.equals(account)) {
                            builder2.addValues$ar$ds(value2);
                        }
                    }
                    builder.putAccountLists$ar$ds(
                            (String) entry.getKey(), (AccountList) builder2.build());
                }
                return (Accounts) builder.build();
            }
            case 6: {
                Accounts accounts = (Accounts) value;
                ConcurrentMap unused = PhenotypeAccountStore.accountCommitterByPackage;
                AccountList list = AccountList.DEFAULT_INSTANCE;
                String account = (String) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0;
                Map lists = accounts.accountLists_;
                // The captured account string is the map key; a missing key falls back to the
                // default AccountList, whose values are returned instead of null.
                return (lists.containsKey(account)
                                ? (AccountList) lists.get(account)
                                : list)
                        .values_;
            }
            case 7: {
                Accounts accounts = (Accounts) value;
                ConcurrentMap unused = PhenotypeAccountStore.accountCommitterByPackage;
                String account = (String) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0;
                AccountList list = AccountList.DEFAULT_INSTANCE;
                // Unlike case 6, a null account fails here with NullPointerException before the
                // map is consulted.
                account.getClass();
                Map lists = accounts.accountLists_;
                // Returns the latest account of the list stored under that key, or the default
                // list's latestAccount when the key is absent.
                return (lists.containsKey(account)
                                ? (AccountList) lists.get(account)
                                : list)
                        .latestAccount_;
            }
            default: {
                // Persist both storage infos, temporarily allowing disk writes.
                StorageInfoProto$StorageInfos storageInfos =
                        (StorageInfoProto$StorageInfos) value;
                // Reached for any kind outside 0 to 7. One write behavior instance is created here
                // and attached to both writes below.
                ServiceStarter writeBehavior = new ServiceStarter((byte[]) null);
                // The current thread policy is saved and replaced with a copy that also permits
                // disk writes; the finally block restores the saved policy whether the writes
                // succeed or throw.
                StrictMode.ThreadPolicy original = StrictMode.getThreadPolicy();
                StrictMode.setThreadPolicy(
                        new StrictMode.ThreadPolicy.Builder(original).permitDiskWrites().build());

                try {
                    // Each write holds its own static lock, credential-encrypted first and
                    // device-encrypted second, and the two locks are never held together.
                    synchronized (StorageInfoHandler.CREDENTIAL_ENCRYPTED_STORAGE_INFO_LOCK) {
                        SynchronousFileStorage event =
                                (SynchronousFileStorage)
                                        ((StorageInfoHandler) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0)
                                                .storageProvider.get();
                        android.net.Uri uri =
                                ((StorageInfoHandler) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0)
                                        .storageInfoUri;
                        StorageInfoProto$CredentialEncryptedStorageInfo credentialInfo =
                                storageInfos.credentialEncryptedStorageInfo_;
                        if (credentialInfo == null) {
                            credentialInfo =
                                    StorageInfoProto$CredentialEncryptedStorageInfo
                                            .DEFAULT_INSTANCE;
                        }
                        // Writes the credential-encrypted proto, or its default instance when
                        // unset, to storageInfoUri through the storage obtained from the handler's
                        // provider.
                        WriteProtoOpener openResult = WriteProtoOpener.create(credentialInfo);
                        openResult.behaviors$ar$class_merging$ar$class_merging$ar$class_merging =
                                new ServiceStarter[] {writeBehavior};
                        event.open(uri, openResult);

                        // The handler's cached storageInfo is updated only after open returned, so
                        // a failed write leaves the cache as it was.
                        StorageInfoProto$CredentialEncryptedStorageInfo storedInfo =
                                storageInfos.credentialEncryptedStorageInfo_;
                        if (storedInfo == null) {
                            storedInfo =
                                    StorageInfoProto$CredentialEncryptedStorageInfo
                                            .DEFAULT_INSTANCE;
                        }
                        ((StorageInfoHandler) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0).storageInfo = storedInfo;
                    }

                    // Same steps for the device-encrypted part; if the credential write threw,
                    // this block never runs.
                    synchronized (StorageInfoHandler.DEVICE_ENCRYPTED_STORAGE_INFO_LOCK) {
                        SynchronousFileStorage event =
                                (SynchronousFileStorage)
                                        ((StorageInfoHandler) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0)
                                                .storageProvider.get();
                        android.net.Uri uri =
                                ((StorageInfoHandler) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0)
                                        .deviceEncryptedStorageInfoUri;
                        StorageInfoProto$DeviceEncryptedStorageInfo deviceInfo =
                                storageInfos.deviceEncryptedStorageInfo_;
                        if (deviceInfo == null) {
                            deviceInfo =
                                    StorageInfoProto$DeviceEncryptedStorageInfo
                                            .DEFAULT_INSTANCE;
                        }
                        WriteProtoOpener openResult = WriteProtoOpener.create(deviceInfo);
                        openResult.behaviors$ar$class_merging$ar$class_merging$ar$class_merging =
                                new ServiceStarter[] {writeBehavior};
                        event.open(uri, openResult);

                        StorageInfoProto$DeviceEncryptedStorageInfo storedInfo =
                                storageInfos.deviceEncryptedStorageInfo_;
                        if (storedInfo == null) {
                            storedInfo =
                                    StorageInfoProto$DeviceEncryptedStorageInfo
                                            .DEFAULT_INSTANCE;
                        }
                        ((StorageInfoHandler) FixerDataStore$$ExternalSyntheticLambda3$ar$f$0).deviceEncryptedStorageInfo =
                                storedInfo;
                    }
                    // Success returns null; the effect is the two written files and the two
                    // updated cached fields.
                    return null;
                } catch (IOException e) {
                    // An IOException from either write is rethrown unchecked, since apply cannot
                    // declare it.
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(original);
                }
            }
        }
    }
}
