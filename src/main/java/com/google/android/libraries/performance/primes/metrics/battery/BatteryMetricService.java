package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.errorprone.annotations.DoNotMock;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

/** API surface for battery metrics capturing. */
@DoNotMock
public abstract class BatteryMetricService {

  /** A supplier that always gives {@code instance}. */
  public static Supplier ofInstance(Object instance) {
    return new Suppliers$SupplierOfInstance(instance);
  }

  /** Material's color of attr in the view's theme (MaterialRadioButton's tint), under the merged name. */
  public static int getColor(android.view.View view, int attr) {
    android.util.TypedValue value = new android.util.TypedValue();
    if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
      throw new IllegalArgumentException(view.getClass().getCanonicalName() + " requires a value for the attribute " + attr);
    }
    return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
  }

  /** overlay at overlayAlpha of its own alpha, composited over background. */
  public static int layer(int background, int overlay, float overlayAlpha) {
    return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(overlay, Math.round(android.graphics.Color.alpha(overlay) * overlayAlpha)), background);
  }

  /** Tasks.await under the merged name that ViewCompat$Api29Impl calls. */
  public static <T> T await(com.google.android.gms.tasks.Task<T> task, long timeout, java.util.concurrent.TimeUnit unit) throws java.util.concurrent.ExecutionException, InterruptedException, java.util.concurrent.TimeoutException { return com.google.android.gms.tasks.Tasks.await(task, timeout, unit); }
  public static <T> com.google.android.gms.tasks.Task<T> forResult(T result) { return com.google.android.gms.tasks.Tasks.forResult(result); }

  /** EdgeTreatment.applyPartnerCustomizationStyle under the merged name that ViewCompat$Api20Impl calls. */
  public static void applyPartnerCustomizationStyle(android.widget.TextView textView, com.google.android.setupdesign.util.TextViewPartnerStyler$TextPartnerConfigs configs) { com.google.android.material.shape.EdgeTreatment.applyPartnerCustomizationStyle(textView, configs); }

  /** Notifies the service that a foreground service has started. */
  @CheckReturnValue
  public abstract ListenableFuture<Void> onForegroundServiceStarted();

  /** Notifies the service that a foreground service has stopped. */
  @CheckReturnValue
  public abstract ListenableFuture<Void> onForegroundServiceStopped();

  /**
   * Start capturing battery info for an event.
   *
   * @param eventName The name of the event to capture, usually it should describe either the
   *     activity that's running in foreground or the service that's performing tasks in foreground.
   * @param isEventForeground Indicate if the event is performed in foreground.
   */
  @CheckReturnValue
  public abstract ListenableFuture<Void> startBatteryDiffMeasurement(
      String eventName, boolean isEventForeground);

  /**
   * Stop battery info capturing for an event.
   *
   * @param eventName The name of the event to capture, usually it should describe either activity
   *     that's to run foreground.
   * @param isEventForeground Indicate if the event is performed in foreground.
   * @param metricExtension Any signals the client chooses to associate with the sample.
   */
  @CheckReturnValue
  public abstract ListenableFuture<Void> stopBatteryDiffMeasurement(
      String eventName, boolean isEventForeground, ExtensionMetric$MetricExtension metricExtension);

  /**
   * Cancels a diff capture that is running. Does not generate any results.
   *
   * @param eventName The name of the event to capture, usually it should describe either activity
   *     that's to run foreground.
   */
  public abstract void cancelBatteryDiffMeasurement(String eventName);

  /**
   * Schedule a sampling to happen soon.
   *
   * @param eventName Optional event name that hints the manual capture. If {@code null}, the
   *     default one is used.
   * @param invokedInForeground Indicates if the sampling will happen in foreground.
   */
  @CheckReturnValue
  public abstract ListenableFuture<Void> scheduleManualCapture(
      @Nullable String eventName, boolean invokedInForeground);

  /**
   * Package-private constructor keeps implementations inside this package, so callers depend only
   * on this abstract surface and cannot subclass it elsewhere.
   */
  BatteryMetricService() {}
}
