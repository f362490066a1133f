// Stand-in for Primes' FrameTimeHistogram: counts the frame render times of a jank measurement in
// buckets of milliseconds and gives them as a jank metric.
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import logs.proto.wireless.performance.mobile.SystemHealthProto$HistogramBucket;
import logs.proto.wireless.performance.mobile.SystemHealthProto$JankMetric;

final class FrameTimeHistogram implements FrameTimeMeasurement {
  /** The lower bound of each bucket in milliseconds; the last bucket has no upper bound. */
  private static final int[] BUCKET_LOWER_BOUNDS_MS = {0, 17, 34, 51, 68, 100, 200, 500, 1000};

  private final int[] counts = new int[BUCKET_LOWER_BOUNDS_MS.length];
  private int frameCount;

  @Override
  public void addFrame(int frameTimeMs, int jankiness) {
    int bucket = BUCKET_LOWER_BOUNDS_MS.length - 1;
    while (bucket > 0 && frameTimeMs < BUCKET_LOWER_BOUNDS_MS[bucket]) {
      bucket--;
    }
    counts[bucket]++;
    frameCount++;
  }

  /** One histogram bucket per bucket that holds frames. */
  @Override
  public SystemHealthProto$JankMetric getMetric() {
    GeneratedMessageLite$Builder metricBuilder = SystemHealthProto$JankMetric.DEFAULT_INSTANCE.createBuilder();
    metricBuilder.copyOnWrite();
    SystemHealthProto$JankMetric metric = (SystemHealthProto$JankMetric) metricBuilder.instance;
    metric.frameTimeHistogram_ = GeneratedMessageLite.mutableCopy(metric.frameTimeHistogram_);
    for (int i = 0; i < counts.length; i++) {
      if (counts[i] == 0) {
        continue;
      }
      GeneratedMessageLite$Builder bucketBuilder = SystemHealthProto$HistogramBucket.DEFAULT_INSTANCE.createBuilder();
      bucketBuilder.copyOnWrite();
      SystemHealthProto$HistogramBucket bucket = (SystemHealthProto$HistogramBucket) bucketBuilder.instance;
      bucket.min_ = BUCKET_LOWER_BOUNDS_MS[i];
      bucket.bitField0_ |= 1;
      if (i + 1 < BUCKET_LOWER_BOUNDS_MS.length) {
        bucket.max_ = BUCKET_LOWER_BOUNDS_MS[i + 1] - 1;
        bucket.bitField0_ |= 2;
      }
      bucket.count_ = counts[i];
      bucket.bitField0_ |= 4;
      metric.frameTimeHistogram_.add(bucketBuilder.build());
    }
    return (SystemHealthProto$JankMetric) metricBuilder.build();
  }

  @Override
  public boolean isMetricReadyToBeSent() {
    return frameCount > 0;
  }
}
