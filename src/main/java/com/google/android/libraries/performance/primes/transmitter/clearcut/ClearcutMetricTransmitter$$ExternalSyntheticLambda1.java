/*
 * Implements one Guava Function whose behavior is chosen by switching_field, with two captured
 * objects that are cast differently in each branch. Value 0 rebuilds a MetricSnapshot with a new
 * SystemHealthMetric and broadcasts it to LifeboatReceiver instead of sending it directly. Value 1
 * records the latest application exit in SharedPreferences, trying the commit up to three times.
 * Value 2 looks up cached experiment-token data for a package and an upload account. Any other
 * value records an account as the latest one in an Accounts proto. Branches 0 and 1 return null
 * and act only through side effects, while the others return a value derived from the input.
 */
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ExperimentIdLogEventBuilder;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl;
import com.google.android.libraries.performance.primes.transmitter.LifeboatReceiver;
import com.google.android.libraries.performance.primes.transmitter.MetricSnapshot;
import com.google.android.libraries.phenotype.client.stable.AccountList;
import com.google.android.libraries.phenotype.client.stable.Accounts;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenData;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenDecoratorImpl$ExperimentTokenEventModifier;
import com.google.android.libraries.phenotype.client.stable.PhenotypeAccountStore;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler;
import com.google.common.base.Function;
import com.google.common.base.Pair;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;

import j$.util.DesugarCollections;

import java.util.concurrent.ConcurrentMap;

import logs.proto.wireless.performance.mobile.ApplicationExitInfo;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class ClearcutMetricTransmitter$$ExternalSyntheticLambda1 implements Function {
    /**
     * Fixed at construction and read on every apply call to pick the branch.
     */
    private final int switching_field;
    public final Object ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$1;
    public final Object ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$0;

    /**
     * Puts the modifier in f$1 and the builder in f$0, which are the slots branch 2 reads them
     * from.
     */
    public ClearcutMetricTransmitter$$ExternalSyntheticLambda1(ExperimentTokenDecoratorImpl$ExperimentTokenEventModifier modifier, ExperimentIdLogEventBuilder builder, int i) {
        this.switching_field = i;
        this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$1 = modifier;
        this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$0 = builder;
    }

    /**
     * Fills only f$0 with the given string and sets f$1 to the empty string.
     */
    public ClearcutMetricTransmitter$$ExternalSyntheticLambda1(String str, int i) {
        this.switching_field = i;
        this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$0 = str;
        this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$1 = "";
    }

    /**
     * Here obj goes to f$0 and obj2 to f$1, the opposite parameter order from the first
     * constructor.
     */
    public ClearcutMetricTransmitter$$ExternalSyntheticLambda1(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$0 = obj;
        this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$1 = obj2;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        int i = this.switching_field;
        if (i == 0) {
            MetricSnapshot metricSnapshot = (MetricSnapshot) input;
            // Performs the same copy-and-replace of systemHealthMetric as the AsyncFunction
            // variant: merge into a builder, make its instance mutable, set the field and its
            // presence bit, then build.
            GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) metricSnapshot.dynamicMethod$ar$edu$ar$ds(5, null);
            builder.mergeFrom$ar$ds$57438c5_0(metricSnapshot);
            GeneratedMessageLite$ExtendableBuilder extendableBuilder = (GeneratedMessageLite$ExtendableBuilder) builder;
            if (!extendableBuilder.instance.isMutable()) {
                extendableBuilder.copyOnWriteInternal();
            }
            Object systemHealthMetric = this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$1;
            MetricSnapshot instance = (MetricSnapshot) extendableBuilder.instance;
            // Throws NullPointerException on a null captured metric, before the snapshot is
            // changed.
            systemHealthMetric.getClass();
            instance.systemHealthMetric_ = (SystemHealthProto$SystemHealthMetric) systemHealthMetric;
            instance.bitField0_ |= 1;
            MetricSnapshot updatedSnapshot = (MetricSnapshot) extendableBuilder.build();
            SnapshotHandler handler = (SnapshotHandler) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$0;
            // Hands the snapshot to LifeboatReceiver together with the transmitter class to send it with.
            String[] transmitters = new String[1];
            // Only the transmitter's class name is sent, so the receiver gets a name rather than
            // the object.
            transmitters[0] = handler.SnapshotHandler$ar$uri.getClass().getName();
            Context context = (Context) handler.SnapshotHandler$ar$account;
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, LifeboatReceiver.class));
            // Besides the explicit component, setPackage limits delivery to this app's own
            // package.
            intent.setPackage(context.getPackageName());
            intent.putExtra("Transmitters", transmitters);
            // The snapshot is sent as serialized protobuf bytes from toByteArray.
            intent.putExtra("MetricSnapshot", updatedSnapshot.toByteArray());
            context.sendBroadcast(intent);
            // The broadcast is the only effect of this branch.
            return null;
        }
        if (i == 1) {
            ApplicationExitMetricServiceImpl applicationExitMetricServiceImpl = (ApplicationExitMetricServiceImpl) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$0;
            ImmutableList immutableList = (ImmutableList) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$1;
            int attempts = 0;
            // Only the first exit in the list is recorded; an empty list throws
            // IndexOutOfBoundsException here.
            ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) immutableList.get(0);
            do {
                // Each attempt opens a fresh editor and commits the process name and timestamp
                // together; commit returns true on a successful write, which ends the call.
                if (((SharedPreferences) applicationExitMetricServiceImpl.sharedPrefsProvider.get()).edit().putString("lastExitProcessName", applicationExitInfo.processName_).putLong("lastExitTimestamp", applicationExitInfo.timestampMillis_).commit()) {
                    return null;
                }
                // Trace: failed commits raise attempts to 1, 2 and then 3, and the loop stops, so
                // the write is tried at most three times.
                attempts++;
            } while (attempts < 3);
            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitMetricServiceImpl", "updateLastRecordedAppExit", 220, "ApplicationExitMetricServiceImpl.java")).log("Failed to persist most recent App Exit");
            return null;
        } else if (i != 2) {
            // Reached for any switching_field other than 0, 1 and 2.
            Accounts accounts = (Accounts) input;
            int i3 = PhenotypeAccountStore.PhenotypeAccountStore$ar$NoOp;
            GeneratedMessageLite defaultInstance = AccountList.DEFAULT_INSTANCE;
            // Takes the AccountList stored under the key in f$0, or an empty default list when
            // that key is absent.
            if (accounts.accountLists_.containsKey(this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$0)) {
                defaultInstance = (AccountList) accounts.accountLists_.get(this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$0);
            }
            Object account = this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$1;
            GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) defaultInstance.dynamicMethod$ar$edu$ar$ds(5, null);
            builder.mergeFrom$ar$ds$57438c5_0(defaultInstance);
            // The account is added only if it is not already listed, so repeated calls leave a
            // single copy.
            if (!DesugarCollections.unmodifiableList(((AccountList) builder.instance).values_).contains(account)) {
                builder.addValues$ar$ds((String) account);
            }
            // Changes are made on a builder merged from accounts, and a new Accounts message is
            // built from it.
            GeneratedMessageLite$Builder builder2 = (GeneratedMessageLite$Builder) accounts.dynamicMethod$ar$edu$ar$ds(5, null);
            builder2.mergeFrom$ar$ds$57438c5_0(accounts);
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            AccountList accountList = (AccountList) builder.instance;
            accountList.bitField0_ |= 1;
            // The account becomes latestAccount_ on every call, even when it was already in the
            // list.
            accountList.latestAccount_ = (String) account;
            // Putting the rebuilt list under the same key replaces the old entry in the copied
            // map.
            builder2.putAccountLists$ar$ds((String) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$0, (AccountList) builder.build());
            return (Accounts) builder2.build();
        } else {
            String packageName = (String) input;
            // The lookup key pairs the input package name with the builder's upload account name,
            // and both must match a stored entry.
            Pair pair = new Pair(packageName, ((AbstractLogEventBuilder) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$0).uploadAccountName);
            ExperimentTokenDecoratorImpl$ExperimentTokenEventModifier experimentTokenEventModifier = (ExperimentTokenDecoratorImpl$ExperimentTokenEventModifier) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda1$ar$f$1;
            // ConcurrentMap.get returns null when nothing is cached for the pair, so this branch
            // can return null.
            return (ExperimentTokenData) ((ConcurrentMap) experimentTokenEventModifier.decorator$ar$class_merging$2ce643aa_0$ar$class_merging.MetricRecorderFactory$ar$globalConfigurationsProvider).get(pair);
        }
    }
}
