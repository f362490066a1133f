/*
 * Implements one AsyncFunction whose behavior is picked by switching_field, which is set once in
 * the constructor together with two captured objects whose types depend on that value. Value 0
 * copies a MetricSnapshot with a new SystemHealthMetric and transmits it. Value 1 picks a
 * compliance-data future. Value 2 deletes a removed user's Phenotype snapshot directories, and
 * value 3 registers a flag-update listener. Any other value writes data to a proto store and then
 * replaces its cached future. Each branch returns a ListenableFuture, so the object can serve as a
 * step in a Guava asynchronous transform.
 */
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ComplianceSocsData;
import com.google.android.libraries.directboot.DirectBootUtils;
import com.google.android.libraries.performance.primes.metrics.battery.StatsStorage;
import com.google.android.libraries.performance.primes.transmitter.MetricSnapshot;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.stable.PhenotypeAccountStore;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener;
import com.google.android.libraries.phenotype.client.stable.ProcessReaper;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler;
import com.google.android.libraries.storage.protostore.SingleProcProtoDataStore;
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.RegularImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ImmediateFuture$ImmediateFailedFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class ClearcutMetricTransmitter$$ExternalSyntheticLambda0 implements AsyncFunction {
    /**
     * Fixed at construction and read on every apply call to choose the branch.
     */
    private final int switching_field;
    /**
     * Both captured objects are stored untyped and cast in apply to whatever the chosen branch
     * expects, so a wrong type throws ClassCastException only when apply runs, not at
     * construction.
     */
    public final Object ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$0;
    public final Object ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$1;

    public ClearcutMetricTransmitter$$ExternalSyntheticLambda0(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$0 = obj;
        this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$1 = obj2;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object input) throws IOException, ExecutionException {
        int i = this.switching_field;
        if (i == 0) {
            MetricSnapshot metricSnapshot = (MetricSnapshot) input;
            // Gets a builder from the snapshot (the result is cast to one) and merges the snapshot
            // into it, so every existing field is kept and only systemHealthMetric is replaced.
            GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) metricSnapshot.dynamicMethod$ar$edu$ar$ds(5, null);
            builder.mergeFrom$ar$ds$57438c5_0(metricSnapshot);
            GeneratedMessageLite$ExtendableBuilder extendableBuilder = (GeneratedMessageLite$ExtendableBuilder) builder;
            // The fields are written directly on the builder's instance below, so the instance is
            // made mutable first when it is not.
            if (!extendableBuilder.instance.isMutable()) {
                extendableBuilder.copyOnWriteInternal();
            }
            Object systemHealthMetric = this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$1;
            MetricSnapshot instance = (MetricSnapshot) extendableBuilder.instance;
            // Throws NullPointerException on a null captured metric, before any field is written.
            systemHealthMetric.getClass();
            instance.systemHealthMetric_ = (SystemHealthProto$SystemHealthMetric) systemHealthMetric;
            // Sets the lowest bit of bitField0_ so the newly assigned field counts as present.
            instance.bitField0_ |= 1;
            MetricSnapshot updatedSnapshot = (MetricSnapshot) extendableBuilder.build();
            SnapshotHandler handler = (SnapshotHandler) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$0;
            // The handler's SnapshotHandler$ar$uri field holds the transmitter and
            // SnapshotHandler$ar$account holds the Context; the transmit future is returned as the
            // result.
            return ((ClearcutMetricSnapshotTransmitter) handler.SnapshotHandler$ar$uri).transmit((Context) handler.SnapshotHandler$ar$account, updatedSnapshot);
        }
        if (i == 1) {
            ComplianceSocsData complianceSocsData = (ComplianceSocsData) input;
            ListenableFuture listenableFuture = (ListenableFuture) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$1;
            // A null compliance result falls back to the builder's process-level future, or to a
            // completed future of null if that is also null; a non-null result returns the
            // captured future unchanged and its contents are not read.
            if (complianceSocsData == null) {
                ListenableFuture processLevelFuture = (ListenableFuture) ((AbstractLogEventBuilder) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$0).processLevelSocsComplianceDataFuture;
                listenableFuture = processLevelFuture == null ? EdgeTreatment.immediateFuture(null) : processLevelFuture;
            }
            return listenableFuture;
        }
        // allDeleted starts true, so if no snapshot directory exists under either context the result is
        // success.
        boolean allDeleted = true;
        if (i == 2) {
            // Touches these classes so that they are initialized first.
            int i2 = PhenotypeAccountStore.PhenotypeAccountStore$ar$NoOp;
            int i3 = ImmutableList.ImmutableList$ar$NoOp;
            // Collects the two roots to clean: the app context and the device-protected storage
            // context or its fallback.
            ImmutableList$Builder builder = new ImmutableList$Builder();
            Context context = ((PhenotypeContext) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$0).context;
            builder.add$ar$ds$4f674a09_0(context);
            int i4 = DirectBootUtils.DirectBootUtils$ar$NoOp;
            builder.add$ar$ds$4f674a09_0(DirectBootUtils.getDeviceProtectedStorageContextOrFallback(context));
            List contexts = builder.build();
            int size = ((RegularImmutableList) contexts).size;
            for (int index = 0; index < size; index++) {
                String removedUser = (String) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$1;
                Context userContext = (Context) contexts.get(index);
                // Example: with filesDir /data/files and removed user u1, the path is
                // /data/files/phenotype/shared/u1.
                File file = new File(userContext.getFilesDir() + "/phenotype/shared/" + removedUser);
                Log.i("PhenotypeAccountStore", "Removing snapshots for removed user");
                // A missing directory is skipped and leaves allDeleted as it is; a failed delete
                // makes it false for good, yet the loop still tries the other context.
                if (file.exists()) {
                    allDeleted &= PhenotypeAccountStore.deleteRecursively(file);
                }
            }
            if (allDeleted) {
                return ImmediateFuture.NULL;
            }
            // A deletion failure is reported through the returned future rather than thrown.
            return new ImmediateFuture$ImmediateFailedFuture(new IOException("Unable to remove snapshots for removed user"));
        } else if (i == 3) {
            PhenotypeFlagUpdateRegistry registry = (PhenotypeFlagUpdateRegistry) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$0;
            // The client is taken from the registry's supplier on each call, and the listener
            // receives both the registry and the captured ProcessReaper; the registration future
            // is returned as is.
            return ((StatsStorage) registry.phenotypeClientSupplier.get()).registerFlagUpdateListener$ar$class_merging$c65f86ce_0(new PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener(registry, (ProcessReaper) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$1));
        } else {
            // Any switching_field value other than 0 to 3 lands here.
            SingleProcProtoDataStore singleProcProtoDataStore = (SingleProcProtoDataStore) this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$0;
            // The write happens before the cache is touched, so if writeDataSync throws, the
            // exception leaves apply and cachedData keeps its previous value.
            singleProcProtoDataStore.writeDataSync((Uri) EdgeTreatment.getDone(singleProcProtoDataStore.fileFuture), input);
            Object newCachedData = this.ClearcutMetricTransmitter$$ExternalSyntheticLambda0$ar$f$1;
            // Replacing cachedData under the store's lock keeps this update in step with other
            // code that holds the same lock.
            synchronized (singleProcProtoDataStore.lock) {
                singleProcProtoDataStore.cachedData = (ListenableFuture) newCachedData;
            }
            // Returns the written value as an already completed future.
            return EdgeTreatment.immediateFuture(input);
        }
    }
}
