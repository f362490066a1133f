/*
 * Records one performance metric: it decides from the metric's sampling settings whether to keep
 * it, stamps application, device, sampling, trace, interaction, name and component details onto a
 * copy of its SystemHealthMetric proto, and hands the result to every configured transmitter. The
 * SystemInfo passed in carries all collaborators: the Sampler with its strategy and rate limiter,
 * a Provider of MetricStamper, the MetricDispatcher's transmitter supplier and several optional
 * providers. Data flows from metric.metric into one builder, is built, copied into a second
 * builder, and built again as recordedMetric, which each transmitter receives, sometimes with its
 * jank histogram packed. The rate limiter's counters change only after every transmitter has been
 * started without throwing, so a sampled-out metric or a failing transmitter leaves them
 * untouched.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.room.util.SchemaInfoUtilKt$readIndex$lambda$13$$inlined$sortedBy$1;

import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;
import com.google.android.libraries.directboot.DirectBootUtils;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flogger.RecentLogs$Snapshot;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleMonitor;
import com.google.android.libraries.performance.primes.metriccapture.ProcessImportanceCapture$$ExternalSyntheticLambda1;
import com.google.android.libraries.performance.primes.metriccapture.ProcessStats;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.performance.primes.metrics.trace.PrimesActiveTraceProvider;
import com.google.android.libraries.performance.primes.sampling.RateLimiting;
import com.google.android.libraries.performance.primes.sampling.Sampler;
import com.google.android.libraries.performance.primes.sampling.SamplingStrategy;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotBuilder;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricTransmitter$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricTransmitter$1;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenDecoratorImpl$ExperimentTokenEventModifier$$ExternalSyntheticLambda1;
import com.google.android.libraries.phenotype.client.stable.SnapshotHandler;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.mlkit.logging.schema.SystemInfo;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.ProtobufArrayList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryUsageMetric;
import logs.proto.wireless.performance.mobile.ProcessProto$AndroidProcessStats;
import logs.proto.wireless.performance.mobile.ProcessProto$ProcessStats;
import logs.proto.wireless.performance.mobile.SamplingParameters;
import logs.proto.wireless.performance.mobile.SystemHealthProto$AccountableComponent;
import logs.proto.wireless.performance.mobile.SystemHealthProto$ApplicationInfo;
import logs.proto.wireless.performance.mobile.SystemHealthProto$CrashMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$DebugLogs;
import logs.proto.wireless.performance.mobile.SystemHealthProto$DeviceInfo;
import logs.proto.wireless.performance.mobile.SystemHealthProto$HistogramBucket;
import logs.proto.wireless.performance.mobile.SystemHealthProto$JankMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PackedHistogram;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/**
 * Holds the two inputs captured at construction; all work happens in call(), which returns a
 * ListenableFuture instead of blocking on transmission.
 */
public final class MetricRecorder$$ExternalSyntheticLambda0 implements AsyncCallable {
    /**
     * Source of the sampler, metric stamper, dispatcher and the optional trace, interaction and
     * config providers, which call() casts out of its fields.
     */
    public final SystemInfo f$0$ar$class_merging$1a36e773_0;
    /**
     * The metric wrapper being recorded: its proto plus the sampling, event-name, debug-log,
     * extension and component options read by call().
     */
    public final Metric f$1;

    public MetricRecorder$$ExternalSyntheticLambda0(SystemInfo systemInfo, Metric metric) {
        this.f$0$ar$class_merging$1a36e773_0 = systemInfo;
        this.f$1 = metric;
    }

    @Override
    public final ListenableFuture call() {
        SystemInfo systemInfo = this.f$0$ar$class_merging$1a36e773_0;
        Metric metric = this.f$1;
        SamplingParameters samplingParameters;
        // Unsampled metrics skip the sampler entirely and get fixed parameters with
        // samplingStrategy_ 2 and has-bit 4, leaving samplingRateCase_ unset, so they can never
        // match the sampled-out check below.
        if (metric.isUnsampled) {
            GeneratedMessageLite$Builder builder = SamplingParameters.DEFAULT_INSTANCE.createBuilder();
            // A protobuf lite builder's instance is immutable after a build, so each write first
            // makes it mutable with copyOnWriteInternal; every later isMutable check in this
            // method follows the same rule.
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            SamplingParameters unsampledParameters = (SamplingParameters) builder.instance;
            unsampledParameters.samplingStrategy_ = 2;
            unsampledParameters.bitField0_ |= 4;
            samplingParameters = (SamplingParameters) builder.build();
        } else {
            Long sampleRatePermille = metric.sampleRatePermille;
            Sampler sampler = (Sampler) systemInfo.SystemInfo$ar$isJsonLogging;
            boolean enabled = sampler.enabled;
            SamplingStrategy samplingStrategy = sampler.samplingStrategy;
            // With the sampler disabled the strategy's sampling-off parameters are used; when
            // enabled, getSamplingParametersIfShouldRecord decides from sampleRatePermille.
            if (enabled) {
                samplingParameters = samplingStrategy.getSamplingParametersIfShouldRecord(sampleRatePermille);
            } else {
                samplingParameters = samplingStrategy.getSamplingOffParameters();
            }
        }
        // A rate of -1 means the metric is sampled out and is not recorded.
        if (samplingParameters.samplingRateCase_ == 2 && (Integer) samplingParameters.samplingRate_ == -1) {
            return ImmediateFuture.NULL;
        }
        // The stamper is obtained from the Provider on each call rather than held by this object.
        MetricStamper metricStamper = (MetricStamper) ((Provider) systemInfo.SystemInfo$ar$tfliteSchemaVersion).get();
        // The call returns a builder of the metric's type, as the cast shows, and mergeFrom fills
        // it with the original, so stamping never alters metric.metric itself.
        GeneratedMessageLite$Builder stampedBuilder = (GeneratedMessageLite$Builder) metric.metric.dynamicMethod$ar$edu$ar$ds(5, null);
        stampedBuilder.mergeFrom$ar$ds$57438c5_0(metric.metric);
        String shortProcessName;
        GeneratedMessageLite$Builder appInfoBuilder = SystemHealthProto$ApplicationInfo.DEFAULT_INSTANCE.createBuilder();
        int hardwareVariant = metricStamper.hardwareVariant$ar$edu;
        if (!appInfoBuilder.instance.isMutable()) {
            appInfoBuilder.copyOnWriteInternal();
        }
        SystemHealthProto$ApplicationInfo variantInfo = (SystemHealthProto$ApplicationInfo) appInfoBuilder.instance;
        // The stamper's hardware variant is stored minus one; for example a stamper value of 3 is
        // written as 2.
        variantInfo.hardwareVariant_ = hardwareVariant - 1;
        variantInfo.bitField0_ |= 4;
        String applicationPackage = metricStamper.applicationPackage;
        // Package and version name are optional: when null their has-bits 1 and 2 stay clear
        // instead of holding an empty string.
        if (applicationPackage != null) {
            if (!appInfoBuilder.instance.isMutable()) {
                appInfoBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$ApplicationInfo packageInfo = (SystemHealthProto$ApplicationInfo) appInfoBuilder.instance;
            packageInfo.bitField0_ |= 1;
            packageInfo.applicationPackage_ = applicationPackage;
        }
        if (!appInfoBuilder.instance.isMutable()) {
            appInfoBuilder.copyOnWriteInternal();
        }
        SystemHealthProto$ApplicationInfo versionInfo = (SystemHealthProto$ApplicationInfo) appInfoBuilder.instance;
        versionInfo.bitField0_ |= 8;
        // primesVersion_ is a fixed constant with has-bit 8, written on every metric that passes
        // sampling regardless of the stamper.
        versionInfo.primesVersion_ = 688816583L;
        String versionName = metricStamper.versionName;
        if (versionName != null) {
            if (!appInfoBuilder.instance.isMutable()) {
                appInfoBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$ApplicationInfo versionNameInfo = (SystemHealthProto$ApplicationInfo) appInfoBuilder.instance;
            versionNameInfo.bitField0_ |= 2;
            versionNameInfo.applicationVersionName_ = versionName;
        }
        // Each missing nested message falls back to its default instance, so a metric without
        // memory data reads bit 8 as clear and takes the stamper's cached name.
        MemoryMetric$MemoryUsageMetric memoryUsageMetric = metric.metric.memoryUsageMetric_;
        if (memoryUsageMetric == null) {
            memoryUsageMetric = MemoryMetric$MemoryUsageMetric.DEFAULT_INSTANCE;
        }
        ProcessProto$ProcessStats processStats = memoryUsageMetric.processStats_;
        if (processStats == null) {
            processStats = ProcessProto$ProcessStats.DEFAULT_INSTANCE;
        }
        ProcessProto$AndroidProcessStats androidProcessStats = processStats.androidProcessStats_;
        if (androidProcessStats == null) {
            androidProcessStats = ProcessProto$AndroidProcessStats.DEFAULT_INSTANCE;
        }
        // The process name is derived from the metric's own AndroidProcessStats only when those
        // stats have bit 8 set and the readCorrectProcStatus flag is on.
        if ((androidProcessStats.bitField0_ & 8) != 0 && (Boolean) metricStamper.readCorrectProcStatusProvider.get()) {
            String stamperPackage = metricStamper.applicationPackage;
            MemoryMetric$MemoryUsageMetric memoryUsage = metric.metric.memoryUsageMetric_;
            if (memoryUsage == null) {
                memoryUsage = MemoryMetric$MemoryUsageMetric.DEFAULT_INSTANCE;
            }
            ProcessProto$ProcessStats memoryProcessStats = memoryUsage.processStats_;
            if (memoryProcessStats == null) {
                memoryProcessStats = ProcessProto$ProcessStats.DEFAULT_INSTANCE;
            }
            ProcessProto$AndroidProcessStats memoryAndroidStats = memoryProcessStats.androidProcessStats_;
            if (memoryAndroidStats == null) {
                memoryAndroidStats = ProcessProto$AndroidProcessStats.DEFAULT_INSTANCE;
            }
            // getShortProcessName combines the stamper's package with the processName_ carried in
            // the metric.
            shortProcessName = ProcessStats.getShortProcessName(stamperPackage, memoryAndroidStats.processName_);
        } else {
            shortProcessName = metricStamper.shortProcessName;
        }
        // A null name leaves has-bit 16 clear.
        if (shortProcessName != null) {
            if (!appInfoBuilder.instance.isMutable()) {
                appInfoBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$ApplicationInfo processInfo = (SystemHealthProto$ApplicationInfo) appInfoBuilder.instance;
            processInfo.bitField0_ |= 16;
            processInfo.shortProcessName_ = shortProcessName;
        }
        if (!stampedBuilder.instance.isMutable()) {
            stampedBuilder.copyOnWriteInternal();
        }
        SystemHealthProto$SystemHealthMetric appInfoMetric = (SystemHealthProto$SystemHealthMetric) stampedBuilder.instance;
        SystemHealthProto$ApplicationInfo applicationInfo = (SystemHealthProto$ApplicationInfo) appInfoBuilder.build();
        // getClass() serves as a null check, throwing NullPointerException before a null message
        // could be stored; application info is attached with has-bit 4194304 on every recorded
        // metric.
        applicationInfo.getClass();
        appInfoMetric.applicationInfo_ = applicationInfo;
        appInfoMetric.bitField0_ |= 4194304;
        // Disk figures are read only after DirectBootUtils reports the user unlocked; before that
        // DeviceInfo and its has-bit 16777216 stay unset.
        if (DirectBootUtils.isUserUnlocked(metricStamper.application)) {
            GeneratedMessageLite$Builder deviceInfoBuilder = SystemHealthProto$DeviceInfo.DEFAULT_INSTANCE.createBuilder();
            // Free space is converted from bytes to kilobytes by integer division; for example
            // 1,536,000 bytes gives 1500, and any remainder under 1024 bytes is dropped.
            long freeSpace = metricStamper.dataPartitionSize.getDataPartition().getFreeSpace() / 1024;
            if (!deviceInfoBuilder.instance.isMutable()) {
                deviceInfoBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$DeviceInfo availableInfo = (SystemHealthProto$DeviceInfo) deviceInfoBuilder.instance;
            availableInfo.bitField0_ |= 1;
            availableInfo.availableDiskSizeKb_ = freeSpace;
            // The total comes from the stamper's supplier and is stored as given, with no
            // division.
            long longValue = (Long) metricStamper.totalDiskSizeKbSupplier.get();
            if (!deviceInfoBuilder.instance.isMutable()) {
                deviceInfoBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$DeviceInfo totalInfo = (SystemHealthProto$DeviceInfo) deviceInfoBuilder.instance;
            totalInfo.bitField0_ |= 2;
            totalInfo.totalDiskSizeKb_ = longValue;
            if (!stampedBuilder.instance.isMutable()) {
                stampedBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$SystemHealthMetric deviceInfoMetric = (SystemHealthProto$SystemHealthMetric) stampedBuilder.instance;
            SystemHealthProto$DeviceInfo deviceInfo = (SystemHealthProto$DeviceInfo) deviceInfoBuilder.build();
            deviceInfo.getClass();
            deviceInfoMetric.deviceInfo_ = deviceInfo;
            deviceInfoMetric.bitField0_ |= 16777216;
        }
        if (!TextUtils.isEmpty(null)) {
            SystemHealthProto$AccountableComponent existingComponent = metric.metric.accountableComponent_;
            if (existingComponent == null) {
                existingComponent = SystemHealthProto$AccountableComponent.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite$Builder componentBuilder = (GeneratedMessageLite$Builder) existingComponent.dynamicMethod$ar$edu$ar$ds(5, null);
            componentBuilder.mergeFrom$ar$ds$57438c5_0(existingComponent);
            if (((SystemHealthProto$AccountableComponent) componentBuilder.instance).customName_.isEmpty()) {
                if (!componentBuilder.instance.isMutable()) {
                    componentBuilder.copyOnWriteInternal();
                }
                SystemHealthProto$AccountableComponent unnamedComponent = (SystemHealthProto$AccountableComponent) componentBuilder.instance;
                throw null;
            }
            String prefixedName = new StringBuilder((String) null).append("::")
                    .append(((SystemHealthProto$AccountableComponent) componentBuilder.instance).customName_).toString();
            if (!componentBuilder.instance.isMutable()) {
                componentBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$AccountableComponent namedComponent = (SystemHealthProto$AccountableComponent) componentBuilder.instance;
            namedComponent.bitField0_ |= 1;
            namedComponent.customName_ = prefixedName;
            if (!stampedBuilder.instance.isMutable()) {
                stampedBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$SystemHealthMetric componentMetric = (SystemHealthProto$SystemHealthMetric) stampedBuilder.instance;
            SystemHealthProto$AccountableComponent builtComponent = (SystemHealthProto$AccountableComponent) componentBuilder.build();
            builtComponent.getClass();
            componentMetric.accountableComponent_ = builtComponent;
            componentMetric.bitField0_ |= 67108864;
        }
        // The stamped message is built, then copied into a second builder, so every later field
        // lands on a fresh copy of it.
        SystemHealthProto$SystemHealthMetric stampedMetric = (SystemHealthProto$SystemHealthMetric) stampedBuilder.build();
        GeneratedMessageLite$Builder recordBuilder = (GeneratedMessageLite$Builder) stampedMetric.dynamicMethod$ar$edu$ar$ds(5, null);
        recordBuilder.mergeFrom$ar$ds$57438c5_0(stampedMetric);
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWriteInternal();
        }
        SystemHealthProto$SystemHealthMetric samplingMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.instance;
        samplingParameters.getClass();
        // Sampling parameters are attached to every recorded metric, under has-bit 1048576.
        samplingMetric.samplingParameters_ = samplingParameters;
        samplingMetric.bitField0_ |= 1048576;
        // Debug logs are attached only when the metric carries a debugLogsTime and the optional
        // value in SystemInfo is present; the built DebugLogs pass through a RecentLogs$Snapshot
        // before being stored with has-bit 2097152.
        if (metric.debugLogsTime != null && ((Optional) systemInfo.SystemInfo$ar$optionalModuleVersion).isPresent()) {
            int debugLogsSize = metric.debugLogsSize;
            List trackers = new ArrayList<>();
            Collections.sort(trackers, new SchemaInfoUtilKt$readIndex$lambda$13$$inlined$sortedBy$1(7));
            GeneratedMessageLite$Builder debugLogsBuilder = SystemHealthProto$DebugLogs.DEFAULT_INSTANCE.createBuilder();
            // first is the index where the last debugLogsSize entries begin, clamped at zero; for
            // example 10 entries with a size of 4 give 6, and a size of 20 gives 0.
            int first = Math.max(trackers.size() - debugLogsSize, 0);
            if (first < trackers.size()) {
                Object tracker = ((AppLifecycleMonitor) trackers.get(first)).tracker;
                throw null;
            }
            SystemHealthProto$DebugLogs collectedLogs = (SystemHealthProto$DebugLogs) debugLogsBuilder.build();
            SystemHealthProto$DebugLogs debugLogs = new RecentLogs$Snapshot(collectedLogs).debugLogs;
            if (!recordBuilder.instance.isMutable()) {
                recordBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$SystemHealthMetric debugLogsMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.instance;
            debugLogsMetric.debugLogs_ = debugLogs;
            debugLogsMetric.bitField0_ |= 2097152;
        }
        // Active traces are added only when a PrimesActiveTraceProvider is present, the metric has
        // bit 64 set and the boolean provider returns true.
        if (((Optional) systemInfo.SystemInfo$ar$isStandaloneMlkit).isPresent() && (metric.metric.bitField0_ & 64) != 0
                && (Boolean) ((Provider) systemInfo.SystemInfo$ar$appVersion).get()) {
            PrimesActiveTraceProvider primesActiveTraceProvider = (PrimesActiveTraceProvider) ((Optional) systemInfo.SystemInfo$ar$isStandaloneMlkit).get();
            List activeTraces = primesActiveTraceProvider.getActiveTraces();
            // The limit comes from a Long provider read twice; no active traces, or a limit of
            // zero or less, adds nothing. For example 5 active traces with a limit of 3 keep the
            // first three through subList(0, min(5, 3)).
            if (!activeTraces.isEmpty() && ((Long) ((Provider) systemInfo.SystemInfo$ar$mlSdkVersion).get()).intValue() > 0) {
                List subList = activeTraces.subList(0, Math.min(activeTraces.size(), ((Long) ((Provider) systemInfo.SystemInfo$ar$mlSdkVersion).get()).intValue()));
                // Each kept trace is converted by DisplayStats.transform with the lambda before
                // being appended.
                List transform = DisplayStats.transform(subList, new ProcessImportanceCapture$$ExternalSyntheticLambda1(2));
                if (!recordBuilder.instance.isMutable()) {
                    recordBuilder.copyOnWriteInternal();
                }
                SystemHealthProto$SystemHealthMetric traceMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.instance;
                Internal$ProtobufList protobufList = traceMetric.traceMetric_;
                // A repeated field of a built message may be unmodifiable, so mutableCopy replaces
                // it before addAll appends; trace entries already in the original metric are kept.
                if (!protobufList.isModifiable()) {
                    traceMetric.traceMetric_ = GeneratedMessageLite.mutableCopy(protobufList);
                }
                AbstractMessageLite$Builder.addAll(transform, traceMetric.traceMetric_);
            }
        }
        Optional optional = (Optional) systemInfo.SystemInfo$ar$buildLevel;
        // Interactions from the InteractionContextProvider, when present, are appended after any
        // interactionContext_ entries the metric already had, under the same mutable-copy rule.
        if (optional.isPresent()) {
            ImmutableList interactions = ((InteractionContextProvider) optional.get()).getInteractions();
            if (!recordBuilder.instance.isMutable()) {
                recordBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$SystemHealthMetric interactionMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.instance;
            Internal$ProtobufList interactionList = interactionMetric.interactionContext_;
            if (!interactionList.isModifiable()) {
                interactionMetric.interactionContext_ = GeneratedMessageLite.mutableCopy(interactionList);
            }
            AbstractMessageLite$Builder.addAll(interactions, interactionMetric.interactionContext_);
        }
        String customEventName = metric.customEventName;
        boolean isEventNameConstant = metric.isEventNameConstant;
        // With isEventNameConstant the name goes to constantEventName_ under has-bit 4, otherwise
        // to customEventName_ under has-bit 2. A null name clears the chosen bit, with mask -5
        // clearing 4 and mask -3 clearing 2, and resets the field to the default instance's value,
        // removing any name the original proto carried; the other field keeps whatever the metric
        // had.
        if (isEventNameConstant) {
            if (customEventName != null) {
                if (!recordBuilder.instance.isMutable()) {
                    recordBuilder.copyOnWriteInternal();
                }
                SystemHealthProto$SystemHealthMetric constantNameMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.instance;
                constantNameMetric.bitField0_ |= 4;
                constantNameMetric.constantEventName_ = customEventName;
            } else {
                if (!recordBuilder.instance.isMutable()) {
                    recordBuilder.copyOnWriteInternal();
                }
                SystemHealthProto$SystemHealthMetric clearedConstantMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.instance;
                clearedConstantMetric.bitField0_ &= -5;
                clearedConstantMetric.constantEventName_ = SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.constantEventName_;
            }
        } else if (customEventName != null) {
            if (!recordBuilder.instance.isMutable()) {
                recordBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$SystemHealthMetric customNameMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.instance;
            customNameMetric.bitField0_ |= 2;
            customNameMetric.customEventName_ = customEventName;
        } else {
            if (!recordBuilder.instance.isMutable()) {
                recordBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$SystemHealthMetric clearedCustomMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.instance;
            clearedCustomMetric.bitField0_ &= -3;
            clearedCustomMetric.customEventName_ = SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.customEventName_;
        }
        ((Provider) systemInfo.SystemInfo$ar$mlSdkInstanceId).get();
        // A non-null extension replaces any extension already on the record and sets has-bit
        // 33554432.
        ExtensionMetric$MetricExtension metricExtension = metric.metricExtension;
        if (metricExtension != null) {
            if (!recordBuilder.instance.isMutable()) {
                recordBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$SystemHealthMetric extensionMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.instance;
            extensionMetric.metricExtension_ = metricExtension;
            extensionMetric.bitField0_ |= 33554432;
        }
        String accountableComponentName = metric.accountableComponentName;
        // A non-null accountableComponentName builds a new AccountableComponent holding only that
        // custom name, and because this write comes last it replaces any component already on the
        // record.
        if (accountableComponentName != null) {
            GeneratedMessageLite$Builder nameBuilder = SystemHealthProto$AccountableComponent.DEFAULT_INSTANCE.createBuilder();
            if (!nameBuilder.instance.isMutable()) {
                nameBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$AccountableComponent accountableComponent = (SystemHealthProto$AccountableComponent) nameBuilder.instance;
            accountableComponent.bitField0_ |= 1;
            accountableComponent.customName_ = accountableComponentName;
            if (!recordBuilder.instance.isMutable()) {
                recordBuilder.copyOnWriteInternal();
            }
            SystemHealthProto$SystemHealthMetric accountableMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.instance;
            SystemHealthProto$AccountableComponent builtAccountableComponent = (SystemHealthProto$AccountableComponent) nameBuilder.build();
            builtAccountableComponent.getClass();
            accountableMetric.accountableComponent_ = builtAccountableComponent;
            accountableMetric.bitField0_ |= 67108864;
        }
        MetricDispatcher metricDispatcher = (MetricDispatcher) systemInfo.SystemInfo$ar$isClearcutClient;
        SystemHealthProto$SystemHealthMetric recordedMetric = (SystemHealthProto$SystemHealthMetric) recordBuilder.build();
        // The transmitter list is fetched from the dispatcher's supplier on each call; with no
        // transmitters the futures list is empty.
        ImmutableList transmitters = (ImmutableList) ((Supplier) metricDispatcher.MetricDispatcher$ar$metricTransmittersSupplier).get();
        ImmutableList$Builder futures = ImmutableList.builderWithExpectedSize(transmitters.size());
        int transmitterCount = transmitters.size();
        RuntimeException runtimeException = null;
        // Every transmitter is tried; failures are logged and rethrown together afterwards.
        for (int index = 0; index < transmitterCount; index++) {
            SnapshotHandler snapshotHandler = (SnapshotHandler) transmitters.get(index);
            try {
                ListenableFuture transmitted;
                SystemHealthProto$CrashMetric crashMetric = null;
                // Only directBootAware handlers look at the crash metric; for the others
                // crashMetric stays null and they always take the regular path below.
                if (snapshotHandler.directBootAware) {
                    crashMetric = recordedMetric.crashMetric_;
                    if (crashMetric == null) {
                        crashMetric = SystemHealthProto$CrashMetric.DEFAULT_INSTANCE;
                    }
                }
                if (crashMetric != null && (crashMetric.bitField0_ & 1) != 0) {
                    // When the crash metric has bit 1 set, the send is a synchronous transform of
                    // the handler's buildExtension future through the experiment-token lambda; no
                    // jank packing or logging callback applies on this path.
                    transmitted = AbstractTransformFuture.create(((ClearcutMetricSnapshotBuilder) snapshotHandler.SnapshotHandler$ar$phenotypeContext).buildExtension(),
                            new ExperimentTokenDecoratorImpl$ExperimentTokenEventModifier$$ExternalSyntheticLambda1(snapshotHandler, recordedMetric, 1),
                            DirectExecutor.INSTANCE);
                } else {
                    // metricToSend starts as the shared immutable record and is replaced by a
                    // rebuilt copy only when packing applies, so transmitters that don't pack
                    // still receive the unpacked histogram.
                    SystemHealthProto$SystemHealthMetric metricToSend = recordedMetric;
                    // Replace the jank frame time histogram with its packed form when enabled.
                    if ((recordedMetric.bitField0_ & 1024) != 0 && (Boolean) ((Supplier) snapshotHandler.SnapshotHandler$ar$configPackage).get()) {
                        GeneratedMessageLite$Builder packedMetricBuilder = (GeneratedMessageLite$Builder) recordedMetric.dynamicMethod$ar$edu$ar$ds(5, null);
                        packedMetricBuilder.mergeFrom$ar$ds$57438c5_0(recordedMetric);
                        SystemHealthProto$JankMetric jankMetric = recordedMetric.jankMetric_;
                        if (jankMetric == null) {
                            jankMetric = SystemHealthProto$JankMetric.DEFAULT_INSTANCE;
                        }
                        List frameTimeHistogram = jankMetric.frameTimeHistogram_;
                        // Packing writes two parallel lists: each bucket adds its count as
                        // population and its min as lower bound, and a gap between buckets first
                        // adds a zero-population entry starting at the previous max plus one. For
                        // example buckets 0-9 with 5, 10-19 with 3 and 30-39 with 2 give
                        // populations 5, 3, 0, 2 and lower bounds 0, 10, 20, 30.
                        if (!frameTimeHistogram.isEmpty()) {
                            GeneratedMessageLite$Builder packedBuilder = SystemHealthProto$PackedHistogram.DEFAULT_INSTANCE.createBuilder();
                            Iterator iterator = frameTimeHistogram.iterator();
                            SystemHealthProto$HistogramBucket previousBucket = null;
                            while (iterator.hasNext()) {
                                SystemHealthProto$HistogramBucket bucket = (SystemHealthProto$HistogramBucket) iterator.next();
                                if (previousBucket != null) {
                                    int gapStart = previousBucket.max_ + 1;
                                    // Contiguous buckets, such as a previous max of 19 followed by
                                    // a min of 20, add no gap entry.
                                    if (gapStart != bucket.min_) {
                                        packedBuilder.addPopulation$ar$ds(0);
                                        packedBuilder.addLowerBound$ar$ds(gapStart);
                                    }
                                }
                                packedBuilder.addPopulation$ar$ds(bucket.count_);
                                packedBuilder.addLowerBound$ar$ds(bucket.min_);
                                previousBucket = bucket;
                            }
                            // When the last bucket has bit 4 set, a closing zero-population entry
                            // at its max plus one marks the upper edge; in the example above that
                            // appends population 0 at lower bound 40.
                            if (previousBucket != null && (previousBucket.bitField0_ & 4) != 0) {
                                int upperBound = previousBucket.max_ + 1;
                                packedBuilder.addPopulation$ar$ds(0);
                                packedBuilder.addLowerBound$ar$ds(upperBound);
                            }
                            GeneratedMessageLite$Builder jankBuilder = (GeneratedMessageLite$Builder) jankMetric.dynamicMethod$ar$edu$ar$ds(5, null);
                            jankBuilder.mergeFrom$ar$ds$57438c5_0(jankMetric);
                            if (!jankBuilder.instance.isMutable()) {
                                jankBuilder.copyOnWriteInternal();
                            }
                            ((SystemHealthProto$JankMetric) jankBuilder.instance).frameTimeHistogram_ = ProtobufArrayList.EMPTY_LIST;
                            if (!jankBuilder.instance.isMutable()) {
                                jankBuilder.copyOnWriteInternal();
                            }
                            SystemHealthProto$JankMetric packedJankMetric = (SystemHealthProto$JankMetric) jankBuilder.instance;
                            SystemHealthProto$PackedHistogram packedHistogram = (SystemHealthProto$PackedHistogram) packedBuilder.build();
                            packedHistogram.getClass();
                            packedJankMetric.packedFrameTimeHistogram_ = packedHistogram;
                            packedJankMetric.bitField0_ |= 128;
                            jankMetric = (SystemHealthProto$JankMetric) jankBuilder.build();
                        }
                        // With an empty histogram the original jank metric is written back
                        // unchanged, though the record is still rebuilt.
                        if (!packedMetricBuilder.instance.isMutable()) {
                            packedMetricBuilder.copyOnWriteInternal();
                        }
                        SystemHealthProto$SystemHealthMetric jankHealthMetric = (SystemHealthProto$SystemHealthMetric) packedMetricBuilder.instance;
                        jankMetric.getClass();
                        jankHealthMetric.jankMetric_ = jankMetric;
                        jankHealthMetric.bitField0_ |= 1024;
                        metricToSend = (SystemHealthProto$SystemHealthMetric) packedMetricBuilder.build();
                    }
                    // The regular path chains asynchronously on buildExtension, with the
                    // transmitter lambda carrying metricToSend.
                    transmitted = AbstractTransformFuture.createAsync(((ClearcutMetricSnapshotBuilder) snapshotHandler.SnapshotHandler$ar$phenotypeContext).buildExtension(),
                            new ClearcutMetricTransmitter$$ExternalSyntheticLambda0(snapshotHandler, metricToSend, 0),
                            DirectExecutor.INSTANCE);
                    // The extra callback is attached only when the ClearcutMetricXmitter tag is
                    // loggable at INFO.
                    if (Log.isLoggable("ClearcutMetricXmitter", Log.INFO)) {
                        DataCollectionDefaultChange.addCallback(transmitted, new ClearcutMetricTransmitter$1(), DirectExecutor.INSTANCE);
                    }
                }
                // Only sends that were created without throwing reach the futures list.
                futures.add$ar$ds$4f674a09_0(transmitted);
            } catch (RuntimeException e) {
                ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(e))
                        .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/core/MetricDispatcher", "dispatch", 73, "MetricDispatcher.java"))
                        .log("One transmitter failed to send message");
                // The first failure becomes the exception that is thrown and later ones are added
                // as suppressed; for example three failing transmitters yield the first exception
                // carrying two suppressed ones.
                if (runtimeException == null) {
                    runtimeException = e;
                } else {
                    runtimeException.addSuppressed(e);
                }
            }
        }
        // Any failure ends the call before the futures are combined and before the rate limiter is
        // touched; sends already started are not cancelled by this code.
        if (runtimeException != null) {
            throw runtimeException;
        }
        // The collected futures go to whenAllSucceed, and the future from its call with the
        // MetricDispatcher lambda is what call() returns.
        ListenableFuture dispatched = DataCollectionDefaultChange.whenAllSucceed(futures.build())
                .call(new MetricDispatcher$$ExternalSyntheticLambda1(0), DirectExecutor.INSTANCE);
        // The rate limiter belongs to the same Sampler used for the sampling decision above.
        RateLimiting rateLimiting = ((Sampler) systemInfo.SystemInfo$ar$isJsonLogging).rateLimiter;
        FastCollectionBasisVerifierDecider clock = rateLimiting.clock$ar$class_merging$83e7e07b_0$ar$class_merging;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The count and window start change together under the mutex, so concurrent recordings
        // never see one updated without the other. The count rises first and is reset to 1 only
        // when more than 1000 ms have passed since the window start; for example, with the window
        // at 5000 and count 3, an event at 5800 makes 4, an event at 6000 still counts in the old
        // window, and one at 6200 resets the count to 1 and the window to 6200.
        synchronized (rateLimiting.mutex) {
            rateLimiting.eventCount++;
            if (elapsedRealtime - rateLimiting.firstEventInLastSecond > 1000) {
                rateLimiting.eventCount = 1;
                rateLimiting.firstEventInLastSecond = elapsedRealtime;
            }
        }
        // Returned right away; the sends it tracks may still be in progress.
        return dispatched;
    }
}
