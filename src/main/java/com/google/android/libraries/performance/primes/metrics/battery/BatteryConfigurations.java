package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.auto.value.AutoValue;

/** Battery specific configuration. */
@AutoValue
public abstract class BatteryConfigurations {

  /** Returns the enabled state for Battery metric generation. Default disabled. */
  public abstract boolean isEnabled();

  /**
   * Provider used to attach extension metrics to battery samples; defaults to one that always
   * returns null, so no extension is added unless set.
   */
  public abstract BatteryMetricExtensionProvider getMetricExtensionProvider();

  /**
   * Builders start disabled with the null-returning provider, so callers need only set what they
   * change.
   */
  public static final Builder newBuilder() {
    // Default The BatteryMetricExtensionProvider to return null.
    return new AutoValue_BatteryConfigurations.Builder()
        .setMetricExtensionProvider(
            (eventName, sampleInfo) -> null)
        .setEnabled(false);
  }

  /**
   * Package-private so only the generated AutoValue subclass can extend this type.
   */
  BatteryConfigurations() {}

  /**
   * Returns a builder prefilled with this instance's values, for copying with changes.
   */
  public abstract Builder toBuilder();

  /** Builder for creating instances of {@link BatteryConfigurations}. */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setEnabled(boolean enabled);

    public abstract Builder setMetricExtensionProvider(
        BatteryMetricExtensionProvider extensionProvider);

    /**
     * Fails if a property was never set; newBuilder sets both, so builds from it succeed.
     */
    public abstract BatteryConfigurations build();
  }
}
