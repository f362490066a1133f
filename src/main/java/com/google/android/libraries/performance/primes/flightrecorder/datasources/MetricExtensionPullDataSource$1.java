/*
 * Fills a FlightRecord builder in one of three ways, chosen by the kind given at construction,
 * with the data source object supplying the providers. Kind 1 adds a process-stats metadata entry
 * holding the wall-clock process start time, and when a Boolean provider yields false it also sets
 * the record's pid and start time. Any kind other than 0 or 1 adds a version metadata entry built
 * from a VersionPullDataSource's providers and the device SDK level. Kind 0 resolves a lazily
 * supplied value and reports no change. Every protobuf builder is made mutable with
 * copyOnWriteInternal before any of its fields is written.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import android.os.Build;
import android.os.SystemClock;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$ProcessStats;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$VersionMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder$FlightRecordMutation;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory;
import com.google.android.libraries.performance.primes.metrics.core.PrimesCoreMetricDaggerModule_ProvideVersionNameFactory;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitConfigurations;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import dagger.Lazy;

import j$.time.Instant;

import javax.inject.Provider;

final class MetricExtensionPullDataSource$1 implements FlightRecorder$FlightRecordMutation {
    /**
     * Holds a MetricExtensionPullDataSource for kinds 0 and 1, or a VersionPullDataSource for
     * other kinds; the cast in performMutation must match the kind, or it throws
     * ClassCastException.
     */
    final Object dataSource;
    /**
     * Selects the branch in performMutation; VersionPullDataSource passes 2.
     */
    private final int kind;

    public MetricExtensionPullDataSource$1(Object obj, int kind) {
        this.kind = kind;
        this.dataSource = obj;
    }

    /**
     * Returns true when the passed FlightRecord builder was changed, and false from kind 0, which
     * leaves the builder untouched.
     */
    @Override
    public final boolean performMutation$ar$class_merging(GeneratedMessageLite$Builder builder) {
        GeneratedMessageLite$Builder m;
        int i = this.kind;
        Object obj = this.dataSource;
        if (i == 0) {
            ApplicationExitConfigurations configurations = (ApplicationExitConfigurations) ((Lazy) ((MetricExtensionPullDataSource) obj).applicationExitConfigurations).get();
            return false;
        }
        // Every kind other than 0 and 1 takes the version branch, so dataSource must be a
        // VersionPullDataSource here.
        if (i != 1) {
            m = FlightRecord$VersionMetadata.DEFAULT_INSTANCE.createBuilder();
            VersionPullDataSource versionPullDataSource2 = (VersionPullDataSource) obj;
            PrimesCoreMetricDaggerModule_ProvideVersionNameFactory primesCoreMetricDaggerModule_ProvideVersionNameFactory =
                    (PrimesCoreMetricDaggerModule_ProvideVersionNameFactory)
                            versionPullDataSource2.versionNameProvider;
            String versionName = primesCoreMetricDaggerModule_ProvideVersionNameFactory.get();
            // The null check tests the first get() result, but the stored value comes from a
            // second call; getClass() below throws NullPointerException if that second call yields
            // null.
            if (versionName != null) {
                String versionName2 =
                        primesCoreMetricDaggerModule_ProvideVersionNameFactory.get();
                // A builder's instance can be shared with a message that was already built, so
                // copyOnWriteInternal gives it a private mutable copy; that is why this check
                // comes before every field write.
                if (!m.instance.isMutable()) {
                    m.copyOnWriteInternal();
                }
                FlightRecord$VersionMetadata versionMetadata2 =
                        (FlightRecord$VersionMetadata) m.instance;
                versionName2.getClass();
                // Bit 1 of bitField0_ marks versionName as present; bits 2, 4 and 8 below do the
                // same for the version code, GMS Core version code and SDK version.
                versionMetadata2.bitField0_ |= 1;
                versionMetadata2.versionName_ = versionName2;
            }
            PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory
                    primesCoreMetricDaggerModule_ProvideVersionCodeFactory =
                            (PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory)
                                    versionPullDataSource2.versionCodeProvider;
            // Zero or negative version codes are left unset, so the record never carries a version
            // code of 0; the value stored is read again by a second get().
            if (primesCoreMetricDaggerModule_ProvideVersionCodeFactory.get().intValue() > 0) {
                int intValue =
                        primesCoreMetricDaggerModule_ProvideVersionCodeFactory.get().intValue();
                if (!m.instance.isMutable()) {
                    m.copyOnWriteInternal();
                }
                FlightRecord$VersionMetadata versionMetadata3 =
                        (FlightRecord$VersionMetadata) m.instance;
                versionMetadata3.bitField0_ |= 2;
                versionMetadata3.versionCode_ = intValue;
            }
            Provider provider = versionPullDataSource2.gmsCoreVersionCodeProvider;
            int intValue2 = ((Integer) provider.get()).intValue();
            // GMS Core version code follows the same rule: it is written only when positive.
            if (intValue2 > 0) {
                int intValue3 = ((Integer) provider.get()).intValue();
                if (!m.instance.isMutable()) {
                    m.copyOnWriteInternal();
                }
                FlightRecord$VersionMetadata versionMetadata4 =
                        (FlightRecord$VersionMetadata) m.instance;
                versionMetadata4.bitField0_ |= 4;
                versionMetadata4.gmsCoreVersionCode_ = intValue3;
            }
            // The SDK level is always recorded, with no range check, so this branch always changes
            // the builder.
            int i2 = Build.VERSION.SDK_INT;
            if (!m.instance.isMutable()) {
                m.copyOnWriteInternal();
            }
            FlightRecord$VersionMetadata versionMetadata5 =
                    (FlightRecord$VersionMetadata) m.instance;
            versionMetadata5.bitField0_ |= 8;
            versionMetadata5.sdkVersion_ = i2;
            GeneratedMessageLite$Builder m2 =
                    FlightRecord$Metadata.DEFAULT_INSTANCE.createBuilder();
            if (!m2.instance.isMutable()) {
                m2.copyOnWriteInternal();
            }
            FlightRecord$Metadata metadata = (FlightRecord$Metadata) m2.instance;
            // The finished VersionMetadata becomes the oneof payload; metadataCase_ 4 tells
            // readers which variant metadata_ holds, and the two must be set together.
            FlightRecord$VersionMetadata versionMetadata6 =
                    (FlightRecord$VersionMetadata) m.build();
            versionMetadata6.getClass();
            metadata.metadata_ = versionMetadata6;
            metadata.metadataCase_ = 4;
            FlightRecord$Metadata metadata2 =
                    (FlightRecord$Metadata) m2.build();
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            FlightRecord flightRecord = (FlightRecord) builder.instance;
            FlightRecord flightRecord2 = FlightRecord.DEFAULT_INSTANCE;
            metadata2.getClass();
            flightRecord.ensureMetadataIsMutable();
            // Appends rather than replaces, so each run of this mutation adds one more metadata
            // entry.
            flightRecord.metadata_.add(metadata2);
        } else {
            GeneratedMessageLite$Builder m3 =
                    FlightRecord$Metadata.DEFAULT_INSTANCE.createBuilder();
            m =
                    FlightRecord$ProcessStats.DEFAULT_INSTANCE.createBuilder();
            // Both clocks are read back to back so the subtraction below turns the
            // elapsed-realtime start into wall-clock time. For example, with now at 1,000,000 ms
            // since the epoch, elapsedRealtime at 50,000 ms and the process started at elapsed
            // 20,000 ms, the process has run 30,000 ms and its start timestamp is 970,000 ms.
            long startElapsedRealtime = android.os.Process.getStartElapsedRealtime();
            Instant now = Instant.now();
            long epochMilli = now.toEpochMilli();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Wall-clock time at which the process started
            Timestamp timestamp =
                    Timestamps.fromMillis((epochMilli - (elapsedRealtime - startElapsedRealtime)));
            if (!m.instance.isMutable()) {
                m.copyOnWriteInternal();
            }
            FlightRecord$ProcessStats processStats =
                    (FlightRecord$ProcessStats) m.instance;
            timestamp.getClass();
            processStats.processStartTime_ = timestamp;
            processStats.bitField0_ |= 1;
            if (!m3.instance.isMutable()) {
                m3.copyOnWriteInternal();
            }
            MetricExtensionPullDataSource metricExtensionPullDataSource = (MetricExtensionPullDataSource) obj;
            FlightRecord$Metadata metadata3 =
                    (FlightRecord$Metadata) m3.instance;
            FlightRecord$ProcessStats processStats2 =
                    (FlightRecord$ProcessStats) m.build();
            processStats2.getClass();
            metadata3.metadata_ = processStats2;
            // metadataCase_ 2 marks the payload as ProcessStats, where the version branch uses 4.
            metadata3.metadataCase_ = 2;
            // The Metadata builder itself is passed here, unlike the version branch, which builds
            // the Metadata first and appends it directly.
            builder.addMetadata$ar$ds$ar$class_merging(m3);
            // The pid and record start time are set only when this Boolean provider yields false.
            if (!((Boolean)
                            ((Provider) metricExtensionPullDataSource.applicationExitConfigurations)
                                    .get())
                                    .booleanValue()) {
                long pid = android.os.Process.myPid();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                FlightRecord flightRecord3 = (FlightRecord) builder.instance;
                FlightRecord flightRecord4 = FlightRecord.DEFAULT_INSTANCE;
                flightRecord3.bitField0_ |= 1;
                flightRecord3.pid_ = pid;
                // The record's start time is the current wall-clock time, distinct from the
                // process start time computed above.
                Timestamp asTimestamp2 = Timestamps.fromMillis(Instant.now().toEpochMilli());
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                FlightRecord flightRecord5 = (FlightRecord) builder.instance;
                Timestamp timestamp2 = asTimestamp2;
                timestamp2.getClass();
                flightRecord5.startTime_ = timestamp2;
                flightRecord5.bitField0_ |= 2;
            }
        }
        // Both data branches report a change, since the SDK version or the process start time is
        // always written even when optional fields were skipped.
        return true;
    }

}
