/*
 * Copies a metric extension from a flight record into an ApplicationExitInfo builder.
 * createMutation returns an already-completed future whose MetricExtensionPullDataSource$1 holds
 * this source, giving it access to the lazy configuration. unpack walks the metadata entries,
 * stores the first metric extension it meets and sets presence bit 0x400; the builder's bit is
 * checked before each store, so later extensions are not stored and log a warning instead.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.protobuf.GeneratedMessageLite$Builder;

import dagger.Lazy;

import logs.proto.wireless.performance.mobile.ApplicationExitInfo;
import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

public final class MetricExtensionPullDataSource implements PullDataSource {
  /**
   * Held as a Lazy so the configuration is resolved only when first used, not at construction.
   */
  final Lazy applicationExitConfigurations;
  
  public MetricExtensionPullDataSource(Lazy applicationExitConfigurations) {
    this.applicationExitConfigurations = applicationExitConfigurations;
  }

  /** The optimizer's form, whose second argument only tells merged constructors apart. */
  public MetricExtensionPullDataSource(Lazy applicationExitConfigurations, int unused) {
    this(applicationExitConfigurations);
  }
  
  @Override
  public final ListenableFuture createMutation() {
    // Passes this source and tag 1 so the mutation can reach applicationExitConfigurations.
    return DataCollectionDefaultChange.immediateFuture(new MetricExtensionPullDataSource$1(this, 1));
  }
  
  @Override
  public final void unpack$ar$class_merging(FlightRecord flightRecord, GeneratedMessageLite$Builder builder) {
    for (FlightRecord$Metadata metadata : (Iterable<FlightRecord$Metadata>) flightRecord.metadata_) {
      // Case 1 marks a metric extension entry; other metadata kinds are ignored.
      if (metadata.metadataCase_ == 1) {
        boolean bl;
        // Bit 0x400 is set on the builder once an extension has been stored, so it also catches
        // one set before unpack ran.
        if ((((ApplicationExitInfo)builder.instance).bitField0_ & 0x400) != 0) {
          bl = true;
        } else {
          bl = false;
        } 
        if (bl) {
          ((GoogleLogger$Api)((GoogleLogger$Api)PrimesLoggerHolder.singletonLogger.atWarning())
              .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/datasources/MetricExtensionPullDataSource", "unpack", 59, "MetricExtensionPullDataSource.java"))
            .log(
              "FlightRecord should not contain more than one MetricExtension. Only the first will be l" + "ogged.");
        } else {
          ExtensionMetric$MetricExtension metricExtension =
              (ExtensionMetric$MetricExtension)metadata.metadata_;
          builder.copyOnWrite();
          ApplicationExitInfo instance = (ApplicationExitInfo) builder.instance;
          // getClass() throws NullPointerException on a null extension before the builder is
          // changed.
          metricExtension.getClass();
          instance.metricExtension_ = metricExtension;
          instance.bitField0_ |= 0x400;
        } 
      } 
    } 
  }
}
