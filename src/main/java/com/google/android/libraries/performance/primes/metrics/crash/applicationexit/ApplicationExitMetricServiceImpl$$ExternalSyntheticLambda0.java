/*
 * Bundles thirteen numbered asynchronous steps and a default behind one AsyncFunction, chosen by
 * the integer given to the constructor and applied to the input against the stored target object.
 * Case 0 turns a list of captured ApplicationExitInfo records into an ApplicationExitMetric, wraps
 * it in a SystemHealthMetric, records it through the service's MetricRecorder, and chains a
 * follow-up on the deferrable executor. The other cases forward to a flight recorder, snapshot
 * handler, storage info handler, data migration or proto data stores. Each case casts target and
 * input to the types it expects, so a mismatched pairing fails with ClassCastException.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import android.net.Uri;

import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorderImpl;
import com.google.android.libraries.performance.primes.metrics.core.Metric;
import com.google.android.libraries.performance.primes.metrics.core.Metric$Builder;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricTransmitter$$ExternalSyntheticLambda1;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler;
import com.google.android.libraries.phenotype.client.stable.SnapshotProto$Snapshot;
import com.google.android.libraries.phenotype.client.stable.StorageInfoHandler;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.protostore.ProtoDataMigration;
import com.google.android.libraries.storage.protostore.SingleProcProtoDataStore;
import com.google.android.libraries.storage.protostore.XDataStore;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ImmediateFuture$ImmediateFailedFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.mlkit.logging.schema.AggregatedOnDevicePoseDetectionLogEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import logs.proto.wireless.performance.mobile.ApplicationExitInfo;
import logs.proto.wireless.performance.mobile.ApplicationExitMetric;
import logs.proto.wireless.performance.mobile.ApplicationExitReasons;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/** Async function whose behaviour is selected by the switching field. */
public final class ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0 implements AsyncFunction {
  /**
   * Selects the case in apply(). Values 0 to 12 map to named cases, and any other value falls to
   * the default, which treats target as an IOException.
   */
  private final int switchingField;
  /**
   * Object the selected case works on. Its required type differs per case.
   */
  public final Object target;

  @Override
  public final ListenableFuture apply(Object input) throws IOException, ExecutionException {
    try {
      switch (this.switchingField) {
        case 0:
          ImmutableList<ApplicationExitInfo> captures = (ImmutableList<ApplicationExitInfo>) input;
          // An empty list returns a completed null future, so nothing is recorded and no follow-up
          // runs.
          if (captures.isEmpty()) {
            return ImmediateFuture.NULL;
          } else {
            ApplicationExitMetricServiceImpl service = (ApplicationExitMetricServiceImpl) this.target;
            ApplicationExitReasons reportableReasons =
                (ApplicationExitReasons) service.appExitReasonsToReportProvider.get();
            GeneratedMessageLite$Builder exitMetric = ApplicationExitMetric.DEFAULT_INSTANCE.createBuilder();
            // totalExits counts every capture, including those filtered out below. With 5 captures
            // of which 2 are reportable, totalExits is 5 and the metric holds 2 entries.
            int totalExits = captures.size();
            // Each write first checks isMutable and copies on write, so changes go to the
            // builder's own message rather than the shared default instance.
            if (!exitMetric.instance.isMutable()) {
              exitMetric.copyOnWriteInternal();
            }
            ApplicationExitMetric exitMetric2 = (ApplicationExitMetric) exitMetric.instance;
            // Sets the protobuf has-bit for totalExits, as the 1 below does for reportableReasons,
            // so the fields count as present.
            exitMetric2.bitField0_ |= 2;
            exitMetric2.totalExits_ = totalExits;
            if (!exitMetric.instance.isMutable()) {
              exitMetric.copyOnWriteInternal();
            }
            ApplicationExitMetric exitMetric3 = (ApplicationExitMetric) exitMetric.instance;
            // getClass() serves as a null check here and at the later calls, throwing
            // NullPointerException before a null is stored.
            reportableReasons.getClass();
            exitMetric3.reportableReasons_ = reportableReasons;
            exitMetric3.bitField0_ |= 1;

            // Holds normalized reason keys. A mapped value v becomes v - 1 after 0 is raised to 1,
            // so mapped values 0 and 1 both give key 0, and a mapped 3 gives key 2.
            Set<Integer> reportable = new HashSet<>();
            int i = 0;
            for (; i < reportableReasons.exitReason_.size(); i++) {
              // Normalize to the enum number, treating unrecognized reasons as 0
              int reason =
                  AggregatedOnDevicePoseDetectionLogEvent.forNumber$ar$edu$f66dba11_0(
                      reportableReasons.exitReason_.getInt(i));
              if (reason == 0) {
                reason = 1;
              }
              reportable.add(reason - 1);
            }

            // Keeps only captures whose reason, normalized the same way, is in the set, and
            // preserves their order.
            for (i = 0; i < captures.size(); i++) {
              ApplicationExitInfo info = (ApplicationExitInfo) captures.get(i);
              int reason = AggregatedOnDevicePoseDetectionLogEvent.forNumber$ar$edu$f66dba11_0(info.reason_);
              if (reason == 0) {
                reason = 1;
              }
              if (reportable.contains(reason - 1)) {
                if (!exitMetric.instance.isMutable()) {
                  exitMetric.copyOnWriteInternal();
                }
                ApplicationExitMetric exitMetric4 = (ApplicationExitMetric) exitMetric.instance;
                info.getClass();
                Internal$ProtobufList exitInfos = exitMetric4.applicationExitInfo_;
                // The repeated field may be an unmodifiable list, so it is replaced with a mutable
                // copy before the first add.
                if (!exitInfos.isModifiable()) {
                  exitMetric4.applicationExitInfo_ = GeneratedMessageLite.mutableCopy(exitInfos);
                }
                exitMetric4.applicationExitInfo_.add(info);
              }
            }

            // Built once after the loop, so the metric carries every kept capture.
            ApplicationExitMetric builtExitMetric = (ApplicationExitMetric) exitMetric.build();
            MetricRecorder metricRecorder = service.metricRecorder;
            Metric$Builder metric = Metric.newBuilder();
            GeneratedMessageLite$Builder systemHealthMetric =
                SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
            if (!systemHealthMetric.instance.isMutable()) {
              systemHealthMetric.copyOnWriteInternal();
            }
            SystemHealthProto$SystemHealthMetric systemHealthMetric2 =
                (SystemHealthProto$SystemHealthMetric) systemHealthMetric.instance;
            builtExitMetric.getClass();
            systemHealthMetric2.applicationExitMetric_ = builtExitMetric;
            // Sets the has-bit 0x10000 that marks applicationExitMetric as present on the
            // SystemHealthMetric.
            systemHealthMetric2.bitField0_ |= 0x10000;
            metric.setMetric$ar$ds((SystemHealthProto$SystemHealthMetric) systemHealthMetric.build());
            final ListenableFuture recorded = metricRecorder.recordMetric(metric.build());
            // Once recording completes, a follow-up built from the service and the same captures
            // runs on deferrableExecutor, and its outcome becomes the result of this step.
            return AbstractTransformFuture.create(
                recorded,
                new ClearcutMetricTransmitter$$ExternalSyntheticLambda1(
                    this.target, captures, 1),
                service.deferrableExecutor);
          }
        // Hands a flight record mutation to the target recorder.
        case 1:
          FlightRecorder$FlightRecordMutation mutation = (FlightRecorder$FlightRecordMutation) input;
          return ((FlightRecorderImpl) this.target)
              .submitMutation(mutation);
        case 2:
          SnapshotProto$Snapshot snapshot = (SnapshotProto$Snapshot) input;
          return ((SnapshotHandler) this.target)
              .updateStoredSnapshot(snapshot);
        // Same as case 2: both store the given snapshot through the target handler.
        case 3:
          SnapshotProto$Snapshot snapshot2 = (SnapshotProto$Snapshot) input;
          return ((SnapshotHandler) this.target)
              .updateStoredSnapshot(snapshot2);
        // The Void input is unused, so the result depends only on the handler's field.
        case 4:
          Void v = (Void) input;
          return DataCollectionDefaultChange.nonCancellationPropagating(
              (ListenableFuture)
                  ((StorageInfoHandler) this.target)
                      .memoizedStorageInfosUpdateFromGms.get());
        // The input message is ignored, and the step runs the target migration.
        case 5:
          MessageLite dontCare = (MessageLite) input;
          return ((ProtoDataMigration) this.target)
              .migrate$ar$ds$be8c334b_0();
        // Writes the input synchronously to the store's file Uri, taken from fileFuture through
        // getDone, then returns a completed null future.
        case 6:
          SingleProcProtoDataStore store = (SingleProcProtoDataStore) this.target;
          store.writeDataSync(
              (Uri) DataCollectionDefaultChange.getDone(store.fileFuture),
              input);
          return ImmediateFuture.NULL;
        // The input is ignored. Reads the store's file synchronously and wraps the data in an
        // immediate future.
        case 7:
          Void ignored = (Void) input;
          return DataCollectionDefaultChange.immediateFuture(
              ((SingleProcProtoDataStore) this.target)
                  .readDataSync(
                      (Uri)
                          DataCollectionDefaultChange.getDone(
                              ((SingleProcProtoDataStore) this.target)
                                  .fileFuture)));
        // Restores a backup: if the Uri formed from the input with the .bak suffix exists, it is
        // renamed onto the input Uri. An IOException is returned as a failed future rather than
        // thrown, and a missing backup yields a completed null future.
        case 8:
          Uri uri = (Uri) input;
          Uri backupUri = DrawableUtils$OutlineCompatL.addSuffix(uri, ".bak");
          try {
            SynchronousFileStorage storage =
                ((SingleProcProtoDataStore) this.target)
                    .storage$ar$class_merging;
            if (storage.exists(backupUri)) {
              storage.rename(backupUri, uri);
            }
          } catch (IOException e) {
            return new ImmediateFuture$ImmediateFailedFuture(e);
          }
          return ImmediateFuture.NULL;
        case 9:
          // Returns the store's cachedData future, read while holding lock so the read pairs with
          // writes made under the same lock.
          synchronized (((SingleProcProtoDataStore) this.target).lock) {
            return ((SingleProcProtoDataStore) this.target).cachedData;
          }
        // Adapts a synchronous Function by wrapping its result in an immediate future. An
        // exception from apply escapes through rethrow.
        case 10:
          return DataCollectionDefaultChange.immediateFuture(
              ((Function) this.target).apply(input));
        case 11:
          TS43OpenIDAuthFragment$EuiccPortal portal = (TS43OpenIDAuthFragment$EuiccPortal) input;
          // The input is ignored, and the step returns the value of the store's variantInit
          // provider.
          return ((XDataStore) this.target).variantInit.get();
        // Returns the variant's cached data future, and the input is ignored.
        case 12:
          return ((XDataStore) this.target)
              .variant$ar$class_merging.populateAndGetCachedData();
        default:
          // Attaches the input IOException as suppressed to the IOException held in target, then
          // throws target. The caller sees target's failure with the input nested inside it.
          IOException e = (IOException) input;
          ((IOException) this.target).addSuppressed(e);
          throw (Throwable) this.target;
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Pairs the case number with its target. Neither is checked, so mismatches surface only in
   * apply().
   */
  public ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0(Object obj, int i) {
    switchingField = i;
    target = obj;
  }

  /**
   * Throws the given Throwable unchanged. The unchecked cast to T lets a checked exception pass
   * without a throws clause, and the RuntimeException return type lets callers write throw
   * rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
