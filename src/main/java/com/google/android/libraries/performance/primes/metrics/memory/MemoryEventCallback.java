/*
 * Builds and records one memory-usage metric for each memory event a monitor reports. The event
 * method first checks the owning service's shutdown flag and then hands the work to the service's
 * executor. That work reads the memory configs, gathers system memory info when enabled, parses
 * memory counters from `/proc/self/status`, and reads the foreground and screen states. It packs
 * these into a `MemoryUsageMetric` inside a `SystemHealthMetric`, wraps that in a `Metric` with a
 * sample rate and optional extension, and passes it to the service's recorder. The service's
 * capture, configs, recorder and executor are shared with this class, as is the static
 * `ActivityManager` cached in `ProcessStats`.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.StrictMode;

import com.google.android.libraries.consentverifier.logging.UploadLimiterProtoDataStoreFactory;
import com.google.android.libraries.performance.primes.metriccapture.ProcessStats;
import com.google.android.libraries.performance.primes.metrics.core.Metric;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.JankMetricService;
import com.google.common.base.Optional;
import com.google.common.io.Files;
import com.google.common.util.concurrent.ImmediateFuture;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import logs.proto.wireless.performance.mobile.MemoryMetric;
import logs.proto.wireless.performance.mobile.ProcessProto;
import logs.proto.wireless.performance.mobile.SystemHealthProto;

public final class MemoryEventCallback implements MemoryMetricMonitor$Callback {
  /**
   * Every dependency is reached through this field: the shutdown flag, configs provider, capture,
   * metric recorder and executor.
   */
  private final MemoryMetricService service;

  public MemoryEventCallback(MemoryMetricService service) {
    this.service = service;
  }

  @Override
  public void onEvent$ar$edu(int memoryEventCode, String activityName) {
    // Once the service is shut down, no work is submitted and the event is dropped.
    if (service.shutdown.shutdown) {
      ApplicationExitMetricService.immediateCancelledFuture();
      return;
    }
    // The lambda runs on the service's executor, so this method returns at once; the lambda's
    // future is either an immediate null or the recorder's future.
    ApplicationExitMetricService.submitAsync(
        () -> {
          MemoryConfigurations configs = (MemoryConfigurations) service.configsProvider.get();
          // Disabled configs map to -1 and end the task with an immediate null future; enabled
          // configs always record at 1000 per mille.
          long sampleRatePermille = configs.isEnabled() ? 1000 : -1;
          if (sampleRatePermille == -1) {
            return ImmediateFuture.NULL;
          }
          Optional<?> extensionProvider = configs.metricExtensionProvider;
          MemoryUsageCapture capture = service.capture;
          android.os.Process.myPid();
          boolean appInForeground = ProcessStats.isAppInForeground(capture.appContext);
          MemoryConfigurations captureConfigs = (MemoryConfigurations) capture.configsProvider.get();
          JankMetricService.ensureBackgroundThread();

          ActivityManager.MemoryInfo info = null;
          // Without `captureMemoryInfo`, `info` stays null and the available and total memory
          // fields are left unset below.
          if (captureConfigs.captureMemoryInfo) {
            info = new ActivityManager.MemoryInfo();
            Context appContext = capture.appContext;
            // The ActivityManager is looked up once and shared.
            if (ProcessStats.activityManager == null) {
              synchronized (ProcessStats.class) {
                // The second null check inside the lock keeps two threads that both saw null from
                // each assigning a manager.
                if (ProcessStats.activityManager == null) {
                  ProcessStats.activityManager =
                      (ActivityManager) appContext.getSystemService("activity");
                }
              }
            }
            ProcessStats.activityManager.getMemoryInfo(info);
          }

          // Reads and parses /proc/self/status; disk reads are allowed for this thread meanwhile.
          MemoryUsageCapture.ProcStatus status;
          StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
          try {
            String procStatus =
                Files.asCharSource(new File("/proc/self/status"), Charset.defaultCharset()).read();
            // Empty content logs a severe message and leaves `status` null, so no proc fields are
            // set later.
            if (procStatus.isEmpty()) {
              MemoryUsageCapture.logger.atSevere().log("Null or empty proc status");
              status = null;
            } else {
              status = new MemoryUsageCapture.ProcStatus();
              // Each parse result may be null, so a key missing from the file leaves only that one
              // field unset in the checks below.
              status.rssHwmKb = MemoryUsageCapture.tryParseLong(
                  MemoryUsageCapture.ProcStatus.PROCFS_RSS_HIGH_WATERMARK_IN_KILOBYTES, procStatus);
              status.totalRssKb = MemoryUsageCapture.tryParseLong(
                  MemoryUsageCapture.ProcStatus.PROCFS_RSS_IN_KILOBYTES, procStatus);
              status.anonRssKb = MemoryUsageCapture.tryParseLong(
                  MemoryUsageCapture.ProcStatus.PROCFS_ANON_RSS_IN_KILOBYTES, procStatus);
              status.swapKb = MemoryUsageCapture.tryParseLong(
                  MemoryUsageCapture.ProcStatus.PROCFS_SWAP_IN_KILOBYTES, procStatus);
              status.vmSizeKb = MemoryUsageCapture.tryParseLong(
                  MemoryUsageCapture.ProcStatus.PROCFS_VM_SIZE_IN_KILOBYTES, procStatus);
            }
          } catch (IOException e) {
            // A read failure is handled like empty content: it is logged and `status` becomes
            // null, and the metric is still recorded.
            MemoryUsageCapture.logger.atSevere().withCause(e).log("Error reading proc status");
            status = null;
          } finally {
            // Restoring the saved policy in `finally` ends the disk-read allowance even when
            // reading throws, so later tasks on this thread run under the old policy.
            StrictMode.setThreadPolicy(policy);
          }

          MemoryMetric.MemoryStats.Builder memoryStats = MemoryMetric.MemoryStats.newBuilder();
          MemoryMetric.AndroidMemoryStats.Builder androidStats = MemoryMetric.AndroidMemoryStats.newBuilder();
          if (info != null) {
            // Shifting converts bytes: 2,147,483,648 >> 10 = 2,097,152 KB available, and
            // 4,294,967,296 >> 20 = 4096 MB total, before the casts to int.
            androidStats.setAvailableMemoryKb((int) (info.availMem >> 10));
            androidStats.setTotalMemoryMb((int) (info.totalMem >> 20));
          }
          if (status != null) {
            if (status.rssHwmKb != null) {
              androidStats.setRssHwmKb(status.rssHwmKb);
            }
            if (status.totalRssKb != null) {
              androidStats.setTotalRssKb(status.totalRssKb);
            }
            if (status.anonRssKb != null) {
              androidStats.setAnonRssKb(status.anonRssKb);
            }
            if (status.swapKb != null) {
              androidStats.setSwapKb(status.swapKb);
            }
            if (status.vmSizeKb != null) {
              androidStats.setVmSizeKb(status.vmSizeKb);
            }
          }
          // The Android stats are attached even when both sources failed, which yields an empty
          // message.
          memoryStats.setAndroidMemoryStats(androidStats);

          logs.proto.wireless.performance.mobile.MemoryMetric.MemoryUsageMetric.Builder memoryUsageMetric = logs.proto.wireless.performance.mobile.MemoryMetric.MemoryUsageMetric.newBuilder();
          memoryUsageMetric.setMemoryStats(memoryStats);
          ProcessProto.ProcessStats.Builder processStats = ProcessProto.ProcessStats.newBuilder();
          // The foreground flag read at the start of the task is turned into the process stats
          // here.
          ProcessProto.AndroidProcessStats androidProcessStats =
              UploadLimiterProtoDataStoreFactory.getAndroidProcessStats(appInForeground);
          processStats.setAndroidProcessStats(androidProcessStats);
          memoryUsageMetric.setProcessStats(processStats);

          MemoryMetric.DeviceStats.Builder deviceStats = MemoryMetric.DeviceStats.newBuilder();
          PowerManager powerManager = (PowerManager) capture.appContext.getSystemService("power");
          // Whether the device is interactive is what gets reported as screen on.
          boolean isInteractive = powerManager.isInteractive();
          deviceStats.setIsScreenOn(isInteractive);
          memoryUsageMetric.setDeviceStats(deviceStats);

          // The event code is passed as the enum's number plus one.
          memoryUsageMetric.setMemoryEventCode(
              MemoryMetric.MemoryUsageMetric.MemoryEventCode.forNumber(memoryEventCode - 1));
          // A null activity name leaves the field unset rather than failing the builder.
          if (activityName != null) {
            memoryUsageMetric.setActivityName(activityName);
          }

          logs.proto.wireless.performance.mobile.SystemHealthProto.SystemHealthMetric.Builder systemHealthMetric = logs.proto.wireless.performance.mobile.SystemHealthProto.SystemHealthMetric.newBuilder();
          systemHealthMetric.setMemoryUsageMetric(memoryUsageMetric);

          Metric.Builder metricBuilder = Metric.newBuilder();
          // No custom name is given, and the event name is marked constant.
          metricBuilder.customEventName = null;
          metricBuilder.setIsEventNameConstant(true);
          metricBuilder.sampleRatePermille = sampleRatePermille;
          metricBuilder.setMetric(systemHealthMetric.build());
          // The extension provider gets the same activity name and decoded event code as the
          // metric; without a provider the extension stays null.
          metricBuilder.metricExtension =
              extensionProvider.isPresent()
                  ? ((MemoryMetricExtensionProvider) extensionProvider.get())
                      .getMetricExtension(
                          activityName,
                          MemoryMetric.MemoryUsageMetric.MemoryEventCode.forNumber(memoryEventCode - 1))
                  : null;
          // Marked unsampled, so the 1000 per mille rate above is carried along with the metric.
          metricBuilder.setIsUnsampled(true);
          Metric logMetric = metricBuilder.build();

          // The recorder's future becomes the result of the submitted task.
          return service.metricRecorder.recordMetric(logMetric);
        },
        service.executorService);
  }
}
