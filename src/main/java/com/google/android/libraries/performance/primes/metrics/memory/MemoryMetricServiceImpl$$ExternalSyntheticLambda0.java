/*
 * Captures one memory snapshot for a memory event and passes it to the metric recorder as an
 * asynchronous task. call() first checks the memory configuration. It then queries ActivityManager
 * for system memory, reads this process's procfs status file and parses five kilobyte counters
 * from it, and samples foreground state and screen interactivity. These values are nested into
 * protobuf-lite builders, from AndroidMemoryStats up through MemoryStats, MemoryUsageMetric and
 * SystemHealthMetric, which is wrapped in a Metric with an optional extension. call() blocks on
 * file and system-service reads; the callback in this package submits it to the service's
 * executor.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import _COROUTINE._BOUNDARY;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.StrictMode;

import com.google.android.libraries.performance.primes.metriccapture.ProcessStats;
import com.google.android.libraries.performance.primes.metrics.battery.BatteryMetricService;
import com.google.android.libraries.performance.primes.metrics.core.Metric;
import com.google.android.libraries.performance.primes.metrics.core.Metric$Builder;
import com.google.android.libraries.performance.primes.metrics.jank.JankObserverFactory;
import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.io.Closer;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;

import j$.nio.channels.DesugarChannels;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

import logs.proto.wireless.performance.mobile.MemoryMetric;
import logs.proto.wireless.performance.mobile.MemoryMetric$AndroidMemoryStats;
import logs.proto.wireless.performance.mobile.MemoryMetric$DeviceStats;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryStats;
import logs.proto.wireless.performance.mobile.MemoryMetric$MemoryUsageMetric;
import logs.proto.wireless.performance.mobile.ProcessProto$AndroidProcessStats;
import logs.proto.wireless.performance.mobile.ProcessProto$ProcessStats;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final /* synthetic */ class MemoryMetricServiceImpl$$ExternalSyntheticLambda0 implements AsyncCallable {
    /**
     * The service whose configuration provider, capture helper and metric recorder call() uses.
     */
    public final /* synthetic */ MemoryMetricService f$0$ar$class_merging$4fa60ee4_0;
    /**
     * Event code as received; call() stores it minus one in the proto and applies the same offset
     * for the extension lookup, so 3 becomes 2.
     */
    public final /* synthetic */ int f$1$ar$edu$307db262_0;
    /**
     * May be null; in that case the proto field and its presence bit stay unset, and null is
     * passed to the extension provider.
     */
    public final /* synthetic */ String f$5;

    public /* synthetic */ MemoryMetricServiceImpl$$ExternalSyntheticLambda0(MemoryMetricService memoryMetricService, int memoryEventCode, String activityName) {
        this.f$0$ar$class_merging$4fa60ee4_0 = memoryMetricService;
        this.f$1$ar$edu$307db262_0 = memoryEventCode;
        this.f$5 = activityName;
    }

    @Override
    public final ListenableFuture call() {
        MemoryMetricService memoryMetricService = this.f$0$ar$class_merging$4fa60ee4_0;
        int memoryEventCode = this.f$1$ar$edu$307db262_0;
        String activityName = this.f$5;
        ActivityManager.MemoryInfo memoryInfo;
        MemoryUsageCapture$ProcStatus procStatus;
        MemoryConfigurations memoryConfigurations = (MemoryConfigurations) memoryMetricService.configsProvider.get();
        // The ternary maps enabled to 1000 and disabled to -1, so only a disabled configuration
        // reaches the early return, and then nothing is captured or recorded.
        if ((memoryConfigurations.isEnabled() ? 1000 : -1) == -1) {
            return ImmediateFuture.NULL;
        }
        // Read before any capture but used only at the end, to attach an optional metric
        // extension.
        Optional metricExtensionProvider = memoryConfigurations.metricExtensionProvider;
        GeneratedMessageLite$Builder systemHealthMetricBuilder = SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
        MemoryUsageCapture memoryUsageCapture = memoryMetricService.capture;
        Context context = memoryUsageCapture.appContext;
        int myPid = android.os.Process.myPid();
        // Foreground state is sampled before the slower memory reads and is later the only input
        // to getAndroidProcessStats.
        boolean isAppInForeground = ProcessStats.isAppInForeground(context);
        // A second configuration read, through the capture helper's own provider; its
        // captureMemoryInfo flag decides whether ActivityManager is queried at all.
        MemoryConfigurations captureConfigurations = (MemoryConfigurations) memoryUsageCapture.configsProvider.get();
        JankObserverFactory.ensureBackgroundThread();
        // When captureMemoryInfo is false, memoryInfo stays null, which later leaves the available
        // and total memory fields unset.
        if (captureConfigurations.captureMemoryInfo) {
            memoryInfo = new ActivityManager.MemoryInfo();
            Context appContext = memoryUsageCapture.appContext;
            // Lazily initialize the shared ActivityManager (double-checked locking).
            if (ProcessStats.activityManager == null) {
                synchronized (ProcessStats.class) {
                    if (ProcessStats.activityManager == null) {
                        Object activityService = appContext.getSystemService("activity");
                        // getClass() acts as a null check, throwing NullPointerException if no
                        // activity service is returned, before the cast result is stored in the
                        // shared field.
                        activityService.getClass();
                        ProcessStats.activityManager = (ActivityManager) activityService;
                    }
                }
            }
            // Fills memoryInfo in place; availMem and totalMem are read from it further down.
            ProcessStats.activityManager.getMemoryInfo(memoryInfo);
        } else {
            memoryInfo = null;
        }
        // Reading procfs is disk I/O. The previous StrictMode thread policy is saved here and
        // restored in the finally block, so the exemption covers only this read.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            // When the provider yields true, the path is built from this process's pid and the
            // "/proc/" and "/status" fragments; otherwise "/proc/self/status" is used.
            File file = new File(((Boolean) memoryUsageCapture.readCorrectProcStatusProvider.get()).booleanValue() ? _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_5(myPid, "/proc/", "/status") : "/proc/self/status");
            Charset charset = Charset.defaultCharset();
            charset.getClass();
            // The Closer owns the stream registered below and closes it in the inner finally,
            // attaching any close failure to the throwable stored in thrown.
            Closer closer = new Closer(Closer.SUPPRESSOR);
            byte[] bytes;
            try {
                FileInputStream stream = new FileInputStream(file);
                closer.stack.addFirst(stream);
                // The channel size is only a hint for the first allocation. The code below handles
                // files that turn out shorter or longer than reported.
                long size = DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(stream.getChannel()).size();
                if (size < 0L) {
                    throw new IllegalArgumentException(BatteryMetricService.lenientFormat("expectedSize (%s) must be non-negative", size));
                }
                // 2147483639 is the cap this method uses for the largest array, so a larger
                // reported size fails before anything is allocated.
                if (size > 2147483639L) {
                    throw new OutOfMemoryError(size + " bytes is too large to fit in a byte array");
                }
                int expectedSize = (int) size;
                bytes = new byte[expectedSize];
                readAll:
                {
                    // read may return fewer bytes than requested, so the offset advances by each
                    // count. For example, with expectedSize 100 and a first read of 60, the next
                    // read starts at offset 60 with 40 remaining.
                    int remaining = expectedSize;
                    while (remaining > 0) {
                        int offset = expectedSize - remaining;
                        int read = stream.read(bytes, offset, remaining);
                        if (read == -1) {
                            // The file was shorter than its reported size.
                            bytes = Arrays.copyOf(bytes, offset);
                            break readAll;
                        }
                        remaining -= read;
                    }
                    // One extra read probes for data beyond the reported size; -1 means the array
                    // is already exact. With a reported size of 0, the loop above is skipped and
                    // this probe decides whether anything is read.
                    int next = stream.read();
                    if (next == -1) {
                        break readAll;
                    }
                    // The file is longer than its reported size: read the rest into growing chunks.
                    Queue<byte[]> chunks = new ArrayDeque<>(22);
                    chunks.add(bytes);
                    chunks.add(new byte[]{(byte) next});
                    int total = expectedSize + 1;
                    // The first chunk is twice the highest power of two in total, clamped to
                    // 128..8192. Reported 1000 gives total 1001, highestOneBit 512 and a chunk of
                    // 1024; reported 0 gives total 1, then 2, raised to 128.
                    int highestOneBit = Integer.highestOneBit(total);
                    int chunkSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
                    // Each chunk is trimmed to the room left under the cap, so total never exceeds
                    // 2147483639.
                    while (total < 2147483639) {
                        int chunkLength = Math.min(chunkSize, 2147483639 - total);
                        byte[] chunk = new byte[chunkLength];
                        chunks.add(chunk);
                        int chunkOffset = 0;
                        while (chunkOffset < chunkLength) {
                            int read = stream.read(chunk, chunkOffset, chunkLength - chunkOffset);
                            // At end of stream, the queued chunks (including this partly filled
                            // one) and the real byte count total are passed to the helper that
                            // produces the final array.
                            if (read == -1) {
                                bytes = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(chunks, total);
                                break readAll;
                            }
                            chunkOffset += read;
                            total += read;
                        }
                        // Saturating multiplication of the chunk size.
                        long grown = (long) chunkSize * (chunkSize < 4096 ? 4 : 2);
                        if (grown > 2147483647L) {
                            chunkSize = Integer.MAX_VALUE;
                        } else if (grown < -2147483648L) {
                            chunkSize = Integer.MIN_VALUE;
                        } else {
                            chunkSize = (int) grown;
                        }
                    }
                    // The cap has been reached; if one more byte exists, the input cannot fit in a
                    // single array.
                    if (stream.read() != -1) {
                        throw new OutOfMemoryError("input is too large to fit in a byte array");
                    }
                    // The stream ended exactly at the cap, so the full cap is the byte count.
                    bytes = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_18(chunks, 2147483639);
                }
            } catch (Throwable e) {
                // Recording the throwable lets close() attach close failures to it. IOException
                // and unchecked throwables are rethrown unchanged; anything else is wrapped in
                // RuntimeException.
                closer.thrown = e;
                Throwables.propagateIfPossible(e, IOException.class);
                throw new RuntimeException(e);
            } finally {
                closer.close();
            }
            // Decoded with the platform default charset obtained above.
            String procStatusText = new String(bytes, charset);
            // Empty text yields no ProcStatus at all, rather than one with every field null, so
            // all five procfs stats are left unset.
            if (!procStatusText.isEmpty()) {
                procStatus = new MemoryUsageCapture$ProcStatus();
                // Each counter is parsed separately from the same text; any counter that comes
                // back null is skipped when the proto is filled below.
                procStatus.rssHwmKb = MemoryUsageCapture.tryParseLong(MemoryUsageCapture$ProcStatus.PROCFS_RSS_HIGH_WATERMARK_IN_KILOBYTES, procStatusText);
                procStatus.totalRssKb = MemoryUsageCapture.tryParseLong(MemoryUsageCapture$ProcStatus.PROCFS_RSS_IN_KILOBYTES, procStatusText);
                procStatus.anonRssKb = MemoryUsageCapture.tryParseLong(MemoryUsageCapture$ProcStatus.PROCFS_ANON_RSS_IN_KILOBYTES, procStatusText);
                procStatus.swapKb = MemoryUsageCapture.tryParseLong(MemoryUsageCapture$ProcStatus.PROCFS_SWAP_IN_KILOBYTES, procStatusText);
                procStatus.vmSizeKb = MemoryUsageCapture.tryParseLong(MemoryUsageCapture$ProcStatus.PROCFS_VM_SIZE_IN_KILOBYTES, procStatusText);
            } else {
                ((GoogleLogger$Api) ((GoogleLogger$Api) MemoryUsageCapture.logger.atSevere()).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/memory/MemoryUsageCapture", "procStatusFromString", 238, "MemoryUsageCapture.java")).log("Null or empty proc status");
                procStatus = null;
            }
        } catch (IOException e) {
            ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) MemoryUsageCapture.logger.atSevere()).withCause(e)).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/memory/MemoryUsageCapture", "getProcStatus", 273, "MemoryUsageCapture.java")).log("Error reading proc status");
            // A read failure is logged and only drops the procfs counters; the metric is still
            // built and recorded.
            procStatus = null;
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        // Builders are filled innermost first; each child is built and stored into its parent.
        GeneratedMessageLite$ExtendableBuilder memoryUsageMetricBuilder = (GeneratedMessageLite$ExtendableBuilder) MemoryMetric$MemoryUsageMetric.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite$Builder memoryStatsBuilder = MemoryMetric$MemoryStats.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite$Builder androidMemoryStatsBuilder = MemoryMetric$AndroidMemoryStats.DEFAULT_INSTANCE.createBuilder();
        if (memoryInfo != null) {
            // availMem and totalMem are in bytes, so >>10 gives kilobytes and >>20 gives
            // megabytes; totalMem 4294967296 becomes 4096 MB. The int cast truncates.
            int availableMemoryKb = (int) (memoryInfo.availMem >> 10);
            // A protobuf-lite builder shares its instance after build(), so it is copied before a
            // write once it is no longer mutable. The same guard precedes every direct field write
            // below.
            if (!androidMemoryStatsBuilder.instance.isMutable()) {
                androidMemoryStatsBuilder.copyOnWriteInternal();
            }
            MemoryMetric$AndroidMemoryStats availableMemoryStats = (MemoryMetric$AndroidMemoryStats) androidMemoryStatsBuilder.instance;
            // Each value is written together with its presence bit in bitField0_; without the bit
            // the field would read as unset.
            availableMemoryStats.bitField0_ |= 131072;
            availableMemoryStats.availableMemoryKb_ = availableMemoryKb;
            int totalMemoryMb = (int) (memoryInfo.totalMem >> 20);
            if (!androidMemoryStatsBuilder.instance.isMutable()) {
                androidMemoryStatsBuilder.copyOnWriteInternal();
            }
            MemoryMetric$AndroidMemoryStats totalMemoryStats = (MemoryMetric$AndroidMemoryStats) androidMemoryStatsBuilder.instance;
            totalMemoryStats.bitField0_ |= 262144;
            totalMemoryStats.totalMemoryMb_ = totalMemoryMb;
        }
        if (procStatus != null) {
            Long rssHwmKb = procStatus.rssHwmKb;
            if (rssHwmKb != null) {
                long longValue = rssHwmKb.longValue();
                if (!androidMemoryStatsBuilder.instance.isMutable()) {
                    androidMemoryStatsBuilder.copyOnWriteInternal();
                }
                MemoryMetric$AndroidMemoryStats androidMemoryStats = (MemoryMetric$AndroidMemoryStats) androidMemoryStatsBuilder.instance;
                androidMemoryStats.bitField0_ |= 524288;
                androidMemoryStats.rssHwmKb_ = longValue;
            }
            Long totalRssKb = procStatus.totalRssKb;
            if (totalRssKb != null) {
                long longValue = totalRssKb.longValue();
                if (!androidMemoryStatsBuilder.instance.isMutable()) {
                    androidMemoryStatsBuilder.copyOnWriteInternal();
                }
                MemoryMetric$AndroidMemoryStats androidMemoryStats = (MemoryMetric$AndroidMemoryStats) androidMemoryStatsBuilder.instance;
                androidMemoryStats.bitField0_ |= 1048576;
                androidMemoryStats.totalRssKb_ = longValue;
            }
            Long anonRssKb = procStatus.anonRssKb;
            if (anonRssKb != null) {
                long longValue = anonRssKb.longValue();
                if (!androidMemoryStatsBuilder.instance.isMutable()) {
                    androidMemoryStatsBuilder.copyOnWriteInternal();
                }
                MemoryMetric$AndroidMemoryStats androidMemoryStats = (MemoryMetric$AndroidMemoryStats) androidMemoryStatsBuilder.instance;
                androidMemoryStats.bitField0_ |= 2097152;
                androidMemoryStats.anonRssKb_ = longValue;
            }
            Long swapKb = procStatus.swapKb;
            if (swapKb != null) {
                long longValue = swapKb.longValue();
                if (!androidMemoryStatsBuilder.instance.isMutable()) {
                    androidMemoryStatsBuilder.copyOnWriteInternal();
                }
                MemoryMetric$AndroidMemoryStats androidMemoryStats = (MemoryMetric$AndroidMemoryStats) androidMemoryStatsBuilder.instance;
                androidMemoryStats.bitField0_ |= 4194304;
                androidMemoryStats.swapKb_ = longValue;
            }
            Long vmSizeKb = procStatus.vmSizeKb;
            if (vmSizeKb != null) {
                long longValue = vmSizeKb.longValue();
                if (!androidMemoryStatsBuilder.instance.isMutable()) {
                    androidMemoryStatsBuilder.copyOnWriteInternal();
                }
                MemoryMetric$AndroidMemoryStats androidMemoryStats = (MemoryMetric$AndroidMemoryStats) androidMemoryStatsBuilder.instance;
                androidMemoryStats.bitField0_ |= 8388608;
                androidMemoryStats.vmSizeKb_ = longValue;
            }
        }
        // Built even when nothing was set, so MemoryStats always carries an AndroidMemoryStats
        // message, possibly an empty one.
        MemoryMetric$AndroidMemoryStats builtAndroidMemoryStats = (MemoryMetric$AndroidMemoryStats) androidMemoryStatsBuilder.build();
        if (!memoryStatsBuilder.instance.isMutable()) {
            memoryStatsBuilder.copyOnWriteInternal();
        }
        MemoryMetric$MemoryStats memoryStats = (MemoryMetric$MemoryStats) memoryStatsBuilder.instance;
        // getClass() again serves as a null check before the message is stored in its parent.
        builtAndroidMemoryStats.getClass();
        memoryStats.androidMemoryStats_ = builtAndroidMemoryStats;
        memoryStats.bitField0_ |= 1;
        if (!memoryUsageMetricBuilder.instance.isMutable()) {
            memoryUsageMetricBuilder.copyOnWriteInternal();
        }
        MemoryMetric$MemoryUsageMetric usageMetricForStats = (MemoryMetric$MemoryUsageMetric) memoryUsageMetricBuilder.instance;
        MemoryMetric$MemoryStats builtMemoryStats = (MemoryMetric$MemoryStats) memoryStatsBuilder.build();
        builtMemoryStats.getClass();
        usageMetricForStats.memoryStats_ = builtMemoryStats;
        usageMetricForStats.bitField0_ |= 1;
        GeneratedMessageLite$Builder processStatsBuilder = ProcessProto$ProcessStats.DEFAULT_INSTANCE.createBuilder();
        Context appContext = memoryUsageCapture.appContext;
        // Process stats come only from the foreground flag sampled before the memory reads.
        ProcessProto$AndroidProcessStats androidProcessStats = BatteryMetricService.getAndroidProcessStats$ar$ds$b1bef006_0(isAppInForeground);
        if (!processStatsBuilder.instance.isMutable()) {
            processStatsBuilder.copyOnWriteInternal();
        }
        ProcessProto$ProcessStats processStats = (ProcessProto$ProcessStats) processStatsBuilder.instance;
        androidProcessStats.getClass();
        processStats.androidProcessStats_ = androidProcessStats;
        processStats.bitField0_ |= 1;
        if (!memoryUsageMetricBuilder.instance.isMutable()) {
            memoryUsageMetricBuilder.copyOnWriteInternal();
        }
        MemoryMetric$MemoryUsageMetric usageMetricForProcess = (MemoryMetric$MemoryUsageMetric) memoryUsageMetricBuilder.instance;
        ProcessProto$ProcessStats builtProcessStats = (ProcessProto$ProcessStats) processStatsBuilder.build();
        builtProcessStats.getClass();
        usageMetricForProcess.processStats_ = builtProcessStats;
        usageMetricForProcess.bitField0_ |= 2;
        GeneratedMessageLite$Builder deviceStatsBuilder = MemoryMetric$DeviceStats.DEFAULT_INSTANCE.createBuilder();
        Object systemService = memoryUsageCapture.appContext.getSystemService("power");
        // getClass() throws NullPointerException if no power service is returned.
        systemService.getClass();
        // PowerManager.isInteractive reports whether the device is ready for interaction; it is
        // recorded as the screen-on field.
        boolean isInteractive = ((PowerManager) systemService).isInteractive();
        if (!deviceStatsBuilder.instance.isMutable()) {
            deviceStatsBuilder.copyOnWriteInternal();
        }
        MemoryMetric$DeviceStats deviceStats = (MemoryMetric$DeviceStats) deviceStatsBuilder.instance;
        deviceStats.bitField0_ |= 1;
        deviceStats.isScreenOn_ = isInteractive;
        if (!memoryUsageMetricBuilder.instance.isMutable()) {
            memoryUsageMetricBuilder.copyOnWriteInternal();
        }
        MemoryMetric$MemoryUsageMetric usageMetricForDevice = (MemoryMetric$MemoryUsageMetric) memoryUsageMetricBuilder.instance;
        MemoryMetric$DeviceStats builtDeviceStats = (MemoryMetric$DeviceStats) deviceStatsBuilder.build();
        builtDeviceStats.getClass();
        usageMetricForDevice.deviceStats_ = builtDeviceStats;
        usageMetricForDevice.bitField0_ |= 8;
        if (!memoryUsageMetricBuilder.instance.isMutable()) {
            memoryUsageMetricBuilder.copyOnWriteInternal();
        }
        MemoryMetric$MemoryUsageMetric usageMetricForEvent = (MemoryMetric$MemoryUsageMetric) memoryUsageMetricBuilder.instance;
        // Stored offset by one, so event code 1 is written as 0.
        usageMetricForEvent.memoryEventCode_ = memoryEventCode - 1;
        usageMetricForEvent.bitField0_ |= 4;
        // A null activity name leaves the field and its presence bit unset.
        if (activityName != null) {
            if (!memoryUsageMetricBuilder.instance.isMutable()) {
                memoryUsageMetricBuilder.copyOnWriteInternal();
            }
            MemoryMetric$MemoryUsageMetric usageMetricForActivity = (MemoryMetric$MemoryUsageMetric) memoryUsageMetricBuilder.instance;
            usageMetricForActivity.bitField0_ |= 16;
            usageMetricForActivity.activityName_ = activityName;
        }
        MemoryMetric$MemoryUsageMetric memoryUsageMetric = (MemoryMetric$MemoryUsageMetric) memoryUsageMetricBuilder.build();
        if (!systemHealthMetricBuilder.instance.isMutable()) {
            systemHealthMetricBuilder.copyOnWriteInternal();
        }
        SystemHealthProto$SystemHealthMetric systemHealthMetric = (SystemHealthProto$SystemHealthMetric) systemHealthMetricBuilder.instance;
        memoryUsageMetric.getClass();
        systemHealthMetric.memoryUsageMetric_ = memoryUsageMetric;
        systemHealthMetric.bitField0_ |= 8;
        SystemHealthProto$SystemHealthMetric builtSystemHealthMetric = (SystemHealthProto$SystemHealthMetric) systemHealthMetricBuilder.build();
        Metric$Builder metricBuilder = Metric.newBuilder();
        // No custom event name; the event name is flagged constant, the sample rate is 1000 per
        // mille, and the metric is marked unsampled below.
        metricBuilder.customEventName = null;
        metricBuilder.setIsEventNameConstant$ar$ds(true);
        metricBuilder.sampleRatePermille = 1000L;
        metricBuilder.setMetric$ar$ds(builtSystemHealthMetric);
        // The extension is requested only when a provider is present. It receives the activity
        // name, possibly null, and the enum for code minus one, which forNumber returns as null
        // for an unknown number.
        metricBuilder.metricExtension = metricExtensionProvider.isPresent() ? ((MemoryMetricExtensionProvider) metricExtensionProvider.get()).getMetricExtension(activityName, MemoryMetric.MemoryUsageMetric.MemoryEventCode.forNumber(memoryEventCode - 1)) : null;
        metricBuilder.setIsUnsampled$ar$ds(true);
        // The recorder's future becomes this task's result.
        return memoryMetricService.metricRecorder.recordMetric(metricBuilder.build());
    }
}
