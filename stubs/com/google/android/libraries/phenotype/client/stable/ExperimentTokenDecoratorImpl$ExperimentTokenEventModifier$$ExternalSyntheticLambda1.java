// Stand-in for a lambda the optimizer filed under Phenotype's ExperimentTokenEventModifier: Primes'
// clearcut transmitter sending a crash metric at once. It puts the metric into the snapshot it is
// applied to and waits until the transmitter has it, since the process may end right after a crash.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.MetricSnapshot;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite$Builder;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class ExperimentTokenDecoratorImpl$ExperimentTokenEventModifier$$ExternalSyntheticLambda1 implements Function {
  private final int switching_field;
  /** The transmitter form of SnapshotHandler: its transmitter and context. */
  private final SnapshotHandler handler;
  private final SystemHealthProto$SystemHealthMetric metric;

  public ExperimentTokenDecoratorImpl$ExperimentTokenEventModifier$$ExternalSyntheticLambda1(
      SnapshotHandler handler, SystemHealthProto$SystemHealthMetric metric, int switchingField) {
    this.switching_field = switchingField;
    this.handler = handler;
    this.metric = metric;
  }

  @Override
  public Object apply(Object snapshot) {
    GeneratedMessageLite$Builder builder =
        (GeneratedMessageLite$Builder) ((MetricSnapshot) snapshot).dynamicMethod$ar$edu$ar$ds(5, null);
    builder.mergeFrom$ar$ds$57438c5_0((MetricSnapshot) snapshot);
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    MetricSnapshot withMetric = (MetricSnapshot) builder.instance;
    metric.getClass();
    withMetric.systemHealthMetric_ = metric;
    withMetric.bitField0_ |= 1;
    return Futures.getUnchecked(((ClearcutMetricSnapshotTransmitter) handler.SnapshotHandler$ar$uri)
        .transmit((Context) handler.SnapshotHandler$ar$account, builder.build()));
  }
}
